package videohomework;

import android.app.Activity;
import android.view.View;

import com.velderel.pbook.bean.course.Ans4Gethomework;
import com.velderel.pbook.bean.course.Ans4Stepmodel;
import com.velderel.pbook.bean.course.Stepinfo;

/**
 * 录像作业页：给 VideoHomeworkHelper 取环节、环节内容、作业状态和页面上的控件，
 * 上传完后让页面重取作业状态或关掉。
 */
public interface VideoHomeworkView {

    Stepinfo getCurrentStep();

    Ans4Stepmodel getStepModel();

    Ans4Gethomework getHomework();

    View onFindViewById(int id);

    Activity onGetContext();

    /** 交上去之后重取作业状态 */
    void reloadHomework();

    /** 退出时的自动上传做完 */
    void closePage();

    /** 没有环节可做时结束本页 */
    void onFinish();
}
