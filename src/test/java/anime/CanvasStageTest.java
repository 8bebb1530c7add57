/*
 * Tests CanvasStage, with the test itself as the stage interface counting initStage and stepStage
 * calls. The first paint creates the buffer image and starts the step thread. Stopping halts the
 * steps, restarting resumes them without a second init, and a given buffer type and size are used.
 */
package anime;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

//ステージ：二重バッファの描画とステップのスレッド
class CanvasStageTest implements AnimeStageInterface {
  int init回数, step回数;
  Frame frame = new Frame();

  public void initStage() {
    init回数++;
  }

  public void stepStage() {
    step回数++;
  }

  @AfterEach
  void 閉じる() {
    frame.dispose();
  }

  CanvasStage 載せる(int type) {
    CanvasStage c = new CanvasStage();
    c.BufferedType = type;
    c.stage.setAnimeStageInterface(this);
    frame.add(c);
    frame.pack();
    return c;
  }

  static void 待つ(java.util.function.BooleanSupplier ok) throws InterruptedException {
    // Polls up to 100 times at 20 ms and then asserts, so a thread that never gets there fails
    // with a plain assertion.
    for (int i = 0; i < 100 && !ok.getAsBoolean(); i++) Thread.sleep(20);
    assertTrue(ok.getAsBoolean());
  }

  @Test
  void 最初の描画でスレッドが始まりリストを白地に描く() throws Exception {
    CanvasStage c = 載せる(0);
    AnimeList list = AnimeListTest.線(Color.red, null, false, 10, 10, 100, 10);
    c.stage.pointList.append(list);
    assertFalse(c.stage.hasImage());
    BufferedImage screen = new BufferedImage(CanvasStage.WIDTH, CanvasStage.HEIGHT, BufferedImage.TYPE_INT_RGB);
    c.paint(screen.getGraphics());
    assertTrue(c.stage.hasImage());
    assertEquals(CanvasStage.WIDTH, c.stage.m_image.getWidth(null));
    待つ(() -> step回数 >= 3);
    c.stageThreadStop();
    // Waits for any step in flight to end, then checks that no step runs during another 150 ms.
    Thread.sleep(100);
    int steps = step回数;
    Thread.sleep(150);
    assertEquals(steps, step回数);
    assertEquals(1, init回数);
    c.paint(screen.getGraphics());
    // After the stop, paint still copies the buffer: white ground at (50,50) and the red line
    // along y 10.
    assertEquals(Color.white.getRGB(), screen.getRGB(50, 50));
    assertEquals(Color.red.getRGB(), screen.getRGB(50, 10));

    c.setCycle(10);
    c.stageThreadRestart(10);
    待つ(() -> step回数 >= steps + 5);
    c.stageThreadStop();
    assertEquals(10, c.stage.paintCycle);
    assertEquals(1, init回数);
  }

  @Test
  void 型を指定するとその型の画像を使い大きさを変える() {
    frame.setLayout(null);  //窓の配置が後から大きさを戻さないように
    CanvasStage c = 載せる(BufferedImage.TYPE_INT_ARGB);
    c.setSize(150, 90);  //最初の描画の前
    c.paint(new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB).getGraphics());
    c.stageThreadStop();
    // A non-zero BufferedType chooses the image type, here ARGB, and a later setSize rebuilds the
    // image at 120 by 80.
    assertEquals(BufferedImage.TYPE_INT_ARGB, ((BufferedImage) c.stage.m_image).getType());
    assertEquals(150, c.stage.m_image.getWidth(null));
    c.setSize(120, 80);
    assertEquals(120, c.stage.m_image.getWidth(null));
    assertEquals(80, c.stage.m_image.getHeight(null));
  }
}
