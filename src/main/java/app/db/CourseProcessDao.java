/*
 * Stores and queries course progress rows in the shared application database, matched by a type
 * name plus course, step and user ids. Every method uses the DbUtils handle taken from the
 * application controller in the constructor, and catches its own failures, so callers get false,
 * null or no effect instead of an exception. save and clear pass failures to handleDbError, which
 * can drop the whole table; the delete and find methods only log.
 */
package app.db;

import com.velderel.pbook.ApplicationController;
import com.velderel.pbook.bean.dbbean.UserCourseProcessBean;
import com.velderel.pbook.util.IGxtConstants;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;

import java.util.List;

import app.util.AppUtils;

public class CourseProcessDao extends BaseDao<UserCourseProcessBean> implements
        IGxtConstants {
    /**
     * Shared database handle, fetched once at construction and used by every query here.
     */
    public final DbUtils db;
    /**
     * Table class handed to the delete, find and drop calls; set in the constructor before any
     * method can run.
     */
    public Class beanClass;

    @SuppressWarnings("deprecation")
    public CourseProcessDao() {
        beanClass = UserCourseProcessBean.class;
        db = ApplicationController.getInstance().getDbUtils();
    }

    @Override
    public boolean save(UserCourseProcessBean t) {
        try {
            db.saveOrUpdate(t);
            return true;
        } catch (Exception e) {
            handleDbError(e);
        }
        return false;
    }

    /**
     * Logs the error, and when SQLite's message reports "no such column" (the stored table lacks a
     * column the bean maps) drops the table, discarding every stored progress row. Failures of the
     * existence check or the drop are only logged, never rethrown.
     */
    public final void handleDbError(Exception e) {
        AppUtils.logError(e);
        if (e.getMessage() != null && e.getMessage().contains("no such column")) {
            try {
                // Checking existence first keeps dropTable from running against a table that is
                // already gone.
                if (db.tableIsExist(beanClass))

                {
                    db.dropTable(beanClass);
                }
            } catch (DbException e1) {

                AppUtils.logError(e1);
            }
        }
    }

    public void clear() {
        try {

            db.deleteAll(beanClass);
        } catch (DbException e) {
            handleDbError(e);
        }
    }

    /**
     * Deletes rows of one type older than the given age in seconds. createtime must hold epoch
     * milliseconds for this to mean age.
     */
    public void deleteExpired(UserCourseProcessType type, long expiredTimesecond) {
        try {

            // Example: expiredTimesecond 86400 with a clock of 1,000,000,000 ms gives a cutoff of
            // 1,000,000,000 - 86,400,000 = 913,600,000.
            long expiredTimems = System.currentTimeMillis()
                    - (expiredTimesecond * 1000);
            // The type column is matched on the enum constant's name string, so stored rows must
            // use the same names.
            db.delete(beanClass, WhereBuilder.b("type", "=", type.name()).and(
                    "createtime", "<", expiredTimems));
            AppUtils.log("GXT","数据库删除成功");
        } catch (Exception e)
        {
            AppUtils.logError(e);

        }
    }

    /**
     * 删除指定记录
     */
    public void deleteProcess(UserCourseProcessType type, String courseid,
                              String stepid, String userid) {
        try {

            // All four keys must match, so rows differing in any one are kept; the userid argument
            // is compared against the customerid column.
            db.delete(beanClass, WhereBuilder.b("type", "=", type.name())
                    .and("courseid", "=", courseid).and("stepid", "=", stepid)
                    .and("customerid", "=", userid));
            AppUtils.log("GXT","数据库删除成功");
        } catch (Exception e) {
            AppUtils.logError(e);

        }
    }

    public void deleteBean(UserCourseProcessBean p) {

        try {

            // Removes the single row the bean identifies, rather than matching on columns.
            db.delete(p);

        } catch (Exception e) {
            AppUtils.logError(e);

        }
    }

    public void deleteByValue(String value) {
        try {

            // Matches on the value3 column only, so every row with that value is removed whatever
            // its type.
            db.delete(beanClass, WhereBuilder.b("value3", "=", value));

        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public List<UserCourseProcessBean> findVideoCache() {
        List<UserCourseProcessBean> lst = null;
        try {

            // Returns null, not an empty list, when the query throws DbException.
            lst = db.findAll(Selector.from(beanClass).where("type", "=", UserCourseProcessType.video_cache.name()));
        } catch (DbException e) {
            e.printStackTrace();
        }
        return lst;
    }

    public UserCourseProcessBean findProcess(UserCourseProcessType type,
                                             String courseid, String stepid, String userid) {

        try {
            // Returns the first match, or null both when nothing matches and on error, so callers
            // cannot tell the two apart.
            UserCourseProcessBean bean = db.findFirst(Selector.from(beanClass)
                    .where("type", "=", type.name())
                    .and("courseid", "=", courseid).and("stepid", "=", stepid)
                    .and("customerid", "=", userid));

            return bean;
        } catch (Exception e) {
            AppUtils.logError(e);

        }
        return null;

    }

    /**
     * 查询已缓存课程信息
     */
    public UserCourseProcessBean findVideoCacheByStep(String stepid) {
        try {
            // Looks up by step id alone among video_cache rows, ignoring course and user.
            UserCourseProcessBean bean = db.findFirst(Selector.from(beanClass)
                    .where("type", "=", UserCourseProcessType.video_cache.name())
                    .and("stepid", "=", stepid));

            return bean;
        } catch (Exception e) {
            AppUtils.logError(e);

        }
        return null;

    }

    /**
     * 查询指定类型的进度记录
     */
    public List<UserCourseProcessBean> findByType(UserCourseProcessType type) {
        try {

            // Both columns sort ascending: courseid explicitly, periodid through the false (not
            // descending) flag.
            List<UserCourseProcessBean> lst = db.findAll(Selector.from(beanClass)
                    .where("type", "=", type.name())
                    .orderBy("courseid ASC, periodid ", false));
            return lst;
        } catch (Exception e) {
            AppUtils.logError(e);

        }
        return null;

    }


}
