/*
 * Shows a small AWT window with five text labels and an Ok button, and every call to print reuses
 * one shared static instance. print splits the text on newlines and puts one line in each label in
 * order, so text after the fifth line is not shown. The positioned overload then moves the window
 * relative to a component's place on screen. Pressing Ok or closing the window disposes it and
 * clears the shared instance, so the next print builds a new window. input opens a modal dialog
 * that stores its result in m_InputText before returning.
 */
package all;

import java.awt.Button;
import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public class MessageBox extends Frame implements WindowListener,
		ActionListener {

	private Label[] lbl = new Label[5];
	public Button okBtn = new Button("Ok");
	public Font font;
	/**
	 * Null until the first print, and null again after Ok or close clears it.
	 */
	static private MessageBox my;
	private static int width = 240;
	private static int height = 180;
	Panel panel;
	public String m_InputText = "";

	public MessageBox() {
		panel = new Panel();

		for (int i = 0; i < lbl.length; i++) {
			lbl[i] = new Label("");
			panel.add(lbl[i]);
		}
		panel.add(okBtn);
		add(panel);
		addWindowListener(this);
		okBtn.addActionListener(this);
	}

	public void init() {
		font = new Font("Serif", Font.PLAIN, 15);

		if (font != null) {
			panel.setFont(font);
		}

	}

	public static void print(String arg) {
		if (my == null) {
			my = new MessageBox();
			my.show();
			my.pack();
			my.setSize(width, height);
		} else {
			my.show();
			my.setSize(width, height);
		}
		String cr = "\n";
		int start = 0;
		// For "a\nb", label 0 gets "a" and label 1 gets "b". Once no newline remains, start jumps
		// to the end of the text, so labels 2 to 4 get empty strings.
		int end = arg.indexOf(cr, 0);
		for (int i = 0; i < my.lbl.length; i++) {
			if (end == -1) {
				my.lbl[i].setText(arg.substring(start));
				start = arg.length(); // 残りのラベルは空にする
			} else {
				my.lbl[i].setText(arg.substring(start, end));
				start = end + cr.length();
				end = arg.indexOf(cr, start);
			}
		}
		// Lays the panel out again so each label takes the size of its new text.
		my.validate();

	}

	public static void print(Component c, String arg, int xOffset, int yOffset) {
		print(arg);
		// AWT throws IllegalComponentStateException here if c is not showing on screen.
		Point p = c.getLocationOnScreen();

		my.setLocation(p.x + xOffset, p.y + yOffset);

	}

	public void actionPerformed(ActionEvent e) {
		if (my != null) {
			my = null;
		}
		this.dispose();
	}

	public void windowOpened(WindowEvent e) {
	}

	public void windowClosed(WindowEvent e) {
	}

	public void windowClosing(WindowEvent e) {
		if (my != null) {
			my = null;
		}
		this.dispose();
	}

	public void windowIconified(WindowEvent e) {
	}

	public void windowDeiconified(WindowEvent e) {
	}

	public void windowActivated(WindowEvent e) {
	}

	public void windowDeactivated(WindowEvent e) {
	}

	public String input(String inputLabelText, String defaultText) {
		MessageInputDialog id = new MessageInputDialog(this,
				inputLabelText, defaultText, 0, 0, 100, 100, 20,
				1);

		// The dialog is modal, so show blocks until its OK handler has stored the text and
		// disposed it.
		id.show();
		return this.m_InputText;
	}

}
