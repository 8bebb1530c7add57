package anime;

//アニメ部品の共通型 (AnimeBPointが実装する)
public interface AnimeBaseInterface {
}
