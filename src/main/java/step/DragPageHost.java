package step;

import android.app.Activity;

import com.velderel.pbook.bean.course.Stepinfo;

/**
 * 环节页（Activity 或 Fragment）：给环节完成的 AudioStepPresenter 取页面和当前环节。
 */
public interface DragPageHost {

    Activity onGetContext();

    Stepinfo getStepInfo();
}
