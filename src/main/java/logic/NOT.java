/*
 * Models an inverter in which each input drives the output of the same index with its negated
 * value.
 */
package logic;

public class NOT extends 回路
{
    public NOT(String name){
	super(name,1,1,0);
    }
    public NOT(String name,int 入力数){
	// The output count equals the input count, so action can index 出力 with the input index; inputs
	// true,false give outputs false,true.
	super(name,入力数,入力数,0);
    }
    public void action(){
	for(int i = 0; i < 入力.length; i++)
	    出力[i].setValue(!入力[i].getValue());
    }
    public boolean action2(anime.AnimeRectString obj){
	action();
	return true;
    }
    public NOT(anime.AnimeList list){
	super(list);
	NOTAnime na = new NOTAnime();
	pointList = na;
	do出力端子数変更(1);
	出力[0].setValue(false);
	int wOffset= 出力[0].rect.width/2;
	int hOffset= 出力[0].rect.height/2;
	出力[0].rect.setLocation(na.m_出力端子.x-wOffset,na.m_出力端子.y-hOffset);
	do入力端子数変更(1);
	入力[0].rect.setLocation(na.m_入力端子[0].x - wOffset,na.m_入力端子[0].y-hOffset);
    }
}
