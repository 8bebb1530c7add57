/*
 * Holds the start position, target and step counts for moving one point in a straight line; count
 * starts equal to step.
 */
package anime;

//AnimeBPointを目標点まで直線で動かす
public class Animation {
	public AnimeBPoint it;	//動かす点
	public int sx, sy;	//開始時の位置
	public int target_x, target_y;
	public int step;	//到着までの回数
	public int count;	//残りの回数

	public Animation(AnimeBPoint it, int target_x, int target_y, int step) {
		this.it = it;
		sx = it.x;
		sy = it.y;
		this.target_x = target_x;
		this.target_y = target_y;
		this.step = step;
		count = step;
	}
}
