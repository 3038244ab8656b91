package com.velderel.pbook;

import android.app.Application;
import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.lidroid.xutils.DbUtils;
import com.velderel.pbook.bean.home.homeadvert.DBean;

import app.config.AppConfig;
import app.db.DatabaseUpgrader;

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

    /** 后端地址的默认值（本机的后端替身）；系统属性 pbook.server 或字符串资源 server_base 可改。 */
    public static final String DEFAULT_SERVER_BASE = "http://127.0.0.1:8765";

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

    /** 应用内 Activity 栈 */
    public stack.AppActivityStack getActivityStack() {
        return stack.AppActivityStack.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(stack.AppActivityStack.getInstance());
        pointAtServer();
        initWorkManager();
        initImageLoader();
    }

    /** Universal Image Loader（儿歌环节的封面）要先用默认配置初始化一次。 */
    private void initImageLoader() {
        if (!com.nostra13.universalimageloader.core.ImageLoader.getInstance().isInited()) {
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(
                    com.nostra13.universalimageloader.core.ImageLoaderConfiguration.createDefault(this));
        }
    }

    /**
     * 把 AppConfig 的各个地址指向后端：系统属性 pbook.server（测试和启动命令设置），否则字符串资源
     * server_base，否则 DEFAULT_SERVER_BASE。getVersionName() 每次都从这些字段重设接口基地址。
     */
    private void pointAtServer() {
        String base = System.getProperty("pbook.server");
        if (base == null || base.trim().isEmpty()) {
            int id = getResources().getIdentifier("server_base", "string", getPackageName());
            base = id != 0 ? getString(id) : DEFAULT_SERVER_BASE;
        }
        base = base.trim();
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        AppConfig.siteUrl = base;
        AppConfig.intfUrl = base + "/portal/intf/";
        AppConfig.mobileUrl = base + "/portalmobile/";
        AppConfig.baseUrl = base + "/portal/";
        AppConfig.url8082 = base + "/";
        AppConfig.url8083 = base + "/";
        AppConfig.getVersionName();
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

    /**
     * The database the DAOs share, opened once, on first use. A file of another version (or a new
     * one, version 0) is brought in line with the beans by DatabaseUpgrader.
     */
    public synchronized DbUtils getDbUtils() {
        if (dbUtils == null) {
            dbUtils = DbUtils.create(this, DB_NAME, DB_VERSION, (db, oldVersion, newVersion) ->
                    new DatabaseUpgrader(db, new DBean(oldVersion == 0 ? -1 : oldVersion, newVersion)).upgrade());
        }
        return dbUtils;
    }
}
