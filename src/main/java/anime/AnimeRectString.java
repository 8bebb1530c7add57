/*
 * A rectangle anchored at the point's x and y that draws a string inside it using the largest font
 * that fits. The first draw after the string or size changes, when boundRec is null, tries font
 * sizes upward and caches the chosen font and a baseline offset. Later draws reuse these until
 * setString or setSize clears the cache. A selected box first gets a highlight border in the
 * stage's selection color.
 */
package anime;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

public class AnimeRectString extends AnimeBPoint {

	public String str = null;
	public int width = 100;
	public int height = 50;
	public Font font = null;

	/**
	 * Measured size of the last font tried; null means the fit is worked out again on the next
	 * draw.
	 */
	protected Rectangle boundRec;
	public Color colorOfBorder = null;
	public Color colorOfFill = null;

	public Color colorFont = new Color(0, 0, 0);
	/**
	 * Distance from the box top to the text baseline.
	 */
	private int stringDrawYOffset = 0;

	public AnimeRectString() {
		this.selected = false;
		this.str = "";
		this.font = new Font("SansSerif", Font.PLAIN, 8);

	}

	public AnimeRectString(int x, int y, String str) {
		this.selected = false;
		this.str = str;
		this.x = x;
		this.y = y;
		this.font = new Font("SansSerif", Font.PLAIN, 8);
	}

	public void setString(String str) {
		this.str = str;
		this.boundRec = null;
	}

	public Rectangle getBounds() {
		return new Rectangle(x, y, width, height);
	}

	public void draw(Graphics g, int offsetX, int offsetY) {
		if (this.selected) {
			g.setColor(CanvasStage.s_選択時の色);
			g.fillRect(this.x + offsetX - 2, this.y + offsetY - 2, this.width + 4, this.height + 4);

		}
		if (visible) {
			if (colorOfFill != null) {
				g.setColor(this.colorOfFill);
				g.fillRect(x + offsetX, y + offsetY, this.width, this.height);
			}

			if (colorOfBorder != null) {
				g.setColor(colorOfBorder);
				g.drawRect(x + offsetX, y + offsetY, width, height);
			}

			g.setColor(colorFont);
			if (boundRec == null) {
				int ptSize = 1;
				String fontName = "SansSerif";
				font = new Font(fontName, Font.PLAIN, ptSize);
				int strLen = str.length();
				// If even size 2 does not fit, this default keeps the baseline near the bottom and
				// the font stays at size 1.
				stringDrawYOffset = this.height - 1;
				// Tries sizes 2 to 101, keeping the last one strictly smaller than the box in both
				// width and height, and stops at the first that does not fit.
				for (int i = 0; i < 100; i++) {
					ptSize++;
					Font ft = new Font(fontName, Font.PLAIN, ptSize);
					g.setFont(ft);
					FontMetrics met = g.getFontMetrics();
					char[] strC = str.toCharArray();
					int h = met.getHeight();
					int w = met.charsWidth(strC, 0, strLen);
					boundRec = new Rectangle(w, h);
					if (height > boundRec.height && width > boundRec.width) {
						font = ft;
						// Centers the text vertically: with height 50 and font height 20 the
						// offset is 50 - 15 - 1 = 34.
						stringDrawYOffset = this.height - (this.height - h) / 2 - 1;
					} else {
						break;
					}
				}
			}
			g.setFont(font);
			// The text is inset 3 pixels from the left edge of the box.
			g.drawString(str, x + offsetX + 3, y + offsetY + stringDrawYOffset);
		}

	}

	public void setSize(int w, int h) {
		this.width = w;
		this.height = h;
		this.boundRec = null;
	}

	public String toString() {
		String result = "anime.AnimeRectString[";
		result += "x=" + x;
		result += ",y=" + y;
		result += ",selected=" + selected;
		result += ",visible=" + visible;

		result += ",width=" + width;
		result += ",height=" + height;
		result += ",str=" + str.toString();
		result += ",colorOfBorder=" + (colorOfBorder != null  ? colorOfBorder.toString():"null");
		result += ",colorOfFill=" + (colorOfFill != null ? colorOfFill.toString():"null");
		result += ",font=" + (font != null ? font.toString():"null");

		result += "]";
		return result;
	}
}
