/*
 * Holds an ordered, doubly linked list of animation nodes. A line is stored as a run: an
 * AnimeBPointBegin, then plain AnimeBPoint vertices, then an AnimeBPointEnd. Other nodes,
 * including nested AnimeList parts, sit outside such runs. Drawing walks the list, turns each run
 * into a filled or stroked polygon at the list's offset, then repaints plain points and a blinking
 * marker for a single selection. Selection helpers find a selected point's Begin and test whether
 * the selection is one contiguous stretch of a line; doMove, doCopy and doLayerToLower build on
 * these to cut, copy or reorder. Most methods synchronize on the instance, so drawing and editing
 * do not interleave.
 */
package anime;

import all.DList;
import all.DNode;
import all.ObjectCreator;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.Vector;

//リスト制御クラス
public class AnimeList extends AnimeBPoint
{
	/**
	 * Child nodes in drawing order; every traversal below follows firstNode/toNext or
	 * lastNode/toPrev on this list.
	 */
	public DList points;
	/**
	 * Counts draw calls that get past the drawFlag_ check; only the blink colour of the selection
	 * marker reads it.
	 */
	public int drawCount;

	public AnimeList() {
		points = new DList();
		drawCount = 0;
		selected = false;
	}

	/**
	 * Builds the child list from a serialized string; the object the creator returns is cast to
	 * DList and becomes the list.
	 */
	public AnimeList(int _x, int _y, String _anmStr) {
		ObjectCreator obc = new ObjectCreator(_anmStr);
		points = new DList();
		drawCount = 0;
		x = _x;
		y = _y;
		selected = false;
		points = (DList)obc.getCreateObject();
	}

	/**
	 * Appends each object the creator parses, stopping when it returns null or reports the end of
	 * input.
	 */
	public void setAnimeString(String _antStr) {
		ObjectCreator obc = new ObjectCreator(_antStr);
		AnimeBPoint f = (AnimeBPoint)obc.getCreateObject();
		while( f!=null ) {
			append(f);
			if( obc.isLoadEnd() )
				break;
			//区切り文字を読み飛ばす
			obc.buffer.charAt(obc.idx++);
			f = (AnimeBPoint)obc.getCreateObject();
		}
	}

	//仮想関数を各クラスで実装する
	public synchronized void action() {
		//子に順番にactionを通知する。
		AnimeBPoint b = (AnimeBPoint)points.firstNode;
		// Forwards the tick to every child in list order.
		while( b!=null ) {
			b.action();
			b = (AnimeBPoint)b.toNext;
		}
	}

	/**
	 * Read only at the top of draw, so clearing it skips later paints but does not interrupt one
	 * already running.
	 */
	private boolean drawFlag_ = true;
	//描画を停止する
	public void drawStop() {
		drawFlag_ = false;
		try {
			// Pauses the calling thread about 10 ms after clearing the flag; any exception from
			// the sleep is swallowed.
			Thread.currentThread().sleep(10);
		} catch (Exception e) {}
	}
	public void drawStart() {
		drawFlag_ = true;
	}

	/**
	 * Child coordinates are relative to this list, so every vertex is placed at child + x_ + x.
	 * For example, a point at (5,5) in a list at (10,20), drawn with (100,100), lands at
	 * (115,125).
	 */
	public synchronized void draw(Graphics g,int x_,int y_) {
		if( !drawFlag_ ) return;
		//--オブジェクトの選択状態を描画する。
		if( selected ) {
			Rectangle r = getBounds();
			g.setColor(selectedFillColor);
			g.fillRect(r.x+x_,r.y+y_,r.width,r.height);
			g.setColor(selectedLineColor);
			g.drawRect(r.x+x_,r.y+y_,r.width,r.height);
		}
		drawCount++;
		Polygon poly = null;
		Color linec = null;
		Color fillc = null;
		boolean closed = false;
		AnimeBPoint b;
		//アニメの線描画
		b = (AnimeBPoint)points.firstNode;
		// First pass: turns each Begin/vertex/End run into a shape and also lets every visible
		// child paint itself.
		while( b!=null ) {
			// A Begin supplies the colours and closed flag for the run and starts a fresh polygon;
			// a null colour later skips that fill or stroke.
			if( b.getClass()==AnimeBPointBegin.class )//始点
			{
				linec  = ((AnimeBPointBegin)b).lineColor;
				fillc  = ((AnimeBPointBegin)b).fillColor;
				closed = ((AnimeBPointBegin)b).closed;
				poly   = new Polygon();
			}
			else if( poly!=null && (b.getClass()==AnimeBPoint.class ) )//中点
			{
				poly.addPoint(b.x+x_+x,b.y+y_+y);
			}
			else if( b.getClass()==AnimeBPointEnd.class )//終点
			{
				// Runs with fewer than two vertices draw nothing, and the polygon is dropped
				// either way, so the next run starts clean.
				if( poly!=null && poly.npoints>=2 ) {
					if( fillc!=null ) {
						g.setColor(fillc);
						g.fillPolygon(poly.xpoints,poly.ypoints,poly.npoints);
					}
					if( linec!=null ) {
						g.setColor(linec);
						// Closed runs join the last vertex back to the first; open ones stay a
						// polyline.
						if( closed )
							g.drawPolygon(poly.xpoints,poly.ypoints,poly.npoints);
						else
							g.drawPolyline(poly.xpoints,poly.ypoints,poly.npoints);
					}
				}
				poly = null;
			}
			if( b.visible ) //AnimeList(部品＋アニメ)の表示もを制限
				b.draw(g,x_+x,y_+y);
			b = (AnimeBPoint)b.toNext;
		}
		//終点のない線の残り処理
		if( poly!=null && poly.npoints>=2 ) {
			if( fillc!=null ) {
				g.setColor(fillc);
				g.fillPolygon(poly.xpoints,poly.ypoints,poly.npoints);
			}
			if( linec!=null ) {
				g.setColor(linec);
				if( closed )
					g.drawPolygon(poly.xpoints,poly.ypoints,poly.npoints);
				else
					g.drawPolyline(poly.xpoints,poly.ypoints,poly.npoints);
			}
		}
		//--線の描画終わり

		//アニメ点描画
		AnimeBPoint backb = null;
		// Second pass: repaints visible plain points above the lines and counts the visible
		// selected ones.
		AnimeBPoint nowb = null;
		int selcount = 0;
		b = (AnimeBPoint)points.firstNode;
		while( b!=null ) {
			// nowb becomes the node right after the first visible selected point, whatever its
			// class.
			if( backb!=null && nowb==null )//選択点の次の点
				nowb = b;
			//点描画
			if( b.visible
			&& b.getClass()==AnimeBPoint.class ) {
				b.draw(g,x_+x,y_+y);
				if( b.selected ) {
					backb = b;
					selcount++;
				}
			}
			b = (AnimeBPoint)b.toNext;
		}
		//矢印描画
		if( selcount==1 && nowb!=null
		&& nowb.getClass()==AnimeBPoint.class ) {
			// Alternates colour every ten draws: counts 1–9 give white, 10–19 black, 20–29 white
			// again.
			if( drawCount%20 < 10)
				g.setColor(new Color(255,255,255));
			else
				g.setColor(new Color(0,0,0));
			//選択点から次の点まで点滅する線を描画
			g.drawLine(backb.x+x_+x,backb.y+y_+y,nowb.x+x_+x,nowb.y+y_+y);
		}

	}

	public boolean isEmpty() {
		if( points.firstNode==null )
			return true;
		return false;
	}

	//選択された点のみ移動する(flagがfalseなら全ての点)
	public synchronized void move(int mx,int my,boolean flag) {
		//--部品移動
		AnimeBPoint b = (AnimeBPoint)points.firstNode;
		while( b!=null ) {
			// Nested lists are shifted as a whole by their own offset when selected (or when flag
			// is false) rather than having their inner points moved; every other child moves
			// itself.
			if( b instanceof AnimeList ) { //AnimeListのmoveでは、部品は移動しない
				if( b.selected || !flag ) {
					b.x += mx;
					b.y += my;
				}
			}
			else {
				b.move(mx,my,flag);
			}
			b = (AnimeBPoint)b.toNext;
		}
	}

	//指定ポイントのみ選択状態とする。それ以外は選択解除。
	public synchronized void doSelectionOnlyAt(AnimeBPoint b) {
		AnimeBPoint f = (AnimeBPoint)points.firstNode;
		while( f!=null ) {
			// Passing null deselects everything, because no child equals null.
			if( f==b )
				f.selected = true;
			else
				if( f.selected )
					f.selected = false;
			f = (AnimeBPoint)f.toNext;
		}
	}

	/**
	 * Moves the selected line in front of the previous line in list order, then restores the
	 * selection.
	 */
	public synchronized void doLayerToLower() {
		//一時退避用リスト
		AnimeList a = new AnimeList();
		//選択開始点を取得
		AnimeBPoint selb = getPointNextSel(null,true);//選択オブジェクトを取得
		AnimeBPoint selpntell = null;
		//関ライン選択の場合
		selpntell = getPointSelInLine();
		if( selpntell==null )
			return;
		// backend is the node just before the line's Begin; null means the line is first.
		AnimeBPoint backend = (AnimeBPoint)getPointBegin(selb).toPrev;//選択点の手前にappendするように
		if( backend==null )
			return;//最初の線はこれ以上下がらない
		// When the preceding node closes another line, the anchor becomes that line's Begin so the
		// whole previous line stays after the moved one. The cast selects the backward-walking
		// overload.
		if( backend.getClass()==AnimeBPointEnd.class ) {
			backend = getPointBegin((AnimeBPointEnd)backend);
		}

		//選択オブジェクトを保存
		AnimeBPoint arySel[] = getPointsSel(selb,true);
		doSelectExpand(selb);
		doMove(a,null);//取り出し
		// The moved points stay selected, so doMove on the temporary list finds them again and
		// inserts them at backend.
		a.doMove(this,backend);//前の線の手前に戻す
		//選択を戻す
		doSelectionOnlyAt(null);//全選択を解除
		for( int n=0; n<arySel.length; n++ )
			arySel[n].selected = true;
	}

	//指定のpointの手前から逆順に探し、_pの範囲(拡大)と重なる最初の点を返す
	public synchronized AnimeBPoint searchIntersect(AnimeBPoint _point,AnimeBPoint _p,int _sx,int _sy) {
		// The target's bounds are grown by _sx and _sy on each side before testing, so near misses
		// also count as hits.
		Rectangle r = _p.getBounds();
		r.grow(_sx,_sy);
		AnimeBPoint bl = null;
		AnimeBPoint b = null;
		if( _point==null )
			b = (AnimeBPoint)points.lastNode;
		else
			b = (AnimeBPoint)_point.toPrev;
		while( b!=null ) {
			if( r.intersects(b.getBounds())) {
				bl = b;
				break;
			}
			b = (AnimeBPoint)b.toPrev;
		}
		return bl;
	}
	//--接続判定関連終わり

	//以下サーチ関連
	synchronized AnimeBPointBegin getPointBegin(AnimeBPoint b) {
			// Scans from the head, remembering the latest Begin and forgetting it at each End. The
			// Begin whose run encloses b is returned, b itself if b is a Begin, or null if b lies
			// outside every line.
			AnimeBPoint start = null;
			AnimeBPoint r = (AnimeBPoint)points.firstNode;
			while( r!=null ) {
				if( r.getClass()==AnimeBPointBegin.class )
					start = r;
				else
					if( r.getClass()==AnimeBPointEnd.class )
					start = null;
				if( r==b )
					break;//ブレークで見つかる
				r = (AnimeBPoint)r.toNext;
			}
			return (AnimeBPointBegin)start;
	}
	/**
	 * Walks backward from an End to the nearest Begin; any argument that is null or not exactly an
	 * End yields null.
	 */
	synchronized AnimeBPointBegin getPointBegin(AnimeBPointEnd b) {
		AnimeBPoint r = b;
		if( r==null 
		|| r.getClass()!=AnimeBPointEnd.class ) {
			return null;
		}
		while( r!=null ) {
			if( r.getClass()==AnimeBPointBegin.class )
				return (AnimeBPointBegin)r;
			r = (AnimeBPoint)r.toPrev;
		}
		return null;
	}

	//線選択のみの場合の始点を返す
	//戻り値：始点
	public synchronized AnimeBPointBegin getPointBeginOfOnlySelLine() {
		//選択オブジェクトを取得
		AnimeBPoint selb = getPointNextSel(null,true);//選択オブジェクトを取得
		// Returns the Begin of the first selected plain point's line only if no selected plain
		// point follows that line's End; a point outside any line gives null.
		if( selb==null ) return null;
		//選択されている点の集合に始点はあるか？
		AnimeBPointBegin beginpnt = getPointBegin(selb);
		//選択されている点の集合は一つの線のみかどうか
		AnimeBPoint p = beginpnt;
		while( p!=null ) {
			if( p.getClass()==AnimeBPointEnd.class )
				break;
			p = (AnimeBPoint)p.toNext;
		}
		//終点以降に選択点がないか？
		while( p!=null ) {
			if( p.getClass()==AnimeBPoint.class
			&& p.selected )
				return null;//選択が見つかった
			p = (AnimeBPoint)p.toNext;
		}
		return beginpnt;
	}

	//線選択のみの場合の最後の選択点を返す
	//戻り値：最後の選択点
	public synchronized AnimeBPoint getPointLastOfOnlySelLine() {
		// Extends from the first selected point across following selected nodes, stopping before
		// the End, and returns the last one reached.
		AnimeBPoint p = getPointSelInLine();
		if( p==null ) return null;
		AnimeBPoint lastp = p;
		p = (AnimeBPoint)p.toNext;
		while( p!=null && p.selected
		&& p.getClass()!=AnimeBPointEnd.class ) {
			lastp = p;
			p = (AnimeBPoint)p.toNext;
		}
		return lastp;
	}


	/**
	 * The search starts after b (or at the head for null), so passing the previous hit continues
	 * to the next match.
	 */
	public synchronized AnimeBPoint search(AnimeBPoint b,int px,int py) {
		if( b==null )
			b = (AnimeBPoint)points.firstNode;
		else
			b = (AnimeBPoint)b.toNext;
		while( b!=null ) {
			if( b.contains(px,py) )
				return b;
			b = (AnimeBPoint)b.toNext;
		}
		return null;
	}

	/**
	 * Mirror of search: starts before b (or at the tail for null) and walks toward the head, so
	 * later, topmost children are found first.
	 */
	public synchronized AnimeBPoint searchLast(AnimeBPoint b,int px,int py) {
		if( b==null )
			b = (AnimeBPoint)points.lastNode;
		else
			b = (AnimeBPoint)b.toPrev;
		while( b!=null ) {
			if( b.contains(px,py) )
				return b;
			b = (AnimeBPoint)b.toPrev;
		}
		return null;
	}

	//指定点を内包する点のみを探索する。
	public synchronized AnimeBPoint search(AnimeBPoint b,int px,int py,boolean sel) {
		// Like search, but only nodes whose selected flag equals sel can match.
		if( b==null )
			b = (AnimeBPoint)points.firstNode;
		else
			b = (AnimeBPoint)b.toNext;
		while( b!=null ) {
			if( b.selected==sel && b.contains(px,py))
				return b;
			b = (AnimeBPoint)b.toNext;
		}
		return null;
	}

	//指定点の次の選択点を返す。
	public synchronized AnimeBPoint getPointNextSel(AnimeBPoint b,boolean sel) {
		if( b==null )
			b = (AnimeBPoint)points.firstNode;
		else
			b = (AnimeBPoint)b.toNext;
		// Begin and End markers are skipped, so only vertices and other parts are reported.
		while( b!=null ) {
			if( b.getClass()!=AnimeBPointBegin.class
			&& b.getClass()!=AnimeBPointEnd.class ) {
				if( b.selected==sel )
					return b;
			}
			b = (AnimeBPoint)b.toNext;
		}
		return null;
	}

	//指定点から選択点の集合を取得
	public synchronized AnimeBPoint[] getPointsSel(AnimeBPoint b,boolean sel) {
		// Collects b and the consecutive nodes after it whose flag equals sel, markers included. A
		// null b, or one that does not match, gives an empty array.
		Vector v = new Vector();
		while( b!=null && b.selected==sel) {
			v.addElement(b);
			b = (AnimeBPoint)b.toNext;
		}
		AnimeBPoint ret[] = new AnimeBPoint[v.size()];
		for(int n=0;n<ret.length;n++)
			ret[n] = (AnimeBPoint)v.elementAt(n);
		return ret;
	}

	/**
	 * Unions the bounds of every child except the markers and shifts the result by this list's
	 * offset. With child bounds (0,0,4,4) and (10,2,4,4) the width is 14 and the height 6. An
	 * empty list yields a zero-size rectangle at (x,y).
	 */
	public Rectangle getBounds() {
		Rectangle r = new Rectangle(x,y,0,0);
		AnimeBPoint now = (AnimeBPoint)points.firstNode;
		if( now==null )
			return r;
		boolean bcheck = false;
		int left=0,right=0,top=0,bottom=0;
		while( now!=null ) {
			if( now.getClass()!=AnimeBPointBegin.class
			&& now.getClass()!=AnimeBPointEnd.class ) {
				Rectangle r2 = now.getBounds();
				if( bcheck==false ) {
					right = r2.x+r2.width;
					left = r2.x;
					bottom = r2.y+r2.height;
					top = r2.y;
					bcheck = true;
				}
				else {
					if( right<r2.x+r2.width ) right = r2.x+r2.width;
					if( left>r2.x ) left = r2.x;
					if( bottom<r2.y+r2.height ) bottom = r2.y+r2.height;
					if( top>r2.y ) top = r2.y;
				}
			}
			now = (AnimeBPoint)now.toNext;
		}
		r.x = left+x;
		r.y = top+y;
		r.width = right-left;
		r.height = bottom-top;
		return r;
	}

	//始点のある点を選択状態にする。自身も含む
	public synchronized void doSelectExpand(AnimeBPoint b) {
		// Selects every plain point from b's Begin through the matching End; a b outside any line
		// selects nothing.
		AnimeBPoint p = getPointBegin(b);
		while( p!=null )
		{
			if( p.getClass()==AnimeBPoint.class )
			{
				p.selected = true;
			}
			if( p.getClass()==AnimeBPointEnd.class )
				break;
			p = (AnimeBPoint)p.toNext;
		}
	}

	public synchronized String getSaveString() {
		return toString();
	}

	public String toString() {
		// Emits the offset, the two flags and the child list's own string form, in that fixed
		// order.
		String ret = "anime.AnimeList[";
		ret += "x="+x;
		ret += ","+"y="+y;
		ret += ","+"selected="+selected;
		ret += ","+"visible="+visible;
		ret += ","+"points="+points.toString();
		ret += "\r\n";
		ret += "]";
		return ret;
	}

	/**
	 * True as soon as any child reports true.
	 */
	public synchronized boolean isAction() {
		AnimeBPoint b = (AnimeBPoint)points.firstNode;
		while( b!=null ) {
			if( b!=null && b.isAction() ) {
				return true;
			}
			b = (AnimeBPoint)b.toNext;
		}
		return false;
	}
	public synchronized boolean hasAnime(AnimeBPoint _an) {
		AnimeBPoint b = (AnimeBPoint)points.firstNode;
		while( b!=null ) {
			if( b==_an )
				return true;
			b = (AnimeBPoint)b.toNext;
		}
		return false;
	}

	//点追加・削除
	public synchronized void append(AnimeBPoint _an) {
		points.append(_an);
	}

	public synchronized void remove(AnimeBPoint _an) {
		points.remove(_an);
	}

	public synchronized void remove(AnimeBPointBegin _anb) {
		// Deletes a whole run from the given Begin through its End, or to the end of the list if
		// no End follows. The next node is read before each removal, so the walk does not rely on
		// the removed node's links.
		AnimeBPoint p = _anb;
		while( p!=null ) {
			AnimeBPoint pr = (AnimeBPoint)p.toNext;
			points.remove(p);
			if( p.getClass()==AnimeBPointEnd.class )
				break;
			p = pr;
		}
	}

	public synchronized void insert(AnimeBPoint _owner,AnimeBPoint _anmAdd) {
		points.insert(_owner,_anmAdd);
	}


	private static AnimeBPointEnd getPointOfEndNext(AnimeBPointBegin b) {
		AnimeBPoint r = b;
		while( r!=null ) {
			r = (AnimeBPointBegin)r.toNext;
			if( r==null )
				break;
			if( r.getClass()==AnimeBPointEnd.class )
				break;
		}
		return (AnimeBPointEnd)r;
	}


	//線選択のみ許可？
	public synchronized AnimeBPoint getPointSelInLine() {
		//選択オブジェクトを取得
		AnimeBPoint selb = getPointNextSel(null,true);
		if( selb==null ) return null;
		//選択されている点の集合に始点はあるか？
		AnimeBPoint beginpnt = getPointBegin(selb);
		if( beginpnt==null ) return null;
		//選択点から終点まで連続する選択点を調べる。
		AnimeBPoint p = (AnimeBPoint)selb.toNext;
		// Walks the contiguous run of selected nodes after the first selected point, stopping at
		// the line's End or at the first unselected node.
		while( p!=null
		&& p.getClass()!=AnimeBPointEnd.class ) {
			if( p.selected==false )
				break;
			p = (AnimeBPoint)p.toNext;
		}
		//残りに選択点がないか？
		AnimeBPoint selend = null;
		// Any selected point after the run, inside this line or later in the list, means the
		// selection is not a single stretch, so null is returned.
		if( p!=null )
			selend = getPointNextSel(p,true);//線の残りが未選択かどうか
		if( selend!=null )
			return null;
		return selb;
	}

	//線に属さない選択点のみの場合、最初の選択点を返す
	public synchronized AnimeBPoint getPointSelNonLine() {
		//選択オブジェクトを取得
		AnimeBPoint selb = getPointNextSel(null,true);
		// Fails as soon as any selected point lies inside a line.
		AnimeBPoint p = selb;
		while( p!=null ) {
			if( getPointBegin(p)!=null )
				return null;
			p = getPointNextSel(p,true);
		}
		return selb;
	}

	/**
	 * Copying needs either one contiguous stretch of a line or only points outside lines.
	 */
	public synchronized boolean isPossibleCopy() {
		if( getPointSelInLine()!=null )
			return true;
		if( getPointSelNonLine()!=null )
			return true;
		return false;
	}

	public synchronized void clear() {
		// Removes from the tail until the list is empty.
		while( points.lastNode!=null )
			points.remove(points.lastNode);
	}


	//選択点を指定リストへ移動
	public synchronized void doMove(AnimeList a,AnimeBPoint _insertOwner) {
		//移動開始点
		AnimeBPoint selb = getPointNextSel(null,true);
		// Cuts the selection out of this list into a: either a whole line, or a contiguous stretch
		// of a line, or every selected point outside lines.
		if( selb==null ) return;
		//選択は全て同一線上か？
		AnimeBPointBegin beginpnt = getPointBegin(selb);
		if( beginpnt!=null ) {
			// Whole-line case: nodes from the Begin through the End move as-is; the End normally
			// ends the method, and an End is appended only if the run ran off the list.
			if( beginpnt.isAllSelect() == true ) {
				//線全体が選択された場合
				AnimeBPoint p = beginpnt;
				AnimeBPoint pnext = null;
				while( p!=null ) {
					pnext = (AnimeBPoint)p.toNext;
					remove(p);
					if( _insertOwner==null )
						a.points.append(p);
					else
						a.points.insert(_insertOwner,p);
					if( p.getClass()==AnimeBPointEnd.class )
						return;
					p = pnext;
				}
				a.points.append(new AnimeBPointEnd());
			}
			else {
				// Partial case: a copy of the Begin carries the colours into a, and the moved
				// slice is an open piece, so closed is cleared to make draw use a polyline. The
				// source line keeps its own Begin and End.
				AnimeBPointBegin endb = (AnimeBPointBegin)beginpnt.clone();
				endb.closed = false;  //クローズの再設定が重要
				a.points.append(endb);
				//連続する選択を追加
				AnimeBPoint p = selb;
				AnimeBPoint pnext = null;
				// Moves the selected vertices in order until an unselected node or the End; a
				// fresh End then terminates the new run.
				while( p!=null && p.selected ) {
					if( p.getClass()==AnimeBPointEnd.class )
						break;
					pnext = (AnimeBPoint)p.toNext;
					//追加
					remove(p);
					if( _insertOwner==null ) {
						a.points.append(p);
					}
					else {
						a.points.insert(_insertOwner,p);
					}
					p = pnext;
				}
				//終端付加
				a.points.append(new AnimeBPointEnd());
			}
		}
		//選択は全て線ではない場合
		else {
			// The next selected point is found before selb is removed, because removal takes selb
			// out of this list's chain.
			while( selb!=null ) {
				AnimeBPoint p = getPointNextSel(selb,true);
				remove(selb);
				if( _insertOwner==null ) {
					a.points.append(selb);
				}
				else {
					a.points.insert(_insertOwner,selb);
				}
				selb = p;
			}
		}
		return;
	}

	//選択点を指定リストへ複製
	public synchronized void doCopy(AnimeList a,AnimeBPoint _insertOwner) {
		//複製開始点
		AnimeBPoint selb = getPointNextSel(null,true);
		// Same three cases as doMove, but clones are added to a and this list is left unchanged.
		if( selb==null ) return;
		//選択は全て同一線上か？
		AnimeBPointBegin beginpnt = getPointBegin(selb);
		if( beginpnt!=null ) {
			if( beginpnt.isAllSelect() == true ) {
				//線全体が選択された場合
				AnimeBPoint p = beginpnt;
				while( p!=null ) {
					AnimeBPoint pnext = (AnimeBPoint)p.toNext;
					AnimeBPoint addp = (AnimeBPoint)p.clone();
					if( _insertOwner==null )
						a.points.append(addp);
					else {
						a.points.insert(_insertOwner,addp);
						// With an anchor given, it advances to the node after each inserted clone
						// before the next insertion.
						_insertOwner = (AnimeBPoint)addp.toNext;
					}
					if( p.getClass()==AnimeBPointEnd.class )
						return;
					p = pnext;
				}
				a.points.append(new AnimeBPointEnd());
			}
			else {
				// The Begin copy has closed cleared because only part of the line is copied; a
				// further clone of it is what goes into a.
				AnimeBPointBegin endb = (AnimeBPointBegin)beginpnt.clone();
				endb.closed = false;  //クローズの再設定
				AnimeBPoint ab = (AnimeBPoint)endb.clone();
				a.points.append(ab);
				//連続する選択を追加
				AnimeBPoint p = selb;
				while( p!=null && p.selected ) {
					if( p.getClass()==AnimeBPointEnd.class )
						break;
					AnimeBPoint pnext = (AnimeBPoint)p.toNext;
					AnimeBPoint addp = (AnimeBPoint)p.clone();
					if( _insertOwner==null )
						a.points.append(addp);
					else {
						a.points.insert(_insertOwner,addp);
						_insertOwner = (AnimeBPoint)addp.toNext;
					}
					p = pnext;
				}
				//終端付加
				a.points.append(new AnimeBPointEnd());
			}
		}
		//選択は全て線ではない場合
		else {
			while( selb!=null ) {
				// The next selected point is found from the original node before a clone is
				// placed.
				AnimeBPoint p = getPointNextSel(selb,true);
				AnimeBPoint addp = (AnimeBPoint)selb.clone();
				if( _insertOwner==null ) {
					a.points.append(addp);
				}
				else {
					a.points.insert(_insertOwner,addp);
					_insertOwner = (AnimeBPoint)addp.toNext;
				}
				selb = p;
			}
		}
		return;
	}


}
