/*
 * Shows text lines in one shared read-only window, which is created on the first println and made
 * again after it is closed.
 */
package all;

import java.awt.Frame;
import java.awt.TextArea;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//エラーの行を並べて表示する窓
public class MessageFrame extends Frame {

	public TextArea text = new TextArea("", 8, 40, TextArea.SCROLLBARS_VERTICAL_ONLY);
	static private MessageFrame my;

	public MessageFrame() {
		super("Message");
		text.setEditable(false);
		add(text);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Clearing the shared reference makes the next println build a new window instead
				// of writing to the disposed one.
				my = null;
				dispose();
			}
		});
	}

	public static void println(String arg) {
		if (my == null) {
			my = new MessageFrame();
			my.pack();
		}
		my.text.append(arg + "\n");
		my.setVisible(true);
	}
}
