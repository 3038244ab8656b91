package com.velderel.pbook;

import android.app.Application;
import android.content.Context;

/**
 * The application: one instance per process, reached through getInstance() by the DAOs, the
 * preference store and the players.
 */
public class ApplicationController extends Application {
    private static ApplicationController instance;

    public static ApplicationController getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    /** Kotlin callers read the application context through this short name. */
    public static Context d() {
        return getAppContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(stack.AppActivityStack.getInstance());
    }
}
