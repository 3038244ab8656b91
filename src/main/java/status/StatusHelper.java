package status;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velderel.pbook.bean.course.Ans4Gethomework;
import com.velderel.pbook.bean.course.GethomeworkRltData;
import com.velderel.pbook.service.RadioService;

import app.util.StringUtils;

/**
 * 图文作业页的作业状态：未批改时一句提示（showStatus）；老师批改后（startPlayback）露出老师点评一栏。
 * progressView 是页面上的上传进度条。
 */
public class StatusHelper {
    public final Activity activity;
    public final LinearLayout headerLayout;
    public final TextView headerText;
    public LinearLayout statusLayout;
    public TextView statusText;
    public LinearLayout actionLayout;
    public TextView actionButton;
    public TextView actionTitle;
    public View actionDetail;
    public View progressView;

    public StatusHelper(Activity activity, LinearLayout headerLayout, TextView headerText) {
        this.activity = activity;
        this.headerLayout = headerLayout;
        this.headerText = headerText;
        headerText.setText("我的作业");
    }

    public void bindStatusViews(LinearLayout statusLayout, TextView statusText) {
        this.statusLayout = statusLayout;
        this.statusText = statusText;
    }

    public void bindActionViews(LinearLayout actionLayout, TextView actionButton, TextView actionTitle, View actionDetail) {
        this.actionLayout = actionLayout;
        this.actionButton = actionButton;
        this.actionTitle = actionTitle;
        this.actionDetail = actionDetail;
    }

    public void showStatus(String text) {
        statusLayout.setVisibility(View.VISIBLE);
        statusText.setText(text);
        actionLayout.setVisibility(View.GONE);
    }

    /** 老师已批改：显示老师的点评 */
    public void startPlayback(Activity context, Ans4Gethomework homework, Handler handler, RadioService radioService) {
        statusLayout.setVisibility(View.VISIBLE);
        statusText.setText("老师已经批改了你的作业");
        actionLayout.setVisibility(View.VISIBLE);
        GethomeworkRltData data = homework.getRlt_data();
        String comment = data == null ? null : data.getComment_info();
        actionTitle.setText("老师评语: " + (StringUtils.isNotEmpty(comment) ? comment : "暂无"));
    }
}
