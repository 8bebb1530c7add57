/*
 * Builds the XOR symbol drawing from a serialized shape list and records the three points where
 * terminals are placed. The text holds three lead lines, a closed white body outline and an
 * unfilled open curve left of it that forms the symbol's second back edge. The terminal fields are
 * set only after setAnimeString has built points, which the nodeAt lookups read.
 */
package logic;

import anime.AnimeBPoint;
import anime.AnimeList;

//XORのanimeListクラス
class XORAnime extends AnimeList {
    //出力端子
    public AnimeBPoint m_出力端子;

    //入力端子
    public AnimeBPoint[] m_入力端子;

    //コンストラクタ
    public XORAnime() {
        //初期化
        m_入力端子 = new AnimeBPoint[2];

        //String list
        String str = "";
        str += "anime.AnimeBPointBegin[lineColor=java.awt.Color[r=0,g=0,b=0],fillColor=java.awt.Color[r=0,g=255,b=255],closed=false],";
        // Output lead from (48,33) to (81,33); its right end is the output anchor.
        str += "anime.AnimeBPoint[x=48,y=33,selected=false,visible=true],";
        str += "anime.AnimeBPoint[x=81,y=33,selected=false,visible=true],";
        str += "anime.AnimeBPointEnd[],";
        str += "anime.AnimeBPointBegin[lineColor=java.awt.Color[r=0,g=0,b=0],fillColor=java.awt.Color[r=0,g=255,b=255],closed=false],";
        // The two input leads both run from x=10 to x=34, one at y=43 and one at y=25.
        str += "anime.AnimeBPoint[x=10,y=43,selected=false,visible=true],";
        str += "anime.AnimeBPoint[x=34,y=43,selected=false,visible=true],";
        str += "anime.AnimeBPointEnd[],";
        str += "anime.AnimeBPointBegin[lineColor=java.awt.Color[r=0,g=0,b=0],fillColor=java.awt.Color[r=0,g=255,b=255],closed=false],";
        str += "anime.AnimeBPoint[x=10,y=25,selected=false,visible=true],";
        str += "anime.AnimeBPoint[x=34,y=25,selected=false,visible=true],";
        str += "anime.AnimeBPointEnd[],";
        str += "anime.AnimeBPointBegin[lineColor=java.awt.Color[r=0,g=0,b=0],fillColor=java.awt.Color[r=255,g=255,b=255],closed=true],";
        str += "anime.AnimeBPoint[x=33,y=14,selected=false,visible=true],";
        str += "anime.AnimeBPoint[x=39,y=23,selected=false,visible=true],";
        str += "anime.AnimeBPoint[x=42,y=34,selected=false,visible=true],";
        str += "anime.AnimeBPoint[x=40,y=43,selected=false,visible=true],";
        str += "anime.AnimeBPoint[x=33,y=55,selected=false,visible=true],";
        str += "anime.AnimeBPoint[x=51,y=49,selected=false,visible=true],";
        str += "anime.AnimeBPoint[x=63,y=33,selected=false,visible=true],";
        str += "anime.AnimeBPoint[x=51,y=19,selected=false,visible=true],";
        str += "anime.AnimeBPointEnd[],";
        // fillColor=null leaves this five-point curve unfilled; every point is the body's left
        // edge shifted 5 pixels left.
        str += "anime.AnimeBPointBegin[lineColor=java.awt.Color[r=0,g=0,b=0],fillColor=null,closed=false],";
        str += "anime.AnimeBPoint[x=28,y=14,selected=false,visible=true],";
        str += "anime.AnimeBPoint[x=34,y=23,selected=false,visible=true],";
        str += "anime.AnimeBPoint[x=37,y=34,selected=false,visible=true],";
        str += "anime.AnimeBPoint[x=35,y=43,selected=false,visible=true],";
        str += "anime.AnimeBPoint[x=28,y=55,selected=false,visible=true],";
        str += "anime.AnimeBPointEnd[]";
        this.setAnimeString(str);

        selected = false;

        // Counting each Begin, point and End entry from zero, index 2 is (81,33), the right end of
        // the output lead; unlike RSMasterSlaveFFAnime this is a single point, not an array.
        m_出力端子 = (AnimeBPoint)points.nodeAt(2);

        //入力端子
        m_入力端子[0] = (AnimeBPoint)points.nodeAt(5);
        // Index 5 is (10,43) for input 0 and index 9 is (10,25) for input 1, so input 0 is the
        // lower lead.
        m_入力端子[1] = (AnimeBPoint)points.nodeAt(9);
    }
}
