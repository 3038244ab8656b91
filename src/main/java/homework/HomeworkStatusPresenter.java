package homework;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.bean.course.Ans4Gethomework;
import com.velderel.pbook.bean.course.GethomeworkRltData;
import com.velderel.pbook.service.RadioService;
import com.velderel.pbook.widget.TwolevercmtRadioBtn;

import app.util.StringUtils;

/**
 * 文字作业页的作业状态：未批改时一句提示（showStatusText），老师批改后（showReviewed）露出老师一栏，
 * 显示点评（comment_info），点评语音键接到播放服务上。
 */
public class HomeworkStatusPresenter {

	public final Activity activity;
	public final LinearLayout teacherLayout;
	public final TwolevercmtRadioBtn radioBtn;
	public ImageView statusImg;
	public ImageView teacherImg;
	public TextView statusText;
	public TextView teacherDesc;
	public TextView teacherName;
	public TextView teacherTime;

	public HomeworkStatusPresenter(Activity activity, LinearLayout teacherLayout, TwolevercmtRadioBtn radioBtn) {
		this.activity = activity;
		this.teacherLayout = teacherLayout;
		this.radioBtn = radioBtn;
	}

	public void bindImages(ImageView statusImg, ImageView teacherImg) {
		this.statusImg = statusImg;
		this.teacherImg = teacherImg;
	}

	public void bindTexts(TextView statusText, TextView teacherDesc, TextView teacherName, TextView teacherTime) {
		this.statusText = statusText;
		this.teacherDesc = teacherDesc;
		this.teacherName = teacherName;
		this.teacherTime = teacherTime;
	}

	public void showStatusText(String text) {
		statusText.setText(text);
		teacherLayout.setVisibility(View.GONE);
	}

	/**
	 * 老师已批改。点评语音键以 60 号消息（arg1 为键的 id）成为页面当前的语音键。
	 */
	public void showReviewed(Activity context, Ans4Gethomework homework, Handler handler, RadioService radioService) {
		statusImg.setImageResource(R.drawable.rpt_done_homework);
		statusText.setText("老师已经批改了你的作业");
		teacherLayout.setVisibility(View.VISIBLE);
		GethomeworkRltData data = homework.getRlt_data();
		String comment = data == null ? null : data.getComment_info();
		teacherDesc.setText(StringUtils.isNotEmpty(comment) ? comment : "老师评语: 暂无");
		radioBtn.setRadioService(radioService);
		handler.obtainMessage(60, radioBtn.getId(), 0).sendToTarget();
	}
}
