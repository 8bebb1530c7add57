/*
 * Builds a master-slave JK flip-flop out of two FlipFlop latches, four two-input NAND gates, a NOT
 * gate and two AND gates held in the nine 使用回路 slots. Input 0 is J, input 1 is K and input 2 is
 * the clock. The J and K AND gates feed back the slave's complementary outputs, and the master's
 * NAND pair is gated by the clock while the slave's pair is gated by the NOT of it. The circuit's
 * two outputs are the slave latch's own output terminals. One constructor builds the bare logic
 * from a name, and the other also sets up the JKFFAnime drawing and places the terminal rectangles
 * on it.
 */
package logic;

import anime.AnimeList;
import anime.AnimeRectString;

public class JKFF extends 回路{
  
  /**
   * Field initializers run after the superclass constructor returns, so name here holds whatever
   * that constructor assigned.
   */
  FlipFlop master = new FlipFlop(name+"_Master");
  FlipFlop Slave = new FlipFlop(name+"_Slave");
  
  NAND nand_ms = new NAND(name+"_nand_ms",2);
  NAND nand_mr = new NAND(name+"_nand_mr",2);
  NAND nand_ss = new NAND(name+"_nand_ss",2);
  NAND nand_sr = new NAND(name+"_nand_sr",2);
  NOT not = new NOT(name+"_NOT");
  AND andJ = new AND(name+"_J",2);
  AND andK = new AND(name+"_K",2);


  public JKFF(String n) {
    // The arguments 3, 2 and 9 match the three inputs, two outputs and nine-slot 使用回路 that the
    // other constructor sets up explicitly.
    super(n,3,2,9);
    putCircuit(0,master);
    putCircuit(1,Slave);
    putCircuit(2,nand_ms);
    putCircuit(3,nand_mr);
    putCircuit(4,nand_ss);
    putCircuit(5,nand_sr);
    putCircuit(6,not);
    putCircuit(7,andJ);
    putCircuit(8,andK);

    andJ.入力[0].connect(入力[0]);
    andK.入力[0].connect(入力[1]);
    nand_ms.入力[0].connect(andJ.出力[0]);
    nand_mr.入力[0].connect(andK.出力[0]);
    not.入力[0].connect(入力[2]);
    // The outer outputs are replaced by the slave's terminal objects rather than wired to them, so
    // reading 出力 reads the slave latch directly.
    出力[0] = Slave.出力[0];
    出力[1] = Slave.出力[1];

    // The master NANDs take the clock itself, through the NOT gate's input, while the slave NANDs
    // take the NOT output, so the two stages are enabled on opposite clock levels.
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

    // J is ANDed with the slave's second output and K with its first. With the first output false
    // and J=1, andJ gives 1, and with the clock high nand_ms then goes low.
    andJ.入力[1].connect(Slave.出力[1]);
    andK.入力[1].connect(Slave.出力[0]);
  }
  /**
   * Forces both latches into the state opposite the slave's current first output, keeping master
   * and slave equal. From false, for example, both first outputs become true and both second
   * outputs become false.
   */
  public void alter(){
    if (!Slave.出力[0].val){
      Slave.出力[0].setValue(true);
      Slave.出力[1].setValue(false);
      master.出力[0].setValue(true);
      master.出力[1].setValue(false);
    }else{
      Slave.出力[0].setValue(false);
      Slave.出力[1].setValue(true);
      master.出力[0].setValue(false);
      master.出力[1].setValue(true);
    }
  }
  /**
   * The AnimeRectString argument is ignored; it runs one action() pass and always reports true.
   */
  public boolean action2(AnimeRectString anime_rect_str){
    action();
    return true;
  }
  //JKフリップフロップを生成するコンストラクタ
  public JKFF(AnimeList pList){
    super(pList);
    JKFFAnime anime = new JKFFAnime();
    pointList = anime;
    // The terminal counts and the 9-slot array are set here by hand, because super(pList) does not
    // receive them as the named constructor does.
    do出力端子数変更(2);
    do入力端子数変更(3);
    使用回路 = new 回路[9];
    putCircuit(0,master);
    putCircuit(1,Slave);
    putCircuit(2,nand_ms);
    putCircuit(3,nand_mr);
    putCircuit(4,nand_ss);
    putCircuit(5,nand_sr);
    putCircuit(6,not);
    putCircuit(7,andJ);
    putCircuit(8,andK);   


    //全体回路内部の配線
    //master,slave配線
    andJ.入力[0].connect(入力[0]);
    andK.入力[0].connect(入力[1]);
    nand_ms.入力[0].connect(andJ.出力[0]);
    nand_mr.入力[0].connect(andK.出力[0]);
    not.入力[0].connect(入力[2]);
    // Each outer output rectangle is taken out of the drawing list before being swapped for the
    // slave's terminal, and the slave terminal's rectangle is appended in its place, so what is
    // drawn matches the terminal that is actually read.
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
    
    andJ.入力[1].connect(Slave.出力[1]);
    andK.入力[1].connect(Slave.出力[0]);
    
    //全体回路の出力端子を初期化
    出力[0].setValue(false);
    //位置調整
    int width2 = 出力[0].rect.width / 2;
    // Every terminal is centred on its JKFFAnime anchor using half the size of 出力[0]'s rectangle,
    // so all terminal rectangles are assumed to share that size.
    int height2 = 出力[0].rect.height / 2;
    出力[0].rect.setLocation(anime.m_出力端子[0].x - width2, anime.m_出力端子[0].y - height2);
    出力[1].rect.setLocation(anime.m_出力端子[1].x - width2, anime.m_出力端子[1].y - height2);
    入力[0].rect.setLocation(anime.m_入力端子[0].x - width2, anime.m_入力端子[0].y - height2);
    // The clock (入力[2]) goes to the middle anchor m_入力端子[1], and K (入力[1]) goes to anchor 2.
    入力[2].rect.setLocation(anime.m_入力端子[1].x - width2, anime.m_入力端子[1].y - height2);
    入力[1].rect.setLocation(anime.m_入力端子[2].x - width2, anime.m_入力端子[2].y - height2);
  }
}
