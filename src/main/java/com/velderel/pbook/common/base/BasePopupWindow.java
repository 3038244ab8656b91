package com.velderel.pbook.common.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 弹窗基类。传入内容布局时，构造中依次调用 initView、initListener、initData；
 * 点击弹窗外部关闭。
 */
public abstract class BasePopupWindow extends PopupWindow {

    /**
     * No content yet: the three init steps are not run.
     */
    public BasePopupWindow(Context context) {
        super(context);
    }

    public BasePopupWindow(View contentView, int width, int height) {
        super(contentView, width, height, true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        initView();
        initListener();
        initData();
    }

    public View findView(int id) {
        return getContentView().findViewById(id);
    }

    public abstract void initView();

    public abstract void initListener();

    public abstract void initData();
}
