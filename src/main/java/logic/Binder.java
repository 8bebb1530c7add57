/*
 * Pass-through element with one input and one output that copies the input value to the output on
 * each action. Its AnimeList constructor centers both terminals on the ends of a short lead.
 */
package logic;

import anime.AnimeList;
import anime.AnimeRectString;

public class Binder extends 回路 {

  public Binder(String name_of_circuit) {
    super(name_of_circuit, 1, 1, 0);
  }

  public void action() {
    出力[0].setValue(入力[0].getValue());  // 入力と出力が一緒(Input same to Output)
  }

  public boolean action2(AnimeRectString arc) {
    action();
    return true;
  }

  public Binder(AnimeList pl) {
    super(pl);

    BinderAnime a = new BinderAnime();
    pointList = a;

    do出力端子数変更(1);

    出力[0].setValue(false);
    int width_2 = 出力[0].rect.width / 2;
    int height_2 = 出力[0].rect.height / 2;
    出力[0].rect.setLocation(a.m_出力端子.x - width_2, a.m_出力端子.y - height_2);

    do入力端子数変更(1);
    入力[0].rect.setLocation(a.m_入力端子[0].x - width_2, a.m_入力端子[0].y - height_2);
  }
}
