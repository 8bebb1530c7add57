/*
 * Builds a two-input XOR from four sub-circuits: a two-channel NOT, two two-input ANDs and a
 * two-input OR. Each AND pairs one XOR input with the opposite channel of the NOT's output, and
 * the OR merges both ANDs into the single output; the animated constructor repeats this wiring and
 * places terminal rectangles from XORAnime.
 */
package logic;

import anime.AnimeList;
import anime.AnimeRectString;

/**
 * The <code>XOR</code> class.
 * 論理回路のEOR
 */
public class XOR extends 回路 {
    public XOR(String pname) {
        super(pname, 2, 1, 4);

        回路 sub0 = new NOT(name + "_NOT", 2);
        回路 sub1 = new AND(name + "_AND1", 2);
        回路 sub2 = new AND(name + "_AND2", 2);
        回路 sub3 = new OR(name + "_OR", 2);

        putCircuit(0, sub0);
        putCircuit(1, sub1);
        putCircuit(2, sub2);
        putCircuit(3, sub3);

        // Here the XOR inputs are the NOT's own input terminals, so a value fed to the XOR reaches
        // the NOT and, through the connects below, both ANDs.
        入力[0] = sub0.入力[0];
        入力[1] = sub0.入力[1];

        出力[0] = sub3.出力[0];

        sub1.入力[0].connect(入力[0]);
        sub2.入力[0].connect(入力[1]);
        sub1.入力[1].connect(sub0.出力[1]);
        sub2.入力[1].connect(sub0.出力[0]);
        sub3.入力[0].connect(sub1.出力[0]);
        sub3.入力[1].connect(sub2.出力[0]);
    }

    /** action()を実行し、常にtrueを返す */
    public boolean action2(AnimeRectString rect) {
        action();
        return true;
    }

    /** コンストラクタ（アニメ時） */
    public XOR(AnimeList animeList) {
        super(animeList);

        XORAnime animeXOR = new XORAnime();
        pointList = animeXOR;//pointListを上書き

        //出力,入力端子数の変更
        do出力端子数変更(1);
        do入力端子数変更(2);

        回路 sub0;
        回路 sub1;
        回路 sub2;
        回路 sub3;

        使用回路 = new 回路[4];

        //使用する回路の生成
        sub0 = new NOT(name + "_NOT", 2);
        sub1 = new AND(name + "_AND1", 2);
        sub2 = new AND(name + "_AND2", 2);
        sub3 = new OR(name + "_OR", 2);

        putCircuit(0, sub0);
        putCircuit(1, sub1);
        putCircuit(2, sub2);
        putCircuit(3, sub3);

        // Unlike the plain constructor, the XOR keeps its own drawn input terminals, and the NOT
        // reads from them.
        sub0.入力[0].connect(入力[0]);
        sub0.入力[1].connect(入力[1]);

        //出力端子（矩形）をpointListから削除
        pointList.remove(出力[0].rect);

        出力[0] = sub3.出力[0];

        //出力端子（矩形）をpointListに追加
        pointList.append(出力[0].rect);

        sub1.入力[0].connect(入力[0]);
        sub2.入力[0].connect(入力[1]);
        sub1.入力[1].connect(sub0.出力[1]);
        sub2.入力[1].connect(sub0.出力[0]);
        sub3.入力[0].connect(sub1.出力[0]);
        sub3.入力[1].connect(sub2.出力[0]);

        出力[0].setValue(false);

        //出力・入力端子の位置設定
        int width = 出力[0].rect.width / 2;
        int height = 出力[0].rect.height / 2;
        出力[0].rect.setLocation(animeXOR.m_出力端子.x - width, animeXOR.m_出力端子.y - height);
        入力[0].rect.setLocation(animeXOR.m_入力端子[0].x - width, animeXOR.m_入力端子[0].y - height);
        入力[1].rect.setLocation(animeXOR.m_入力端子[1].x - width, animeXOR.m_入力端子[1].y - height);
    }
}
