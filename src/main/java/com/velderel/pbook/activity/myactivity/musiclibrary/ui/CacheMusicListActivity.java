/*
 * Shows the cached audio screen. onCreate inflates the view binding and sets it as content.
 * initView then sets up the status bar, a bold title and a vertical list backed by
 * CacheMusicListAdapter, and setClickListeners makes the back button close the screen.
 */
package com.velderel.pbook.activity.myactivity.musiclibrary.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velderel.pbook.activity.myactivity.musiclibrary.adapter.CacheMusicListAdapter;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.databinding.ActivityCacheMusicListBinding;

import org.jetbrains.annotations.Nullable;

/**
 * 缓存的音频
 */
public final class CacheMusicListActivity extends BaseActivity {
    /**
     * Assigned in onCreate before initView and setClickListeners read it, so calling either of
     * them earlier would hit a null binding.
     */
    public ActivityCacheMusicListBinding binding;

    public CacheMusicListAdapter adapter;

    //==============================初始化相关=======================

    public final void initView() {
        //设置状态栏
        statusBarView( binding.statusBar);
        binding.titleText.setTypeface(Typeface.DEFAULT_BOLD);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created empty, and no code in this class gives it data.
        adapter = new CacheMusicListAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    //===============================生命周期===============════
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation has to come before setContentView and initView, since both use the binding's
        // views.
        binding = ActivityCacheMusicListBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        initView();
        setClickListeners();
    }

    //=====================================点击事件===========================

    public static final void finishOnClick(CacheMusicListActivity activity, View v) {
        activity.finish();
    }

    public final void setClickListeners() {
        binding.backButton.setOnClickListener(v -> finishOnClick(CacheMusicListActivity.this, v));
    }
}
