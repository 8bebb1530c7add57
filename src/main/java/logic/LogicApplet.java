/*
 * Implements an interactive circuit editor on an animation stage, where a right click opens a menu
 * to add NAND gates or signal sources, or to invert or delete the item under the cursor. A left
 * click both grabs a circuit for dragging and drives a two-click wiring sequence. The first click
 * on an input terminal starts a wire that follows the mouse. The second click either connects that
 * terminal to an output terminal or attaches it to one of five probe rows. Mouse handlers leave
 * flags and coordinates behind, and stepStage consumes them after running the whole circuit and
 * refreshing the probes.
 */
package logic;

import all.MessageBox;

import anime.AnimeBPoint;
import anime.AnimeBPointBegin;
import anime.AnimeBPointEnd;
import anime.AnimeStageInterface;
import anime.CanvasStage;
import anime.PanelStageApplet;

import java.awt.Color;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;

public class LogicApplet extends PanelStageApplet implements AnimeStageInterface,ActionListener{
//メニュー用
  PopupMenu popup;
  MenuItem
    mnuAddNAND = new MenuItem("NAND回路配置")    ,
    mnuAddSG  = new MenuItem("信号源配置"),
    mnuChangeSG = new MenuItem("出力反転"),
    mnuDelete = new MenuItem("削除");

//物　体
  ProbesAnime[] probs = new ProbesAnime[5];
  /**
   * This is the top-level container that holds every placed circuit. All hit tests, additions and
   * deletions go through it.
   */
  回路 m_全回路 = new 回路(pointList);
  回路 m_選択中;    //ドラッグ中の回路
  //選択した回路の始点
  int m_選択開始x,m_選択開始y;
  AnimeBPointBegin m_結線Start;//パターン：Begin->Point(入力)->Point(終端)->End 
  AnimeBPoint m_結線終端;
  回路 m_結線スタート回路;     //配線中の回路
  /**
   * It only ever holds a terminal returned by get入力端子, so wires always start at an input.
   */
  端子 m_結線スタート端子;//配線中の入力端子

  public LogicApplet() {
    // These are static fields, so the 640x550 size applies to every CanvasStage, not just this
    // applet's.
    CanvasStage.WIDTH = 640;
    CanvasStage.HEIGHT = 550;
    canvasStage.stage.setAnimeStageInterface(this);
    mnuAddNAND.addActionListener(this);
    mnuAddSG.addActionListener(this);
    mnuChangeSG.addActionListener(this);
    mnuDelete.addActionListener(this);
  }

  public void initStage() {
    pointList.append(m_全回路.pointList);
    for (int i = 0;i < probs.length; i++) {
      // The second argument steps by 20, placing the five probes at 0, 20, 40, 60 and 80.
      probs[i] = new ProbesAnime(0,20*i,CanvasStage.WIDTH,20,0);
      pointList.append(probs[i]);
    }
  }
  public void stepStage() {
    // Each step evaluates the whole circuit before handling input, and only probe 0's string is
    // passed in.
    m_全回路.action2(probs[0].m_RectStr);
    //Probeの更新
    for (int i=0;i < probs.length; i++) probs[i].do更新();

    if (pressed){
      pressed = false;
      // A right click only opens the menu. The chosen item is handled later in actionPerformed,
      // which reuses pressed_X and pressed_Y.
      if ((pressed_M & InputEvent.BUTTON3_MASK) != 0) { //右クリック
        setMenu(pressed_X,pressed_Y);
      }else if ((pressed_M & InputEvent.BUTTON1_MASK) != 0) //左クリック
                                                            //ドラッグ開始時
      {
        // The clicked circuit's origin is saved so that dragging can move it by the mouse delta,
        // not to the cursor itself.
        m_選択中 = m_全回路.get回路in座標(pressed_X,pressed_Y);
        if (m_選択中 != null) {
          m_選択中.pointList.selected = true;
          //選択した回路の始点
          m_選択開始x = m_選択中.pointList.x;
          m_選択開始y = m_選択中.pointList.y;
        }
        //配線始点・終点・その前の屈曲点生成開始
        if (m_結線Start == null) {
          m_結線スタート回路 
              = m_全回路.get回路in座標(pressed_X,pressed_Y);
          if (m_結線スタート回路 != null) {
            //配線スタートする回路と座標pressed_X,Y
            //をもってスタート端子を決めてしまう。
            int rel_x = pressed_X - 
                        m_結線スタート回路.pointList.x;
            int rel_y = pressed_Y -
                        m_結線スタート回路.pointList.y;
            m_結線スタート端子 = m_結線スタート回路.get入力端子(rel_x,rel_y);
            //m_結線スタート端子には入力端子が確保される
            if (m_結線スタート端子 != null) {
              m_結線Start = new AnimeBPointBegin();
              m_結線Start.lineColor = new Color(0,255,0);
              pointList.append(m_結線Start);
              //以下回路内のm_結線スタート端子の位置を配線始点Pointに設定
              int x =
                 m_結線スタート端子.rect.x + m_結線スタート端子.rect.width/2
                                       + m_結線スタート回路.pointList.x;
              int y = 
                 m_結線スタート端子.rect.y + m_結線スタート端子.rect.height/2
                                       + m_結線スタート回路.pointList.y;
              pointList.append(new AnimeBPoint(x,y));
              // This point is the loose end that follows the mouse until the second click.
              m_結線終端 = new AnimeBPoint(pressed_X,pressed_Y);
              pointList.append(m_結線終端);
              pointList.append(new AnimeBPointEnd());
            }
          }
        } else { //配線終了時の処理
          //回路上かProbeか調べる
          回路 circuit
            = m_全回路.get回路in座標(pressed_X,pressed_Y);
          端子        terminal = null;
          if (circuit != null) {
            terminal = circuit.get出力端子(pressed_X - circuit.pointList.x,
                                           pressed_Y - circuit.pointList.y);
          }
          // A click that misses every output terminal is treated as an attempt to end on a probe.
          if (terminal == null) { // probe 上の配線の場合
            // スタート地点がprobeの端子につながるか調べるループ
            int i;
            for (i = 0;i < probs.length; i++){
              if (probs[i].contains(pressed_X,pressed_Y)) {
                //スタート地点はProbes端子に接続
                probs[i].set端子(m_結線スタート端子);
                break;
              }
            }
            // The loop ran to the end, so no probe contained the click.
            if (i >= probs.length) { //i == probs.length
              MessageBox.print(this,"出力端子をクリックください。",pressed_X ,pressed_Y);
            }
            //配線用の点をすべてremove
            pointList.remove((AnimeBPoint)m_結線Start.toNext.toNext.toNext);
            pointList.remove((AnimeBPoint)m_結線Start.toNext.toNext);
            pointList.remove((AnimeBPoint)m_結線Start.toNext);
            pointList.remove((AnimeBPoint)m_結線Start);
          } else {
            //回路の出力端子上で終了。
            //ここでconnectする。
            int x =
              terminal.rect.x + terminal.rect.width/2
                              + circuit.pointList.x;
            int y = 
                terminal.rect.y + terminal.rect.height/2 
                                + circuit.pointList.y;
            //m_結線Start->Point->Pointの終点を現在の回路の端子へ移動
            ((AnimeBPoint)m_結線Start.toNext.toNext).setLocation(x,y);
            //m_結線スタート端子からの配線(m_結線);
                  if (m_結線スタート端子.getClass() ==
                  入力用端子.class) { //入力用端子の場合のみ接続
                  ((入力用端子)m_結線スタート端子)
                  .connect(terminal,m_結線Start,m_全回路);
                  } 
          }
          // The pending wire is cleared after every finishing click, whether or not anything was
          // connected.
          m_結線Start = null;
        }
      } 

      //pressedのイベント終了
    }
    if (released) {
      released = false;
      if (m_選択中 != null) {
        m_選択中.pointList.selected = false;
      }
      m_選択中 = null;
    }
    if (dragged && m_選択中 != null) {
      m_選択中.pointList.selected = false;
      // New position = saved origin + mouse delta. For example, origin (100,50), press at (120,60)
      // and drag to (150,70) give (130,60).
      int x = m_選択開始x + (dragged_X - pressed_X);
      int y = m_選択開始y + (dragged_Y - pressed_Y);
      m_選択中.setLocation(x,y);
    }
    // The mouse flag is consumed only while a wire is pending.
    if (mouse && m_結線Start  != null) {    //配線中は終端m_結線終端を
                                            //マウス位置へ移動する
      mouse = false;
      m_結線終端.setLocation(mouse_X,mouse_Y);
    }
  }
  public void setMenu(int x,int y) {
    pointList.getPointBeginOfOnlySelLine();
    pointList.isPossibleCopy();

    // A fresh popup is built each time, with items chosen by what lies under the click.
    popup = new PopupMenu("");
    add(popup);
    回路 circuit = m_全回路.get回路in座標(x,y);
    if (circuit == null) {
      popup.add(mnuAddNAND);
      popup.add(mnuAddSG);
    } else if (circuit.getClass() == 信号源.class) {
      popup.add(mnuChangeSG);
      popup.add(mnuDelete);
    } else {
      popup.add(mnuDelete);
    }
    popup.show(this,x,y);
  }
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == mnuAddNAND) { //回路セット要求
      // New circuits are placed where the right click that opened the menu was pressed.
      回路 circuit = new NAND(pointList);
      circuit.pointList.setLocation(pressed_X,pressed_Y);
      m_全回路.do回路追加(circuit);
    } else if (e.getSource() == mnuAddSG) { //回路セット要求
      回路 circuit = new 信号源(pointList);
      circuit.pointList.setLocation(pressed_X,pressed_Y);
      m_全回路.do回路追加(circuit);
    } else if (e.getSource() == mnuChangeSG) { //信号源出力反転
      回路 circuit = m_全回路.get回路in座標(pressed_X,pressed_Y);
      // The menu may have been opened over another spot, so the type is checked again before the
      // cast.
      if (circuit.getClass() == 信号源.class) {
        //circuit.getClass()で信号源であることを確認済み
        ((信号源)circuit).change();
      }
    } else if(e.getSource() == mnuDelete) { //回路削除
      回路 circuit = m_全回路.get回路in座標(pressed_X,pressed_Y);
      m_全回路.do回路削除(circuit);
    }
  }

  //おまじない main()
  public static void main(String[] args) {
    LogicAppletFrame frame = new LogicAppletFrame();
    frame.show();
  }
}
