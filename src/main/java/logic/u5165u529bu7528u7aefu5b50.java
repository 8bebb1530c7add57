package logic;

import anime.AnimeBPointBegin;

//入力用端子
public class u5165u529bu7528u7aefu5b50 extends u7aefu5b50 {
	public u7aefu5b50 接続点;	//値をもらう端子
	public AnimeBPointBegin m_接続線;	//画面上の配線

	public void connect(u7aefu5b50 terminal) {
		接続点 = terminal;
	}

	//配線の終点で接続する。配線の始点はこの端子、次の点はterminalに付く
	public void connect(u7aefu5b50 terminal, AnimeBPointBegin wire, u56deu8def whole) {
		disconnect(whole);
		connect(terminal);
		m_接続線 = wire;
		m_接続点.addElement(wire.toNext);
		terminal.m_接続点.addElement(wire.toNext.toNext);
	}

	//配線を画面と両端の端子から外す
	public void disconnect(u56deu8def whole) {
		if (m_接続線 != null) {
			m_接続点.removeElement(m_接続線.toNext);
			接続点.m_接続点.removeElement(m_接続線.toNext.toNext);
			whole.m_親list.remove(m_接続線);
		}
		接続点 = null;
		m_接続線 = null;
	}
}
