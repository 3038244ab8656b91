/*
 * Keeps word learning schedule rows, looked up per user, on the shared database handle. Besides
 * clear and list-all, it reads the first row for a userId and writes beans two ways: replace uses
 * the library's replace and only prints failures, while save uses saveOrUpdate and sends failures
 * to handleDbError, which can drop the table.
 */
package app.db;

import com.velderel.pbook.ApplicationController;
import com.velderel.pbook.bean.dbbean.WordLearningScheduleTableBean;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.util.List;

import app.util.AppUtils;

public class WordLearningScheduleDao extends BaseDao<WordLearningScheduleTableBean> {
    public DbUtils db;
    /**
     * Typed and final, unlike the raw field in the sibling classes, so Selector and drop calls
     * always target this one table.
     */
    public final Class<WordLearningScheduleTableBean> beanClass = WordLearningScheduleTableBean.class;

    @SuppressWarnings("deprecation")
    public WordLearningScheduleDao() {
        db = ApplicationController.getInstance().getDbUtils();
    }


    public void clear() {

        try {

            db.deleteAll(beanClass);
        } catch (Exception e) {
            handleDbError(e);
        }
    }

    /**
     * Logs the error and, when SQLite reports "no such column", drops the table, so every user's
     * schedule is lost.
     */
    public final void handleDbError(Exception e) {
        AppUtils.logError(e);
        if (e.getMessage() != null && e.getMessage().contains("no such column")) {
          try {
                if (db.tableIsExist(beanClass))

                {
                    db.dropTable(beanClass);
                }
            } catch (Exception e1) {

                AppUtils.logError(e1);
            }
        }
    }

    public List<WordLearningScheduleTableBean> findAll() {
        List<WordLearningScheduleTableBean> lst = null;
        try {

            // Returns null, not an empty list, if the query throws.
            lst = db.findAll(beanClass);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lst;
    }

    public WordLearningScheduleTableBean findByUserId(String userId) {

        try {
            // Only the first row with this userId is returned; null means no row or a failed
            // query.
            return db.findFirst(Selector.from(beanClass).where("userId", "=", userId));
        } catch (Exception e) {
            handleDbError(e);
        }
        return null;

    }

    public void replace(WordLearningScheduleTableBean bean) {
        try {
            // Errors are printed and not reported to the caller, and handleDbError is not run for
            // them.
            db.replace(bean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean save(WordLearningScheduleTableBean t) {
        try {
            db.saveOrUpdate(t);
            return true;
        } catch (Exception e) {
            handleDbError(e);
        }
        return false;
    }


}
