package com.velderel.pbook.grammar;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.entity.LoginBackVo;

import app.core.UserSession;

/** What the grammar tests share: the logged-in parent of the stand-in, a host for one page, a row by its text. */
final class GrammarTestSupport {
    private GrammarTestSupport() {
    }

    static void login() {
        LoginBackVo user = new LoginBackVo();
        user.setCustomer_id("10001");
        user.setCustomer_phone("13800000001");
        UserSession.saveLoginInfo(user);
    }

    /** A plain activity that shows one fragment, as a tab page is shown. */
    public static class Host extends FragmentActivity {
        static Fragment page;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            root.setId(android.R.id.content + 1);
            setContentView(root);
            if (page != null) {
                getSupportFragmentManager().beginTransaction().add(root.getId(), page).commitNow();
            }
        }
    }

    /** The row of the list whose texts contain the given one. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (contains(child, text)) {
                return child;
            }
        }
        throw new AssertionError("no row with " + text);
    }

    /** Whether the view or one under it shows exactly this text. */
    static boolean contains(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (contains(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
