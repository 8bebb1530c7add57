/*
 * Draws a Binder as an 8-pixel horizontal line and records its ends: node 1, (0,0), is the input
 * anchor and node 2, (8,0), the output; only the first of the two m_入力端子 slots is filled.
 */
package logic;

import anime.AnimeBPoint;
import anime.AnimeList;

class BinderAnime extends AnimeList {

  public AnimeBPoint m_出力端子;
  public AnimeBPoint[] m_入力端子 = new AnimeBPoint[2];

  public BinderAnime() {
    String str ="";
    str += "anime.AnimeBPointBegin[lineColor=java.awt.Color[r=0,g=0,b=0],fillColor=java.awt.Color[r=0,g=255,b=255],closed=false],";
    str += "anime.AnimeBPoint[x=0,y=0,selected=false,visible=true],";
    str += "anime.AnimeBPoint[x=8,y=0,selected=false,visible=true],";
    str += "anime.AnimeBPointEnd[]";
    
    setAnimeString(str);
    
    selected = false;
    m_出力端子 = (AnimeBPoint) points.nodeAt(2);
    m_入力端子[0] = (AnimeBPoint) points.nodeAt(1);
  }
}
