/*
 * Builds the OR gate drawing from a textual point list and keeps the points where the gate's
 * output terminal and its two input terminals are placed.
 */
package logic;

class ORAnime extends anime.AnimeList{
    public anime.AnimeBPoint m_出力端子;
    public anime.AnimeBPoint m_入力端子[] = new anime.AnimeBPoint[2];

    public ORAnime(){
	String OR = "" 
	    + "anime.AnimeBPointBegin[lineColor=java.awt.Color[r=0,g=0,b=0],fillColor=java.awt.Color[r=0,g=255,b=255],closed=false],"
	    + "anime.AnimeBPoint[x=48,y=33,selected=false,visible=true],"
	    + "anime.AnimeBPoint[x=81,y=33,selected=false,visible=true],"
	    + "anime.AnimeBPointEnd[],"
	    + "anime.AnimeBPointBegin[lineColor=java.awt.Color[r=0,g=0,b=0],fillColor=java.awt.Color[r=0,g=255,b=255],closed=false],"
	    + "anime.AnimeBPoint[x=18,y=25,selected=false,visible=true],"
	    + "anime.AnimeBPoint[x=42,y=25,selected=false,visible=true],"
	    + "anime.AnimeBPointEnd[],"
	    + "anime.AnimeBPointBegin[lineColor=java.awt.Color[r=0,g=0,b=0],fillColor=java.awt.Color[r=0,g=255,b=255],closed=false],"
	    + "anime.AnimeBPoint[x=18,y=43,selected=false,visible=true],"
	    + "anime.AnimeBPoint[x=42,y=43,selected=false,visible=true],"
	    + "anime.AnimeBPointEnd[],"
	    + "anime.AnimeBPointBegin[lineColor=java.awt.Color[r=0,g=0,b=0],fillColor=java.awt.Color[r=255,g=255,b=255],closed=true],"
	    + "anime.AnimeBPoint[x=33,y=14,selected=false,visible=true],"
	    + "anime.AnimeBPoint[x=39,y=23,selected=false,visible=true],"
	    + "anime.AnimeBPoint[x=42,y=34,selected=false,visible=true],"
	    + "anime.AnimeBPoint[x=40,y=43,selected=false,visible=true],"
	    + "anime.AnimeBPoint[x=33,y=55,selected=false,visible=true],"
	    + "anime.AnimeBPoint[x=51,y=49,selected=false,visible=true],"
	    + "anime.AnimeBPoint[x=63,y=33,selected=false,visible=true],"
	    + "anime.AnimeBPoint[x=51,y=19,selected=false,visible=true],"
	    + "anime.AnimeBPointEnd[]"
	    + "";
	setAnimeString(OR);
	selected = false;
	// Counting entries from 0, index 2 is x=81,y=33, which ends the output segment. Index 5
	// (x=18,y=25) and index 9 (x=18,y=43) start the two input segments. Inserting entries before
	// them shifts these offsets.
	int index=2;
	m_出力端子 =(anime.AnimeBPoint)points.nodeAt(index);
	m_入力端子[0] =(anime.AnimeBPoint)points.nodeAt(index+3);
	m_入力端子[1] =(anime.AnimeBPoint)points.nodeAt(index+7);
    }
}
