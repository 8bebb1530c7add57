/*
 * The head marker of a run of points in a DNode chain that ends at an AnimeBPointEnd. It carries
 * the run's line and fill colors and its closed flag. It draws nothing itself, and its helpers
 * walk toNext from the head to test selection, find the end marker, or get a point's position.
 */
package anime;

import all.DNode;

import java.awt.Color;
import java.awt.Graphics;

public class AnimeBPointBegin extends AnimeBPoint {
	public Color lineColor = null;
	public Color fillColor = null;
	public boolean closed = false;

	public AnimeBPointBegin() {
		selected = false;
	}

	public AnimeBPointBegin(Color lineColor) {	
		super(-9999, -9999);
		this.lineColor = lineColor;
        selected = false;

	}

	@Override
	public void draw(Graphics g, int offsetX, int offsetY) {
	}

	/**
	 * Checks only the nodes between this head and the end marker, so an empty run gives true.
	 * Every node up to the end must be an AnimeBPoint for the casts to work.
	 */
	boolean isAllSelect() {

		for (AnimeBPoint ln = (AnimeBPoint) this.toNext; ln.getClass() != AnimeBPointEnd.class; ln = (AnimeBPoint) ln.toNext) {

			if (ln.selected == false) {
				return false;
			}
		}
		return true;
	}

	public String toString() {
		String str = "anime.AnimeBPointBegin[";
		str += "lineColor=" + (lineColor != null  ? lineColor.toString():"null");
		str += ",fillColor=" + (fillColor != null ? fillColor.toString():"null");
		str += ",closed=" + closed;
		str += "]";
		return str;
	}

	public AnimeBPointEnd getAnimeBPointEnd() {
		for (AnimeBPoint ln = (AnimeBPoint) this.toNext; ln != null; ln = (AnimeBPoint) ln.toNext) {
			if (ln.getClass() == AnimeBPointEnd.class) {
				return (AnimeBPointEnd) ln;
			}
		}
		return null;
	}

	
	/**
	 * Counting starts at the first node after the head, which is index 0. If bp is not met before
	 * the end marker, the result is -1.
	 */
	public int indexOf(AnimeBPoint bp) {
		int index = 0;
		DNode m = this.toNext;
		while (m != null) {
			if (m.getClass() == AnimeBPointEnd.class) {
				return -1;
			}
			if (m == bp) {
				return index;
			}
			m = m.toNext;
			index++;
		}
		return -1;
	}

	
	
	
}
