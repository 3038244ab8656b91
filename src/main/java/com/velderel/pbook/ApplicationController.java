package com.velderel.pbook;

import android.app.Application;
import android.content.Context;

import com.lidroid.xutils.DbUtils;

/**
 * The application: one instance per process, reached through getInstance() by the DAOs, the
 * preference store and the players.
 */
public class ApplicationController extends Application {
    private static ApplicationController instance;

    /** 本地数据库的文件名与版本 */
    public static final String DB_NAME = "pbook.db";
    public static final int DB_VERSION = 4983410;
    private DbUtils dbUtils;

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

    /** The database the DAOs share, opened once, on first use. */
    public synchronized DbUtils getDbUtils() {
        if (dbUtils == null) {
            dbUtils = DbUtils.create(this, DB_NAME, DB_VERSION, null);
        }
        return dbUtils;
    }
}
