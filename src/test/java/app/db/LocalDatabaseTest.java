package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.DbUtils;
import com.velderel.pbook.ApplicationController;
import com.velderel.pbook.bean.dbbean.CourseStepStatisBean;
import com.velderel.pbook.bean.dbbean.NetAnsCacheBean;
import com.velderel.pbook.bean.dbbean.TeachingFlowProgressTableBean;
import com.velderel.pbook.bean.dbbean.UserCourseProcessBean;
import com.velderel.pbook.util.IGxtConstants.UserCourseProcessType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.config.AppConfig;
import app.teaching.TeachingFlowProgressManager;

/** The local database jobs, on real SQLite through ApplicationController.getDbUtils() and the DAOs. */
@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {

    private static UserCourseProcessBean progress(UserCourseProcessType type, String course, String period, long createtime) {
        UserCourseProcessBean bean = new UserCourseProcessBean();
        bean.type = type.name();
        bean.courseid = course;
        bean.periodid = period;
        bean.stepid = "s1";
        bean.customerid = "u1";
        bean.createtime = createtime;
        return bean;
    }

    @Test
    public void courseProgressIsSavedThenFoundAndUpdatedInPlace() {
        CourseProcessDao dao = new CourseProcessDao();
        UserCourseProcessBean bean = progress(UserCourseProcessType.syllable_process, "c1", "p1", System.currentTimeMillis());
        bean.value1 = "3";
        dao.save(bean);

        UserCourseProcessBean found = new CourseProcessDao().findProcess(UserCourseProcessType.syllable_process, "c1", "s1", "u1");
        assertEquals("3", found.value1);
        found.value1 = "5";
        dao.save(found);

        List<UserCourseProcessBean> all = dao.findByType(UserCourseProcessType.syllable_process);
        assertEquals(1, all.size());
        assertEquals("5", all.get(0).value1);
        assertNull(dao.findProcess(UserCourseProcessType.syllable_process, "c1", "s1", "someone-else"));
    }

    @Test
    public void expiredProgressOfTheTypeIsDeletedAndListsAreOrdered() {
        CourseProcessDao dao = new CourseProcessDao();
        long now = System.currentTimeMillis();
        long twoDaysAgo = now - 2 * 86400 * 1000L;
        dao.save(progress(UserCourseProcessType.video_cache, "c2", "p1", twoDaysAgo));
        dao.save(progress(UserCourseProcessType.video_cache, "c1", "p2", now));
        dao.save(progress(UserCourseProcessType.video_cache, "c1", "p1", now));
        dao.save(progress(UserCourseProcessType.wordmem_process, "c3", "p1", twoDaysAgo));

        dao.deleteExpired(UserCourseProcessType.video_cache, 86400);

        List<UserCourseProcessBean> left = dao.findByType(UserCourseProcessType.video_cache);
        assertEquals(2, left.size());
        assertEquals("c1/p1", left.get(0).courseid + "/" + left.get(0).periodid);
        assertEquals("c1/p2", left.get(1).courseid + "/" + left.get(1).periodid);
        assertEquals(1, dao.findByType(UserCourseProcessType.wordmem_process).size());
    }

    @Test
    public void aTableMissingAColumnIsDroppedAndRecreatedOnTheNextSave() throws Exception {
        DbUtils db = ApplicationController.getInstance().getDbUtils();
        db.dropTable(CourseStepStatisBean.class);
        db.execNonQuery("create table CourseStepStatisBean (id integer primary key autoincrement, stepid TEXT)");
        CourseStepStatisDao dao = new CourseStepStatisDao();

        assertNull(dao.getUnfinishedByStepId("s1"));
        assertFalse(db.tableIsExist(CourseStepStatisBean.class));

        CourseStepStatisBean bean = new CourseStepStatisBean();
        bean.stepid = "s1";
        bean.customerid = "u1";
        dao.save(bean);
        assertEquals(1, dao.getUnfinishedByStepId("s1").size());
    }

    @Test
    public void anOldDatabaseFileIsUpgradedWhenTheAppOpensIt() {
        ApplicationController app = ApplicationController.getInstance();
        SQLiteDatabase old = app.openOrCreateDatabase(ApplicationController.DB_NAME, 0, null);
        old.execSQL("create table UserCourseProcessBean (id integer primary key autoincrement, type TEXT, courseid TEXT)");
        old.execSQL("insert into UserCourseProcessBean (type, courseid) values ('video_cache', 'c1')");
        old.setVersion(4983000);
        old.close();

        CourseProcessDao dao = new CourseProcessDao();
        assertTrue(dao.findByType(UserCourseProcessType.video_cache).isEmpty());
        UserCourseProcessBean bean = progress(UserCourseProcessType.video_cache, "c2", "p1", System.currentTimeMillis());
        bean.value10 = "x";
        dao.save(bean);
        assertNotNull(dao.findVideoCacheByStep("s1"));
    }

    @Test
    public void teachingFlowKeepsOneProgressPerId() {
        TeachingFlowProgressManager manager = new TeachingFlowProgressManager();
        manager.saveProgress("flow-1", "{\"step\":1}");
        manager.saveProgress("flow-1", "{\"step\":2}");
        manager.saveProgress("flow-2", "{\"step\":7}");

        assertEquals("{\"step\":2}", manager.queryProgress("flow-1").progress);
        assertEquals("{\"step\":7}", manager.queryProgress("flow-2").progress);
        manager.deleteProgress("flow-1");
        assertNull(manager.queryProgress("flow-1"));
        TeachingFlowProgressTableBean left = manager.queryProgress("flow-2");
        assertNotNull(left);
    }

    @Test
    public void theAnswerCacheKeepsOneAnswerPerRequestForThisRunOnly() throws Exception {
        NetAnsCacheDao dao = new NetAnsCacheDao();
        AppConfig.lastRequestTime = 1000L;
        for (String answer : new String[]{"{\"n\":1}", "{\"n\":2}"}) {
            NetAnsCacheBean bean = new NetAnsCacheBean();
            bean.askinfo = "{\"page\":1}";
            bean.type = "course/list.json";
            bean.ansinfo = answer;
            bean.appstartime = AppConfig.lastRequestTime;
            dao.save(bean);
        }

        assertEquals("{\"n\":2}", dao.findByAskInfoAndType("{\"page\":1}", "course/list.json").ansinfo);
        assertEquals(1, ApplicationController.getInstance().getDbUtils().findAll(NetAnsCacheBean.class).size());
        assertNull(dao.findByAskInfoAndType("{\"page\":2}", "course/list.json"));
        AppConfig.lastRequestTime = 2000L;
        assertNull(dao.findByAskInfoAndType("{\"page\":1}", "course/list.json"));
    }
}
