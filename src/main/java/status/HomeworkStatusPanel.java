package status;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velderel.pbook.bean.course.Ans4Gethomework;
import com.velderel.pbook.bean.course.GethomeworkRltData;
import com.velderel.pbook.bean.course.Gethomeworkinfo;
import com.velderel.pbook.service.RadioService;
import com.velderel.pbook.widget.TwolevercmtRadioBtn;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

/**
 * 作业页的作业状态栏：未批改时只有一句提示（showHint）；老师批改后（showReview）
 * 显示老师的点评、得分（step_properties_scores 的 “项:分”）、各项分数和点评语音键。
 */
public class HomeworkStatusPanel {

    public final Activity activity;
    public final LinearLayout statusLayout;
    public final TextView statusText;
    public RelativeLayout commentLayout;
    public TextView commentText;
    public LinearLayout reviewLayout;
    public TextView reviewText;
    public TextView reviewScore;
    public TwolevercmtRadioBtn reviewVoice;
    /** 各项分数 */
    public ListView reviewDetailView;

    public HomeworkStatusPanel(Activity activity, LinearLayout statusLayout, TextView statusText) {
        this.activity = activity;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
    }

    public void setCommentViews(RelativeLayout commentLayout, TextView commentText) {
        this.commentLayout = commentLayout;
        this.commentText = commentText;
    }

    public void setReviewViews(LinearLayout reviewLayout, TextView reviewText, TextView reviewScore, TwolevercmtRadioBtn reviewVoice) {
        this.reviewLayout = reviewLayout;
        this.reviewText = reviewText;
        this.reviewScore = reviewScore;
        this.reviewVoice = reviewVoice;
    }

    /** 未批改：只显示提示 */
    public void showHint(String hint) {
        statusLayout.setVisibility(View.VISIBLE);
        statusText.setText(hint);
        setVisible(commentLayout, false);
        setVisible(reviewLayout, false);
    }

    /**
     * 老师已批改。点评语音键接到播放服务上，并以 60 号消息（arg1 为键的 id）成为页面当前的语音键，
     * 时长刷新、播完复位都跟着它。
     */
    public void showReview(Activity context, Ans4Gethomework homework, Handler handler, RadioService radioService) {
        statusLayout.setVisibility(View.VISIBLE);
        statusText.setText("老师已经批改了你的作业");
        GethomeworkRltData data = homework == null ? null : homework.getRlt_data();
        String comment = data == null ? null : data.getComment_info();
        boolean hasComment = AppUtils.isNotEmpty(comment);
        setVisible(commentLayout, hasComment);
        if (commentText != null) {
            commentText.setText(hasComment ? comment : "");
        }
        List<String> scores = scoresOf(data);
        setVisible(reviewLayout, true);
        if (reviewText != null) {
            reviewText.setText(hasComment ? comment : "老师已批阅");
        }
        if (reviewScore != null) {
            reviewScore.setText(scores.isEmpty() ? "" : scores.get(0).substring(scores.get(0).lastIndexOf(':') + 1) + "分");
        }
        if (reviewDetailView != null) {
            reviewDetailView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, scores));
            reviewDetailView.setVisibility(scores.isEmpty() ? View.GONE : View.VISIBLE);
        }
        if (reviewVoice != null) {
            reviewVoice.setRadioService(radioService);
            handler.obtainMessage(60, reviewVoice.getId(), 0).sendToTarget();
        }
    }

    /** 作业里的 “项:分”，多项以逗号分开 */
    private static List<String> scoresOf(GethomeworkRltData data) {
        List<String> out = new ArrayList<>();
        if (data == null || data.getList() == null) {
            return out;
        }
        for (Gethomeworkinfo info : data.getList()) {
            String text = info == null ? null : info.getStep_properties_scores();
            if (AppUtils.isEmpty(text)) {
                continue;
            }
            for (String part : text.split(",")) {
                if (part.contains(":")) {
                    out.add(part.trim());
                }
            }
        }
        return out;
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
