/*
 * Tests the gates without graphics. A parent 回路 holds one 信号源 per gate input followed by the gate,
 * each input is connected to its source, and one parent action computes them. The tests cover
 * truth tables, set-reset and clocked flip-flops, and the printed table, tree and unconnected
 * check.
 */
package logic;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

//ゲートライブラリ(文字モード)：Stringコンストラクタ、connect、putCircuit、action
class TextModeTest {

  //信号源とゲートを親回路に入れ、ゲートの入力を信号源につなぐ
  static 信号源[] 配置(回路 親, 回路 gate) {
    信号源[] src = new 信号源[gate.入力.length];
    for (int i = 0; i < src.length; i++) {
      src[i] = new 信号源("src" + i, false);
      親.putCircuit(i, src[i]);
      gate.入力[i].connect(src[i].出力[0]);
    }
    親.putCircuit(src.length, gate);
    return src;
  }

  //入力を与えて計算し、出力0を返す
  static boolean 出力(回路 gate, boolean... in) {
    // The parent needs in.length+1 slots: one per source, plus the last one for the gate.
    回路 親 = new 回路("親", 0, 0, in.length + 1);
    信号源[] src = 配置(親, gate);
    for (int i = 0; i < in.length; i++) src[i].出力[0].setValue(in[i]);
    親.action();
    return gate.出力[0].getValue();
  }

  @Test
  void 組合せ回路の真理値() {
    // Rows run 00, 01, 10, 11, so each string lists the outputs in that order; NAND's 1110 is 1
    // for everything except 11.
    boolean[][] rows = {{false, false}, {false, true}, {true, false}, {true, true}};
    String nand = "", and = "", or = "", nor = "", xor = "";
    for (boolean[] r : rows) {
      nand += 出力(new NAND("nand", 2), r) ? 1 : 0;
      and += 出力(new AND("and", 2), r) ? 1 : 0;
      or += 出力(new OR("or", 2), r) ? 1 : 0;
      nor += 出力(new NOR("nor", 2), r) ? 1 : 0;
      xor += 出力(new XOR("xor"), r) ? 1 : 0;
    }
    assertEquals("1110", nand);
    assertEquals("0001", and);
    assertEquals("0111", or);
    assertEquals("1000", nor);
    assertEquals("0110", xor);
    assertFalse(出力(new NAND("nand3", 3), true, true, true));
    assertTrue(出力(new NAND("nand3", 3), true, false, true));
    assertTrue(出力(new NOT("not"), false));
    assertTrue(出力(new Binder("binder"), true));
    //n入力のNOTはそれぞれを反転する
    NOT not2 = new NOT("not2", 2);
    出力(not2, true, false);
    assertFalse(not2.出力[0].getValue());
    assertTrue(not2.出力[1].getValue());
    // A three-output source made with true sets its third output as well, not only the first.
    信号源 many = new 信号源("many", 3, true);
    assertTrue(many.出力[2].getValue());
  }

  @Test
  void FlipFlopはセットとリセットを保持する() {
    FlipFlop ff = new FlipFlop("ff");
    回路 親 = new 回路("親", 0, 0, 3);
    信号源[] src = 配置(親, ff);
    // Each row gives input 0, input 1 and the expected Q: a false input 0 sets Q, a false input 1
    // resets it, and both true keep the last value.
    boolean[][] 入力と出力 = {{false, true, true}, {true, true, true}, {true, false, false}, {true, true, false}};
    for (boolean[] r : 入力と出力) {
      src[0].出力[0].setValue(r[0]);
      src[1].出力[0].setValue(r[1]);
      親.action();
      assertEquals(r[2], ff.出力[0].getValue());
      assertEquals(!r[2], ff.出力[1].getValue());
    }
  }

  //クロックを1にしてから0に戻す
  static void クロック(回路 親, 信号源 ck) {
    // A full pulse, high then low, with a parent action after each level.
    ck.出力[0].setValue(true);
    親.action();
    ck.出力[0].setValue(false);
    親.action();
  }

  @Test
  void DTypeFFはクロックの立ち下がりでDを取り込む() {
    DTypeFF ff = new DTypeFF("dff");
    回路 親 = new 回路("親", 0, 0, 3);
    信号源[] src = 配置(親, ff);
    // Input 0 is D and input 1 the clock, following the slot order 配置 gives.
    src[0].出力[0].setValue(true);
    親.action();
    assertFalse(ff.出力[0].getValue());  //クロックなしでは変わらない
    クロック(親, src[1]);
    assertTrue(ff.出力[0].getValue());
    assertFalse(ff.出力[1].getValue());
    src[0].出力[0].setValue(false);
    src[1].出力[0].setValue(true);
    親.action();
    assertTrue(ff.出力[0].getValue());  //クロックが1の間は前の値
    src[1].出力[0].setValue(false);
    親.action();
    assertFalse(ff.出力[0].getValue());
    assertTrue(ff.出力[1].getValue());

    // printData prints each input and then each output as 0 or 1 in fixed columns, with || between
    // the inputs and the outputs.
    assertEquals("|     0   |     0   ||     0   |     1   |\n", 表示(ff::printData));
    ff.alter();
    assertTrue(ff.出力[0].getValue());
    assertFalse(ff.出力[1].getValue());
  }

  @Test
  void JKFFは保持_セット_リセット_反転する() {
    JKFF ff = new JKFF("jk");
    回路 親 = new 回路("親", 0, 0, 4);
    信号源[] src = 配置(親, ff);
    //J, K, クロック後のQ
    boolean[][] rows = {{false, false, false}, {true, false, true}, {false, false, true},
        {false, true, false}, {true, true, true}, {true, true, false}};
    for (boolean[] r : rows) {
      src[0].出力[0].setValue(r[0]);
      src[1].出力[0].setValue(r[1]);
      親.action();
      クロック(親, src[2]);
      assertEquals(r[2], ff.出力[0].getValue(), "J=" + r[0] + " K=" + r[1]);
      assertEquals(!r[2], ff.出力[1].getValue());
    }
    ff.alter();
    assertTrue(ff.出力[0].getValue());
  }

  @Test
  void RSMasterSlaveFFはクロックの立ち下がりでセットとリセットを渡す() {
    RSMasterSlaveFF ff = new RSMasterSlaveFF("rs");
    回路 親 = new 回路("親", 0, 0, 4);
    信号源[] src = 配置(親, ff);
    // Inputs 0, 1 and 2 act as set, reset and clock.
    src[0].出力[0].setValue(true);
    親.action();
    クロック(親, src[2]);
    assertTrue(ff.出力[0].getValue());
    src[0].出力[0].setValue(false);
    src[1].出力[0].setValue(true);
    親.action();
    クロック(親, src[2]);
    assertFalse(ff.出力[0].getValue());
    assertTrue(ff.出力[1].getValue());
  }

  //標準出力に書かれた文字列
  static String 表示(Runnable r) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream old = System.out;
    // System.out is swapped for an in-memory stream and restored in finally, so even a failing
    // print leaves the console output in place.
    System.setOut(new PrintStream(out, true));
    try {
      r.run();
    } finally {
      System.setOut(old);
    }
    return out.toString();
  }

  @Test
  void 表と木と未接続の表示() {
    NAND nand = new NAND("nand", 2);
    出力(nand, true, false);
    assertEquals("nand\n|  in[ 0] |  in[ 1] || out[ 0] |\n", 表示(nand::printTitle));
    assertEquals("|     1   |     0   ||     1   |\n", 表示(nand::printData));
    XOR xor = new XOR("xor");
    String tree = 表示(xor::debugPrint);
    // debugPrint starts with the gate's own name and values, then shows an inner circuit named
    // xor_OR.
    assertTrue(tree.startsWith("xor==> 入力:false false , 出力:false \n"), tree);
    assertTrue(tree.contains("xor_OR==>"), tree);

    回路 親 = new 回路("親", 2, 1, 2);
    親.入力[1].connect(nand.出力[0]);
    // check reports the parent's unconnected input 0 (input 1 is connected) and both of its empty
    // circuit slots.
    assertEquals("親未接続端子: 0\n親未配置回路: 0 1", 表示(親::check));
  }
}
