/*
 * Builds the inverter drawing from a textual point list and keeps the points where NOT's output
 * terminal and its single input terminal are placed.
 */
package logic;

class NOTAnime extends anime.AnimeList{
    public anime.AnimeBPoint m_出力端子;
    public anime.AnimeBPoint m_入力端子[] = new anime.AnimeBPoint[2];

    public NOTAnime(){
	// Four figures: two open segments, then a closed three-point shape and a closed four-point
	// shape.
	String NOT = "" 
	    + "anime.AnimeBPointBegin[lineColor=java.awt.Color[r=0,g=0,b=0],fillColor=java.awt.Color[r=0,g=255,b=255],closed=false],"
	    + "anime.AnimeBPoint[x=21,y=18,selected=false,visible=true],"
	    + "anime.AnimeBPoint[x=54,y=18,selected=false,visible=true],"
	    + "anime.AnimeBPointEnd[],"
	    + "anime.AnimeBPointBegin[lineColor=java.awt.Color[r=0,g=0,b=0],fillColor=java.awt.Color[r=0,g=255,b=255],closed=false],"
	    + "anime.AnimeBPoint[x=4,y=18,selected=false,visible=true],"
	    + "anime.AnimeBPoint[x=23,y=18,selected=false,visible=true],"
	    + "anime.AnimeBPointEnd[],"
	    + "anime.AnimeBPointBegin[lineColor=java.awt.Color[r=0,g=0,b=0],fillColor=java.awt.Color[r=255,g=255,b=255],closed=true],"
	    + "anime.AnimeBPoint[x=18,y=4,selected=false,visible=true],"
	    + "anime.AnimeBPoint[x=18,y=33,selected=false,visible=true],"
	    + "anime.AnimeBPoint[x=36,y=18,selected=false,visible=true],"
	    + "anime.AnimeBPointEnd[],"
	    + "anime.AnimeBPointBegin[lineColor=java.awt.Color[r=0,g=0,b=0],fillColor=java.awt.Color[r=255,g=255,b=255],closed=true],"
	    + "anime.AnimeBPoint[x=41,y=13,selected=false,visible=true],"
	    + "anime.AnimeBPoint[x=46,y=18,selected=false,visible=true],"
	    + "anime.AnimeBPoint[x=41,y=22,selected=false,visible=true],"
	    + "anime.AnimeBPoint[x=37,y=17,selected=false,visible=true],"
	    + "anime.AnimeBPointEnd[]"
	    + "";
	setAnimeString(NOT);
	selected = false;
	// Counting entries from 0, index 2 is x=54,y=18, the right end of the first segment, and index
	// 5 is x=4,y=18, the left end of the second; both offsets follow the string's entry order.
	int index=2;
	m_出力端子 =(anime.AnimeBPoint)points.nodeAt(index);
	m_入力端子[0] =(anime.AnimeBPoint)points.nodeAt(index+3);
    }
}
