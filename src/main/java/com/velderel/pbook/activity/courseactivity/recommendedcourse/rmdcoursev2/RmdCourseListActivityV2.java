/*
 * Hosts the recommended-course screen: a header, two tab buttons that switch between the
 * single-course and course-package fragments, and a search box whose text the fragments read.
 * Selecting a tab builds a fresh fragment, puts it in the content area and nulls the other
 * reference, so refreshFragments reaches only the list being shown. Searching or clearing updates
 * searchKeyword and then asks that fragment to reload from page 1.
 */
package com.velderel.pbook.activity.courseactivity.recommendedcourse.rmdcoursev2;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.velderel.pbook.R;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.util.LazyFragment;

public class RmdCourseListActivityV2 extends BaseActivity {

    /**
     * These are the tab indexes switchFragment understands. Any other value changes nothing.
     */
    public static final int TAB_SINGLE = 0;
    public static final int TAB_PACKAGE = 1;

    public static final int selectedColor = Color.parseColor("#ec6941");
    public static final int unselectedColor = Color.parseColor("#585858");

    public TextView headerText;
    public Button singleTab;
    public Button packageTab;
    public int currentTab = TAB_SINGLE;
    /**
     * Both fragments read this for every page request. It starts empty and is emptied again by the
     * clear control.
     */
    public String searchKeyword = "";

    public SingleCmdCourseFragment singleFragment;
    public PackageCmdCourseFragment packageFragment;

    @Override
    public void initLayout() {
        setContentView(R.layout.cmdcourselist_v2_layout);
        statusBarView(findViewById(R.id.avv));
        setVisibility();

        // initViews looks up views from this layout, so the content view must be set first.
        initViews();
    }

    @Override
    public void bindClickView(int id) {
        // Clicks on either tab button arrive here with that button's id, and the id is then passed
        // on to the base class as well.
        if (id == R.id.btn_package) {
            selectPackageTab();
        } else if (id == R.id.btn_single) {
            selectSingleTab();
        }
        super.bindClickView(id);
    }

    public final void initViews() {
        headerText = (TextView) findViewById(R.id.header_text);
        headerText.setText("可推荐课程");

        singleTab = (Button) findViewById(R.id.btn_single);
        packageTab = (Button) findViewById(R.id.btn_package);
        singleTab.setOnClickListener(this);
        packageTab.setOnClickListener(this);
        // Shows the single-course list at start, before the search listeners are attached.
        selectSingleTab();

        TextView clear = (TextView) findViewById(R.id.iv_clear);
        EditText search = (EditText) findViewById(R.id.tv_search);

        // Clearing empties both the box and searchKeyword, then reloads the current list from page
        // 1.
        clear.setOnClickListener(v -> {
            search.setText("");
            searchKeyword = "";

            refreshFragments();
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear control is shown only while the box holds text.
                if (s.length() > 0) {
                    clear.setVisibility(View.VISIBLE);
                } else {
                    clear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        search.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action applies the keyword, so typing alone never
            // reloads.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard();
                // Leading and trailing spaces are trimmed, so "  math " searches for "math".
                String keywords = search.getText().toString().trim();
                searchKeyword = keywords;
                refreshFragments();
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });
    }

    public final void switchFragment(int tabIndex) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        LazyFragment fragment = null;

        switch (tabIndex) {
            case TAB_SINGLE:
                // The other tab's reference is dropped, so refreshFragments never calls into a
                // fragment that has been replaced.
                packageFragment = null;
                singleFragment = new SingleCmdCourseFragment();
                fragment = singleFragment;
                break;
            case TAB_PACKAGE:
                singleFragment = null;
                packageFragment = new PackageCmdCourseFragment();
                fragment = packageFragment;
                break;
        }
        if (fragment != null) {
            // replace removes whatever fragment occupies login_content. commit runs
            // asynchronously, so the new fragment's views are created later.
            transaction.replace(R.id.login_content, fragment);
            transaction.commit();
        }
    }


    public final void refreshFragments() {
        // After any switchFragment call, at most one of these two references is non-null.
        if (singleFragment != null) {
            singleFragment.onRefresh();
        }
        if (packageFragment != null) {

            packageFragment.onRefresh();
        }
    }

    public final void selectSingleTab() {
        packageTab.setBackgroundResource(R.drawable.tab_hide);
        packageTab.setTextColor(unselectedColor);

        singleTab.setBackgroundResource(R.drawable.tab_show);
        singleTab.setTextColor(selectedColor);

        currentTab = TAB_SINGLE;
        // Selecting the tab that is already shown still builds a new fragment, which reloads its
        // list from page 1.
        switchFragment(TAB_SINGLE);
    }

    public final void selectPackageTab() {
        singleTab.setBackgroundResource(R.drawable.tab_hide);
        singleTab.setTextColor(unselectedColor);

        packageTab.setBackgroundResource(R.drawable.tab_show);
        packageTab.setTextColor(selectedColor);

        currentTab = TAB_PACKAGE;
        switchFragment(TAB_PACKAGE);
    }
}
