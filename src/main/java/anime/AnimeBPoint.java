/*
 * A point node in a DNode chain that draws a small filled square while it is selected and can move
 * step by step toward a target. setAnimation stores an Animation. Each call to action advances it
 * one tick until its count runs out, then snaps the point to the target and drops the animation.
 * waitAction polls isAction to block until that has happened.
 */
package anime;

import all.DNode;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

public class AnimeBPoint extends DNode implements AnimeBaseInterface {
	
	public boolean selected = true;
	public boolean visible = true;
	public int x ;
	public int y ;
	/**
	 * Half the side of the square: the bounds span x-dw to x+dw, which is 6 pixels wide at the
	 * default of 3.
	 */
	public int dw = 3;
	Animation anime = null;
	public static Color selectedFillColor = new Color(255, 255, 0);
	public static Color selectedLineColor = new Color(0, 0, 255);
	
	public AnimeBPoint() {
		x = 0;
		y = 0;
	}


	public AnimeBPoint(int ax, int ay) {
		x = ax;
		y = ay;
	}

	public void draw(Graphics g, int offsetX, int offsetY) {
		if (selected) {
			g.setColor(selectedFillColor);
			int len = (dw + dw);
			g.fillRect(x - dw + offsetX, y - dw + offsetY, len, len);

			g.setColor(selectedLineColor);
			g.drawRect(x - dw + offsetX, y - dw + offsetY, len, len);
		}
	}

	public void setLocation(int ax, int ay) {
		x = ax;
		y = ay;
	}

	/**
	 * With selectOnly true only selected points move; with false every point moves.
	 */
	public void move(int offX, int offY, boolean selectOnly) {
		if (selected || !selectOnly) {
			x = x + offX;
			y = y + offY;
		}
	}

	public String toString() {
		String str = "anime.AnimeBPoint[";
		str += "x=" + x;
		str += ",y=" + y;
		str += ",selected=" + selected;
		str += ",visible=" + visible;
		str += "]";
		return str;
	}

	public Rectangle getBounds() {
		return new Rectangle(x - dw, y - dw, dw + dw, dw + dw);
	}

	public boolean contains(int curX, int curY) {
		return this.getBounds().contains(curX, curY);
	}

	public void setAnimation(int target_x, int target_y, int step) {
		anime = new Animation(this, target_x, target_y, step);
	}

	public void action() {
		if (anime != null && anime.step != 0) {
			anime.count -= 1;
			if (anime.count > 0) {
				// (step - count) ticks are done. For example, step 10, count 7, sx 0 and target_x
				// 100 give 3*100/10+0 = 30.
				x = (anime.step - anime.count) * (anime.target_x - anime.sx) / anime.step + anime.sx;
				y = (anime.step - anime.count) * (anime.target_y - anime.sy) / anime.step + anime.sy;
			} else {
				x = anime.target_x;
				y = anime.target_y;
				anime.it = null;
				// Clearing anime makes isAction false, which lets waitAction return.
				anime = null;
			}
		}
	}

	public boolean isAction() {
		if (anime != null)
			return true;
		return false;
	}

	/**
	 * Returns only after calls to action from another thread have cleared the animation.
	 */
	public void waitAction() throws Exception {
		while (this.isAction()) {
			Thread.sleep(10);
		}
	}

	public void debugPrint() {
		System.out.println(this.toString());
	}
}
