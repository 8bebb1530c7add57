/*
 * A signal source: a circuit with no inputs whose outputs hold a set value, optionally animated as
 * a labelled square that change() flips between 0 and 1.
 */
package logic;

import anime.AnimeList;

/**
 * 論理回路の信号源
 */
public class 信号源 extends 回路 {
    /** コンストラクタ */
    public 信号源(String pname, boolean b) {
        super(pname, 0, 1, 0);
        出力[0].setValue(b);
    }

    /** コンストラクタ */
    public 信号源(String pname, int num, boolean b) {
        super(pname, 0, num, 0);
        int ii;
        for (ii = 0; ii < num; ++ii) {
            出力[ii].setValue(b);
        }
    }

    /** コンストラクタ（アニメ時） */
    public 信号源(AnimeList animeList) {
        super(animeList);
        信号源Anime animeConst = new 信号源Anime();
        pointList = animeConst;//pointListを上書き

        //出力端子数の変更
        do出力端子数変更(1);

        // Starts low, matching the "0" label the drawing is created with.
        出力[0].setValue(false);

        //出力端子（位置）の設定
        int width = 出力[0].rect.width / 2;
        int height = 出力[0].rect.height / 2;
        出力[0].rect.setLocation(animeConst.m_端子.x - width, animeConst.m_端子.y - height);
    }

    public void change() {
        // Relies on pointList being the 信号源Anime installed by the animated constructor; the label
        // and fill colour are updated together with the value.
        信号源Anime anime = (信号源Anime)this.pointList;
        if (出力[0].val) {//HからLへ
            出力[0].val = false;
            anime.rect.setString("0");
            anime.rect.colorOfFill = colorFalse;
        } else {//LからHへ
            出力[0].val = true;
            anime.rect.setString("1");
            anime.rect.colorOfFill = colorTrue;
        }
    }
}
