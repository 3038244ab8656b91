package com.velderel.pbook.widget.simpleplay;

import android.view.Gravity;

/**
 * 竖屏的倍速选择：同横屏，从底部弹出。
 */
public class SpeedDialogV extends SpeedDialogH {

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }
}
