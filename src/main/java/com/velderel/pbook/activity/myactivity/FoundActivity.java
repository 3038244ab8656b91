/*
 * Shows a header whose left button closes the screen, and fills the R.id.rl container with a new
 * FragmentRadio.
 */
package com.velderel.pbook.activity.myactivity;

import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import com.velderel.pbook.R;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.fragment.fragmentradio.FragmentRadio;

/**
 * 发现
 */
public class FoundActivity extends BaseActivity {

    public LinearLayout mBack;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_found);
        statusBarView(findViewById(R.id.bar));
        mBack = (LinearLayout) findViewById(R.id.header_left);
        mBack.setOnClickListener(v -> finish());

        FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
        FragmentRadio fragmentRadio = new FragmentRadio();

        // replace rather than add, so the container holds only this fragment.
        transaction.replace(R.id.rl, fragmentRadio);
        transaction.commit();
    }
}
