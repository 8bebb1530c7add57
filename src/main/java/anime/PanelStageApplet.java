/*
 * Places a CanvasStage in the panel and records mouse events in public flags and coordinates,
 * which other code polls and resets. pointList is the same list object that the stage animates.
 */
package anime;

import java.awt.BorderLayout;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

//CanvasStageを載せ、マウスの動きをフィールドに残すパネル
public class PanelStageApplet extends Panel implements MouseListener, MouseMotionListener {
	public CanvasStage canvasStage = new CanvasStage();
	public AnimeList pointList = canvasStage.stage.pointList;

	//マウスの状態 (使う側が読んでfalseに戻す)
	public boolean pressed, released, dragged, mouse;
	public int pressed_X, pressed_Y, pressed_M;
	public int dragged_X, dragged_Y;
	public int mouse_X, mouse_Y;

	public PanelStageApplet() {
		setLayout(new BorderLayout());
		add(canvasStage, BorderLayout.CENTER);
		canvasStage.addMouseListener(this);
		canvasStage.addMouseMotionListener(this);
	}

	public void mousePressed(MouseEvent e) {
		pressed_X = e.getX();
		pressed_Y = e.getY();
		// pressed_M keeps the modifier bits, such as which button was pressed.
		pressed_M = e.getModifiers();
		pressed = true;
	}

	public void mouseReleased(MouseEvent e) {
		// Releasing ends any drag, so dragged stays true only from a drag until the button is
		// released.
		dragged = false;
		released = true;
	}

	public void mouseDragged(MouseEvent e) {
		dragged_X = e.getX();
		dragged_Y = e.getY();
		dragged = true;
	}

	public void mouseMoved(MouseEvent e) {
		mouse_X = e.getX();
		mouse_Y = e.getY();
		mouse = true;
	}

	public void mouseClicked(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}
}
