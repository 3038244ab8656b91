package helper;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velderel.pbook.bean.course.Stepinfo;

import app.steplist.StepListController;
import app.util.AppUtils;

/**
 * 环节列表的条目：图标取环节图，点选时打开环节页（本版本打不开的类型给出提示）。
 */
public final class StepHelper {
    private final Activity activity;

    public StepHelper(Activity activity) {
        this.activity = activity;
    }

    public final void loadStepIcon(Stepinfo step, ImageView imageView) {
        if (activity.isDestroyed()) {
            return;
        }
        Glide.with(activity).load(step.getStep_pic()).into(imageView);
    }

    public final void onStepSelected(Stepinfo step) {
        Intent intent = StepListController.stepIntent(activity, step);
        if (intent == null) {
            AppUtils.showToast("由于当前您的版本过低，部分课程无法展示，请您更新最新版本后再试");
            return;
        }
        activity.startActivity(intent);
    }
}
