package stepui;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velderel.pbook.bean.course.Ans4Stepmodel;
import com.velderel.pbook.widget.audiov2.AudioBtnManager;

import step.DragPageHost;

/**
 * 学唱环节页：给 StepPresenter 背景图、放歌词行的布局、音频按钮管理器和环节内容。
 */
public interface StepView extends DragPageHost {

    ImageView getBackgroundImage();

    AudioBtnManager getAudioBtnManager();

    LinearLayout getDynamicLayout();

    Ans4Stepmodel getStepModel();
}
