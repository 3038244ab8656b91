package com.velderel.pbook.controller.util;

import android.app.Activity;

/**
 * 把页面上的一块功能拆出来的 Doer 基类。构造时从宿主取得页面 jjBaseContext；
 * init() 由宿主在布局就绪后调用，子类在其中找控件、绑定事件。
 */
public abstract class BaseDoer {
	public Activity jjBaseContext;

	public BaseDoer(IBaseListener baseListener) {
		this.jjBaseContext = baseListener.onGetContext();
	}

	public abstract void init();
}
