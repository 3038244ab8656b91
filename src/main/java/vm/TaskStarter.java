package vm;

import android.content.Context;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.velderel.pbook.common.work.UploadLearningTimeWork;

import app.config.AppConfig;
import app.db.VersionIgnoreDao;

/**
 * 首页启动后的后台任务：清掉旧版本时记下的“忽略新版本”记录，并马上上传一次上次没传完的学习时间
 * （之后由首页排的 15 分钟定时任务接着传）。
 */
public final class TaskStarter {

    public static final String UPLOAD_NOW = "UploadLearningNow";

    private TaskStarter() {
    }

    public static void start(Context activity) {
        new VersionIgnoreDao().deleteOlderThan(AppConfig.getVersionName());
        WorkManager.getInstance(activity).enqueue(new OneTimeWorkRequest.Builder(UploadLearningTimeWork.class)
                .addTag(UPLOAD_NOW)
                .build());
    }
}
