package logic;

//出力用端子
public class u51fau529bu7528u7aefu5b50 extends u7aefu5b50 {
}
