/*
 * Fragment base that defers loadData until its view exists and it is visible. onCreateView and
 * setUserVisibleHint each set one flag and call loadIfReady, so whichever comes second triggers
 * the load. Subclasses supply the layout, view setup and loading.
 */
package com.velderel.pbook.util;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velderel.pbook.controller.WaitingDialoger;

public abstract class LazyFragment extends Fragment implements IGxtConstants{
    public boolean userVisible = false;
    public boolean viewCreated = false;

    public WaitingDialoger waitingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        viewCreated = true;
        // Created before initViews, so subclass setup can already use waitingDialog.
        waitingDialog = new WaitingDialoger(getActivity());
        initViews(view);
        // Runs after initViews so loadData finds the views bound; it loads here only if the
        // visible hint arrived first.
        loadIfReady();
        return view;
    }

    @Override
    public void onDestroyView() {
        viewCreated = false;
        super.onDestroyView();
    }

    public abstract int getLayoutId();
    public abstract void initViews(View view);
    public abstract void loadData();
    public boolean isReadyToLoad() {
        return viewCreated && userVisible;
    }
    public void onFragmentInvisible(){}
    public void loadIfReady() {
        if (isReadyToLoad()) {
            loadData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 判断Fragment是否可见
        if (getUserVisibleHint()) {
            userVisible = true;
            // Each time the fragment becomes visible with a live view, loadData runs again.
            loadIfReady();
        } else {
            userVisible = false;
            onFragmentInvisible();
        }
    }
}
