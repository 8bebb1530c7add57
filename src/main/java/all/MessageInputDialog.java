/*
 * A modal dialog owned by a MessageBox that shows a text field holding the default text, with an
 * OK button below it. On OK it copies the field's text into the owner's m_InputText and closes, so
 * the blocked input call can return that text.
 */
package all;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MessageInputDialog extends Dialog implements ActionListener {
	MessageBox m_親フレーム;

	TextField text1;

	TextArea textN;

	Button btnOk = new Button("OK");

	public MessageInputDialog(MessageBox owner, String title, String defaultText,
			int x, int y, int width, int height, int cols, int inputType) {
		super(owner, title, true);
		this.m_親フレーム = owner;

		if (inputType == 1) {
			text1 = new TextField(defaultText, cols);
			add(text1, BorderLayout.CENTER);
			
		}
		add(btnOk, BorderLayout.SOUTH);
		btnOk.addActionListener(this);
		pack();
		
	}

	public void actionPerformed(ActionEvent e) {
		m_親フレーム.m_InputText = text1.getText();
		dispose();
	}

}
