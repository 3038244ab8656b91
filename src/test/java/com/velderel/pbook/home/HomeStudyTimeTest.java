package com.velderel.pbook.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.velderel.pbook.AppRunner;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.HomeActivity;
import com.velderel.pbook.bean.dbbean.CourseStepStatisBean;
import com.velderel.pbook.common.work.UploadLearningTimeWork;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import app.constant.FilePathConst;
import app.core.UserSession;
import app.db.CourseStepStatisDao;
import app.file.FileUtil;
import app.telvarix.TelvaRixTimes;
import app.util.StringUtils;

/** 学习时间上传（课程环节停留 3 分钟、AI 音乐两段共 2 分钟）后，首页的学习时长、听歌时长各多出这几分。 */
@RunWith(RobolectricTestRunner.class)
public class HomeStudyTimeTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Test
    public void uploadedTimesShowOnHomePage() throws Exception {
        AppRunner.logIn("13800000001");
        String customerId = UserSession.getLoginInfo().getCustomer_id();
        // 别的测试也可能给这个用户传过：以上传前的分数为底
        JSONObject before = AppRunner.post("/org/user/getnewplan.json", "{\"customer_id\":\"" + customerId + "\"}").getJSONObject("rlt_data");
        long now = System.currentTimeMillis();
        // AI 音乐任务的播放记录，同 MusicService 写的：65 秒与 55 秒两段
        FileUtil.writeText(FilePathConst.basePath + "taskId_t10", "start:" + (now - 300000) + ",end:" + (now - 235000)
                + ",start:" + (now - 100000) + ",end:" + (now - 45000) + ",");
        TelvaRixTimes.recordModifiedFile("taskId_t10");
        // 课程环节的停留记录，同 StudyTimeRecorder 记的：180 秒
        CourseStepStatisBean step = new CourseStepStatisBean();
        step.customerid = customerId;
        step.course_id = "k1";
        step.period_id = "k1p1";
        step.stepid = "k1s1";
        step.createtime = step.startime = StringUtils.toDateTimeString(new Date(now - 180000));
        step.endtime = StringUtils.toDateTimeString(new Date(now));
        new CourseStepStatisDao().save(step);

        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, new ArrayList<>(),
                new WorkerParameters.RuntimeExtras(), 1, 0, null, null, null, null, null);
        new UploadLearningTimeWork(RuntimeEnvironment.getApplication(), params).doWork();
        AppRunner.settle();

        HomeActivity home = AppRunner.launch(AppRunner.launcherIntent());
        View page = home.fragments.get(0).getView();
        assertEquals((before.getInt("study_time") + 3) + "分", ((TextView) page.findViewById(R.id.tv_time)).getText().toString());
        assertEquals((before.getInt("music_study_time") + 2) + "分", ((TextView) page.findViewById(R.id.tv_count)).getText().toString());
    }
}
