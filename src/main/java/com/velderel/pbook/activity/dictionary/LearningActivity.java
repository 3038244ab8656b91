/*
 * Hosts a LearningFragment in the container R.id.rl of a shared fragment layout and keeps the
 * lexiconId passed in the starting intent. The id is exposed through getLexiconId and setLexiconId
 * for code that holds this activity.
 */
package com.velderel.pbook.activity.dictionary;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velderel.pbook.R;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.databinding.ActivityFragmentBinding;

import org.jetbrains.annotations.Nullable;

public final class LearningActivity extends BaseActivity {
    public ActivityFragmentBinding binding;

    @Nullable
    public String lexiconId = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        titleBarMarginTopAndDarkFont(binding.titleBar);

        // getStringExtra returns null when the extra is missing, which replaces the empty-string
        // default.
        lexiconId = getIntent().getStringExtra("lexiconId");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // This runs on every onCreate, including after recreation, so a new LearningFragment
        // replaces any fragment the system restored into the container.
        transaction.replace(R.id.rl, new LearningFragment());
        transaction.commit();
    }

    public final @Nullable
    String getLexiconId() {
        return lexiconId;
    }

    public final void setLexiconId(@Nullable String s) {
        lexiconId = s;
    }
}
