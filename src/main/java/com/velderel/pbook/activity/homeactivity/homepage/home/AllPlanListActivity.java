/*
 * Hosts AllPlanListFragment under a title bar. onCreate inflates the binding, offsets the title
 * bar, then init swaps a new fragment into the fl container. getResources is overridden so that
 * each lookup passes through ScreenUtils.adaptDensityToHeight before use.
 */
package com.velderel.pbook.activity.homeactivity.homepage.home;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velderel.pbook.R;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.databinding.ActivityAllPlanListBinding;

import app.util.ScreenUtils;

import org.jetbrains.annotations.NotNull;

public final class AllPlanListActivity extends BaseActivity {

    public ActivityAllPlanListBinding binding;

    @NotNull
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Applied on every call, not once, so resources fetched at any point get the height-based
        // density.
        ScreenUtils.adaptDensityToHeight(resources);
        return resources;
    }

    public final void init() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in fl before adding the new one, and commit
        // schedules this rather than running it at once.
        beginTransaction.replace(R.id.fl, new AllPlanListFragment());
        beginTransaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllPlanListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 调整 titleBar 外边距
        titleBarMarginTop(binding.titleBar);

        init();
    }
}
