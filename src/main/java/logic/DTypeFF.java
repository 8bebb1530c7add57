/*
 * Master-slave D flip-flop built from two FlipFlop latches, four NANDs and two NOTs. The master
 * NAND pair passes input 0 and its inverse while input 1 is true. The slave pair passes the
 * master's outputs while input 1 is false. The outputs are the slave's own terminals, and alter
 * forces both latches to the opposite state.
 */
package logic;

import anime.AnimeList;
import anime.AnimeRectString;

public class DTypeFF extends 回路 {

  /**
   * Field initializers run after the super constructor, so these names are built from name as that
   * constructor leaves it.
   */
  FlipFlop master = new FlipFlop(name + "_Master");
  FlipFlop Slave = new FlipFlop(name + "_Slave");
  NAND nand_ms = new NAND(name + "_nand_ms", 2);
  NAND nand_mr = new NAND(name + "_nand_mr", 2);
  NAND nand_ss = new NAND(name + "_nand_ss", 2);
  NAND nand_sr = new NAND(name + "_nand_sr", 2);
  NOT not = new NOT(name + "_NOT");
  NOT notM = new NOT(name + "_NOT2");

  public DTypeFF(String name_of_circuit) {
    super(name_of_circuit, 2, 2, 8);

    putCircuit(0, master);
    putCircuit(1, Slave);
    putCircuit(2, nand_ms);
    putCircuit(3, nand_mr);
    putCircuit(4, nand_ss);
    putCircuit(5, nand_sr);
    putCircuit(6, not);
    putCircuit(7, notM);

    nand_ms.入力[0].connect(入力[0]);
    notM.入力[0].connect(入力[0]);
    nand_mr.入力[0].connect(notM.出力[0]);
    not.入力[0].connect(入力[1]);

    
    // Aliases the outer outputs to the slave's terminals rather than copying values, so reading 出力
    // gives the slave's current state.
    出力[0] = Slave.出力[0];
    出力[1] = Slave.出力[1];

    nand_ms.入力[1].connect(not.入力[0]);
    nand_mr.入力[1].connect(not.入力[0]);
    master.入力[0].connect(nand_ms.出力[0]);
    master.入力[1].connect(nand_mr.出力[0]);
    nand_ss.入力[0].connect(master.出力[0]);
    nand_sr.入力[0].connect(master.出力[1]);
    nand_ss.入力[1].connect(not.出力[0]);
    nand_sr.入力[1].connect(not.出力[0]);
    Slave.入力[0].connect(nand_ss.出力[0]);
    Slave.入力[1].connect(nand_sr.出力[0]);

    出力[0].setValue(false);
  }

  public boolean action2(AnimeRectString arc) {
    action();
    return true;
  }

  public DTypeFF(AnimeList pl) {
    super(pl);

    DTypeFFAnime a = new DTypeFFAnime();
    pointList = a;

    do出力端子数変更(2);
    do入力端子数変更(2);
    
    // super(pl) receives no sub-circuit count, so the eight slots are allocated here before
    // putCircuit fills them.
    使用回路 = new 回路[8];
    putCircuit(0, master);
    putCircuit(1, Slave);
    putCircuit(2, nand_ms);
    putCircuit(3, nand_mr);
    putCircuit(4, nand_ss);
    putCircuit(5, nand_sr);
    putCircuit(6, not);
    putCircuit(7, notM);

    nand_ms.入力[0].connect(入力[0]);
    notM.入力[0].connect(入力[0]);
    nand_mr.入力[0].connect(notM.出力[0]);
    not.入力[0].connect(入力[1]);

    // The default output rect is removed before the terminal is replaced, because afterwards it is
    // no longer reachable; the slave's rect is then appended so it gets drawn.
    pointList.remove(出力[0].rect);
    出力[0] = Slave.出力[0];
    pointList.append(出力[0].rect);
    pointList.remove(出力[1].rect);
    出力[1] = Slave.出力[1];
    pointList.append(出力[1].rect);

    nand_ms.入力[1].connect(not.入力[0]);
    nand_mr.入力[1].connect(not.入力[0]);
    master.入力[0].connect(nand_ms.出力[0]);
    master.入力[1].connect(nand_mr.出力[0]);
    nand_ss.入力[0].connect(master.出力[0]);
    nand_sr.入力[0].connect(master.出力[1]);
    nand_ss.入力[1].connect(not.出力[0]);
    nand_sr.入力[1].connect(not.出力[0]);
    Slave.入力[0].connect(nand_ss.出力[0]);
    Slave.入力[1].connect(nand_sr.出力[0]);

    出力[0].setValue(false);
    
    int width_2 = 出力[0].rect.width / 2;
    int height_2 = 出力[0].rect.height / 2;
    出力[0].rect.setLocation(a.m_出力端子[0].x - width_2, a.m_出力端子[0].y - height_2);
    出力[1].rect.setLocation(a.m_出力端子[1].x - width_2, a.m_出力端子[1].y - height_2);
    入力[0].rect.setLocation(a.m_入力端子[0].x - width_2, a.m_入力端子[0].y - height_2);
    入力[1].rect.setLocation(a.m_入力端子[1].x - width_2, a.m_入力端子[1].y - height_2);
  }

  /**
   * If Q is false, writes Q=true and /Q=false to both slave and master, otherwise the reverse, so
   * the master matches the slave.
   */
  public void alter() {
    if (Slave.出力[0].val == false) {
      Slave.出力[0].setValue(true);
      Slave.出力[1].setValue(false);
      master.出力[0].setValue(true);
      master.出力[1].setValue(false);
    } else {
      Slave.出力[0].setValue(false);
      Slave.出力[1].setValue(true);
      master.出力[0].setValue(false);
      master.出力[1].setValue(true);
    }
  }
}
