/*
 * An AWT canvas that hands its painting to an AnimeStage it owns. The first paint, while the stage
 * has no image, sizes the stage image to the canvas and starts the stage's action cycle at 50 ms.
 * Later resizes change the stage image only once it exists. update calls paint directly, which
 * skips the default background clear.
 */
package anime;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

public class CanvasStage extends Canvas {
	public static int HEIGHT = 330;
	public static int WIDTH = 440;
	public AnimeStage stage;
	public  int BufferedType;

	public static Color s_選択時の色 = new Color(255, 255, 0);

	public AnimeList myClip = new AnimeList();

	public CanvasStage() {
		BufferedType = 1;
		// The final value 0 selects the two-argument changeSize in setSize and paintInit.
		BufferedType = 0;
		stage = new AnimeStage(this);
		this.setSize(new Dimension(WIDTH, HEIGHT));

	}

	public void update(Graphics g) {
		paint(g);
	}

	public void setSize(int w, int h) {
		super.setSize(w, h);

		// Before the first paint there is no image to resize; paintInit sizes it then.
		if (stage != null && stage.hasImage()) {
			if (BufferedType != 0) {
				stage.changeSize(w, h, BufferedType);
			} else {
				stage.changeSize(w, h);
			}
		}
	}

	public void setCycle(int cyc) {
		stage.paintCycle = cyc;
	}

	private void paintInit() {
		if (BufferedType != 0) {
			stage.changeSize(getWidth(), getHeight(), BufferedType);
		} else {
			stage.changeSize(getWidth(), getHeight());
		}

		this.stageThreadRestart(50);

	}

	public void paint(Graphics g) {
		if (stage.hasImage() == false) {
			this.paintInit();

		}
		stage.paint(g);
	}

	public void stageThreadRestart(int ms_cycle) {
		stage.actionStart(ms_cycle);
	}

	public void stageThreadStop() {
		stage.actionStop();
	}
}
