/*
 * Builds the AND gate's drawing from a serialized string: an output lead, two input leads and a
 * closed six-point body outline. It keeps the outer ends of the three leads so AND can place its
 * terminals there.
 */
package logic;

import anime.AnimeBPoint;
import anime.AnimeList;

class ANDAnime extends AnimeList {

  public AnimeBPoint m_出力端子;
  public AnimeBPoint[] m_入力端子 = new AnimeBPoint[2];

  public ANDAnime() {
    // Each Begin…End group is one polyline; the three open groups are the leads, and the fourth,
    // marked closed=true with a white fill, is the body.
    String str ="";
    str += "anime.AnimeBPointBegin[lineColor=java.awt.Color[r=0,g=0,b=0],fillColor=java.awt.Color[r=0,g=255,b=255],closed=false],";
    str += "anime.AnimeBPoint[x=48,y=33,selected=false,visible=true],";
    str += "anime.AnimeBPoint[x=81,y=33,selected=false,visible=true],";
    str += "anime.AnimeBPointEnd[],";
    str += "anime.AnimeBPointBegin[lineColor=java.awt.Color[r=0,g=0,b=0],fillColor=java.awt.Color[r=0,g=255,b=255],closed=false],";
    str += "anime.AnimeBPoint[x=18,y=25,selected=false,visible=true],";
    str += "anime.AnimeBPoint[x=42,y=25,selected=false,visible=true],";
    str += "anime.AnimeBPointEnd[],";
    str += "anime.AnimeBPointBegin[lineColor=java.awt.Color[r=0,g=0,b=0],fillColor=java.awt.Color[r=0,g=255,b=255],closed=false],";
    str += "anime.AnimeBPoint[x=18,y=43,selected=false,visible=true],";
    str += "anime.AnimeBPoint[x=42,y=43,selected=false,visible=true],";
    str += "anime.AnimeBPointEnd[],";
    str += "anime.AnimeBPointBegin[lineColor=java.awt.Color[r=0,g=0,b=0],fillColor=java.awt.Color[r=255,g=255,b=255],closed=true],";
    str += "anime.AnimeBPoint[x=33,y=14,selected=false,visible=true],";
    str += "anime.AnimeBPoint[x=33,y=55,selected=false,visible=true],";
    str += "anime.AnimeBPoint[x=46,y=51,selected=false,visible=true],";
    str += "anime.AnimeBPoint[x=58,y=38,selected=false,visible=true],";
    str += "anime.AnimeBPoint[x=58,y=29,selected=false,visible=true],";
    str += "anime.AnimeBPoint[x=45,y=17,selected=false,visible=true],";
    str += "anime.AnimeBPointEnd[],";
    str += "anime.AnimeBPointEnd[]";
    
    setAnimeString(str);
           
    selected = false;
    // Counting parsed nodes from zero, with Begin and End markers taking indices, index 2 is
    // (81,33), the outer end of the output lead, and 5 and 9 are (18,25) and (18,43), the outer
    // ends of the input leads; adding a node ahead of them shifts these indices.
    m_出力端子 = (AnimeBPoint) points.nodeAt(2);
    m_入力端子[0] = (AnimeBPoint) points.nodeAt(5);
    m_入力端子[1] = (AnimeBPoint) points.nodeAt(9);
  }
}
