package logic;

import anime.AnimeList;

/**
 * 論理回路の信号源
 */
public class u4fe1u53f7u6e90 extends u56deu8def {
    /** コンストラクタ */
    public u4fe1u53f7u6e90(String pname, boolean b) {
        super(pname, 0, 1, 0);
        出力[0].setValue(b);
    }

    /** コンストラクタ */
    public u4fe1u53f7u6e90(String pname, int num, boolean b) {
        super(pname, 0, num, 0);
        int ii;
        for (ii = 0; ii < num; ++ii) {
            出力[ii].setValue(b);
        }
    }

    /** コンストラクタ（アニメ時） */
    public u4fe1u53f7u6e90(AnimeList animeList) {
        super(animeList);
        u4fe1u53f7u6e90Anime animeConst = new u4fe1u53f7u6e90Anime();
        pointList = animeConst;//pointListを上書き

        //出力端子数の変更
        do出力端子数変更(1);

        出力[0].setValue(false);

        //出力端子（位置）の設定
        int width = 出力[0].rect.width / 2;
        int height = 出力[0].rect.height / 2;
        出力[0].rect.setLocation(animeConst.m_端子.x - width, animeConst.m_端子.y - height);
    }

    public void change() {
        u4fe1u53f7u6e90Anime knownPtr = (u4fe1u53f7u6e90Anime)this.pointList;
        if (出力[0].val) {//HからLへ
            出力[0].val = false;
            knownPtr.rect.setString("0");
            knownPtr.rect.colorOfFill = colorFalse;
        } else {//LからHへ
            出力[0].val = true;
            knownPtr.rect.setString("1");
            knownPtr.rect.colorOfFill = colorTrue;
        }
    }
}
