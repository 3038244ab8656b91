package app.ui;

import com.velderel.pbook.widget.WheelView;

/**
 * 滚轮开始、结束滚动的回调
 */
public interface OnWheelChangedListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
