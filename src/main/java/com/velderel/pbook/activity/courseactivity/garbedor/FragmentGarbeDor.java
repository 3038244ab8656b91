package com.velderel.pbook.activity.courseactivity.garbedor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velderel.pbook.R;
import com.velderel.pbook.bean.activity.garbedor.GarbeDorPageBean;

import garbedor.GarbeDorPagePresenter;

/**
 * 翻页录音的一页（fragment_garbedor），由 GarbeDorPagePresenter 驱动
 */
public class FragmentGarbeDor extends Fragment {
    public GarbeDorPageBean pageBean;
    public GarbeDorActivity activity;
    public View rootView;
    /** 当前显示的一页 */
    public boolean userVisible;
    public final GarbeDorPagePresenter presenter = new GarbeDorPagePresenter();

    public static FragmentGarbeDor newInstance(GarbeDorPageBean pageBean) {
        FragmentGarbeDor fragment = new FragmentGarbeDor();
        Bundle args = new Bundle();
        args.putSerializable("pageBean", pageBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pageBean = (GarbeDorPageBean) requireArguments().getSerializable("pageBean");
        activity = (GarbeDorActivity) requireActivity();
        rootView = inflater.inflate(R.layout.fragment_garbedor, container, false);
        userVisible = activity.currentPage() == pageBean.pagePos;
        presenter.bindFragment(this);
        return rootView;
    }

    /** 翻到或翻离这一页 */
    public void setUserVisible(boolean visible) {
        if (userVisible != visible && rootView != null) {
            userVisible = visible;
            presenter.onVisibilityChanged();
        }
    }
}
