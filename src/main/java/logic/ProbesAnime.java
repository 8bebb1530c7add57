/*
 * Draws a scrolling trace of one terminal's value inside a framed text box. set端子 picks the
 * terminal and seeds the trace; do更新 is then called repeatedly. On every m_Cycle-th call it adds a
 * step if the value changed, moves trace points one pixel left and drops those below x=10.
 */
package logic;

import anime.AnimeBPoint;
import anime.AnimeBPointBegin;
import anime.AnimeBPointEnd;

public class ProbesAnime extends anime.AnimeList
{
    public anime.AnimeRectString m_RectStr; //表示用のオブジェクト
    /**
     * These are the trace y values for a true and a false terminal; they are static, so every
     * probe shares them.
     */
    static int m_HiLevel = 5,
               m_lowLevel = 18;
    public int m_Cycle;//アニメーションの間隔
    private int count = 0;//internal work
    /**
     * Static, so each set端子 call overwrites it for all probes.
     */
    static int m_startX = 100;
    
    public 端子 m_端子;//測定対象
    public ProbesAnime(int x0,int y0,int w,int h,int cycle){
	m_RectStr = new anime.AnimeRectString(0,0,"");
	m_RectStr.setSize(w,h);
	m_RectStr.colorOfFill = new java.awt.Color(0,0,0);
	m_RectStr.colorOfBorder = new java.awt.Color(0,255,0);
	m_RectStr.colorFont = new java.awt.Color(255,255,255);
	points.append(m_RectStr);
	pBegin = new anime.AnimeBPointBegin();
	pBegin.lineColor = new java.awt.Color(255,255,255);
	points.append(pBegin);

	pEnd = new anime.AnimeBPointEnd();
	points.append(pEnd);
	
	x = x0;
	y = y0;
	m_Cycle = cycle;
    }
    public void setSize(int w,int h){
	m_RectStr.setSize(w,h);
    }
    public void set端子(端子 端子){
	//安全策として、AnimeBPointクラスが存在した場合は、削除する

	AnimeBPoint p = (AnimeBPoint)points.firstNode;
	while(p != null){
	    AnimeBPoint next = (AnimeBPoint)p.toNext;
	    // The exact class test removes only plain trace points, keeping the text box and the begin
	    // and end markers.
	    if (p.getClass() == AnimeBPoint.class)
		remove(p);
	    p = next;
	}
	
	m_startX = m_RectStr.width-20;
	pFirst = new anime.AnimeBPoint(m_startX,m_lowLevel);
	pFirst.selected = false; 
	points.insert(pEnd,pFirst);
	m_端子 = 端子;
	if (m_端子.val)
	    pFirst.y = m_HiLevel;
	else
	    pFirst.y = m_lowLevel;
	pSecond = (AnimeBPoint)pFirst.clone();
	points.insert(pEnd,pSecond);
    }
    public AnimeBPointBegin pBegin;
    public AnimeBPoint pFirst;
    public AnimeBPoint pSecond;
    public AnimeBPointEnd pEnd;//BPointの最後
    public void do更新()
    {
	if ( m_端子 == null) return;
	count++;
	// With m_Cycle 3, calls 1 and 2 return, and call 3 resets count and redraws; a cycle of 0 or 1
	// redraws on every call.
	if(count >= m_Cycle)
	    count=0;
	else
	    return;
	
	//最前列に挿入

	AnimeBPoint pInsert = (AnimeBPoint)pFirst.clone();
	if(m_端子.val)
	    pInsert.y = m_HiLevel;
	else
	    pInsert.y = m_lowLevel;
	if (pInsert.y != pFirst.y){//レベル変化があったときのみ、処理
	    points.insert(pFirst,pInsert);
	    pSecond = pFirst;
	    pFirst = pInsert;
	    //２つ目のpInsert
	    pInsert = (AnimeBPoint)pFirst.clone();
	    points.insert(pFirst,pInsert);
	    pSecond = pFirst;
	    pFirst = pInsert;
	}	
	AnimeBPoint p = pSecond;
	while(p != null && p.getClass() == AnimeBPoint.class){
	    AnimeBPoint next = (AnimeBPoint)p.toNext;
	    p.x --;
	    // pSecond, where each walk starts, is never removed here.
	    if (p != pSecond)
		if (p.x < 10 )
		    remove(p);
	    p = next;
	}
    }
    
}
