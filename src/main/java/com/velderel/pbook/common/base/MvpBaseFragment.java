/*
 * Fragment that asks createPresenter for a presenter in onCreate and attaches itself as the view.
 * In onDestroy it detaches before the base handling runs. The default createPresenter returns
 * null, which skips both steps.
 */
package com.velderel.pbook.common.base;

import android.os.Bundle;

import mvp.MvpPresenter;
import app.base.BaseView;

public class MvpBaseFragment<V extends MvpPresenter,T extends BaseView> extends BaseFragment {
    public V presenter;
    public final String className = getClass().getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            // Checked at runtime only against BaseView, so subclasses must implement the view
            // type.
            presenter.attachView((T)this);
        }
    }

    public V createPresenter(){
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
