package stepimage;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.velderel.pbook.bean.course.Stepinfo;

import android.content.Intent;

import app.image.ImageLoadUtils;
import app.steplist.StepListController;
import app.util.AppUtils;

/**
 * 环节卡片：加载环节图片；点卡片打开该环节的页面（本版本没有该类型的页面时提示版本过低）。
 */
public class ImageLoader {

    private final FragmentActivity activity;

    public ImageLoader(FragmentActivity activity) {
        this.activity = activity;
    }

    public void loadStepImage(Stepinfo stepInfo, ImageView imageView) {
        if (activity == null || stepInfo == null) {
            return;
        }
        ImageLoadUtils.loadSimple(activity, stepInfo.getStep_pic(), imageView);
    }

    public void onStepClicked(Stepinfo stepInfo) {
        if (activity == null || stepInfo == null) {
            return;
        }
        Intent intent = StepListController.stepIntent(activity, stepInfo);
        if (intent == null) {
            AppUtils.showToast("由于当前您的版本过低，部分课程无法展示，请您更新最新版本后再试");
            return;
        }
        activity.startActivity(intent);
    }
}
