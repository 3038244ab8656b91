package beans;

/**
 * 填空题句子里的一项。type："0" 文字，"1" 空（text 为该空的答案，fillText 为填进去的词），
 * "2" 换行，"3" 句首的喇叭（text 为 "1" 时在播放）。
 */
public class FillItem {

    public String text = "";

    public String type = "0";

    public String fillText = "";
}
