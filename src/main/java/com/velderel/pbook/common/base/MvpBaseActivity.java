package com.velderel.pbook.common.base;

import android.os.Bundle;

import mvp.MvpPresenter;
import app.base.BaseView;

/**
 * MVP 页面的基类：onCreate 时用 createPresenter 建 presenter 并绑定本页面，onDestroy 时解绑。
 */
public class MvpBaseActivity<V extends MvpPresenter, T extends BaseView> extends BaseActivity {
    public V presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter exists before BaseActivity.onCreate runs initLayout, so a page may use it
        // there.
        presenter = createPresenter();
        if (presenter != null) {
            // The page must implement BaseView, or this cast throws ClassCastException.
            presenter.attachView((T) this);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * null means the page has no presenter.
     */
    public V createPresenter() {
        return null;
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView((T) this);
        }
        super.onDestroy();
    }
}
