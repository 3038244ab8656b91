/*
 * Keeps CourseStepStatisBean step records in the shared xUtils database. It saves and lists them
 * and deletes all of them, a single one, or those started before a given value. It also queries
 * and prunes unfinished records, which carry endtime -1. Every method sends its errors to
 * handleError and ends with a null or false result or with nothing done.
 */
package app.db;

import com.velderel.pbook.ApplicationController;
import com.velderel.pbook.bean.dbbean.CourseStepStatisBean;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.SqlInfo;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;

import java.util.List;

import app.util.AppUtils;

public class CourseStepStatisDao extends BaseDao<CourseStepStatisBean>
{
    public DbUtils db;

    public CourseStepStatisDao()
    {
        this.db = ApplicationController.getInstance().getDbUtils();
    }

    /**
     * Logs the error. A schema-mismatch drop loses every stored step record, and a failure while
     * dropping is only logged.
     */
    public final void handleError(Exception e)
    {
        AppUtils.logError(e);
        // Drop the table when its columns no longer match the bean
        if (e.getMessage() != null && e.getMessage().contains("no such column"))
        {
            try
            {
                if (this.db.tableIsExist(CourseStepStatisBean.class))
                {
                    this.db.dropTable(CourseStepStatisBean.class);
                }
            } catch (DbException ex)
            {
                AppUtils.logError(ex);
            }
        }
    }

    @Override
    public boolean save(CourseStepStatisBean e)
    {
        try
        {
            this.db.saveOrUpdate(e);
            return true;
        } catch (Exception ex)
        {
            handleError(ex);
        }
        return false;
    }

    public List<CourseStepStatisBean> getAll()
    {
        try
        {
            List<CourseStepStatisBean> list = this.db
                    .findAll(CourseStepStatisBean.class);
            return list;
        } catch (Exception e)
        {
            handleError(e);
        }
        return null;
    }

    public void deleteAll()
    {
        try
        {
            this.db.deleteAll(CourseStepStatisBean.class);
        } catch (Exception ex)
        {
            handleError(ex);
        }
    }

    public void delete(CourseStepStatisBean entity)
    {
        try
        {
            this.db.delete(entity);
        } catch (Exception ex)
        {
            handleError(ex);
        }
    }

    /**
     * Deletes rows whose startime is less than the argument, using SQLite's comparison for the
     * stored value.
     */
    public void deleteBefore(String startime)
    {
        try
        {
            this.db.delete(CourseStepStatisBean.class,
                    WhereBuilder.b("startime", "<", startime));
        } catch (Exception ex)
        {
            handleError(ex);
        }
    }

    // Removes the customer's unfinished records except the newest one of each step
    @SuppressWarnings("deprecation")
    public void deleteUnfinishedExcept(String customerid)
    {
        try
        {
            // The inner query takes, for each stepid of this customer, the id of the row with the
            // largest startime, since SQLite returns a bare column from the row that holds the
            // max. The outer delete then removes the customer's rows with endtime -1 that fall
            // outside that set. For example, unfinished rows of one step started at 10 and 20 keep
            // only the one at 20; if the newest row of a step is finished, all its unfinished rows
            // are deleted.
            StringBuffer sql = new StringBuffer();
            sql.append("DELETE from CourseStepStatisBean ")
                    .append("where id not in  ")
                    .append("(SELECT id from (")
                    .append("select id, max(startime) ")
                    .append("from CourseStepStatisBean ")
                    .append("where customerid = ? ")
                    .append("GROUP BY stepid ))")
                    .append("and endtime = -1 ").append("and customerid = ?");
            // Both placeholders take the customer id, in order: first for the subquery, then for
            // the outer filter.
            this.db.execNonQuery(new SqlInfo(sql.toString(), customerid, customerid));
        } catch (Exception ex)
        {
            handleError(ex);
        }
    }

    /**
     * Rows of the step with endtime -1, or null on error.
     */
    @SuppressWarnings({"deprecation", "unchecked"})
    public List<CourseStepStatisBean> getUnfinishedByStepId(String stepid)
    {
        try
        {
            List<CourseStepStatisBean> tlist = this.db
                    .findAll(Selector
                            .from(CourseStepStatisBean.class)
                            .where(WhereBuilder.b("stepid", "==", stepid))
                            .and("endtime", "=", "-1"));
            return tlist;
        } catch (Exception e)
        {
            handleError(e);
        }

        return null;
    }

}
