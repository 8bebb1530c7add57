/*
 * Builds a master-slave flip-flop from two FlipFlop stages, four two-input NANDs and a NOT. Inputs
 * 0 and 1 gate into the master, input 2 is the clock, and both outputs come from the slave.
 */
package logic;

//負論理ｷﾛｯｸ(立ち下がり)で、入力の取り込みが行われる。
//回路構成は、nandで構成。
//***********
//２つのＲＳ-ＦＦとINVERTERを組み合わせて実現。
//***********
public class RSMasterSlaveFF extends 回路
{

    /**
     * Field initializers run after the superclass constructor, so name here holds the value that
     * constructor assigned.
     */
    FlipFlop master = new FlipFlop(name+"_Master");
    FlipFlop Slave = new FlipFlop(name+"_Slave");
    NAND nand_ms = new NAND(name+"_nand_ms",2);
    NAND nand_mr = new NAND(name+"_nand_mr",2);
    NAND nand_ss = new NAND(name+"_nand_ss",2);
    NAND nand_sr = new NAND(name+"_nand_sr",2);
    NOT not = new NOT(name+"_NOT");

    public RSMasterSlaveFF(String name){
	super(name,3,2,1+6);
	putCircuit(0,master);
	putCircuit(1,Slave);
	putCircuit(2,nand_ms);
	putCircuit(3,nand_mr);
	putCircuit(4,nand_ss);
	putCircuit(5,nand_sr);
	putCircuit(6,not);


	// The external terminals are the sub-circuits' own terminals, so setting an input sets the
	// NAND or NOT input directly.
	入力[0] = nand_ms.入力[0];
	入力[1] = nand_mr.入力[0];
	入力[2] = not.入力[0];
	出力[0] = Slave.出力[0];
	出力[1] = Slave.出力[1];
	
	// The master's NANDs take the clock itself as their second input, while the slave's NANDs take
	// the NOT output.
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
    }
    public boolean action2(anime.AnimeRectString obj){
	action();
	return true;
    }

    public RSMasterSlaveFF(anime.AnimeList list){
	super(list);
	

	RSMasterSlaveFFAnime na = new RSMasterSlaveFFAnime();
	pointList = na;
	do出力端子数変更(2);
	do入力端子数変更(3);
	
	//生成
	使用回路 = new 回路[7];
	putCircuit(0,master);
	putCircuit(1,Slave);
	putCircuit(2,nand_ms);
	putCircuit(3,nand_mr);
	putCircuit(4,nand_ss);
	putCircuit(5,nand_sr);
	putCircuit(6,not);
	//接続		
	nand_ms.入力[0].connect(入力[0]);
	nand_mr.入力[0].connect(入力[1]);
	not.入力[0].connect(入力[2]);
	

	//端子配置(削除＆外部端子の上書き)
	pointList.remove(出力[0].rect);
	出力[0]= Slave.出力[0];
	pointList.append(出力[0].rect);
	pointList.remove(出力[1].rect);
	出力[1]= Slave.出力[1];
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
	

	
	//値の設定
	出力[0].setValue(false);
	int wOffset= this.出力[0].rect.width/2;
	int hOffset= this.出力[0].rect.height/2;
	出力[0].rect.setLocation(na.m_出力端子[0].x-wOffset,na.m_出力端子[0].y-hOffset);
	出力[1].rect.setLocation(na.m_出力端子[1].x-wOffset,na.m_出力端子[1].y-hOffset);
	入力[0].rect.setLocation(na.m_入力端子[0].x - wOffset,na.m_入力端子[0].y-hOffset);
	// The clock, input 2, goes to the anime's second input point, and input 1 goes to its third.
	入力[2].rect.setLocation(na.m_入力端子[1].x - wOffset,na.m_入力端子[1].y-hOffset);
	入力[1].rect.setLocation(na.m_入力端子[2].x - wOffset,na.m_入力端子[2].y-hOffset);
    }
}
