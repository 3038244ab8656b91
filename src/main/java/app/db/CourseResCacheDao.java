/*
 * Reads and writes CourseResCacheBean rows through the app-wide xUtils DbUtils handle fetched in
 * the constructor. It saves rows, deletes them by course, period or URL, looks them up, counts
 * them and sums sizes per course or per period. Every database method catches its exception,
 * passes it to handleError and returns a neutral value such as null, false, 0 or "0", so callers
 * never see the exception. The aggregate queries run raw SQL and turn each result row into a list
 * bean with a size string from SizeFormatter, while needsRedownload compares a cached row against
 * the file on disk.
 */
package app.db;

import com.velderel.pbook.ApplicationController;
import com.velderel.pbook.bean.course.CourseCache4ListBean;
import com.velderel.pbook.bean.dbbean.CourseResCacheBean;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.SqlInfo;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.db.table.DbModel;
import com.lidroid.xutils.exception.DbException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.constants.PathConstants;
import app.format.SizeFormatter;
import app.util.AppUtils;
import app.util.StringUtils;
import catalog.CatalogNode;

public class CourseResCacheDao extends BaseDao<CourseResCacheBean>
{

    /**
     * Shared database handle; every query here goes through it, and handleError uses it to drop
     * the table.
     */
    public DbUtils db;

    public CourseResCacheDao()
    {
        this.db = ApplicationController.getInstance().getDbUtils();
    }

    /**
     * Logs every error. The schema-mismatch drop below discards every cached row of the table, and
     * a failure while checking or dropping is only logged and never rethrown.
     */
    public final void handleError(Exception e)
    {
        AppUtils.logError(e);
        // Drop the table when its columns no longer match the bean
        if (e.getMessage() != null && e.getMessage().contains("no such column"))
        {
            try
            {
                if (this.db.tableIsExist(CourseResCacheBean.class))
                {
                    this.db.dropTable(CourseResCacheBean.class);
                }
            } catch (DbException ex)
            {
                AppUtils.logError(ex);
            }
        }
    }

    @Override
    public boolean save(CourseResCacheBean e)
    {
        try
        {
            this.db.saveOrUpdate(e);
            AppUtils.log("GXT",
                    "课程资源条目数据库存储成功 " + e.modelid);
            return true;
        } catch (Exception ex)
        {
            handleError(ex);
        }

        return false;
    }


    /**
     * Deletes rows that match both the course id and the type column; the state argument is
     * compared with type, not with a status field.
     */
    public void deleteByCourseId(String course, int state)
    {
        try
        {
            this.db.delete(CourseResCacheBean.class,
                    WhereBuilder.b("courseid", "=", course)
                            .and("type", "=", state));
            AppUtils.log("GXT", "数据库删除成功");
        } catch (Exception ex)
        {
            handleError(ex);
        }
    }

    public void deleteByPeriodId(String periodid, int state)
    {
        try
        {
            this.db.delete(CourseResCacheBean.class,
                    WhereBuilder.b("periodid", "=", periodid)
                            .and("type", "=", state));
            AppUtils.log("GXT", "数据库删除成功");
        } catch (Exception ex)
        {
            handleError(ex);
        }
    }

    public void deleteByUrl(CourseResCacheBean e)
    {
        try
        {
            // Only the bean's URL is used, so every row with that URL is removed, whatever its
            // other fields hold.
            String url = e.url;
            this.db.delete(CourseResCacheBean.class, WhereBuilder
                    .b("url", "=", url));
            AppUtils.log("GXT", "数据库删除成功");
        } catch (Exception ex)
        {
            handleError(ex);
        }
    }


    /**
     * Groups type 2 rows by courseid and sums resize for each course. The result starts with one
     * title entry, followed by one entry per course with type 1 and a formatted size; for example,
     * rows of 100 and 200 bytes for one course yield a single entry built from the sum 300.
     * Returns null, never an empty list, when there are no rows or the query fails.
     */
    @SuppressWarnings("unchecked")
    public List<CourseCache4ListBean> getCourseCacheList()
    {
        try
        {
            SqlInfo sqlInfo = new SqlInfo(
                    "select courseid,coursename,sum(resize) as fsize from courserescachebean where type = 2 group by courseid ");
            List<DbModel> tList = this.db.findDbModelAll(sqlInfo);

            if (tList != null && tList.size() > 0)
            {
                List<CourseCache4ListBean> retlist = new ArrayList<>();
                CourseCache4ListBean e = new CourseCache4ListBean();
                e.istitle = true;
                e.title = "歌曲缓存";
                retlist.add(0, e);
                for (DbModel temp : tList)
                {
                    CourseCache4ListBean entity = new CourseCache4ListBean();
                    entity.istitle = false;
                    entity.coursename = temp.getString("coursename");
                    entity.courseid = temp.getString("courseid");
                    entity.type = 1;
                    // The sum arrives as a string; if it is null or not a number, Double.valueOf
                    // throws, the catch below handles it, and the whole result becomes null.
                    entity.lessonsize = SizeFormatter.formatSize(Double
                            .valueOf(temp.getString("fsize")));
                    retlist.add(entity);
                }
                return retlist;
            }
        } catch (Exception e)
        {
            handleError(e);
        }

        return null;
    }

    public List<CourseResCacheBean> getByModelId(String modelid)
    {
        try
        {
            List<CourseResCacheBean> tlist = this.db
                    .findAll(Selector.from(CourseResCacheBean.class).where(
                            "modelid", "=", modelid));
            AppUtils.log("GXT", "数据库成功");
            return tlist;
        } catch (Exception e)
        {
            handleError(e);
        }

        return null;
    }

    public List<CourseResCacheBean> getByPeriodId(String periodid)
    {
        try
        {
            List<CourseResCacheBean> tlist = this.db
                    .findAll(Selector.from(CourseResCacheBean.class).where(
                            "periodid", "=", periodid));
            AppUtils.log("GXT", "getAllByPeriodId 成功 [" + periodid + "]");
            return tlist;
        } catch (Exception e)
        {
            handleError(e);
        }
        return null;
    }

    /**
     * Sums sizes from the PeriodResStatusBean table, not this DAO's own table, counting only rows
     * with a positive resize and iscatalogable = 1. Each course becomes an unselected CatalogNode
     * whose path holds the course id, name the course name, url the formatted size and id the
     * fixed "0". Returns null when nothing matches or on error.
     */
    public List<CatalogNode> listCourseSizes()
    {
        try
        {
            SqlInfo sqlInfo = new SqlInfo(
                    "select courseid,coursename,sum(resize) as fsize from PeriodResStatusBean where resize > 0 and iscatalogable = 1 group by courseid ");
            List<DbModel> tList = this.db.findDbModelAll(sqlInfo);
            if (tList != null && tList.size() > 0)
            {
                List<CatalogNode> retlist = new ArrayList<>();
                for (DbModel temp : tList)
                {
                    CatalogNode entity = new CatalogNode();
                    entity.selected = false;
                    entity.path = temp.getString("courseid");
                    entity.name = temp.getString("coursename");
                    entity.id = "0";
                    entity.url = SizeFormatter.formatSize(
                            Double.valueOf(temp.getString("fsize")));
                    retlist.add(entity);
                }
                return retlist;
            }
        } catch (Exception e)
        {
            handleError(e);
        }
        return null;
    }

    /**
     * A resize of -1 marks a resource that is not downloaded, so every row of the period with any
     * other value is counted. Rows are loaded and counted in memory; a null result or an error
     * gives 0.
     */
    public int countDownloadedByPeriodId(String periodid)
    {
        try
        {

            List<CourseResCacheBean> list = this.db
                    .findAll(Selector.from(CourseResCacheBean.class)
                            .where(WhereBuilder.b("resize", "!=", -1))
                            .and("periodid", "=", periodid));
            AppUtils.log("GXT",
                    "getAllDownloadNumsByPeriodId 数据库成功 [" + periodid + "]");
            if (list == null)
            {
                return 0;
            }
            return list.size();

        } catch (Exception e)
        {
            handleError(e);
        }

        return 0;
    }

    /**
     * Sums resize over the period's type 1 rows with a non-negative size and returns it as a
     * string; for example, rows of 100 and 250 give "350". SQL SUM over no rows yields NULL, which
     * fails the emptiness check and gives "0"; a non-numeric sum or any error also gives "0".
     */
    public String sumSizeByPeriodId(String periodid)
    {
        try
        {
            SqlInfo sqlInfo = new SqlInfo(
                    "select sum(resize) as fsize from courserescachebean where periodid = ? and type =1 and resize >= 0", periodid);
            List<DbModel> tList = this.db.findDbModelAll(sqlInfo);

            if (tList != null && tList.size() > 0
                    && !StringUtils.isEmpty(tList.get(0).getString("fsize"))
                    && StringUtils.isNumeric(tList.get(0).getString("fsize")))
            {
                return tList.get(0).getString("fsize");
            }
            return "0";
        } catch (Exception e)
        {
            handleError(e);
        }


        return "0";
    }

    /**
     * Counts every row of the period regardless of download state; a null result or an error gives
     * 0.
     */
    public int countByPeriodId(String periodid)
    {

        try
        {
            List<CourseResCacheBean> list = this.db
                    .findAll(Selector.from(CourseResCacheBean.class).where(
                            "periodid", "=", periodid));
            AppUtils.log("GXT", "数据库成功");
            if (list == null)
            {
                return 0;
            }
            return list.size();
        } catch (Exception e)
        {
            handleError(e);
        }
        return 0;
    }

    /**
     * Returns the period's rows still marked with resize -1, or null on error or when the library
     * returns null.
     */
    public List<CourseResCacheBean> getUndownloadedByPeriodId(String periodid)
    {

        List<CourseResCacheBean> list;
        try
        {
            list = this.db
                    .findAll(Selector
                            .from(CourseResCacheBean.class)
                            .where(WhereBuilder.b("resize", "==", -1)).and(
                                    "periodid", "=", periodid));
            AppUtils.log("GXT", "数据库[getAllUnDownLoad]成功");
        } catch (Exception e)
        {
            handleError(e);
            return null;
        }

        if (list == null)
        {
            return null;
        }

        return list;
    }

    /**
     * First row with that URL, or null when none matches or the lookup fails.
     */
    public CourseResCacheBean findByUrl(String url)
    {
        try
        {
            return this.db.findFirst(
                    Selector.from(CourseResCacheBean.class).where("url", "=",
                            url));
        } catch (Exception e)
        {
            handleError(e);
        }
        return null;
    }

    /**
     * Decides whether a cached resource must be fetched again, and an empty resize means true. For
     * a type "1" row with root path, size, course, period, step and resource name all set, the
     * file at COURSE_DIR/courseid/periodid/stepid/resname must exist with exactly resize bytes; a
     * resize of "2048" against a 2000-byte file gives true. A null item, any other type or a
     * missing field is only logged and gives false.
     */
    public static boolean needsRedownload(CourseResCacheBean item)
    {
        if (item == null)
        {
            AppUtils.log("GXT", "文件异常校验");
        } else if (StringUtils.isEmpty(item.resize))
        {
            return true;
        } else if (item.type.equals("1") && StringUtils.isNotEmpty(item.resrootpath)
                && StringUtils.isNotEmpty(item.resize)
                && StringUtils.isNotEmpty(item.courseid)
                && StringUtils.isNotEmpty(item.periodid)
                && StringUtils.isNotEmpty(item.stepid)
                && StringUtils.isNotEmpty(item.resname))
        {
            String path = PathConstants.COURSE_DIR + item.courseid
                    + PathConstants.SEPARATOR + item.periodid
                    + PathConstants.SEPARATOR + item.stepid
                    + PathConstants.SEPARATOR + item.resname;
            File fileDown = new File(path);
            if (!fileDown.exists()
                    || fileDown.length() != Long.valueOf(item.resize))
            {
                return true;
            }

        } else
        {
            AppUtils.log("GXT", "文件异常校验");
        }
        return false;
    }
}
