package wd;

import com.velderel.pbook.activity.courseactivity.groupingcourse.DragImageView;

/**
 * 拖动图片松手时的判断：onDragReleased 返回 true 表示落在了某个目标上，
 * 随后 onDragMoved 把图片挪到该目标旁边。
 */
public interface DragListener {
    boolean onDragReleased(DragImageView img);

    boolean onDragMoved(DragImageView img);
}
