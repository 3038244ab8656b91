/*
 * Hosts the app's main screen: seven tab-bar buttons drive a pager whose seven pages come from the
 * fragments list, with one tab highlighted at a time. initLayout runs the setup in a fixed order:
 * inflate the binding, register for events, fill the fragment list, wire tabs and pager, then
 * start background tasks. EventBus messages for finished plans lead to a task-completion request,
 * and a successful reply is broadcast to other screens and may open a reward screen. It also
 * handles the daily sign-in dialog, the double-back exit, a periodic upload work request, and a
 * server ping whose reply refreshes or deletes the stored splash image.
 */
package com.velderel.pbook.activity.homeactivity;

import al.ClickBindable;
import al.StartupChecker;

import app.callback.BitmapCallback;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import app.common.ApiClient;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.dictionary.WordFieldFragment;
import com.velderel.pbook.activity.homeactivity.garden.ui.GetWaterFertilizerActivity;
import com.velderel.pbook.activity.homeactivity.garden.ui.SignInDialog;
import com.velderel.pbook.activity.homeactivity.grammar.TrainingGroundFragment;
import com.velderel.pbook.activity.homeactivity.homepage.challenge.ui.ChallengeFragment;
import com.velderel.pbook.activity.homeactivity.homepage.home.AllPlanListFragment;
import com.velderel.pbook.activity.homeactivity.homepage.home.NewHomePageFragment;
import com.velderel.pbook.activity.homeactivity.mstest.ui.MsContestHomeFragment;
import com.velderel.pbook.activity.homeactivity.my.FragmentMy;
import com.velderel.pbook.activity.login.fastlogin.FastLoginActivity;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.classmanage.PlanCompletedIdEvent;
import com.velderel.pbook.bean.classmanage.PlanCompletedMessageEvent;
import com.velderel.pbook.bean.classmanage.TaskCompleteRequestBean;
import com.velderel.pbook.bean.classmanage.TaskCompleteResultBean;
import com.velderel.pbook.bean.member.Ans4SystemPingBean;
import com.velderel.pbook.bean.member.Ask4SystemPingBean;
import com.velderel.pbook.bean.member.SystemDataBean;
import com.velderel.pbook.bean.member.SystemDataRequest;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.common.work.UploadLearningTimeWork;
import com.velderel.pbook.databinding.ActivityHomeBinding;

import kotlin.jvm.internal.Intrinsics;

import gl.LoginExpiredDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import app.permission.request.PermissionRequester;

import app.permission.PermissionCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

import vm.TaskStarter;

import app.constants.PathConstants;
import app.core.UserSession;

import app.util.AppUtils;
import app.util.BitmapSaver;
import app.file.FileUtil;
import app.util.CompetitionCache;
import app.util.ParseUtils;
import app.util.Platform;
import app.util.ScreenUtils;

import app.image.ImageLoadUtils;

/**
 * Activity for the main tab screen; it receives tab clicks through bindClickView and EventBus
 * messages through onRefreshEvent.
 */
public final class HomeActivity extends BaseActivity implements ClickBindable {
    /**
     * Set only in initLayout; every other method reads it through a null check that throws
     * UninitializedPropertyAccessException, so any call made before initLayout fails instead of
     * silently using null.
     */
    public ActivityHomeBinding binding;
    /**
     * True for the window after a first back press in which a second press exits; the timer in
     * handleBackPress clears it.
     */
    public boolean backPressedOnce;

    /**
     * Pager pages in adapter order; initFragments fills it, and initView must run afterwards
     * because the adapter is built from this same list.
     */
    @NotNull
    public final List<Fragment> fragments = new ArrayList<>();

    /**
     * Each selectTab method follows the same steps: reset all seven tabs to their unselected
     * style, highlight one tab, then jump the pager without animation. This one shows page 0, the
     * page from the first fragment added in initFragments.
     */
    public final void selectTabOne() {
        resetTabStyles();
        ActivityHomeBinding activityHomeBinding = null;
        // Intrinsics.throwUninitializedPropertyAccessException always throws, so the assignment
        // after it is never reached; the same check is repeated before each binding access in this
        // class.
        ActivityHomeBinding it = this.binding;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it = null;
        }
        it.tabBar.llMainTabOne.setBackgroundResource(R.drawable.bg_btn_radius_97dp_fff);
        ActivityHomeBinding it2 = this.binding;
        if (it2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it2 = null;
        }
        it2.tabBar.tvMainTabOne.setTextColor(getResources().getColor(R.color.pub_color_6bce5a));
        ActivityHomeBinding it3 = this.binding;
        if (it3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it3 = null;
        }
        it3.tabBar.ivMainTabOne.setImageResource(R.drawable.icon_home_tab_one_select);
        ActivityHomeBinding it4 = this.binding;
        if (it4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityHomeBinding = it4;
        }
        activityHomeBinding.pager.setCurrentItem(0, false);
    }

    /**
     * Highlights the second tab and shows pager page 1, the second fragment in the list.
     */
    public final void selectTabTwo() {
        resetTabStyles();
        ActivityHomeBinding activityHomeBinding = null;
        ActivityHomeBinding it = this.binding;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it = null;
        }
        it.tabBar.llMainTabTwo.setBackgroundResource(R.drawable.bg_btn_radius_97dp_fff);
        ActivityHomeBinding it2 = this.binding;
        if (it2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it2 = null;
        }
        it2.tabBar.tvMainTabTwo.setTextColor(getResources().getColor(R.color.pub_color_6bce5a));
        ActivityHomeBinding it3 = this.binding;
        if (it3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it3 = null;
        }
        it3.tabBar.ivMainTabTwo.setImageResource(R.drawable.icon_home_tab_two_select);
        ActivityHomeBinding it4 = this.binding;
        if (it4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityHomeBinding = it4;
        }
        activityHomeBinding.pager.setCurrentItem(1, false);
    }

    /**
     * Highlights the third tab and shows pager page 2.
     */
    public final void selectTabThree() {
        resetTabStyles();
        ActivityHomeBinding activityHomeBinding = null;
        ActivityHomeBinding it = this.binding;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it = null;
        }
        it.tabBar.llMainTabThree.setBackgroundResource(R.drawable.bg_btn_radius_97dp_fff);
        ActivityHomeBinding it2 = this.binding;
        if (it2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it2 = null;
        }
        it2.tabBar.tvMainTabThree.setTextColor(getResources().getColor(R.color.pub_color_6bce5a));
        ActivityHomeBinding it3 = this.binding;
        if (it3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it3 = null;
        }
        it3.tabBar.ivMainTabThree.setImageResource(R.drawable.icon_home_tab_three_select);
        ActivityHomeBinding it4 = this.binding;
        if (it4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityHomeBinding = it4;
        }
        activityHomeBinding.pager.setCurrentItem(2, false);
    }

    /**
     * Highlights the fourth tab and shows pager page 3.
     */
    public final void selectTabFour() {
        resetTabStyles();
        ActivityHomeBinding activityHomeBinding = null;
        ActivityHomeBinding it = this.binding;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it = null;
        }
        it.tabBar.llMainTabFour.setBackgroundResource(R.drawable.bg_btn_radius_97dp_fff);
        ActivityHomeBinding it2 = this.binding;
        if (it2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it2 = null;
        }
        it2.tabBar.tvMainTabFour.setTextColor(getResources().getColor(R.color.pub_color_6bce5a));
        ActivityHomeBinding it3 = this.binding;
        if (it3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it3 = null;
        }
        it3.tabBar.ivMainTabFour.setImageResource(R.drawable.icon_home_tab_four_select);
        ActivityHomeBinding it4 = this.binding;
        if (it4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityHomeBinding = it4;
        }
        activityHomeBinding.pager.setCurrentItem(3, false);
    }

    /**
     * Highlights the fifth tab, but the pager index used here is 5, not 4.
     */
    public final void selectTabFive() {
        resetTabStyles();
        ActivityHomeBinding activityHomeBinding = null;
        ActivityHomeBinding it = this.binding;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it = null;
        }
        it.tabBar.llMainTabFive.setBackgroundResource(R.drawable.bg_btn_radius_97dp_fff);
        ActivityHomeBinding it2 = this.binding;
        if (it2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it2 = null;
        }
        it2.tabBar.tvMainTabFive.setTextColor(getResources().getColor(R.color.pub_color_6bce5a));
        ActivityHomeBinding it3 = this.binding;
        if (it3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it3 = null;
        }
        it3.tabBar.ivMainTabFive.setImageResource(R.drawable.icon_home_tab_five_select);
        ActivityHomeBinding it4 = this.binding;
        if (it4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityHomeBinding = it4;
        }
        // Index 5 is the sixth entry added by initFragments, so tab five and page five are not the
        // same position.
        activityHomeBinding.pager.setCurrentItem(5, false);
    }

    /**
     * Highlights the sixth tab and shows pager page 6, the last fragment in the list.
     */
    public final void selectTabSix() {
        resetTabStyles();
        ActivityHomeBinding activityHomeBinding = null;
        ActivityHomeBinding it = this.binding;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it = null;
        }
        it.tabBar.llMainTabSix.setBackgroundResource(R.drawable.bg_btn_radius_97dp_fff);
        ActivityHomeBinding it2 = this.binding;
        if (it2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it2 = null;
        }
        it2.tabBar.tvMainTabSix.setTextColor(getResources().getColor(R.color.pub_color_6bce5a));
        ActivityHomeBinding it3 = this.binding;
        if (it3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it3 = null;
        }
        it3.tabBar.ivMainTabSix.setImageResource(R.drawable.icon_home_tab_six_select);
        ActivityHomeBinding it4 = this.binding;
        if (it4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityHomeBinding = it4;
        }
        activityHomeBinding.pager.setCurrentItem(6, false);
    }

    /**
     * Highlights the seventh tab and shows pager page 4, the fifth fragment added by
     * initFragments. Between them, tabs five, six and seven cover pages 5, 6 and 4.
     */
    public final void selectTabSeven() {
        resetTabStyles();
        ActivityHomeBinding activityHomeBinding = null;
        ActivityHomeBinding it = this.binding;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it = null;
        }
        it.tabBar.llMainTabSeven.setBackgroundResource(R.drawable.bg_btn_radius_97dp_fff);
        ActivityHomeBinding it2 = this.binding;
        if (it2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it2 = null;
        }
        it2.tabBar.tvMainTabSeven.setTextColor(getResources().getColor(R.color.pub_color_6bce5a));
        ActivityHomeBinding it3 = this.binding;
        if (it3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it3 = null;
        }
        it3.tabBar.ivMainTabSeven.setImageResource(R.drawable.icon_home_tab_seven_select);
        ActivityHomeBinding it4 = this.binding;
        if (it4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityHomeBinding = it4;
        }
        activityHomeBinding.pager.setCurrentItem(4, false);
    }

    @Override
    public void bindClickView(int viewId) {
        // Maps the clicked tab container's id to its select method; the order of the cases has no
        // effect on the result.
        switch (viewId) {
            case R.id.ll_main_tab_five:
                selectTabFive();
                return;
            case R.id.ll_main_tab_four:
                selectTabFour();
                return;
            case R.id.ll_main_tab_one:
                selectTabOne();
                return;
            case R.id.ll_main_tab_seven:
                selectTabSeven();
                return;
            case R.id.ll_main_tab_six:
                selectTabSix();
                return;
            case R.id.ll_main_tab_three:
                selectTabThree();
                return;
            case R.id.ll_main_tab_two:
                selectTabTwo();
                return;
            // Ids other than the seven tab containers are ignored.
            default:
                return;
        }
    }

    /**
     * Returns this activity as the host for ClickBindable.
     */
    @Override
    @NotNull
    public HomeActivity getHost() {
        return this;
    }

    @Override
    @NotNull
    public Resources getResources() {
        // Every call passes the resources through ScreenUtils.adaptDensityToHeight before returning them,
        // including the getColor calls used for tab styling.
        Resources resources = super.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        ScreenUtils.adaptDensityToHeight(resources);
        return resources;
    }

    /**
     * Shows the sign-in dialog at most once per calendar day for a logged-in user. Nothing happens
     * when there is no login info.
     */
    public final void checkDailySignIn() {
        if (UserSession.getLoginInfo() == null) {
            return;
        }
        // The current date is compared as a formatted string with the cached sign-in date, so the
        // dialog appears again once the formatted date changes.
        String curDate = ParseUtils.formatDate(System.currentTimeMillis());
        if (Intrinsics.areEqual(curDate, CompetitionCache.getSignInDate())) {
            return;
        }
        Intrinsics.checkNotNullExpressionValue(curDate, "curDate");
        // The date is stored before the dialog is shown, so later resumes on the same day return
        // at the equality check above. For example, the first onResume of a day shows the dialog
        // and a second onResume that day shows nothing.
        CompetitionCache.setSignInDate(curDate);
        SignInDialog alert = new SignInDialog();
        alert.show(getSupportFragmentManager(), alert.getName());
    }

    /**
     * Builds the screen and starts everything else. initFragments runs before initView because the
     * pager adapter reads the fragment list, and initBackgroundTasks runs after initView because
     * selectTabOne needs the pager adapter already set.
     */
    @Override
    public void initLayout() {
        ActivityHomeBinding activityHomeBinding = ActivityHomeBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(activityHomeBinding, "inflate(layoutInflater)");
        this.binding = activityHomeBinding;
        ActivityHomeBinding activityHomeBinding2 = null;
        if (activityHomeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityHomeBinding = null;
        }
        setContentView(activityHomeBinding.getRoot());
        // Registers this activity for EventBus delivery to onRefreshEvent; onDestroy unregisters
        // it.
        registerEvent(this);
        ActivityHomeBinding activityHomeBinding3 = this.binding;
        if (activityHomeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityHomeBinding2 = activityHomeBinding3;
        }
        titleBarMarginTopAndDarkFont(activityHomeBinding2.titleBar);
        initFragments();
        initView();
        initBackgroundTasks();
        TaskStarter.start(this);
    }

    /**
     * Sets this activity as the click listener of all seven tab containers, then attaches a
     * HomePagerAdapter built over the fragments list.
     */
    public final void initView() {
        ActivityHomeBinding it = this.binding;
        ActivityHomeBinding activityHomeBinding = null;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it = null;
        }
        it.tabBar.llMainTabOne.setOnClickListener(this);
        ActivityHomeBinding it2 = this.binding;
        if (it2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it2 = null;
        }
        it2.tabBar.llMainTabTwo.setOnClickListener(this);
        ActivityHomeBinding it3 = this.binding;
        if (it3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it3 = null;
        }
        it3.tabBar.llMainTabThree.setOnClickListener(this);
        ActivityHomeBinding it4 = this.binding;
        if (it4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it4 = null;
        }
        it4.tabBar.llMainTabFour.setOnClickListener(this);
        ActivityHomeBinding it5 = this.binding;
        if (it5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it5 = null;
        }
        it5.tabBar.llMainTabFive.setOnClickListener(this);
        ActivityHomeBinding it6 = this.binding;
        if (it6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it6 = null;
        }
        it6.tabBar.llMainTabSix.setOnClickListener(this);
        ActivityHomeBinding it7 = this.binding;
        if (it7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it7 = null;
        }
        it7.tabBar.llMainTabSeven.setOnClickListener(this);
        // The adapter gets the list instance itself, so initFragments must have filled it before
        // this line.
        HomePagerAdapter adapter = new HomePagerAdapter(this, this.fragments);
        ActivityHomeBinding activityHomeBinding2 = this.binding;
        if (activityHomeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityHomeBinding2 = null;
        }
        activityHomeBinding2.pager.setAdapter(adapter);
        ActivityHomeBinding it8 = this.binding;
        if (it8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it8 = null;
        }
        it8.pager.setNoScroll(true);
        ActivityHomeBinding activityHomeBinding3 = this.binding;
        if (activityHomeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityHomeBinding = activityHomeBinding3;
        }
        // Keeps up to three pages on each side of the current one alive instead of recreating them
        // when tabs change.
        activityHomeBinding.pager.setOffscreenPageLimit(3);
    }

    /**
     * Attaches a login-expired dialog to this activity; when its onExpired callback runs, the user
     * is sent to the fast login screen.
     */
    public final void showLoginExpiredDialog() {
        LoginExpiredDialog dialog = new LoginExpiredDialog();
        dialog.attach(this);
        dialog.onExpired = () -> {
            openFastLogin(HomeActivity.this);
        };
    }

    /**
     * Shows a toast saying the login has expired, then starts FastLoginActivity with the extra
     * "needclose" set to 0.
     */
    public static final void openFastLogin(HomeActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppUtils.showToast("该微信登录已过期，需要重新登录");
        Intent intent = new Intent(activity, FastLoginActivity.class);
        intent.putExtra("needclose", 0);
        activity.startActivity(intent);
    }

    /**
     * Puts all seven tabs in their unselected state: no background, the unselect icon and white
     * text. Each selectTab method calls this first and then restyles only its own tab, so exactly
     * one tab looks selected afterwards.
     */
    public final void resetTabStyles() {
        ActivityHomeBinding activityHomeBinding = null;
        ActivityHomeBinding it = this.binding;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it = null;
        }
        it.tabBar.llMainTabOne.setBackground(null);
        ActivityHomeBinding it2 = this.binding;
        if (it2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it2 = null;
        }
        it2.tabBar.llMainTabTwo.setBackground(null);
        ActivityHomeBinding it3 = this.binding;
        if (it3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it3 = null;
        }
        it3.tabBar.llMainTabThree.setBackground(null);
        ActivityHomeBinding it4 = this.binding;
        if (it4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it4 = null;
        }
        it4.tabBar.llMainTabFour.setBackground(null);
        ActivityHomeBinding it5 = this.binding;
        if (it5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it5 = null;
        }
        it5.tabBar.llMainTabFive.setBackground(null);
        ActivityHomeBinding it6 = this.binding;
        if (it6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it6 = null;
        }
        it6.tabBar.llMainTabSix.setBackground(null);
        ActivityHomeBinding it7 = this.binding;
        if (it7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it7 = null;
        }
        it7.tabBar.llMainTabSeven.setBackground(null);
        ActivityHomeBinding it8 = this.binding;
        if (it8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it8 = null;
        }
        it8.tabBar.ivMainTabOne.setImageResource(R.drawable.icon_home_tab_one_unselect);
        ActivityHomeBinding it9 = this.binding;
        if (it9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it9 = null;
        }
        it9.tabBar.ivMainTabTwo.setImageResource(R.drawable.icon_home_tab_two_unselect);
        ActivityHomeBinding it10 = this.binding;
        if (it10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it10 = null;
        }
        it10.tabBar.ivMainTabThree.setImageResource(R.drawable.icon_home_tab_three_unselect);
        ActivityHomeBinding it11 = this.binding;
        if (it11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it11 = null;
        }
        it11.tabBar.ivMainTabFour.setImageResource(R.drawable.icon_home_tab_four_unselect);
        ActivityHomeBinding it12 = this.binding;
        if (it12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it12 = null;
        }
        it12.tabBar.ivMainTabFive.setImageResource(R.drawable.icon_home_tab_five_unselect);
        ActivityHomeBinding it13 = this.binding;
        if (it13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it13 = null;
        }
        it13.tabBar.ivMainTabSix.setImageResource(R.drawable.icon_home_tab_six_unselect);
        ActivityHomeBinding it14 = this.binding;
        if (it14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it14 = null;
        }
        it14.tabBar.ivMainTabSeven.setImageResource(R.drawable.icon_home_tab_seven_unselect);
        ActivityHomeBinding it15 = this.binding;
        if (it15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it15 = null;
        }
        it15.tabBar.tvMainTabOne.setTextColor(getResources().getColor(R.color.white));
        ActivityHomeBinding it16 = this.binding;
        if (it16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it16 = null;
        }
        it16.tabBar.tvMainTabTwo.setTextColor(getResources().getColor(R.color.white));
        ActivityHomeBinding it17 = this.binding;
        if (it17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it17 = null;
        }
        it17.tabBar.tvMainTabThree.setTextColor(getResources().getColor(R.color.white));
        ActivityHomeBinding it18 = this.binding;
        if (it18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it18 = null;
        }
        it18.tabBar.tvMainTabFour.setTextColor(getResources().getColor(R.color.white));
        ActivityHomeBinding it19 = this.binding;
        if (it19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it19 = null;
        }
        it19.tabBar.tvMainTabFive.setTextColor(getResources().getColor(R.color.white));
        ActivityHomeBinding it20 = this.binding;
        if (it20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it20 = null;
        }
        it20.tabBar.tvMainTabSix.setTextColor(getResources().getColor(R.color.white));
        ActivityHomeBinding it21 = this.binding;
        if (it21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityHomeBinding = it21;
        }
        activityHomeBinding.tabBar.tvMainTabSeven.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Sends a task-completion request for taskId through the shared AppUtils.apiClient; the reply
     * is handled by handleCompletePlanResult.
     */
    public final void completePlan(String taskId) {
        ApiClient apiClient = AppUtils.apiClient;
        TaskCompleteRequestBean request = new TaskCompleteRequestBean();
        request.setTask_id(taskId);
        apiClient.request(request, (requestId, res, error, extObj) ->
                handleCompletePlanResult(HomeActivity.this, taskId, requestId, res, error, extObj));
    }

    /**
     * Handles the completion reply. Only a non-null response whose rlt_code equals "00" counts as
     * success; any other reply, or an error, is silently ignored.
     */
    public static final void handleCompletePlanResult(HomeActivity activity, String taskId, String requestId, Response res, NetErrorBean error, Object extObj) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        if (res != null && Intrinsics.areEqual("00", res.getRlt_code())) {
            activity.postEvent("CompletedPlan");
            // Two events go out on success: the string "CompletedPlan" and a PlanCompletedIdEvent
            // carrying the task id. Neither is a PlanCompletedMessageEvent, so onRefreshEvent
            // ignores both and no new request is started.
            activity.postEvent(new PlanCompletedIdEvent(taskId));
            if (res instanceof TaskCompleteResultBean) {
                TaskCompleteResultBean resultBean = (TaskCompleteResultBean) res;
                if (resultBean.getExtend_obj() != null) {
                    String waterNum = resultBean.getExtend_obj().getThis_time_water_num();
                    String fertilizerNum = resultBean.getExtend_obj().getThis_time_fertilizer_num();
                    // The counts are compared as strings, so the reward screen opens unless both
                    // equal "0". For example, water "0" and fertilizer "2" opens it; "0" and "0"
                    // does not. A null count is not equal to "0", so it also opens the screen.
                    if (!Intrinsics.areEqual(waterNum, "0") || !Intrinsics.areEqual(fertilizerNum, "0")) {
                        Intent intent = new Intent(activity, GetWaterFertilizerActivity.class);
                        intent.putExtra("waterNum", waterNum);
                        intent.putExtra("fertilizerNum", fertilizerNum);
                        activity.startActivity(intent);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same tag that initBackgroundTasks puts on the periodic upload request, so that
        // request is cancelled when this activity is destroyed.
        WorkManager.getInstance(this).cancelAllWorkByTag("UploadLearningTag");
        unregisterEvent(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NotNull KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Back never reaches super.onKeyDown, so handleBackPress alone decides what happens. Other
        // keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(@NotNull Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls see the newest intent rather than
        // the one that first launched the activity.
        setIntent(intent);
    }

    /**
     * Receives every posted event object on the main thread while the activity is registered, but
     * acts only on PlanCompletedMessageEvent, turning its id into a completePlan call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshEvent(@Nullable Object type) {
        if (type instanceof PlanCompletedMessageEvent) {
            String taskId = ((PlanCompletedMessageEvent) type).getId();
            Intrinsics.checkNotNullExpressionValue(taskId, "type.id");
            completePlan(taskId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the once-per-day sign-in check each time the screen comes back to the foreground.
        checkDailySignIn();
    }

    /**
     * Static setter for backPressedOnce, used by the timer task in handleBackPress.
     */
    public static final void setBackPressedOnce(HomeActivity activity, boolean value) {
        activity.backPressedOnce = value;
    }

    public final void handleBackPress() {
        // A second press while the flag is still set opens the launcher's home screen and then
        // calls exit().
        if (this.backPressedOnce) {
            Intent intent = new Intent("android.intent.action.MAIN");
            // The launcher is brought to front before exit(), so the user lands on the home screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory("android.intent.category.HOME");
            startActivity(intent);
            exit();
            return;
        }
        // The first press only sets the flag and shows a toast saying to press again to exit.
        this.backPressedOnce = true;
        showToast("再按一次退出程序");
        // a second back press within two seconds leaves the app
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                HomeActivity.setBackPressedOnce(HomeActivity.this, false);
            }
        }, 2000);
    }

    /**
     * Rebuilds the page list in pager order: index 0 NewHomePageFragment through index 6
     * FragmentMy. Clearing first means a repeat call does not append duplicate pages.
     */
    public final void initFragments() {
        this.fragments.clear();
        this.fragments.add(new NewHomePageFragment());
        this.fragments.add(new AllPlanListFragment());
        this.fragments.add(new MsContestHomeFragment());
        this.fragments.add(new WordFieldFragment());
        this.fragments.add(new TrainingGroundFragment());
        this.fragments.add(new ChallengeFragment());
        this.fragments.add(new FragmentMy());
    }

    /**
     * Work started once from initLayout after the views are wired: select the first tab, attach
     * the login-expired dialog, ping the server, run startup checks, ask for notification
     * permission, schedule the upload work, then reset two caches.
     */
    public final void initBackgroundTasks() {
        // Runs here, after initView, because it needs the pager adapter and calls resetTabStyles
        // on tabs that already exist.
        selectTabOne();
        showLoginExpiredDialog();
        requestSystemPing();
        initStartupChecks();
        requestNotificationPermission();
        // Fifteen minutes is the smallest interval WorkManager allows for periodic work. The tag
        // is the one onDestroy cancels by.
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(UploadLearningTimeWork.class, 15, TimeUnit.MINUTES).addTag("UploadLearningTag").build();
        // Unique work name with the UPDATE policy, so launching again updates the existing
        // "UploadLearning" work rather than adding a second copy.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("UploadLearning", ExistingPeriodicWorkPolicy.UPDATE, request);
        // The plan and unit caches are reset to empty strings every time the home screen is set
        // up.
        CompetitionCache.setPlanCache("");
        CompetitionCache.setUnitCache("");
    }

    /**
     * Sends a SystemDataRequest through the shared api client and passes the reply to
     * handleSystemDataResult.
     */
    public final void requestSystemData() {
        AppUtils.apiClient.request(new SystemDataRequest(), (requestId, responseBean, error, extObj) ->
                handleSystemDataResult(requestId, responseBean, error, extObj));
    }

    public static final void handleSystemDataResult(String requestId, Response responseBean, NetErrorBean error, Object extObj) {
        if (responseBean instanceof SystemDataBean) {
            ((SystemDataBean) responseBean).component1();
        }
    }

    /**
     * Runs a StartupChecker bound to this activity.
     */
    public final void initStartupChecks() {
        new StartupChecker(this).check();
    }

    public final void requestNotificationPermission() {
        // Only on Android 13 or later, where notifications need the POST_NOTIFICATIONS runtime
        // permission, is that permission requested; on older versions nothing is asked.
        if (Platform.INSTANCE.isAndroid13OrAbove()) {
            PermissionRequester.request(this, new PermissionCallback() {
                @Override
                public void onPermissionsGranted(@NotNull List<String> permissions) {
                    Intrinsics.checkNotNullParameter(permissions, "permissions");
                }

                @Override
                public void onPermissionsDenied(@NotNull List<String> permissions) {
                    Intrinsics.checkNotNullParameter(permissions, "permissions");
                }
            }, "android.permission.POST_NOTIFICATIONS");
        }
    }

    /**
     * Sends a system ping through the shared api client; the reply goes to handleSystemPingResult
     * together with this activity.
     */
    public final void requestSystemPing() {
        AppUtils.apiClient.requestOnlySuccess(new Ask4SystemPingBean(), (response, extObj) ->
                handleSystemPingResult(HomeActivity.this, response, extObj));
    }

    /**
     * Uses the first string of the ping reply's extend_obj as a splash image URL. A null or empty
     * list leaves the existing splash file untouched.
     */
    public static final void handleSystemPingResult(final HomeActivity activity, Response responseBean, Object extObj) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(responseBean, "responseBean");
        // The cast assumes the reply is an Ans4SystemPingBean; any other response type throws
        // ClassCastException here.
        Ans4SystemPingBean ping = (Ans4SystemPingBean) responseBean;
        if (ping.getExtend_obj() != null && ping.getExtend_obj().size() > 0) {
            final String imageUrl = ping.getExtend_obj().get(0);
            // An empty URL means no splash image, so the stored splash file at
            // UserSession.getSplashPath() is deleted.
            if (TextUtils.isEmpty(imageUrl)) {
                FileUtil.delete(UserSession.getSplashPath());
                return;
            }
            // Loads the image asynchronously; the callback saves the bitmap under
            // PathConstants.BASE_DIR plus "splashImage".
            ImageLoadUtils.loadBitmap(activity, imageUrl, new BitmapCallback() {
                @Override
                public void bitmap(@NotNull Bitmap bitmap) {
                    Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                    String parentPath = PathConstants.BASE_DIR + "splashImage";
                    String img = imageUrl;
                    Intrinsics.checkNotNullExpressionValue(img, "img");
                    // The file format follows the URL suffix, case-sensitive: a URL ending in
                    // "jpg" or "jpeg" is saved as JPEG, and anything else as PNG. For example,
                    // "a.jpeg" gives JPEG, while "a.JPG" and "a.webp" give PNG.
                    if (StringsKt.endsWith(img, "jpg", false)) {
                        BitmapSaver.saveJpeg(bitmap, parentPath);
                        return;
                    }
                    String img2 = imageUrl;
                    Intrinsics.checkNotNullExpressionValue(img2, "img");
                    if (!StringsKt.endsWith(img2, "jpeg", false)) {
                        BitmapSaver.savePng(bitmap, parentPath);
                    } else {
                        BitmapSaver.saveJpeg(bitmap, parentPath);
                    }
                }
            });
        }
    }
}
