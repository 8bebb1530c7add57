/*
 * Ends a point sequence; it draws nothing and prints as an empty bracket that ObjectCreator reads
 * back.
 */
package anime;

import java.awt.Graphics;

//AnimeBPointBeginから始まる線の終点
public class AnimeBPointEnd extends AnimeBPoint {

	public AnimeBPointEnd() {
		selected = false;
	}

	public void draw(Graphics g, int offsetX, int offsetY) {
	}

	public String toString() {
		return "anime.AnimeBPointEnd[]";
	}
}
