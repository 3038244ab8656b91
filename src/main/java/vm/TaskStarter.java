package vm;

import android.content.Context;

import app.config.AppConfig;
import app.db.VersionIgnoreDao;

/**
 * 首页启动后的后台任务：清掉旧版本时记下的“忽略新版本”记录。
 * 学习时间由首页排的 15 分钟定时任务上传（排上时 WorkManager 就先传一次），这里不另排。
 */
public final class TaskStarter {

    private TaskStarter() {
    }

    public static void start(Context activity) {
        new VersionIgnoreDao().deleteOlderThan(AppConfig.getVersionName());
    }
}
