/*
 * Models a NOR gate with one output, drawn by NORAnime when built from an anime list.
 */
package logic;

public class NOR extends 回路
{
    public NOR(String name,int 入力数){
	super(name,入力数,1,0);
    }
    public void action(){
	// Output starts true, and the first true input sets it false and ends the scan, so zero inputs
	// leave it true.
	出力[0].setValue(true);
	for(int i = 0; i < 入力.length; i++)
	    if (入力[i].getValue()){
		出力[0].setValue(false);
		break;
	    }
    }
    public boolean action2(anime.AnimeRectString obj){
	action();
	return true;
    }
    public NOR(anime.AnimeList list){
	super(list);
	NORAnime na = new NORAnime();
	pointList = na;
	
	do出力端子数変更(1);
	出力[0].setValue(false);
	int wOffset= this.出力[0].rect.width/2;
	int hOffset= this.出力[0].rect.height/2;
	出力[0].rect.setLocation(na.m_出力端子.x-wOffset,na.m_出力端子.y-hOffset);
	do入力端子数変更(2);
	入力[0].rect.setLocation(na.m_入力端子[0].x - wOffset,na.m_入力端子[0].y-hOffset);
	入力[1].rect.setLocation(na.m_入力端子[1].x - wOffset,na.m_入力端子[1].y-hOffset);
	
    }
}
