/*
 * Gives each list element its own previous and next links, and a clone that copies all fields but
 * starts unlinked.
 */
package all;

//双方向リストの節
public class DNode implements Cloneable {
	public DNode toNext = null;
	public DNode toPrev = null;

	//全フィールドを写した、どのリストにも属さない複製
	public Object clone() {
		try {
			DNode n = (DNode) super.clone();
			n.toNext = null;
			n.toPrev = null;
			return n;
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e);
		}
	}
}
