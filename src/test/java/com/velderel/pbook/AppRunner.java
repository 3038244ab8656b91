package com.velderel.pbook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.velderel.pbook.activity.login.fastlogin.FastLoginActivity;
import com.velderel.pbook.activity.login.fastlogin.PurePwdLoginActivity;
import com.velderel.pbook.util.IGxtConstants;

import app.common.ApiClient;
import app.config.AppConfig;
import app.core.UserSession;
import app.net.ResponseCallback;
import server.BackendServer;

/** Starts the backend stand-in and the app's activities the way Android would, for the tests and the start command. */
public final class AppRunner {
    private static BackendServer server;
    /** Activities launched in the current test: the next test takes them off the (static) event bus. */
    private static final List<Activity> launched = new ArrayList<>();
    private static Object launchedIn;

    private AppRunner() {
    }

    /** Starts the backend stand-in once per JVM and points the app at it (read by ApplicationController at start). */
    public static synchronized BackendServer startServer() {
        if (server == null) {
            server = BackendServer.start(Integer.getInteger("pbook.server.port", 0));
            System.setProperty("pbook.server", server.baseUrl());
        }
        return server;
    }

    /** The manifest's MAIN/LAUNCHER activity. */
    public static Intent launcherIntent() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        return main.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
    }

    /** Creates, starts and resumes the activity the intent names, then lets its requests come back. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        if (launchedIn != RuntimeEnvironment.getApplication()) {
            for (Activity old : launched) {
                if (EventBus.getDefault().isRegistered(old)) {
                    EventBus.getDefault().unregister(old);
                }
            }
            launched.clear();
            launchedIn = RuntimeEnvironment.getApplication();
        }
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        launched.add(controller.get());
        settle();
        return controller.get();
    }

    /** Logs a seed user in through the password login page (password 123456). */
    public static void logIn(String phone) throws Exception {
        UserSession.clear();
        // 前一个测试发过同样的登录请求：时钟每个测试重来，不算连点
        AppConfig.requestTimestamps.clear();
        FastLoginActivity.finishOnResume = false;
        Intent login = new Intent(RuntimeEnvironment.getApplication(), PurePwdLoginActivity.class)
                .putExtra(IGxtConstants.IntentTypeName.phone.name(), phone);
        PurePwdLoginActivity page = launch(login);
        page.findViewById(R.id.iv_agree).performClick();
        page.pwdInput.editText.setText("123456");
        page.findViewById(R.id.loginit).performClick();
        settle();
        Assert.assertNotNull(ShadowToast.getTextOfLatestToast(), UserSession.getLoginInfo());
    }

    /** Runs the main looper while background work (network replies) may still post to it. */
    public static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next page that a page starts once its request has come back (null when none within ten settles). */
    public static Intent nextStarted(Activity page) {
        Intent next = null;
        for (int i = 0; i < 10 && next == null; i++) {
            settle();
            next = shadowOf(page).getNextStartedActivity();
        }
        return next;
    }

    /** Posts a JSON body through the app's client and returns the stand-in's reply (null when unreachable). */
    public static JSONObject post(String path, String body) {
        AtomicReference<JSONObject> out = new AtomicReference<>();
        ApiClient.post(path, body, new ResponseCallback<Object>() {
            @Override
            public void postFileResult(Object result, String url, String text) {
                out.set((JSONObject) result);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
        settle();
        return out.get();
    }

    /** The texts a person sees on the activity's screen, top to bottom. */
    public static List<String> screenTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The first view of this type at or under root (depth first), or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
