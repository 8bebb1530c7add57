/*
 * Builds the drawing for a signal source: a blue lead line from (10,10) to (30,10) and a 20 by 20
 * square at the origin labelled "0". 信号源 later rewrites that square's text and fill and anchors
 * its output terminal on the lead's end point.
 */
package logic;

import anime.AnimeBPoint;
import anime.AnimeBPointBegin;
import anime.AnimeBPointEnd;
import anime.AnimeList;
import anime.AnimeRectString;

import java.awt.Color;
import java.awt.Rectangle;

//信号源のanimeListクラス
class 信号源Anime extends AnimeList {
    public AnimeBPointBegin pBegin;  //線の始点管理用
    public AnimeRectString rect;//文字入り矩形
    public AnimeBPoint m_端子;

    //コンストラクタ
    public 信号源Anime() {
        int staX = 10, staY = 10, width = 20;

        //選択されているか
        selected = false;

        //線の始点
        pBegin = new AnimeBPointBegin();
        pBegin.lineColor = new Color(0, 0, 255);
        append(pBegin);

        //..................
        //この線の始点
        AnimeBPoint p1 = new AnimeBPoint(staX, staY);
        p1.selected = false;
        append(p1);

        //この線の終点
        staX += width;
        // The terminal is the lead's right end, (30,10), ten pixels beyond the square's right
        // edge; 信号源 centres its output rectangle here.
        m_端子 = new AnimeBPoint(staX, staY);
        m_端子.selected = false;
        append(m_端子);

        //線の終点
        append(new AnimeBPointEnd());
        //..................

        //文字入り矩形
        staX = 0;
        staY = 0;
        // The square spans 0 to 20 on both axes, so the lead starts at its centre (10,10).
        rect = new AnimeRectString(staX, staY, "0");
        rect.setSize(width, width);
        // 線の色（黒）
        rect.colorOfBorder = new Color(0, 0, 0);
        // 背景色（少し濃い水色）
        rect.colorOfFill = new Color(150, 150, 255);
        append(rect);
    }

    //外形
  public Rectangle getBounds() {
    return super.getBounds();
  }
}
