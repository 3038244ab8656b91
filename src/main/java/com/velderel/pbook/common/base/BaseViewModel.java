package com.velderel.pbook.common.base;

import androidx.lifecycle.ViewModel;

/**
 * 页面 ViewModel 的基类，由 BaseActivity.getActivityScopeViewModel 按页面创建
 */
public class BaseViewModel extends ViewModel {
}
