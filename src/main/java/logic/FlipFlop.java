/*
 * Cross-coupled latch: each AND followed by a NOT acts as a NAND whose result feeds the other AND,
 * and the outputs are the NOT terminals themselves. A false input 0 forces output 0 true.
 */
package logic;

public class FlipFlop extends 回路 {

  public FlipFlop(String name_of_circuit) {
    super(name_of_circuit, 2, 2, 4);
    回路 and1 = new AND(name + "_AND1", 2);
    回路 not1 = new NOT(name + "_NOT1");
    回路 and2 = new AND(name + "_AND2", 2);
    回路 not2 = new NOT(name + "_NOT2");
    and1.入力[0].connect(入力[0]);
    and2.入力[0].connect(入力[1]);
    出力[0] = not1.出力[0];
    出力[1] = not2.出力[0];
    not1.入力[0].connect(and1.出力[0]);
    not2.入力[0].connect(and2.出力[0]);
    and1.入力[1].connect(not2.出力[0]);
    and2.入力[1].connect(not1.出力[0]);
    putCircuit(0, and1);
    putCircuit(1, not1);
    putCircuit(2, and2);
    putCircuit(3, not2);
  }
}
