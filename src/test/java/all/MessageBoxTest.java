/*
 * Tests the message windows by finding showing AWT windows by class and reading their Label texts.
 * print shows the first five lines and reuses a box that is already open. input blocks until a
 * helper thread fills in and confirms the dialog, and MessageFrame.println appends lines.
 */
package all;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Window;
import java.awt.event.ActionEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

//メッセージの窓：MessageBox.print、input、MessageFrame.println
class MessageBoxTest {

  @AfterEach
  void 閉じる() {
    // Every window is disposed after each test, so 探す never finds a box left open by an earlier
    // test.
    for (Window w : Window.getWindows()) w.dispose();
  }

  static <T> T 探す(Class<T> type) {
    for (Window w : Window.getWindows())
      if (type.isInstance(w) && w.isShowing()) return type.cast(w);
    return null;
  }

  static String ラベル(Container c) {
    // Walks nested containers depth first and adds each label's text plus a bar, so empty labels
    // still show up as bars.
    String s = "";
    for (Component k : c.getComponents())
      s += k instanceof Label ? ((Label) k).getText() + "|" : k instanceof Container ? ラベル((Container) k) : "";
    return s;
  }

  @Test
  void printは5行までをOkボタン付きで出す() {
    MessageBox.print("1\n2\n3\n4\n5\n6");
    MessageBox box = 探す(MessageBox.class);
    assertEquals("1|2|3|4|5|", ラベル(box));

    //開いたままの箱に短い文を出すと、前の文の行は残らない
    Frame f = new Frame();
    f.setBounds(100, 50, 200, 100);
    f.setVisible(true);
    MessageBox.print(f, "横", 30, 40);
    assertSame(box, 探す(MessageBox.class));
    // The reused box keeps its five labels and only the first gets text, which is why four empty
    // bars follow.
    assertEquals("横|||||", ラベル(box));
    assertEquals(f.getLocationOnScreen().x + 30, box.getLocation().x);
    assertEquals(f.getLocationOnScreen().y + 40, box.getLocation().y);
    box.okBtn.dispatchEvent(new ActionEvent(box.okBtn, ActionEvent.ACTION_PERFORMED, "Ok"));
    assertNull(探す(MessageBox.class));
  }

  @Test
  void inputは入力された行を返す() throws Exception {
    MessageBox box = new MessageBox();
    Thread answer = new Thread(() -> {
      try {
        MessageInputDialog d = null;
        // Polls up to 100 times at 50 ms, because input blocks the test thread until the dialog is
        // answered.
        for (int i = 0; i < 100 && d == null; i++) {
          Thread.sleep(50);
          d = 探す(MessageInputDialog.class);
        }
        assertEquals("名前", d.getTitle());
        assertEquals("既定", d.text1.getText());
        d.text1.setText("入力");
        d.btnOk.dispatchEvent(new ActionEvent(d.btnOk, ActionEvent.ACTION_PERFORMED, "OK"));
      } catch (InterruptedException e) {
      }
    });
    answer.start();
    assertEquals("入力", box.input("名前", "既定"));
    answer.join();
  }

  @Test
  void MessageFrameは受けた行を並べる() {
    MessageFrame.println("回路.do回路削除 Error");
    MessageFrame.println("二行目");
    MessageFrame f = 探す(MessageFrame.class);
    assertEquals("回路.do回路削除 Error\n二行目\n", f.text.getText());
  }
}
