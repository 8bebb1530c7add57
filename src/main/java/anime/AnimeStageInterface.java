package anime;

//ステージを使う側が実装する
public interface AnimeStageInterface {
	//最初のステップの前に一度呼ばれる
	void initStage();

	//ステップごとに呼ばれる
	void stepStage();
}
