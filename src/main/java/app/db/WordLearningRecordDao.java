/*
 * Thin access layer for word learning record rows on the shared database handle: clear all, list
 * all, count and save. clear and save pass failures to handleDbError, which drops the table when
 * SQLite reports a missing column. findAll and count swallow errors, giving null and 0.
 */
package app.db;

import com.velderel.pbook.ApplicationController;
import com.velderel.pbook.bean.dbbean.WordLearningRecordTableBean;
import com.lidroid.xutils.DbUtils;

import java.util.List;

import app.util.AppUtils;

public class WordLearningRecordDao extends BaseDao<WordLearningRecordTableBean> {

    public DbUtils db;
    public Class beanClass;

    @SuppressWarnings("deprecation")
    public WordLearningRecordDao()
    {
        beanClass = WordLearningRecordTableBean.class;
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
     * Logs the error, and on a "no such column" message drops the table, losing every record row.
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

    public List<WordLearningRecordTableBean> findAll() {
        List<WordLearningRecordTableBean> lst = null;
        try {

            // Stays null when the query throws, so callers must handle null as well as an empty
            // list.
            lst = db.findAll(beanClass);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lst;
    }



    public int count() {
        try {

            // Loads every row only to count them; an empty table and a failed query both give 0.
            List<WordLearningRecordTableBean> lst = db.findAll(beanClass);

            if (lst != null)
                return lst.size();
        } catch (Exception e) {
            AppUtils.logError(e);
        }
        return 0;
    }

    @Override
    public boolean save(WordLearningRecordTableBean t) {
        try {
            // saveOrUpdate updates a row the bean already maps to, otherwise inserts it; any
            // failure returns false.
            db.saveOrUpdate(t);
            return true;
        } catch (Exception e) {
            handleDbError(e);
        }
        return false;
    }
}
