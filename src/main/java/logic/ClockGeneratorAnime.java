/*
 * Builds the clock's drawing in code: a blue lead from (10,10) to (50,10), whose right end is the
 * output anchor, and a 40 by 20 box labelled Clock at the origin.
 */
package logic;

import anime.AnimeBPoint;
import anime.AnimeBPointBegin;
import anime.AnimeBPointEnd;
import anime.AnimeList;
import anime.AnimeRectString;

import java.awt.Color;
import java.awt.Rectangle;

class ClockGeneratorAnime extends AnimeList {

  public AnimeBPoint m_端子;
  public AnimeRectString rect;
  public AnimeBPointBegin pBegin;

  public ClockGeneratorAnime() {
    super();
    selected = false;

    pBegin = new AnimeBPointBegin();
    pBegin.lineColor = new Color(0, 0, 255);
    this.append(pBegin);

    AnimeBPoint p = new AnimeBPoint(10, 10);
    p.selected = false;
    this.append(p);

    // Kept as a field so ClockGenerator can center its output terminal on this point after
    // construction.
    m_端子 = new AnimeBPoint(50, 10);
    m_端子.selected = false;
    this.append(m_端子);

    this.append(new AnimeBPointEnd());

    rect = new AnimeRectString(0, 0, "Clock");
    rect.setSize(40, 20);
    rect.colorOfBorder = new Color(0, 0, 0);
    rect.colorOfFill = new Color(150, 150, 255);
    this.append(rect);
  }

  public Rectangle getBounds() {
    return super.getBounds();
  }
}
