/*
 * Models a nested logic block: input and output terminal arrays plus an array of placed child
 * blocks, evaluated recursively. setOutToIn copies each input's connected point value into the
 * terminal and then recurses into every child. action runs stepCount passes, refreshing inputs
 * before each child's action. The AnimeList constructor starts an editable instance with no
 * terminals or children, whose pointList holds the rectangles used for adding, removing,
 * hit-testing and moving. setOutToIn2 and action2 also colour lines and stop at the first
 * unconnected input.
 */
package logic;

import all.MessageFrame;

import anime.AnimeBPoint;
import anime.AnimeList;
import anime.AnimeRectString;

import java.awt.Color;

public class 回路{
	public static Color colorTrue = new Color(255,0,0);
	public static Color colorFalse = new Color(0,0,255);
	String name;
	public 入力用端子[] 入力;
	public 出力用端子[] 出力;
	public 回路[] 使用回路;	//配置された回路
	/**
	 * Static, so every instance shares it; it sets the number of outer passes in both action and
	 * action2.
	 */
	public static int stepCount = 5;
	/**
	 * Every child slot starts null and must be filled through putCircuit before setOutToIn, whose
	 * child loop dereferences each slot.
	 */
	public 回路(String name, int in, int out, int circuit){
		this.name = name;
		入力 = new 入力用端子[in];
		for(int i = 0; i<in; i++)入力[i] = new 入力用端子();
		出力 = new 出力用端子[out];
		for(int i = 0; i<out; i++)出力[i] = new 出力用端子();
		使用回路 = new 回路[circuit];
	}
	public void putCircuit(int index, 回路 circuit){
		使用回路[index] = circuit;
	}
	//値を渡す
	public void setOutToIn(){
		// check only prints warnings and does not stop this method, so every input needs a
		// non-null 接続点 before the call.
		check();
		//1段目 接続から入力に値を代入
		for(int i = 0; i<入力.length; i++){
			boolean val = 入力[i].接続点.getValue();
			入力[i].setValue(val);
		}
		//接続されている回路の入力に接続(今は全て)

		for(int i = 0; i<使用回路.length;i++){
			使用回路[i].check();
			使用回路[i].setOutToIn();	//次段の回路に値を入れる

		}
	}
	//値を処理する 回路の中でさらに回路が回る
	public void action(){
		//やっと計算 ゲートも含めて
		for(int j = 0; j<stepCount; j++){

			// Inputs are refreshed before each child runs, so a child sees outputs that earlier
			// siblings produced in the same pass; with stepCount 5 and 3 children, setOutToIn runs
			// 15 times at this level.
			for(int i = 0; i<使用回路.length;i++){
				setOutToIn();	//値の代入
				使用回路[i].action();
			}
		}
	}
	public void debugPrint(){
		System.out.print(name + "==>");
		System.out.print(" 入力:");
		for(int i = 0; i<入力.length; i++){
			System.out.print(入力[i].getValue() + " ");
		}
		System.out.print(", 出力:");
		for(int i = 0; i<出力.length; i++){
			System.out.print(出力[i].getValue() + " ");
		}
		System.out.println();
		for(int i = 0; i<使用回路.length; i++){
			使用回路[i].debugPrint();
		}
	}

	/**
	 * Each group prints its heading once, on its first hit, and then the indices, e.g. "name未接続端子:
	 * 0 2"; error is reset so the second group gets its own heading.
	 */
	public void check(){
		boolean error = false;
		for(int i = 0; i<入力.length; i++){
			if(入力[i].接続点 == null){
				if(error ==false)System.out.print(name + "未接続端子:");
				error = true;
				System.out.print(" " + i);
			}
		}
		error = false;
		for(int i = 0; i<使用回路.length; i++){
			if(使用回路[i] == null){
				if(error ==false){
					System.out.println();
					System.out.print(name + "未配置回路:");
				}
				error = true;
				System.out.print(" " + i);
			}
		}
	}

	//テーブルを書いてみた
	public void printTitle(){
		System.out.println(name);

		System.out.print("|");
		for(int i = 0; i<入力.length; i++){
			// The extra space for single-digit indices keeps cells 10 characters wide, e.g. i=3
			// gives "  in[ 3] |", matching the "     1   |" cells of printData.
			System.out.print("  in[" + (i<=9 ? " " : "" )+ i + "] |");
		}
		System.out.print("|");
		for(int i = 0; i<出力.length; i++){
			System.out.print(" out[" + (i<=9 ? " " : "" )+ i + "] |");
		}
		System.out.println();
	}
	public void printData(){

		System.out.print("|");
		for(int i = 0; i<入力.length; i++){
			System.out.print("     " + (入力[i].getValue() ? "1" : "0") + "   |");
		}
		System.out.print("|");
		for(int i = 0; i<出力.length; i++){
			System.out.print("     " + (出力[i].getValue() ? "1" : "0") + "   |");
		}
		System.out.println();
	}
/////////////////Anime用/////////////////

	public AnimeList m_親list;
	static int count回路 = 0;
	public AnimeList pointList;	///	回路の外枠と内部の回路の外枠

	/**
	 * Names each instance with the next counter value, so the first becomes "0".
	 */
	public 回路(AnimeList list){
		m_親list = list;

	name = "" + (count回路++);

			入力 = new 入力用端子[0];
			出力 = new 出力用端子[0];
			使用回路 = new 回路[0];
		pointList = new AnimeList();
	}

	/**
	 * The child's pointList is appended into this pointList so it is laid out and hit-tested with
	 * its parent.
	 */
	public void do回路追加(回路 cir){
		回路[] modify = new 回路[使用回路.length+1];
		int i;
		for(i = 0; i<使用回路.length; i++){
			modify[i] = 使用回路[i];
		}
		modify[i] = cir;
		使用回路 = modify;

		pointList.append(cir.pointList);

	}

	public void do回路削除(回路 cir){
		//今数に関わらず置換方式　数が大きかったら負荷になるかな
		for(int i = 0; i < cir.入力.length; i++){
			cir.入力[i].disconnect(this);
			//削除できた時は同じ位置に次の要素が来るので進めない
			for(int j = 0; j<cir.入力[i].m_接続点.size(); ){
				if(cir.入力[i].do接続点の接続先を含めた削除((AnimeBPoint)cir.入力[i].m_接続点.elementAt(j), this) == false ){
					j++;
				}
			}
		}

		for(int i = 0; i < cir.出力.length; i++){
				for(int j = 0; j<cir.出力[i].m_接続点.size(); ){
				if(cir.出力[i].do接続点の接続先を含めた削除((AnimeBPoint)cir.出力[i].m_接続点.elementAt(j), this) == false ){
					j++;
				}
			}
		}

		// The new array is exactly one shorter, so cir is expected to appear exactly once in 使用回路.
		回路[] modify = new 回路[使用回路.length-1];
		int modifyIndex = 0;
		for(int i = 0; i<使用回路.length; i++){
			if(使用回路[i] != cir){
				if(modifyIndex >= modify.length) MessageFrame.println("回路.do回路削除 Error");
				modify[modifyIndex++] = 使用回路[i];	//通し番号に１つずつ繰り下がる
			}
		}
		使用回路 = modify;
		pointList.remove(cir.pointList);	//リストから省く
	}
	public int search入力端子(AnimeBPoint b){
		for(int i = 0;i<入力.length; i++){
			if(入力[i].m_接続点.contains(b))return i;
		}
		return -1;
	}
	public int search出力端子(AnimeBPoint b){
		for(int i = 0; i<出力.length; i++){
			if(出力[i].m_接続点.contains(b))return i;
		}
		return -1;
	}

	/**
	 * Children are tested in order, so on overlap the earliest-added child wins.
	 */
	public 回路 get回路in座標(int x, int y){
		for(int i = 0; i<使用回路.length ; i++){
			if(使用回路[i].pointList.contains(x,y)) return 使用回路[i];
		}
		return null;
	}

	/**
	 * Keeps the first min(n, old) terminals; going from 5 to 2 removes the rects of terminals 2 to
	 * 4, and going from 3 to 5 creates terminals 3 and 4 and appends their rects.
	 */
	public void do出力端子数変更(int n){
		出力用端子[] new出力 = new 出力用端子[n];
		int i = 0;
		if(new出力.length < 出力.length){
			for(i = n; i<出力.length; i++){
				pointList.remove(出力[i].rect);	//リストから省く
			}
		}
		for(i = 0; i<出力.length && i<new出力.length; i++){
			new出力[i] =出力[i];
		}

		for(;i<new出力.length; i++){
			new出力[i] = new 出力用端子();
			pointList.append(new出力[i].rect);
		}
		出力 = new出力;
	}
	public void do入力端子数変更(int n){
		入力用端子[] new入力 = new 入力用端子[n];
		int i = 0;
		if(new入力.length < 入力.length){
			for(i = n; i<入力.length; i++){
				pointList.remove(入力[i].rect);	//リストから省く
			}
		}
		for(i = 0; i<入力.length && i<new入力.length; i++){
			new入力[i] =入力[i];
		}

		for(;i<new入力.length; i++){
			new入力[i] = new 入力用端子();
			pointList.append(new入力[i].rect);
		}
		入力 = new入力;
	}

	/**
	 * Own terminals are tested first; for children the child's pointList offset is subtracted, so
	 * each nested level searches in its own local coordinates.
	 */
	public 入力用端子 get入力端子(int x, int y){
		for(int i = 0; i<入力.length ; i++){
			if(入力[i].rect!=null && 入力[i].rect.contains(x,y)) return 入力[i];
		}
		for(int i = 0; i<使用回路.length ; i++){
			if(使用回路[i].pointList!=null){
				入力用端子 r =
					使用回路[i].get入力端子(x-使用回路[i].pointList.x, y-使用回路[i].pointList.y);
				if(r!=null) return r;
			}
		}
		return null;
	}
	public 出力用端子 get出力端子(int x, int y){
		for(int i = 0; i<出力.length ; i++){
			if(出力[i].rect!=null && 出力[i].rect.contains(x,y)) return 出力[i];
		}
		for(int i = 0; i<使用回路.length ; i++){
			if(使用回路[i].pointList!=null){
				出力用端子 r =
					使用回路[i].get出力端子(x-使用回路[i].pointList.x, y-使用回路[i].pointList.y);
				if(r!=null) return r;
			}
		}
		return null;
	}

	/**
	 * Each connection point is placed at its terminal rect's centre plus (x,y); a rect at (10,20)
	 * of size 8x8 moved to (100,50) yields (114,74).
	 */
	public void setLocation(int x, int y){
		if(pointList!=null) pointList.setLocation(x, y);
			for(int i = 0; i<出力.length; i++){
				if(出力[i].rect!=null && 出力[i].m_接続点!=null){
					int px = 出力[i].rect.x + 出力[i].rect.width/2;
					int py = 出力[i].rect.y + 出力[i].rect.height/2;
					for(int j = 0; j<出力[i].m_接続点.size();j++){
						((AnimeBPoint)出力[i].m_接続点.elementAt(j)).setLocation(px+x, py+y);
					}
				}
			}

		for(int i = 0; i<入力.length; i++){
			if(入力[i].rect!=null && 入力[i].m_接続点!=null){
				int px = 入力[i].rect.x + 入力[i].rect.width/2;
				int py = 入力[i].rect.y + 入力[i].rect.height/2;
				for(int j = 0; j<入力[i].m_接続点.size();j++){
					((AnimeBPoint)入力[i].m_接続点.elementAt(j)).setLocation(px+x, py+y);
				}
			}
		}
	}

	//回路に入力された値を回路の寄生回路に葉を渡す
	//未接続の入力があればfalse
	public boolean setOutToIn2(AnimeRectString rectStr){
		//1段目 接続から入力に値を代入
		for(int i = 0; i<入力.length; i++){
			if(入力[i].接続点!=null){
				boolean val = 入力[i].接続点.getValue();
				入力[i].setValue(val);
				if(入力[i].m_接続線!=null) 入力[i].m_接続線.lineColor = val ? colorTrue : colorFalse;
			}
			else{
				rectStr.setString("未接続入力があります。");
				return false;
			}
		}
		//接続されている回路の入力に接続(今は全て)
		for(int i = 0; i<使用回路.length;i++){
			if(使用回路[i].setOutToIn2(rectStr)==false) return false;
		}
		return true;

	}
	/**
	 * The message is cleared only after all passes succeed; any false from an inner call is
	 * returned immediately.
	 */
	public boolean action2(AnimeRectString rectStr){
		//なんの実りを得るため数回繰り返すか
		for(int count2 = 0; count2<stepCount; count2++){

			for(int i = 0; i<使用回路.length;i++){
				if(setOutToIn2(rectStr)==false) return false;
				if(使用回路[i].action2(rectStr)== false) return false;
			}
		}
		rectStr.setString("");
		return true;
	}
}
