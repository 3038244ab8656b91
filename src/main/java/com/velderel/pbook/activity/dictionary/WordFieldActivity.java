/*
 * Hosts WordFieldFragment. The activity inflates its own layout, applies the base activity's
 * title-bar setup to one of its views, and then puts a new WordFieldFragment into the container
 * R.id.rl.
 */
package com.velderel.pbook.activity.dictionary;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velderel.pbook.R;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.databinding.ActivityFragmentBinding;

import org.jetbrains.annotations.Nullable;

public final class WordFieldActivity extends BaseActivity {

    public ActivityFragmentBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        titleBarMarginTopAndDarkFont(binding.h);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in R.id.rl, so each onCreate, including one after a
        // recreation, ends with a single fresh WordFieldFragment.
        transaction.replace(R.id.rl,new WordFieldFragment());
        transaction.commit();

    }

}
