/*
 * Tests AnimeList and its list classes on small point lists built by 線, which is a begin point
 * carrying line and fill colours, then plain points, then an end point. The tests check drawn
 * pixels, hit tests, moving selected points, copying and moving a selection, layer order, the
 * saved-string round trip, the ObjectCreator reader, DList links and stepped animation.
 */
package anime;

import static org.junit.jupiter.api.Assertions.*;

import all.DList;
import all.DNode;
import all.ObjectCreator;

import java.awt.Color;
import java.awt.Font;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

//点のリスト：描画、選択と移動、探索、複製と移動、文字列への書き出しと読み込み
class AnimeListTest {

  //始点から終点までの線
  static AnimeList 線(Color line, Color fill, boolean closed, int... xy) {
    AnimeList a = new AnimeList();
    AnimeBPointBegin b = new AnimeBPointBegin(line);
    b.fillColor = fill;
    b.closed = closed;
    a.append(b);
    for (int i = 0; i < xy.length; i += 2) {
      AnimeBPoint p = new AnimeBPoint(xy[i], xy[i + 1]);
      // New points start out selected (the DList string shows selected=true), so each one is
      // cleared and the tests decide the selection.
      p.selected = false;
      a.append(p);
    }
    a.append(new AnimeBPointEnd());
    return a;
  }

  static String 種類(AnimeList a) {
    String s = "";
    // Drops AnimeBPoint from each node's class name, which gives strings such as PBegin P P PEnd.
    for (DNode n = a.points.firstNode; n != null; n = n.toNext) s += n.getClass().getSimpleName().replace("AnimeBPoint", "P") + " ";
    return s.trim();
  }

  @Test
  void 線と多角形をその色で描き入れ子は位置をずらす() {
    AnimeList a = 線(Color.red, Color.green, true, 10, 10, 50, 10, 50, 50, 10, 50);
    AnimeList inner = 線(Color.blue, null, false, 0, 0, 20, 0);
    // The inner list is drawn offset by its location, so its line from (0,0) to (20,0) lands at y
    // 70, where pixel (70,70) is blue.
    inner.setLocation(60, 70);
    a.append(inner);
    AnimeBPoint mark = new AnimeBPoint(80, 20);
    a.append(mark);
    BufferedImage img = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
    a.draw(img.getGraphics(), 0, 0);
    assertEquals(Color.red.getRGB(), img.getRGB(30, 10));
    assertEquals(Color.green.getRGB(), img.getRGB(30, 30));
    assertEquals(Color.blue.getRGB(), img.getRGB(70, 70));
    // The loose point is still selected from creation, so it is drawn with selectedFillColor.
    assertEquals(AnimeBPoint.selectedFillColor.getRGB(), img.getRGB(80, 20));
    AnimeRectString r = new AnimeRectString(0, 80, "1");
    r.setSize(40, 20);
    r.draw(img.getGraphics(), 0, 0);
    int size = r.font.getSize();
    r.setString("1111111111");  //長い文字は枠に合わせて小さく
    r.draw(img.getGraphics(), 0, 0);
    assertTrue(r.font.getSize() < size);
  }

  @Test
  void 選択した点だけを動かし位置で探す() {
    AnimeList a = 線(Color.black, null, false, 10, 10, 30, 10, 30, 40);
    AnimeBPoint p = (AnimeBPoint) a.points.nodeAt(2);
    // Hit tests allow a small distance: (31,11) and (29,9) both find the point at (30,10), while
    // (20,20) finds nothing.
    assertSame(p, a.search(null, 31, 11));
    assertSame(p, a.searchLast(null, 29, 9));
    assertNull(a.search(null, 20, 20));
    a.doSelectionOnlyAt(p);
    // Only p is selected, so move(5,5,true) shifts p alone from x 30 to 35, and the first point
    // stays at 10.
    a.move(5, 5, true);
    assertEquals(35, p.x);
    assertEquals(10, ((AnimeBPoint) a.points.nodeAt(1)).x);
    assertSame(p, a.search(null, 35, 15, true));
    a.setLocation(100, 200);
    // setLocation offsets the points without changing them. Their extent, x 110..135 and y
    // 210..240, grows by 3 on each side, which gives 107,207 and a size of 31 by 36.
    assertEquals(new java.awt.Rectangle(107, 207, 31, 36), a.getBounds());
    AnimeList inner = new AnimeList();
    a.append(inner);
    a.move(1, 2, false);  //選択によらず全ての点
    assertEquals(36, p.x);
    assertEquals(11, ((AnimeBPoint) a.points.nodeAt(1)).x);
    assertEquals(2, inner.y);
    a.clear();
    assertTrue(a.isEmpty());
  }

  @Test
  void 線の一部の複製と移動は始点から終点までの線になる() {
    AnimeList a = 線(Color.red, null, true, 0, 0, 10, 0, 20, 0, 30, 0);
    // Selecting the points at x 10 and 20 of a closed line copies them as a new open line with its
    // own begin and end, and the source line is left whole.
    a.doSelectionOnlyAt((AnimeBPoint) a.points.nodeAt(2));
    ((AnimeBPoint) a.points.nodeAt(3)).selected = true;
    AnimeList copy = new AnimeList();
    a.doCopy(copy, null);
    assertEquals("PBegin P P PEnd", 種類(copy));
    assertEquals(Color.red, ((AnimeBPointBegin) copy.points.firstNode).lineColor);
    assertFalse(((AnimeBPointBegin) copy.points.firstNode).closed);
    assertEquals(20, ((AnimeBPoint) copy.points.nodeAt(2)).x);
    assertEquals("PBegin P P P P PEnd", 種類(a));

    AnimeList moved = new AnimeList();
    // Moving the selection takes those two points out: the source keeps 0 and 30, and moved gets
    // its own begin and end.
    a.doMove(moved, null);
    assertEquals("PBegin P P PEnd", 種類(moved));
    assertEquals("PBegin P P PEnd", 種類(a));
    assertEquals(30, ((AnimeBPoint) a.points.nodeAt(2)).x);
  }

  @Test
  void 選択した線を一つ下の層へ下げる() {
    AnimeList a = 線(Color.red, null, false, 0, 0, 10, 0);
    AnimeList b = 線(Color.blue, null, false, 0, 5, 10, 5);
    ((AnimeBPoint) b.points.nodeAt(1)).selected = true;
    ((AnimeBPoint) b.points.nodeAt(2)).selected = true;
    // Every point of b is selected, so the whole line moves, which empties b and appends the blue
    // begin after red's four nodes.
    b.doMove(a, null);  //線全体の移動
    assertTrue(b.isEmpty());
    assertEquals(Color.blue, ((AnimeBPointBegin) a.points.nodeAt(4)).lineColor);
    // The selected blue line trades places with the line before it and stays selected.
    a.doLayerToLower();
    assertEquals(Color.blue, ((AnimeBPointBegin) a.points.firstNode).lineColor);
    assertEquals(Color.red, ((AnimeBPointBegin) a.points.nodeAt(4)).lineColor);
    assertTrue(((AnimeBPoint) a.points.nodeAt(1)).selected);
    a.doLayerToLower();  //最初の線はそのまま
    assertEquals(Color.blue, ((AnimeBPointBegin) a.points.firstNode).lineColor);
  }

  @Test
  void 書き出した文字列を読み戻すと同じ文字列になる() {
    AnimeList a = 線(new Color(1, 2, 3), null, true, 4, 5, 6, 7);
    AnimeRectString r = new AnimeRectString(8, 9, "CK");
    r.colorOfFill = Color.white;
    r.font = new Font("SansSerif", Font.BOLD | Font.ITALIC, 14);
    a.append(r);
    a.append(線(Color.black, Color.white, false, 1, 1, 2, 2));
    a.setLocation(3, 4);
    // The list is rebuilt from points.toString at the same location. Equal save strings show that
    // the colours, the closed flag, the text, the font style and the nested list all come back.
    AnimeList back = new AnimeList(3, 4, a.points.toString());
    assertEquals(a.getSaveString(), back.getSaveString());
    AnimeRectString r2 = (AnimeRectString) back.points.nodeAt(4);
    assertEquals("CK", r2.str);
    assertEquals(Font.BOLD | Font.ITALIC, r2.font.getStyle());
    assertNull(r2.colorOfBorder);
    AnimeList inner = (AnimeList) back.points.nodeAt(5);
    assertEquals(Color.white, ((AnimeBPointBegin) inner.points.firstNode).fillColor);

    AnimeList c = new AnimeList();
    // Fields are read by name: str= reads back as empty, and font=null and colorOfBorder=null as
    // null.
    c.setAnimeString("anime.AnimeBPoint[x=1,y=2,selected=false,visible=false],\r\n anime.AnimeRectString[x=0,y=0,selected=false,visible=true,width=5,height=6,str=,colorOfBorder=null,colorOfFill=null,font=null]");
    assertEquals("anime.AnimeBPoint[x=1,y=2,selected=false,visible=false]", c.points.firstNode.toString());
    assertEquals("", ((AnimeRectString) c.points.lastNode).str);
    assertNull(((AnimeRectString) c.points.lastNode).font);
  }

  @Test
  void 読み込みは閉じ括弧の次で止まり終わりでnullを返す() {
    // Reading stops right after each closing bracket, so the separating comma is skipped by hand.
    // After that only blanks remain, which give null and end the load.
    ObjectCreator obc = new ObjectCreator("all.DList[],anime.AnimeBPointEnd[] ");
    assertTrue(obc.getCreateObject() instanceof DList);
    assertEquals(',', obc.buffer.charAt(obc.idx++));
    assertTrue(obc.getCreateObject() instanceof AnimeBPointEnd);
    assertFalse(obc.isLoadEnd());
    assertNull(obc.getCreateObject());
    assertTrue(obc.isLoadEnd());
  }

  @Test
  void リストは手前に挿入し番号で引き外す() {
    DList l = new DList();
    AnimeBPoint a = new AnimeBPoint(1, 0), b = new AnimeBPoint(2, 0), c = new AnimeBPoint(3, 0);
    l.append(b);
    l.insert(b, a);
    l.append(c);
    assertSame(a, l.firstNode);
    assertSame(b, l.nodeAt(1));
    assertSame(c, l.nodeAt(2));
    assertSame(b, c.toPrev);
    l.remove(b);
    assertSame(c, a.toNext);
    assertSame(a, c.toPrev);
    l.remove(c);
    assertSame(a, l.lastNode);
    assertNull(a.toNext);
    AnimeBPoint d = (AnimeBPoint) a.clone();
    assertEquals(1, d.x);
    assertNull(d.toPrev);
    assertEquals("all.DList[anime.AnimeBPoint[x=1,y=0,selected=true,visible=true]]", l.toString());
  }

  @Test
  void アニメは指定回数で目標に着く() {
    AnimeBPoint p = new AnimeBPoint(0, 0);
    // setAnimation(40,80,4) moves in four equal steps of (10,20): two actions reach (20,40), and
    // four reach the target and stop.
    p.setAnimation(40, 80, 4);
    p.action();
    p.action();
    assertEquals(20, p.x);
    assertEquals(40, p.y);
    assertTrue(p.isAction());
    p.action();
    p.action();
    assertEquals(40, p.x);
    assertEquals(80, p.y);
    assertFalse(p.isAction());
    AnimeList a = new AnimeList();
    a.append(p);
    p.setAnimation(0, 0, 2);
    assertTrue(a.isAction());
    a.action();
    a.action();
    assertFalse(a.isAction());
    assertEquals(0, p.x);
  }
}
