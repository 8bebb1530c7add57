/*
 * Builds the D flip-flop's drawing from a serialized string: two output leads on the right, two
 * input leads on the left, a closed rectangular body, a small closed diamond before the second
 * input, and the text labels D, CK, Q and /Q. It records the outer ends of the four leads so
 * DTypeFF can center its terminals on them.
 */
package logic;

import anime.AnimeBPoint;
import anime.AnimeList;

class DTypeFFAnime extends AnimeList {

  public AnimeBPoint[] m_出力端子 = new AnimeBPoint[2];
  public AnimeBPoint[] m_入力端子 = new AnimeBPoint[2];

  public DTypeFFAnime() {
    String str ="";
    // The output leads run from x=48 to x=81 at y=14 and y=46, beside the Q and /Q labels.
    str += "anime.AnimeBPointBegin[lineColor=java.awt.Color[r=0,g=0,b=0],fillColor=java.awt.Color[r=0,g=255,b=255],closed=false],";
    str += "anime.AnimeBPoint[x=48,y=14,selected=false,visible=true],";
    str += "anime.AnimeBPoint[x=81,y=14,selected=false,visible=true],";
    str += "anime.AnimeBPointEnd[],";
    str += "anime.AnimeBPointBegin[lineColor=java.awt.Color[r=0,g=0,b=0],fillColor=java.awt.Color[r=0,g=255,b=255],closed=false],";
    str += "anime.AnimeBPoint[x=48,y=46,selected=false,visible=true],";
    str += "anime.AnimeBPoint[x=81,y=46,selected=false,visible=true],";
    str += "anime.AnimeBPointEnd[],";
    // The first input lead starts at x=16, y=14 near the D label; the second starts farther left
    // at x=5, y=35, level with the diamond drawn in front of the body.
    str += "anime.AnimeBPointBegin[lineColor=java.awt.Color[r=0,g=0,b=0],fillColor=java.awt.Color[r=0,g=255,b=255],closed=false],";
    str += "anime.AnimeBPoint[x=16,y=14,selected=false,visible=true],";
    str += "anime.AnimeBPoint[x=40,y=14,selected=false,visible=true],";
    str += "anime.AnimeBPointEnd[],";
    str += "anime.AnimeBPointBegin[lineColor=java.awt.Color[r=0,g=0,b=0],fillColor=java.awt.Color[r=0,g=255,b=255],closed=false],";
    str += "anime.AnimeBPoint[x=5,y=35,selected=false,visible=true],";
    str += "anime.AnimeBPoint[x=40,y=35,selected=false,visible=true],";
    str += "anime.AnimeBPointEnd[],";
    // The body rectangle spans x 33 to 66 and y 5 to 55, closed with a white fill.
    str += "anime.AnimeBPointBegin[lineColor=java.awt.Color[r=0,g=0,b=0],fillColor=java.awt.Color[r=255,g=255,b=255],closed=true],";
    str += "anime.AnimeBPoint[x=33,y=5,selected=false,visible=true],";
    str += "anime.AnimeBPoint[x=33,y=55,selected=false,visible=true],";
    str += "anime.AnimeBPoint[x=66,y=55,selected=false,visible=true],";
    str += "anime.AnimeBPoint[x=66,y=5,selected=false,visible=true],";
    str += "anime.AnimeBPointEnd[],";
    str += "anime.AnimeBPointBegin[lineColor=java.awt.Color[r=0,g=0,b=0],fillColor=java.awt.Color[r=255,g=255,b=255],closed=true],";
    str += "anime.AnimeBPoint[x=27,y=29,selected=false,visible=true],";
    str += "anime.AnimeBPoint[x=21,y=35,selected=false,visible=true],";
    str += "anime.AnimeBPoint[x=27,y=41,selected=false,visible=true],";
    str += "anime.AnimeBPoint[x=33,y=35,selected=false,visible=true],";
    str += "anime.AnimeBPointEnd[],";
    // Each label has its own box size and a 14-point SansSerif font, with null border and fill
    // colors.
    str += "anime.AnimeRectString[x=35,y=1,selected=false,visible=true,width=17,height=20,str=D,colorOfBorder=null,colorOfFill=null,font=java.awt.Font[family=SansSerif,name=SansSerif,style=plain,size=14]],";
    str += "anime.AnimeRectString[x=33,y=22,selected=false,visible=true,width=17,height=20,str=CK,colorOfBorder=null,colorOfFill=null,font=java.awt.Font[family=SansSerif,name=SansSerif,style=plain,size=14]],";
    str += "anime.AnimeRectString[x=51,y=1,selected=false,visible=true,width=17,height=20,str=Q,colorOfBorder=null,colorOfFill=null,font=java.awt.Font[family=SansSerif,name=SansSerif,style=plain,size=14]],";
    str += "anime.AnimeRectString[x=48,y=32,selected=false,visible=true,width=18,height=20,str=/Q,colorOfBorder=null,colorOfFill=null,font=java.awt.Font[family=SansSerif,name=SansSerif,style=plain,size=14]]";

    setAnimeString(str);
    
    selected = false;
    // Counting parsed nodes from zero, with Begin and End markers included, indices 2 and 6 are
    // the right ends (81,14) and (81,46) and indices 9 and 13 are the left ends (16,14) and
    // (5,35); inserting a node ahead of them shifts these indices.
    m_出力端子[0] = (AnimeBPoint) points.nodeAt(2);
    m_出力端子[1] = (AnimeBPoint) points.nodeAt(6);
    m_入力端子[0] = (AnimeBPoint) points.nodeAt(9);
    m_入力端子[1] = (AnimeBPoint) points.nodeAt(13);
  }
}
