/*
 * Tests the gates built on an AnimeList stage. Each gate must have the expected terminal counts,
 * with every terminal centred on a plain outline point and drawn in its list. A parent 回路 computes
 * the added gates through action2 and reports unconnected inputs, and ClockGenerator toggles by
 * its cycle.
 */
package logic;

import static org.junit.jupiter.api.Assertions.*;

import anime.AnimeBPoint;
import anime.AnimeList;

import org.junit.jupiter.api.Test;

//ゲートライブラリ(アニメモード)：AnimeListコンストラクタ、do回路追加、action2
class AnimeGateTest {

  //端子の中心が外形の点の上にあるか
  static boolean 点の上(回路 c, 端子 t) {
    // Only exact AnimeBPoint instances count, so begin and end markers are skipped. A terminal
    // matches when the centre of its rectangle equals the point.
    for (AnimeBPoint p = (AnimeBPoint) c.pointList.points.firstNode; p != null; p = (AnimeBPoint) p.toNext)
      if (p.getClass() == AnimeBPoint.class && p.x == t.rect.x + t.rect.width / 2 && p.y == t.rect.y + t.rect.height / 2)
        return true;
    return false;
  }

  @Test
  void 各ゲートの端子は外形の端子点の上にある() {
    AnimeList stage = new AnimeList();
    回路[] gates = {new AND(stage), new OR(stage), new NOR(stage), new NOT(stage), new NAND(stage),
        new XOR(stage), new Binder(stage), new ClockGenerator(stage), new DTypeFF(stage), new JKFF(stage),
        new RSMasterSlaveFF(stage), new 信号源(stage)};
    int[] 入力数 = {2, 2, 2, 1, 2, 2, 1, 0, 2, 3, 3, 0};
    int[] 出力数 = {1, 1, 1, 1, 1, 1, 1, 1, 2, 2, 2, 1};
    for (int g = 0; g < gates.length; g++) {
      回路 c = gates[g];
      String n = c.getClass().getSimpleName();
      assertEquals(入力数[g], c.入力.length, n);
      assertEquals(出力数[g], c.出力.length, n);
      for (端子 t : c.入力) {
        assertTrue(点の上(c, t), n);
        assertTrue(c.pointList.hasAnime(t.rect), n);
      }
      for (端子 t : c.出力) {
        assertTrue(点の上(c, t), n);
        assertTrue(c.pointList.hasAnime(t.rect), n);
      }
    }
    //NANDの出力はANDと同じ(81,33)、入力は(18,25)と(18,43)
    assertEquals(77, gates[4].出力[0].rect.x);
    // Like the output x of 81-4=77, the second input's y is 43-4=39, which is a half size of 4.
    assertEquals(39, gates[4].入力[1].rect.y);
  }

  @Test
  void ステージに加えた回路をaction2で計算する() {
    AnimeList stage = new AnimeList();
    回路 全回路 = new 回路(stage);
    信号源 a = new 信号源(stage);
    信号源 b = new 信号源(stage);
    XOR xor = new XOR(stage);
    NOR nor = new NOR(stage);
    全回路.do回路追加(a);
    全回路.do回路追加(b);
    全回路.do回路追加(xor);
    全回路.do回路追加(nor);
    assertTrue(全回路.pointList.hasAnime(xor.pointList));
    xor.入力[0].connect(a.出力[0]);
    xor.入力[1].connect(b.出力[0]);
    nor.入力[0].connect(xor.出力[0]);
    ProbesAnime probe = new ProbesAnime(0, 0, 100, 20, 0);
    // nor's second input is still open, so action2 returns false and writes the warning into the
    // probe's text.
    assertFalse(全回路.action2(probe.m_RectStr));
    assertEquals("未接続入力があります。", probe.m_RectStr.str);
    nor.入力[1].connect(b.出力[0]);
    // change toggles a source, so a is 1 and b is 0: xor gives 1, and nor of (1,0) gives 0.
    a.change();
    assertTrue(全回路.action2(probe.m_RectStr));
    assertEquals("", probe.m_RectStr.str);
    assertTrue(xor.出力[0].getValue());
    assertFalse(nor.出力[0].getValue());
    b.change();
    全回路.action2(probe.m_RectStr);
    assertFalse(xor.出力[0].getValue());
  }

  @Test
  void ClockGeneratorはcycleステップごとに反転する() {
    ClockGenerator ck = new ClockGenerator(new AnimeList());
    ck.down();
    ck.down();
    assertEquals(80, ck.cycle);
    // After two downs from 100 the cycle is 80. Steps 1 to 79 keep the output false, the 80th
    // turns it true, and 80 more turn it false again.
    for (int i = 1; i < 80; i++) ck.action2(null);
    assertFalse(ck.出力[0].getValue());
    ck.action2(null);
    assertTrue(ck.出力[0].getValue());
    for (int i = 0; i < 80; i++) ck.action2(null);
    assertFalse(ck.出力[0].getValue());
    ck.up();
    assertEquals(90, ck.cycle);
    // up adds 10 and down subtracts 10; twenty downs from 90 stop at 10.
    for (int i = 0; i < 20; i++) ck.down();
    assertEquals(10, ck.cycle);
  }
}
