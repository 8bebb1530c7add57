/*
 * Opens a window holding one LogicApplet, sized so the full stage is visible; closing the window
 * ends the whole program.
 */
package logic;

import anime.CanvasStage;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//LogicAppletを一つ載せる窓
public class LogicAppletFrame extends Frame {

  public LogicAppletFrame() {
    super("LogicApplet");
    LogicApplet applet = new LogicApplet();
    //ステージ全体が見える大きさ
    applet.canvasStage.setSize(CanvasStage.WIDTH, CanvasStage.HEIGHT);
    add(applet);
    pack();
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        // System.exit stops the JVM, including any stage thread still running.
        System.exit(0);
      }
    });
  }
}
