/*
 * Shows a screen with a back button and one embedded ComingLiveFragment, which is created with the
 * string argument type = "1" and put into the frameLayout container when the activity is created.
 * The back button only finishes the activity.
 */
package com.velderel.pbook.activity.homeactivity.sesamebookclub.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import com.velderel.pbook.R;
import com.velderel.pbook.common.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

public final class SesameActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sesame);
        // Hands the bar view to BaseActivity's statusBarView; it must come after setContentView,
        // or findViewById would find nothing.
        this.statusBarView(this.findViewById(R.id.bar));
        /* 返回 */
        SesameActivity activity = this;
        ((ImageView) this.findViewById(R.id.iv_back)).setOnClickListener(view -> onBackClicked(activity, view));
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(fragmentTransaction, "supportFragmentManager.beginTransaction()");
        ComingLiveFragment comingLiveFragment = new ComingLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "1");
        comingLiveFragment.setArguments(bundle);
        Unit unit = Unit.INSTANCE;
        // replace, not add, swaps out any fragment already in frameLayout; commit schedules the
        // transaction rather than running it at once.
        fragmentTransaction.replace(R.id.frameLayout, comingLiveFragment);
        fragmentTransaction.commit();
    }

    /**
     * 返回
     */
    public static final void onBackClicked(SesameActivity activity, View it) {
        // The clicked view is ignored; only the activity captured in onCreate is finished.
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.finish();
    }
}
