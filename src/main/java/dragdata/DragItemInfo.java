package dragdata;

import com.velderel.pbook.activity.courseactivity.dragpage.DragPos;
import com.velderel.pbook.bean.course.dragpage.DragPageItemBean;

/**
 * 拖动图的格子位置和它的内容(文字、图片、音频)
 */
public class DragItemInfo {
    public DragPos pos;
    public DragPageItemBean bean;
}
