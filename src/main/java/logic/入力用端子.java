/*
 * Input terminal that keeps the terminal it reads from and its on-screen wire. Connecting through
 * a wire first undoes any old wire: its joint points are taken off both terminals, and the wire is
 * taken out of whole's m_親list.
 */
package logic;

import anime.AnimeBPointBegin;

//入力用端子
public class 入力用端子 extends 端子 {
	public 端子 接続点;	//値をもらう端子
	public AnimeBPointBegin m_接続線;	//画面上の配線

	public void connect(端子 terminal) {
		接続点 = terminal;
	}

	//配線の終点で接続する。配線の始点はこの端子、次の点はterminalに付く
	public void connect(端子 terminal, AnimeBPointBegin wire, 回路 whole) {
		disconnect(whole);
		connect(terminal);
		m_接続線 = wire;
		m_接続点.addElement(wire.toNext);
		terminal.m_接続点.addElement(wire.toNext.toNext);
	}

	//配線を画面と両端の端子から外す
	public void disconnect(回路 whole) {
		if (m_接続線 != null) {
			m_接続点.removeElement(m_接続線.toNext);
			接続点.m_接続点.removeElement(m_接続線.toNext.toNext);
			whole.m_親list.remove(m_接続線);
		}
		接続点 = null;
		m_接続線 = null;
	}
}
