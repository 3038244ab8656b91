package com.velderel.pbook.controller.util;

import android.app.Activity;

/**
 * Doer 的宿主：提供 Doer 所在的页面
 */
public interface IBaseListener {
	public Activity onGetContext();
}
