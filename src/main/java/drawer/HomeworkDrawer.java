package drawer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velderel.pbook.bean.course.GethomeworkRltData;
import com.velderel.pbook.widget.TwolevercmtRadioBtn;

import app.util.StringUtils;

/**
 * 作业页的老师批阅区：没批阅时只显示一句作业状态（showStatus），
 * 批阅后（showReview）显示批阅标记和老师的点评。作业查询的应答里点评只有文字（comment_info），
 * 所以语音键不显示；老师的语音点评在作业记录页（MyHomeworkRecordActivity）播放。
 */
public class HomeworkDrawer {

    public final Activity activity;
    public final LinearLayout teacherLayout;
    public final TwolevercmtRadioBtn radioView;
    /** 点评区（老师名、时间、点评内容） */
    public LinearLayout commentLayout;

    private TextView statusView;
    private TextView teacherNameView;
    private TextView reviewTimeView;
    private TextView reviewContentView;
    private ImageView statusImage;
    private ImageView teacherAvatar;

    public HomeworkDrawer(Activity activity, LinearLayout teacherLayout, TwolevercmtRadioBtn radioView) {
        this.activity = activity;
        this.teacherLayout = teacherLayout;
        this.radioView = radioView;
    }

    public LinearLayout getCommentLayout() {
        return commentLayout;
    }

    public void setCommentLayout(LinearLayout commentLayout) {
        this.commentLayout = commentLayout;
    }

    public void bindTextViews(TextView status, TextView teacherName, TextView reviewTime, TextView reviewContent) {
        this.statusView = status;
        this.teacherNameView = teacherName;
        this.reviewTimeView = reviewTime;
        this.reviewContentView = reviewContent;
    }

    public void bindImageViews(ImageView statusImage, ImageView teacherAvatar) {
        this.statusImage = statusImage;
        this.teacherAvatar = teacherAvatar;
    }

    /** 未批阅：一句状态，点评区收起 */
    public void showStatus(String text) {
        teacherLayout.setVisibility(View.VISIBLE);
        if (statusView != null) {
            statusView.setVisibility(View.VISIBLE);
            statusView.setText(text);
        }
        if (statusImage != null) {
            statusImage.setVisibility(View.GONE);
        }
        if (commentLayout != null) {
            commentLayout.setVisibility(View.GONE);
        }
        radioView.setVisibility(View.GONE);
    }

    /** 已批阅：批阅标记，有点评时展开点评区 */
    public void showReview(Context context, GethomeworkRltData data) {
        teacherLayout.setVisibility(View.VISIBLE);
        if (statusView != null) {
            statusView.setVisibility(View.VISIBLE);
            statusView.setText("老师已批阅");
        }
        if (statusImage != null) {
            statusImage.setVisibility(View.VISIBLE);
        }
        radioView.setVisibility(View.GONE);
        String comment = data.getComment_info();
        if (commentLayout != null) {
            commentLayout.setVisibility(StringUtils.isNotEmpty(comment) ? View.VISIBLE : View.GONE);
        }
        if (teacherNameView != null) {
            teacherNameView.setText("老师点评");
        }
        if (reviewTimeView != null) {
            reviewTimeView.setVisibility(View.GONE);
        }
        if (teacherAvatar != null) {
            teacherAvatar.setVisibility(View.GONE);
        }
        if (reviewContentView != null) {
            reviewContentView.setText(comment);
        }
    }
}
