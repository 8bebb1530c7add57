/*
 * Holds one boolean value, an 8x8 black-bordered white rectangle and a Vector of connection
 * points. The removal method looks through the child inputs of the given block for a line
 * containing the point, and removes that line from the parent list along with both connection
 * references.
 */
package logic;

import anime.AnimeBPoint;
import anime.AnimeRectString;

import java.awt.Color;
import java.util.Vector;

public class 端子 {
	boolean val;
	public boolean getValue(){return val;}
	public void setValue(boolean val){this.val = val;}

	public AnimeRectString rect;
	public 	端子(){
		val = false;
		rect = new AnimeRectString(0,0,"");
		rect.setSize(8,8);
		rect.colorOfBorder = new Color(0,0,0);
		rect.colorOfFill = new Color(255,255,255);
	}

	public Vector m_接続点 = new Vector();

	//引数のPointが接続している接続線も検索して削除
	public boolean do接続点の接続先を含めた削除(AnimeBPoint b,
												回路 after){
		// Points not held by this terminal are ignored, as are held points with no matching line.
		if(m_接続点.contains(b)==false) return false;
		//回路ツリーを走査して接続先接続点を持つ端子の接続を削除
		for(int j = 0; j<after.使用回路.length; j++){	//搭載している寄生回路
			for(int i = 0; i<after.使用回路[j].入力.length; i++){	//入力端子
				if(after.使用回路[j].入力[i].m_接続線!=null
						&& after.使用回路[j].入力[i].m_接続線.indexOf(b)!=-1){
					after.m_親list.remove(after.使用回路[j].入力[i].m_接続線);
					after.使用回路[j].入力[i].m_接続線 = null;
					after.使用回路[j].入力[i].接続点 = null;
					m_接続点.removeElement(b);
					return true;
				}
			}
		}
		return false;
	}

}
