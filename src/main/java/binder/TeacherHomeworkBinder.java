package binder;

import android.app.Activity;

import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.activity.repeatread.RepeatreadActivityDataBean;
import com.velderel.pbook.bean.course.Ans4Gethomework;
import com.velderel.pbook.widget.audiov2.AudioBtnManager;

import app.util.StringUtils;

/**
 * 跟读录音页的老师点评行（类型 2）：批阅状态与点评文字
 */
public class TeacherHomeworkBinder {

    public static void bind(Activity activity, BaseViewHolder helper, Ans4Gethomework homework, RepeatreadActivityDataBean data, AudioBtnManager audioManager) {
        String comment = homework == null || homework.getRlt_data() == null ? null : homework.getRlt_data().getComment_info();
        helper.setText(R.id.title, "老师已批阅");
        helper.setText(R.id.title2, StringUtils.isNotEmpty(comment) ? comment : "老师没有留下点评");
    }
}
