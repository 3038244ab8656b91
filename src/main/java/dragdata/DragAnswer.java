package dragdata;

import com.velderel.pbook.activity.courseactivity.dragpage.DragPos;

/**
 * 一行连线的一个答案：格子 pos 上应放文字为 text 的图
 */
public class DragAnswer {
    public DragPos pos;
    public String text;
}
