/*
 * Drives the LogicApplet window end to end. main opens the frame, the stage thread is stopped so
 * that each test advances steps itself with stepStage, and mouse events go straight to
 * canvasStage. Helpers place circuits through the right-click menu, toggle sources, and wire an
 * input to an output with two clicks. The tests then check placement, colours, computed values,
 * dragging, deletion, rewiring, probes and warnings.
 */
package logic;

import static org.junit.jupiter.api.Assertions.*;

import all.MessageBox;
import anime.AnimeBPoint;
import anime.AnimeBPointBegin;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Label;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

//窓：マウスの事件をキャンバスに送り、ステージの1ステップ(stepStage)を進める
class LogicAppletTest {
  LogicAppletFrame frame;
  LogicApplet applet;

  static void 待つ(java.util.function.BooleanSupplier ok) throws InterruptedException {
    for (int i = 0; i < 100 && !ok.getAsBoolean(); i++) Thread.sleep(50);
    assertTrue(ok.getAsBoolean());
  }

  static LogicAppletFrame 窓() {
    for (Frame f : Frame.getFrames())
      if (f instanceof LogicAppletFrame && f.isShowing()) return (LogicAppletFrame) f;
    return null;
  }

  @BeforeEach
  void 開く() throws Exception {
    LogicApplet.main(new String[0]);
    待つ(() -> 窓() != null);
    frame = 窓();
    applet = (LogicApplet) frame.getComponent(0);
    // Waiting for probs[4] makes sure the fifth probe exists before any test reads the probes.
    待つ(() -> applet.probs[4] != null);
    //ステージのスレッドを止め、ステップはテストが進める
    applet.canvasStage.stageThreadStop();
    // Lets a step that is already running finish before the test takes over stepping.
    Thread.sleep(150);
  }

  @AfterEach
  void 閉じる() {
    for (Frame f : Frame.getFrames()) f.dispose();
  }

  void 送る(int id, int x, int y, int button) {
    applet.canvasStage.dispatchEvent(new MouseEvent(applet.canvasStage, id, 0, 0, x, y, 1, false, button));
  }

  //押して離して1ステップ
  void クリック(int x, int y, int button) {
    送る(MouseEvent.MOUSE_PRESSED, x, y, button);
    送る(MouseEvent.MOUSE_RELEASED, x, y, button);
    applet.stepStage();
  }

  String[] メニュー(int x, int y) {
    クリック(x, y, MouseEvent.BUTTON3);
    String[] items = new String[applet.popup.getItemCount()];
    for (int i = 0; i < items.length; i++) items[i] = applet.popup.getItem(i).getLabel();
    return items;
  }

  void 選ぶ(MenuItem item) {
    applet.actionPerformed(new ActionEvent(item, ActionEvent.ACTION_PERFORMED, item.getLabel()));
  }

  回路 置く(MenuItem item, int x, int y) {
    メニュー(x, y);
    選ぶ(item);
    // New circuits go at the end of 使用回路, so the last entry is the one just placed.
    return applet.m_全回路.使用回路[applet.m_全回路.使用回路.length - 1];
  }

  回路 信号源(int x, int y, boolean v) {
    回路 s = 置く(applet.mnuAddSG, x, y);
    if (v) {
      // The source's own menu appears only when the click falls inside it, hence 5 pixels in from
      // where it was placed.
      メニュー(x + 5, y + 5);
      選ぶ(applet.mnuChangeSG);
    }
    return s;
  }

  //端子の画面上の中心
  static int[] 中心(回路 c, 端子 t) {
    // Adds the circuit's origin to the terminal's local rectangle, plus 4 to reach the middle of
    // the terminal.
    return new int[] {c.pointList.x + t.rect.x + 4, c.pointList.y + t.rect.y + 4};
  }

  //入力端子から出力端子へ配線
  void 配線(回路 to, int in, 回路 from) {
    int[] a = 中心(to, to.入力[in]);
    int[] b = 中心(from, from.出力[0]);
    // Clicking the input starts a wire and clicking the output ends it, and each click runs one
    // step.
    クリック(a[0], a[1], MouseEvent.BUTTON1);
    クリック(b[0], b[1], MouseEvent.BUTTON1);
  }

  @Test
  void 起動するとステージと5本のプローブが出る() {
    assertEquals(640, applet.canvasStage.getWidth());
    assertEquals(550, applet.canvasStage.getHeight());
    BufferedImage img = new BufferedImage(640, 550, BufferedImage.TYPE_INT_RGB);
    applet.canvasStage.paint(img.getGraphics());
    assertEquals(Color.white.getRGB(), img.getRGB(320, 300));
    // Each probe is a strip 20 high, stacked down from y 0, with a black trace at mid-height.
    for (int i = 0; i < 5; i++) {
      assertEquals(20 * i, applet.probs[i].getBounds().y);
      assertEquals(20, applet.probs[i].getBounds().height);
      assertEquals(Color.black.getRGB(), img.getRGB(320, 20 * i + 10));
    }
    assertEquals(50, applet.canvasStage.stage.paintCycle);
  }

  @Test
  void 空いた所の右クリックでNANDを置く() {
    // On empty space the menu offers only placing a NAND or a source, and the NAND lands at the
    // click's x.
    assertArrayEquals(new String[] {"NAND回路配置", "信号源配置"}, メニュー(200, 200));
    選ぶ(applet.mnuAddNAND);
    回路 nand = applet.m_全回路.使用回路[0];
    assertEquals(NAND.class, nand.getClass());
    assertEquals(200, nand.pointList.x);
    assertEquals(2, nand.入力.length);
    assertTrue(nand.入力[0].rect.x < nand.出力[0].rect.x);
    assertEquals(Color.white, nand.入力[1].rect.colorOfFill);
    assertTrue(applet.m_全回路.pointList.hasAnime(nand.pointList));
  }

  @Test
  void 信号源を置いて出力を反転する() {
    回路 s = 置く(applet.mnuAddSG, 100, 150);
    信号源Anime a = (信号源Anime) s.pointList;
    assertEquals("0", a.rect.str);
    // On a source the menu switches to toggle and delete. One toggle shows 1 on red, and a second
    // shows 0 on blue.
    assertArrayEquals(new String[] {"出力反転", "削除"}, メニュー(105, 155));
    選ぶ(applet.mnuChangeSG);
    assertTrue(s.出力[0].getValue());
    assertEquals("1", a.rect.str);
    assertEquals(Color.red, a.rect.colorOfFill);
    選ぶ(applet.mnuChangeSG);
    assertEquals("0", a.rect.str);
    assertEquals(Color.blue, a.rect.colorOfFill);
  }

  @Test
  void 配線すると値の色で描きNANDを計算する() {
    回路 s1 = 信号源(100, 150, true);
    回路 s2 = 信号源(100, 250, true);
    回路 nand = 置く(applet.mnuAddNAND, 200, 200);
    int[] a = 中心(nand, nand.入力[0]);
    クリック(a[0], a[1], MouseEvent.BUTTON1);
    AnimeBPointBegin 線 = applet.m_結線Start;
    // A wire being drawn is green, and on the next step its second point follows the mouse, here
    // to x 150.
    assertEquals(new Color(0, 255, 0), 線.lineColor);
    送る(MouseEvent.MOUSE_MOVED, 150, 170, MouseEvent.NOBUTTON);
    applet.stepStage();
    assertEquals(150, ((AnimeBPoint) 線.toNext.toNext).x);
    int[] b = 中心(s1, s1.出力[0]);
    クリック(b[0], b[1], MouseEvent.BUTTON1);
    配線(nand, 1, s2);
    回路 nand2 = 置く(applet.mnuAddNAND, 400, 300);
    配線(nand2, 0, nand);
    配線(nand2, 1, nand);
    // After one step the wires take their source's colour, red for 1 and blue for 0. Both sources
    // are 1, so nand gives 0 and its wires to nand2 turn blue.
    applet.stepStage();
    assertEquals(Color.red, nand.入力[0].m_接続線.lineColor);
    assertEquals(Color.red, nand.入力[1].m_接続線.lineColor);
    assertFalse(nand.出力[0].getValue());
    assertEquals(Color.blue, nand2.入力[0].m_接続線.lineColor);
    assertEquals(Color.blue, nand2.入力[1].m_接続線.lineColor);
    // Ending the wire on s1's output pins its second point at the centre of that terminal.
    assertEquals(b[0], ((AnimeBPoint) 線.toNext.toNext).x);

    メニュー(105, 155);
    選ぶ(applet.mnuChangeSG);
    applet.stepStage();
    // Toggling s1 to 0 makes nand 1, so nand2 sees two 1s and gives 0.
    assertTrue(nand.出力[0].getValue());
    assertEquals(Color.red, nand2.入力[0].m_接続線.lineColor);
    assertFalse(nand2.出力[0].getValue());
  }

  @Test
  void ドラッグで回路と配線の端が動く() {
    回路 s = 信号源(100, 150, false);
    回路 nand = 置く(applet.mnuAddNAND, 200, 200);
    配線(nand, 0, s);
    // Pressing at (240,230) inside nand and dragging by (50,100) moves its origin from (200,200)
    // to (250,300), and the wire start follows the input terminal.
    送る(MouseEvent.MOUSE_PRESSED, 240, 230, MouseEvent.BUTTON1);
    applet.stepStage();
    送る(MouseEvent.MOUSE_DRAGGED, 290, 330, MouseEvent.NOBUTTON);
    applet.stepStage();
    assertEquals(250, nand.pointList.x);
    assertEquals(300, nand.pointList.y);
    AnimeBPoint 始点 = (AnimeBPoint) nand.入力[0].m_接続線.toNext;
    assertArrayEquals(中心(nand, nand.入力[0]), new int[] {始点.x, 始点.y});
    送る(MouseEvent.MOUSE_RELEASED, 290, 330, MouseEvent.BUTTON1);
    applet.stepStage();
    assertNull(applet.m_選択中);
    assertFalse(applet.dragged);
  }

  @Test
  void 削除で回路とその配線が消える() {
    回路 s = 信号源(100, 150, false);
    回路 nand = 置く(applet.mnuAddNAND, 200, 200);
    回路 nand2 = 置く(applet.mnuAddNAND, 400, 300);
    配線(nand, 0, s);
    配線(nand2, 0, nand);
    配線(nand2, 1, nand);
    AnimeBPointBegin 入る線 = nand.入力[0].m_接続線;
    AnimeBPointBegin 出る線 = nand2.入力[1].m_接続線;
    // On a NAND the menu offers only delete.
    assertArrayEquals(new String[] {"削除"}, メニュー(240, 230));
    選ぶ(applet.mnuDelete);
    // Deleting nand removes it from 使用回路 and its outline, removes the wire into it and the wires
    // it fed, and unhooks the terminals at both ends.
    assertArrayEquals(new 回路[] {s, nand2}, applet.m_全回路.使用回路);
    assertFalse(applet.m_全回路.pointList.hasAnime(nand.pointList));
    assertFalse(applet.pointList.hasAnime(入る線));
    assertFalse(applet.pointList.hasAnime(出る線));
    assertTrue(s.出力[0].m_接続点.isEmpty());
    assertNull(nand2.入力[0].接続点);
    assertNull(nand2.入力[1].m_接続線);
  }

  @Test
  void つなぎ直すと前の配線が消える() {
    回路 s1 = 信号源(100, 150, false);
    回路 s2 = 信号源(100, 250, true);
    回路 nand = 置く(applet.mnuAddNAND, 200, 200);
    配線(nand, 0, s1);
    AnimeBPointBegin 前 = nand.入力[0].m_接続線;
    配線(nand, 0, s2);
    // Rewiring an input disconnects first, so the old wire and s1's joint go away and each end
    // keeps a single joint.
    assertFalse(applet.pointList.hasAnime(前));
    assertTrue(s1.出力[0].m_接続点.isEmpty());
    assertEquals(1, s2.出力[0].m_接続点.size());
    assertEquals(1, nand.入力[0].m_接続点.size());
    assertSame(s2.出力[0], nand.入力[0].接続点);
  }

  @Test
  void プローブは入力端子の値を描く() {
    回路 s = 信号源(100, 150, true);
    回路 nand = 置く(applet.mnuAddNAND, 200, 200);
    int[] a = 中心(nand, nand.入力[0]);
    クリック(a[0], a[1], MouseEvent.BUTTON1);
    // A click on probe strip 2 (y 40 to 60) while a wire is pending attaches that probe to the
    // wire's input terminal.
    クリック(300, 50, MouseEvent.BUTTON1);
    assertSame(nand.入力[0], applet.probs[2].m_端子);
    配線(nand, 0, s);
    配線(nand, 1, s);
    for (int i = 0; i < 3; i++) applet.stepStage();
    ProbesAnime p = applet.probs[2];
    // After three steps the newest point is at the high level of the input, which is 1.
    assertEquals(ProbesAnime.m_HiLevel, p.pFirst.y);
    AnimeBPoint 前 = (AnimeBPoint) p.pEnd.toPrev;  //前の低い値が左へ流れる
    assertEquals(ProbesAnime.m_lowLevel, 前.y);
    assertTrue(前.x < p.pFirst.x);
  }

  static String 文字(Container c) {
    // Joins the label texts with no separator, unlike the helper in MessageBoxTest.
    String s = "";
    for (Component k : c.getComponents())
      s += k instanceof Label ? ((Label) k).getText() : k instanceof Container ? 文字((Container) k) : "";
    return s;
  }

  @Test
  void 出力端子以外で終えた配線と未接続入力を知らせる() throws Exception {
    回路 nand = 置く(applet.mnuAddNAND, 200, 200);
    // A step with unconnected inputs writes the warning into probe 0 and leaves nand's output
    // false.
    applet.stepStage();
    assertEquals("未接続入力があります。", applet.probs[0].m_RectStr.str);
    assertFalse(nand.出力[0].getValue());
    int[] a = 中心(nand, nand.入力[0]);
    クリック(a[0], a[1], MouseEvent.BUTTON1);
    AnimeBPointBegin 線 = applet.m_結線Start;
    // Ending a wire on empty space drops it, clears m_結線Start and opens a MessageBox asking for an
    // output terminal.
    クリック(500, 400, MouseEvent.BUTTON1);
    assertFalse(applet.pointList.hasAnime(線));
    assertNull(applet.m_結線Start);
    MessageBox box = null;
    for (Frame f : Frame.getFrames())
      if (f instanceof MessageBox && f.isShowing()) box = (MessageBox) f;
    assertEquals("出力端子をクリックください。", 文字(box));
  }
}
