/*
 * Runs a background loop that calls step every paintCycle milliseconds. step advances the optional
 * interface and the point list, redraws them onto an off-screen image and asks the canvas to
 * repaint. paint only copies that image, so nothing appears until changeSize has made one.
 */
package anime;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;

//CanvasStageの裏画面とステップのスレッド
public class AnimeStage implements Runnable {
	public int paintCycle = 50;	//ステップの間隔(ms)
	public AnimeList pointList = new AnimeList();	//描画するリスト
	CanvasStage m_canvas;
	Image m_image;	//裏画面
	Thread m_thread;
	AnimeStageInterface m_interface;
	boolean m_初期化済 = false;

	public AnimeStage(CanvasStage canvas) {
		m_canvas = canvas;
	}

	public void setAnimeStageInterface(AnimeStageInterface i) {
		m_interface = i;
	}

	public boolean hasImage() {
		return m_image != null;
	}

	public void changeSize(int w, int h) {
		m_image = m_canvas.createImage(w, h);
	}

	public void changeSize(int w, int h, int type) {
		m_image = new BufferedImage(w, h, type);
	}

	public void paint(Graphics g) {
		if (m_image != null)
			g.drawImage(m_image, 0, 0, m_canvas);
	}

	public void actionStart(int ms_cycle) {
		paintCycle = ms_cycle;
		m_thread = new Thread(this);
		m_thread.start();
	}

	public void actionStop() {
		// run checks m_thread against its own thread on each pass, so clearing it ends the loop
		// after the current sleep.
		m_thread = null;
	}

	public void run() {
		Thread me = Thread.currentThread();
		while (m_thread == me) {
			step();
			try {
				Thread.sleep(paintCycle);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	//1ステップ：計算、アニメ、裏画面へ描画、表示
	synchronized void step() {
		if (m_interface != null) {
			// initStage runs once, before the first stepStage; the flag is set only while an
			// interface is present.
			if (!m_初期化済)
				m_interface.initStage();
			m_初期化済 = true;
			m_interface.stepStage();
		}
		pointList.action();
		Image img = m_image;
		if (img != null) {
			Graphics g = img.getGraphics();
			g.setColor(Color.white);
			// Clearing to white first keeps the previous frame from showing through.
			g.fillRect(0, 0, img.getWidth(null), img.getHeight(null));
			pointList.draw(g, 0, 0);
			g.dispose();
		}
		m_canvas.repaint();
	}
}
