package step;

import android.app.Activity;

import com.velderel.pbook.bean.course.Stepinfo;

/**
 * 环节页打开时先 load() 手上的环节：环节列表把试听放在 newTry 里（istry 一律为 false），
 * 而各环节页紧接着读 istry() 决定试听限制（不能交作业等），所以这里把试听记到 istry 上。
 */
public class StepInfoLoader {

    public final Activity activity;
    public final Stepinfo stepInfo;

    public StepInfoLoader(Activity activity, Stepinfo stepInfo) {
        this.activity = activity;
        this.stepInfo = stepInfo;
    }

    public void load() {
        if (stepInfo == null) {
            return;
        }
        // 试听课的环节：试听限制照样生效
        if (stepInfo.isNewTry() && !stepInfo.istry()) {
            stepInfo.setIstry(true);
        }
    }
}
