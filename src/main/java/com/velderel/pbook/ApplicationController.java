package com.velderel.pbook;

import android.app.Application;
import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;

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
        initWorkManager();
    }

    /**
     * 后台任务（首页的学习时间定时上传）用的 WorkManager：库清单里的初始化器没有并进来，由应用自己初始化。
     * 同一进程里只能初始化一次（测试在一个进程里多次创建应用时沿用已有的）。
     */
    private void initWorkManager() {
        try {
            WorkManager.initialize(this, new Configuration.Builder().build());
        } catch (IllegalStateException alreadyInitialized) {
            // 已初始化
        }
    }

    /** The database the DAOs share, opened once, on first use. */
    public synchronized DbUtils getDbUtils() {
        if (dbUtils == null) {
            dbUtils = DbUtils.create(this, DB_NAME, DB_VERSION, null);
        }
        return dbUtils;
    }
}
