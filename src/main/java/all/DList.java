/*
 * Keeps a doubly linked chain of DNode objects whose links live in the nodes themselves, with
 * firstNode and lastNode as its ends, both null when empty. append, insert and remove each rewire
 * the neighbours and the ends together.
 */
package all;

//双方向リスト
public class DList {
	public DNode firstNode = null;
	public DNode lastNode = null;

	public void append(DNode node) {
		node.toPrev = lastNode;
		node.toNext = null;
		if (lastNode == null)
			firstNode = node;
		else
			lastNode.toNext = node;
		lastNode = node;
	}

	//ownerの手前に入れる
	public void insert(DNode owner, DNode node) {
		// owner must already be in this list; when owner is first, node becomes the new firstNode.
		node.toNext = owner;
		node.toPrev = owner.toPrev;
		if (owner.toPrev == null)
			firstNode = node;
		else
			owner.toPrev.toNext = node;
		owner.toPrev = node;
	}

	public void remove(DNode node) {
		if (node.toPrev == null)
			firstNode = node.toNext;
		else
			node.toPrev.toNext = node.toNext;
		if (node.toNext == null)
			lastNode = node.toPrev;
		else
			node.toNext.toPrev = node.toPrev;
		// Clearing the links lets the removed node be appended or inserted again.
		node.toNext = null;
		node.toPrev = null;
	}

	//0から数えてindex番目の節
	public DNode nodeAt(int index) {
		DNode n = firstNode;
		// Past the end the walk stops at null, so index 5 on a three-node list returns null.
		for (int i = 0; i < index && n != null; i++)
			n = n.toNext;
		return n;
	}

	public String toString() {
		String str = "all.DList[";
		for (DNode n = firstNode; n != null; n = n.toNext) {
			str += n.toString();
			if (n.toNext != null)
				str += ",";
		}
		str += "]";
		return str;
	}
}
