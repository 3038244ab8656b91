package com.velderel.pbook.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 所有页面的基类。onCreate 里先建好状态栏 mImmersionBar，再调用 initLayout；
 * 点击统一从 onClick 转到 bindClickView(id)，消息从 sendMsg 转到 initHandler。
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Every live page, oldest first. exit() finishes them all.
     */
    private static final List<Activity> liveActivities = new ArrayList<>();

    public ImmersionBar mImmersionBar;

    private Handler baseHandler;
    private FrameLayout progressLayout;
    private TextView progressText;
    private Toast lastToast;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        liveActivities.add(this);
        baseHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // A message that arrives after onDestroy is dropped.
                if (!isFinishing() && !isDestroyed()) {
                    initHandler(msg);
                }
            }
        };
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        initLayout();
    }

    /**
     * 公共标题栏的返回键默认关闭页面；子类自己设的监听照旧生效
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        View left = findViewById(idOf("header_left"));
        if (left != null && !left.hasOnClickListeners()) {
            left.setOnClickListener(v -> finish());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        liveActivities.remove(this);
        if (baseHandler != null) {
            baseHandler.removeCallbacksAndMessages(null);
        }
        if (lastToast != null) {
            lastToast.cancel();
        }
    }

    /**
     * 设置布局，onCreate 中调用
     */
    public void initLayout() {
    }

    /**
     * 处理 sendMsg 发出的消息，在主线程运行
     */
    public void initHandler(Message msg) {
    }

    public void sendMsg(int what) {
        baseHandler.sendEmptyMessage(what);
    }

    /**
     * 点击事件统一入口：公共标题栏的返回键关闭页面
     */
    public void bindClickView(int id) {
        if (id != 0 && id == idOf("header_left")) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        bindClickView(v.getId());
    }

    public BaseActivity getThis() {
        return this;
    }

    public void showToast(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // A new toast replaces the one still showing, so quick repeats do not queue up.
        if (lastToast != null) {
            lastToast.cancel();
        }
        lastToast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT);
        lastToast.show();
    }

    /**
     * 公共标题栏 (header_left / header_text)
     */
    public void setVisibility() {
        View left = findViewById(idOf("header_left"));
        if (left != null) {
            left.setVisibility(View.VISIBLE);
            left.setOnClickListener(this);
        }
    }

    public void setHead_Name(String name) {
        View title = findViewById(idOf("header_text"));
        if (title instanceof TextView) {
            ((TextView) title).setText(name);
        }
    }

    /**
     * "yyyy-MM-dd HH:mm" 格式的时间转成秒；格式不对时为 0
     */
    public long systemTimes(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime() / 1000;
        } catch (ParseException e) {
            return 0L;
        }
    }

    /**
     * Views of the shared header live in the res helper's layouts, so the base looks their ids up
     * by name; 0 when the app has no such id.
     */
    private int idOf(String name) {
        return getResources().getIdentifier(name, "id", getPackageName());
    }

    /////////////////////////////// 进度条 /////////////////////////////

    public void showProgressBar() {
        if (progressLayout == null) {
            ViewGroup content = findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            progressLayout = new FrameLayout(this);
            // The cover takes every touch, so the page cannot be used while it shows.
            progressLayout.setClickable(true);
            progressLayout.setBackgroundColor(Color.parseColor("#33000000"));
            LinearLayout box = new LinearLayout(this);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.addView(new ProgressBar(this));
            progressText = new TextView(this);
            progressText.setTextColor(Color.WHITE);
            progressText.setVisibility(View.GONE);
            box.addView(progressText);
            progressLayout.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            content.addView(progressLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        progressLayout.bringToFront();
        progressLayout.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        if (progressLayout != null) {
            progressLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 进度条下的文字，空文字时隐藏
     */
    public void changeProcessBarText(String text) {
        showProgressBar();
        if (progressText != null) {
            progressText.setText(text);
            progressText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }

    /////////////////////////////// 状态栏 /////////////////////////////

    /**
     * 用一个占位 View 顶出状态栏的高度
     */
    public void statusBarView(View view) {
        ImmersionBar.with(this).statusBarView(view).init();
    }

    public void titleBarMarginTop(View view) {
        ImmersionBar.with(this).titleBarMarginTop(view).init();
    }

    public void titleBarMarginTopAndDarkFont(View view) {
        ImmersionBar.with(this).titleBarMarginTop(view).statusBarDarkFont(true, 0.2f).init();
    }

    public void statusBarColor(int colorRes) {
        ImmersionBar.with(this).statusBarColor(colorRes).statusBarDarkFont(true, 0.2f).fitsSystemWindows(true).init();
    }

    /**
     * 平板上把内容收窄到手机的比例，两边留白
     */
    public void padUi(View root) {
        if (root == null) {
            return;
        }
        Configuration config = getResources().getConfiguration();
        if (config.smallestScreenWidthDp < 600) {
            return;
        }
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        int contentWidth = Math.min(width, Math.min(width, height) * 3 / 4);
        int side = (width - contentWidth) / 2;
        root.setPadding(side, root.getPaddingTop(), side, root.getPaddingBottom());
    }

    /**
     * 为 true 时页面文字不随系统字体大小缩放；自己调整 Resources 的页面返回 false
     */
    public boolean isModifyTextTheme() {
        return true;
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (resources != null && isModifyTextTheme()) {
            Configuration config = resources.getConfiguration();
            if (config.fontScale != 1.0f) {
                config.fontScale = 1.0f;
                resources.updateConfiguration(config, resources.getDisplayMetrics());
            }
        }
        return resources;
    }

    /////////////////////////////// 其他 /////////////////////////////

    public void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus == null) {
            focus = getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public <T extends ViewModel> T getActivityScopeViewModel(Class<T> modelClass) {
        return new ViewModelProvider(this).get(modelClass);
    }

    /**
     * 两个按钮的提示框。按钮文字为空且没有监听时不显示该按钮；点按钮先回调再关闭
     */
    public void displayDialog(String title, String message, String leftText, View.OnClickListener leftListener,
                              String rightText, View.OnClickListener rightListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        if (!TextUtils.isEmpty(leftText) || leftListener != null) {
            builder.setNegativeButton(leftText, null);
        }
        if (!TextUtils.isEmpty(rightText) || rightListener != null) {
            builder.setPositiveButton(rightText, null);
        }
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(d -> {
            bindDialogButton(dialog, dialog.getButton(AlertDialog.BUTTON_NEGATIVE), leftListener);
            bindDialogButton(dialog, dialog.getButton(AlertDialog.BUTTON_POSITIVE), rightListener);
        });
        dialog.show();
    }

    private static void bindDialogButton(AlertDialog dialog, Button button, View.OnClickListener listener) {
        if (button == null) {
            return;
        }
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
    }

    public void registerEvent(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregisterEvent(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    /**
     * 释放资源并关闭页面（返回键、左上角关闭）。子类覆盖时先释放自己的播放器等
     */
    public void clearResource() {
        baseHandler.removeCallbacksAndMessages(null);
        hideProgressBar();
        finish();
    }

    public void to(Context from, Class<?> target) {
        from.startActivity(new Intent(from, target));
    }

    /**
     * 退出登录时停掉播放服务，上一个账号的节目不再继续播放
     */
    public void closeService() {
        stopService(new Intent().setClassName(this, "com.velderel.pbook.widget.audiov2.RadioPlayback2Service"));
        stopService(new Intent().setClassName(this, "com.velderel.pbook.service.music.MusicService"));
    }

    /**
     * 退出程序：关闭所有页面
     */
    public void exit() {
        for (Activity activity : new ArrayList<>(liveActivities)) {
            activity.finish();
        }
    }
}
