/*
 * Models an AND gate: action sets its one output true only when every input is true. The AnimeList
 * constructor swaps in the gate's drawing and centers two input terminals and the output on that
 * drawing's anchor points.
 */
package logic;

import anime.AnimeList;
import anime.AnimeRectString;

public class AND extends 回路 {

  public AND(String name_of_circuit, int input_terminal_size) {
    super(name_of_circuit, input_terminal_size, 1, 0);
  }

  /**
   * Presets the output to true and clears it at the first false input, then returns early; inputs
   * true,false give false at i=1, and with no inputs the output stays true.
   */
  public void action() {
    出力[0].setValue(true);  // 全ての入力がTrueなら、Trueを出力。(Whenever input data isn't true, output is false.)
    for (int i = 0; i < 入力.length; i++) {
      if (入力[i].getValue() == false) {
        出力[0].setValue(false);
        return;
      }
    }
  }

  public boolean action2(AnimeRectString arc) {
    action();
    return true;
  }

  public AND(AnimeList pl) {
    super(pl);

    ANDAnime a = new ANDAnime();
    pointList = a;

    do出力端子数変更(1);

    出力[0].setValue(false);
    // Each terminal rect is centered on its anchor by subtracting half its size; the input rects
    // reuse the output rect's half size.
    int width_2 = 出力[0].rect.width / 2;
    int height_2 = 出力[0].rect.height / 2;
    出力[0].rect.setLocation(a.m_出力端子.x - width_2, a.m_出力端子.y - height_2);

    do入力端子数変更(2);

    入力[0].rect.setLocation(a.m_入力端子[0].x - width_2, a.m_入力端子[0].y - height_2);
    入力[1].rect.setLocation(a.m_入力端子[1].x - width_2, a.m_入力端子[1].y - height_2);
  }
}
