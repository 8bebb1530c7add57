package logic;

//出力用端子
public class 出力用端子 extends 端子 {
}
