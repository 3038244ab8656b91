package com.velderel.pbook.activity.homeactivity.homepage.challenge;

import app.base.BaseView;

/**
 * 作品审核详情页（VerifyVideoPresenter 的页面）：审核提交成功，或失败提示。
 */
public interface VerifyDetailView extends BaseView {

    void onSubmitSuccess();

    void showErrorToast(String msg);
}
