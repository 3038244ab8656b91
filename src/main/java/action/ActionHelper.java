package action;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.homeworkpic.adapter.HomeworkImageAdapter;
import com.velderel.pbook.bean.course.Ans4Gethomework;
import com.velderel.pbook.bean.course.Ans4Stepmodel;
import com.velderel.pbook.bean.course.Ask4submithomework;
import com.velderel.pbook.bean.course.GethomeworkRltData;
import com.velderel.pbook.bean.course.Stepmodelinfo;
import com.velderel.pbook.common.base.CustomDialog;
import com.velderel.pbook.widget.audiov2.AudioBtnManager;
import com.velderel.pbook.widget.audiov2.VariableLoudspeaker;

import app.common.ImageLoader2;
import app.core.UserSession;
import app.ui.ToastUtil;
import app.util.AppUtils;
import app.util.StringUtils;

/**
 * 图文作业页的操作：只读（环节不收作业，submit_homework 为 "0"）、提交确认（还剩几次机会）、退出确认，
 * 老师模板（文字、图片、音频）的显示与模板音频的暂停恢复。提交走 /course/submithomework.json，进行中 isBusy。
 */
public class ActionHelper {
    public final ActionView view;
    public AudioBtnManager audioManager;
    public boolean busy;

    public ActionHelper(ActionView view) {
        this.view = view;
    }

    public void init() {
        audioManager = new AudioBtnManager((FragmentActivity) view.onGetContext());
        RecyclerView recycler = (RecyclerView) view.onFindViewById(R.id.recycler);
        // 收作业的环节可以增删图片
        ((HomeworkImageAdapter) recycler.getAdapter()).setEditable(!isReadOnly());
    }

    public boolean isReadOnly() {
        return "0".equals(view.getStep().getSubmit_homework());
    }

    public boolean isBusy() {
        return busy;
    }

    public void resume() {
        audioManager.resume();
    }

    public void release() {
        audioManager.pause();
    }

    /** 提交键：只读时不显示；批阅中或次数用完时为灰色 */
    public void bindHomeworkButton(View button, Ans4Gethomework homework) {
        button.setVisibility(isReadOnly() ? View.GONE : View.VISIBLE);
        GethomeworkRltData data = homework == null ? null : homework.getRlt_data();
        if (data == null || StringUtils.isEmpty(data.getStatus())) {
            return;
        }
        boolean open = !"3".equals(data.getStatus()) && !"4".equals(data.getStatus())
                && Integer.parseInt(data.getSubmit_times()) < Integer.parseInt(data.getMax_times());
        button.setBackgroundResource(open ? R.drawable.homeworkpic_submit_select_styleshape : R.drawable.repeatread_homework_unsub_style_shape);
    }

    /** 老师模板：文字（2）、图片（3），带音频的模板加一个播放键 */
    public void bindStepModel(LinearLayout layout, Ans4Stepmodel data) {
        layout.removeAllViews();
        FragmentActivity activity = (FragmentActivity) view.onGetContext();
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        for (Stepmodelinfo model : data.getRlt_data()) {
            if ("2".equals(model.getModel_type())) {
                TextView text = new TextView(activity);
                text.setTextColor(Color.parseColor("#333333"));
                text.setPadding(pad, pad / 2, pad, pad / 2);
                text.setText(model.getModel_text());
                layout.addView(text);
            }
            if ("3".equals(model.getModel_type())) {
                ImageView img = new ImageView(activity);
                img.setAdjustViewBounds(true);
                img.setPadding(pad, pad / 2, pad, pad / 2);
                ImageLoader2.loadImage(img, model.getModel_pic());
                layout.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            if (StringUtils.isNotEmpty(model.getModel_audio())) {
                VariableLoudspeaker audio = new VariableLoudspeaker(activity);
                audio.bindManager(audioManager);
                audio.setAudio(model.getModel_audio(), 5, false);
                layout.addView(audio, ViewGroup.LayoutParams.WRAP_CONTENT, (int) (40 * activity.getResources().getDisplayMetrics().density));
            }
        }
    }

    /** 提交确认：批阅中、次数用完不能交；取消则放弃本地改动 */
    public void showDiscardDialog() {
        Ans4Gethomework homework = view.getHomework();
        GethomeworkRltData data = homework == null ? null : homework.getRlt_data();
        if (data == null) {
            return;
        }
        if ("3".equals(data.getStatus())) {
            ToastUtil.show(view.onGetContext(), "老师正在批阅中哦，等老师批完再来修改吧");
            return;
        }
        int lastTimes = Integer.parseInt(data.getMax_times()) - Integer.parseInt(data.getSubmit_times());
        if (lastTimes <= 0) {
            ToastUtil.show(view.onGetContext(), "亲,提交次数超过最大次数，不再允许提交~");
            return;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(view.onGetContext());
        builder.setTitle(R.string.prompt);
        builder.setMessage("当前还剩" + lastTimes + "次提交机会提交后将覆盖现在的作业记录和老师评语");
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> submit());
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> view.onCancelClick());
        builder.create().show();
    }

    /** 退出确认：作业还没交给老师 */
    public void showConfirmExit() {
        CustomDialog.Builder builder = new CustomDialog.Builder(view.onGetContext());
        builder.setTitle(R.string.prompt);
        builder.setMessage("作业还没有提交给老师哦，确定要退出吗？");
        builder.setPositiveButton("退出", (dialog, which) -> view.onFinish());
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    public void submit() {
        busy = true;
        Ask4submithomework ask = new Ask4submithomework();
        ask.setCourse_id(view.getStep().getCourse_id());
        ask.setStep_id(view.getStep().getStep_id());
        ask.setComment_info("");
        ask.setStep_properties_scores("");
        if (UserSession.getLoginInfo() != null) {
            ask.setCustomer_id(UserSession.getLoginInfo().getCustomer_id());
        }
        AppUtils.apiClient.request(ask, (method, response, error, extra) -> {
            busy = false;
            if (error != null) {
                ToastUtil.show(view.onGetContext(), error.msg);
                return;
            }
            ToastUtil.show(view.onGetContext(), "您已成功提交作业，请等待老师批阅");
            view.closeActivity();
        });
    }
}
