/*
 * Stores music download entries, FMusicListBean rows keyed by URL, in the shared xUtils database.
 * downloadstate drives the queries: deleteFailed and hasFailed act on state 3, getFirstPending
 * picks the oldest state 4 row, and updateState and saveStateFromPaper write new states. Errors go
 * to handleError, which drops the table on a missing column, and end in null, false or no change.
 */
package app.db;

import com.velderel.pbook.ApplicationController;
import com.velderel.pbook.bean.dbbean.FMusicListBean;
import com.velderel.pbook.bean.home.radio.PaperFmBean;
import com.velderel.pbook.util.IGxtConstants;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.SqlInfo;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.db.table.DbModel;
import com.lidroid.xutils.exception.DbException;

import java.util.Date;
import java.util.List;

import app.constants.PathConstants;
import app.util.AppUtils;
import app.util.StringUtils;

public class FMusicListDao extends BaseDao<FMusicListBean> implements IGxtConstants
{
    /**
     * Platform file separator, used when building resname paths.
     */
    public String separator = System.getProperty("file.separator");
    public DbUtils db;


    public FMusicListDao()
    {
        this.db = ApplicationController.getInstance().getDbUtils();
    }


    @Override
    public boolean save(FMusicListBean e)
    {
        try
        {
            this.db.saveOrUpdate(e);
            AppUtils.log("GXT",
                    "更新目录状态成功 [" + e.url + "]");
            return true;
        } catch (Exception ex)
        {
            handleError(ex);
        }

        return false;
    }


    public void deleteByUrl(String url)
    {
        try
        {
            this.db.delete(FMusicListBean.class, WhereBuilder.b("url", "=", url));
            AppUtils.log("GXT", "数据库删除成功");
        } catch (Exception ex)
        {
            handleError(ex);
        }
    }


    public void deleteFailed()
    {
        try
        {
            this.db.delete(FMusicListBean.class, WhereBuilder.b("downloadstate", "=", 3));
        } catch (Exception e)
        {
            handleError(e);
        }
    }

    /**
     * Logs every error. On a column mismatch the table and all its entries are dropped, and
     * failures while dropping are only logged.
     */
    public final void handleError(Exception ex)
    {
        AppUtils.logError(ex);
        // Drop the table when its columns no longer match the bean
        if (ex.getMessage() != null && ex.getMessage().contains("no such column"))
        {
            try
            {
                if (this.db.tableIsExist(FMusicListBean.class))
                {
                    this.db.dropTable(FMusicListBean.class);
                }
            } catch (DbException error)
            {
                AppUtils.logError(error);
            }
        }
    }

    public final boolean isNull(FMusicListBean e)
    {
        return e == null;
    }

    /**
     * Returns the state 4 row that sorts first by lastupdatetime, with only url, downloadstate and
     * paper_type filled; other fields keep their defaults. Returns null when none exist or on
     * error.
     */
    public FMusicListBean getFirstPending()
    {
        try
        {

            SqlInfo sqlInfo = new SqlInfo(
                    "select url,downloadstate,paper_type from FMusicListBean where downloadstate = 4 order by lastupdatetime");
            List<DbModel> tList = this.db.findDbModelAll(sqlInfo);

            if (tList != null && tList.size() > 0)
            {
                DbModel temp = tList.get(0);
                FMusicListBean music = new FMusicListBean();
                music.url = temp.getString("url");
                music.downloadstate = temp.getInt("downloadstate");
                music.paper_type = temp.getString("paper_type");
                return music;
            }
            return null;
        } catch (Exception e)
        {
            handleError(e);
        }

        return null;
    }


    public FMusicListBean getByUrl(String url)
    {
        try
        {
            FMusicListBean e = this.db.findFirst(Selector.from(
                    FMusicListBean.class).where("url", "=", url));
            return e;
        } catch (Exception e)
        {
            handleError(e);
        }
        return null;
    }

    /**
     * The query has no ordering, so with several rows in that state any one of them may come back.
     */
    public FMusicListBean getByState(int state)
    {
        try
        {
            FMusicListBean e = this.db.findFirst(Selector.from(FMusicListBean.class).where("downloadstate", "=", state));
            return e;
        } catch (Exception e)
        {
            handleError(e);
        }
        return null;
    }

    public boolean hasFailed()
    {
        try
        {
            FMusicListBean e = this.db.findFirst(Selector
                    .from(FMusicListBean.class).where(
                            "downloadstate", "=",
                            3));
            if (e == null)
            {
                return false;
            }
            return true;
        } catch (Exception ex)
        {
            handleError(ex);
        }
        return false;
    }


    /**
     * Changes the stored row that matches temp's URL, and nothing happens when there is none. It
     * stamps lastupdatetime with the current time, sets the new state and copies temp's resize
     * only when positive, so a temp size of 0 keeps the stored size.
     */
    public void updateState(FMusicListBean temp, int downloadstate)
    {
        try
        {

            FMusicListBean e = getByUrl(temp.url);
            if (isNull(e))
            {
                return;
            } else
            {
                e.lastupdatetime = StringUtils.formatDate(new Date());
            }
            e.downloadstate = downloadstate;
            if (temp.resize > 0)
            {
                e.resize = temp.resize;
            }
            save(e);
        } catch (Exception ex)
        {
            handleError(ex);
        }
    }

    /**
     * Creates the entry for the paper's resource URL if none exists, then sets the state and
     * saves. Only a new entry gets createtime, lastupdatetime, url, paper_type and resname; an
     * existing entry keeps its timestamps.
     */
    public void saveStateFromPaper(PaperFmBean paperFmBean, int state)
    {
        try
        {
            FMusicListBean e = getByUrl(paperFmBean.getPaper_model_resources());
            if (isNull(e))
            {
                e = new FMusicListBean();
                e.createtime = StringUtils.formatDate(new Date());
                e.lastupdatetime = StringUtils.formatDate(new Date());
                e.url = paperFmBean.getPaper_model_resources();
                e.paper_type = paperFmBean.getPaper_type();
                // The file name is a hash of the URL, placed in a folder per paper type, so the
                // same URL always maps to the same file.
                e.resname = PathConstants.FM_MUSIC_DIR + e.paper_type + separator + AppUtils.HashUtil.hash(paperFmBean.getPaper_model_resources());
            }
            e.downloadstate = state;
            save(e);
        } catch (Exception ex)
        {
            handleError(ex);
        }
    }

}
