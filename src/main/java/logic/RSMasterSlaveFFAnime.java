/*
 * Builds a circuit symbol drawing from a serialized shape list and then picks out the points where
 * terminals sit. The text holds five open cyan lead lines, a closed white rectangle from (33,5) to
 * (66,55) for the body and a small closed white diamond centred near (27,30). The terminal arrays
 * are filled only after setAnimeString has built points, so the nodeAt lookups depend on both the
 * text order and that call coming first.
 */
package logic;

import anime.AnimeBPoint;
import anime.AnimeList;

//RSマスタスレーブFFのanimeListクラス
class RSMasterSlaveFFAnime extends AnimeList {
    //出力端子
    public AnimeBPoint m_出力端子[];

    //入力端子
    public AnimeBPoint m_入力端子[];

    //コンストラクタ
    public RSMasterSlaveFFAnime() {
        //初期化

        m_出力端子 = new AnimeBPoint[2];

        // Three inputs against two outputs: the two right-hand leads at y=14 and y=46 are outputs,
        // and the three left-hand leads are inputs.
        m_入力端子 = new AnimeBPoint[3];

        //String list
        String str = "";
        str += "anime.AnimeBPointBegin[lineColor=java.awt.Color[r=0,g=0,b=0],fillColor=java.awt.Color[r=0,g=255,b=255],closed=false],";
        str += "anime.AnimeBPoint[x=48,y=14,selected=false,visible=true],";
        str += "anime.AnimeBPoint[x=81,y=14,selected=false,visible=true],";
        str += "anime.AnimeBPointEnd[],";
        str += "anime.AnimeBPointBegin[lineColor=java.awt.Color[r=0,g=0,b=0],fillColor=java.awt.Color[r=0,g=255,b=255],closed=false],";
        str += "anime.AnimeBPoint[x=48,y=46,selected=false,visible=true],";
        str += "anime.AnimeBPoint[x=81,y=46,selected=false,visible=true],";
        str += "anime.AnimeBPointEnd[],";
        str += "anime.AnimeBPointBegin[lineColor=java.awt.Color[r=0,g=0,b=0],fillColor=java.awt.Color[r=0,g=255,b=255],closed=false],";
        str += "anime.AnimeBPoint[x=16,y=14,selected=false,visible=true],";
        str += "anime.AnimeBPoint[x=40,y=14,selected=false,visible=true],";
        str += "anime.AnimeBPointEnd[],";
        str += "anime.AnimeBPointBegin[lineColor=java.awt.Color[r=0,g=0,b=0],fillColor=java.awt.Color[r=0,g=255,b=255],closed=false],";
        str += "anime.AnimeBPoint[x=5,y=30,selected=false,visible=true],";
        str += "anime.AnimeBPoint[x=40,y=30,selected=false,visible=true],";
        str += "anime.AnimeBPointEnd[],";
        str += "anime.AnimeBPointBegin[lineColor=java.awt.Color[r=0,g=0,b=0],fillColor=java.awt.Color[r=0,g=255,b=255],closed=false],";
        str += "anime.AnimeBPoint[x=16,y=46,selected=false,visible=true],";
        str += "anime.AnimeBPoint[x=39,y=46,selected=false,visible=true],";
        str += "anime.AnimeBPointEnd[],";
        str += "anime.AnimeBPointBegin[lineColor=java.awt.Color[r=0,g=0,b=0],fillColor=java.awt.Color[r=255,g=255,b=255],closed=true],";
        str += "anime.AnimeBPoint[x=33,y=5,selected=false,visible=true],";
        str += "anime.AnimeBPoint[x=33,y=55,selected=false,visible=true],";
        str += "anime.AnimeBPoint[x=66,y=55,selected=false,visible=true],";
        str += "anime.AnimeBPoint[x=66,y=5,selected=false,visible=true],";
        str += "anime.AnimeBPointEnd[],";
        str += "anime.AnimeBPointBegin[lineColor=java.awt.Color[r=0,g=0,b=0],fillColor=java.awt.Color[r=255,g=255,b=255],closed=true],";
        str += "anime.AnimeBPoint[x=27,y=24,selected=false,visible=true],";
        str += "anime.AnimeBPoint[x=21,y=30,selected=false,visible=true],";
        str += "anime.AnimeBPoint[x=27,y=36,selected=false,visible=true],";
        str += "anime.AnimeBPoint[x=33,y=30,selected=false,visible=true],";
        str += "anime.AnimeBPointEnd[]";
        this.setAnimeString(str);

        selected = false;

        // Counting each Begin, point and End entry from zero, index 2 is the right end (81,14) of
        // the first lead and index 6 the right end (81,46) of the second; adding or reordering
        // entries in the string shifts these indices.
        m_出力端子[0] = (AnimeBPoint)points.nodeAt(2);
        m_出力端子[1] = (AnimeBPoint)points.nodeAt(6);

        //入力端子
        m_入力端子[0] = (AnimeBPoint)points.nodeAt(9);
        // Indices 9, 13 and 17 are the first point of the third, fourth and fifth leads, (16,14),
        // (5,30) and (16,46), which are the outer left ends.
        m_入力端子[1] = (AnimeBPoint)points.nodeAt(13);
        m_入力端子[2] = (AnimeBPoint)points.nodeAt(17);
    }
}
