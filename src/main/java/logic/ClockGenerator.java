/*
 * Square-wave source: action toggles its single output once every cycle calls, with cycle starting
 * at 100 and changed in steps of 10 by up and down.
 */
package logic;

import anime.AnimeList;
import anime.AnimeRectString;

public class ClockGenerator extends 回路 {
  int cycle, count;

  public ClockGenerator(AnimeList plist) {
    super(plist);

    cycle = 100;
    count = 0;

    ClockGeneratorAnime a = new ClockGeneratorAnime();
    pointList = a;

    do出力端子数変更(1);
    出力[0].setValue(false);
    int width_2 = 出力[0].rect.width / 2;
    int height_2 = 出力[0].rect.height / 2;
    出力[0].rect.setLocation(a.m_端子.x - width_2, a.m_端子.y - height_2);
  }

  /**
   * With cycle at 100, the 100th call resets count and flips the output, so one full period spans
   * 200 calls.
   */
  public void action() {
    count++;
    if (count < cycle) {
      return;
    }
    count = 0;
    boolean flag = 出力[0].getValue();
    出力[0].setValue(!flag);
  }

  public boolean action2(AnimeRectString arc) {
    action();
    return true;
  }

  public void up() {
    cycle += 10;
  }

  /**
   * cycle is floored at 10 here, while up has no ceiling.
   */
  public void down() {
    cycle -= 10;
    if(cycle < 10)cycle = 10;
  }
}
