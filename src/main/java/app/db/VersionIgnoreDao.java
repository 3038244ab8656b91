/*
 * Counts how often the user declined an update, one row per pair of offered version (checkversion)
 * and installed version (usingversion), with the count held as text in ifignore. recordIgnore
 * creates a row with "1" or increments it, isIgnored asks whether the count for an offered version
 * against the running app version has reached a limit, and deleteOlderThan prunes rows by
 * installed version. Failures are caught and logged; handleDbError can also drop the table.
 */
package app.db;

import com.velderel.pbook.ApplicationController;
import com.velderel.pbook.bean.dbbean.VersionUpdateCacheBean;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;

import java.util.Date;
import java.util.List;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.StringUtils;

public class VersionIgnoreDao extends BaseDao<VersionUpdateCacheBean> {
    public DbUtils db;

    @SuppressWarnings("deprecation")
    public VersionIgnoreDao() {
        db = ApplicationController.getInstance().getDbUtils();
    }

    /**
     * 删除当前版本低的数据
     */
    public void deleteOlderThan(String version) {

        // A version StringUtils.isEmpty rejects skips the delete entirely.
        try {
            if (StringUtils.isEmpty(version))
                return;

            // Removes rows whose usingversion compares below the given version under SQLite's "<"
            // on the stored values.
            db.delete(VersionUpdateCacheBean.class, WhereBuilder.b("usingversion", "<", version));
        } catch (Exception e) {
            handleDbError(e);
        }
    }

    /**
     * Logs the error and, when SQLite reports "no such column", drops the table, clearing every
     * ignore count.
     */
    public final void handleDbError(Exception e) {
        AppUtils.logError(e);
        if (e.getMessage() != null && e.getMessage().contains("no such column")) {
            try {
                if (db.tableIsExist(VersionUpdateCacheBean.class))

                {
                    db.dropTable(VersionUpdateCacheBean.class);
                }
            } catch (DbException e1) {

                AppUtils.logError(e1);
            }
        }
    }

    /**
     * 查找更新指定的记录
     */
    public final VersionUpdateCacheBean findRecord(String newversion, String oldversion) {
        try {
            // Both versions must match; null comes back both when nothing matches and on error.
            VersionUpdateCacheBean bean = db.findFirst(Selector.from(VersionUpdateCacheBean.class)
                    .where("checkversion", "=", newversion).
                            and("usingversion", "=", oldversion));
            if (bean != null) {
                return bean;
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
        return null;
    }

    /**
     * 判断当前版本
     */
    public boolean isIgnored(String version, int limitcount) {
        // Example: limitcount 3 after two recordIgnore calls leaves ifignore "2", so false; a
        // third call makes it "3" and this returns true.
        boolean exists = false;

        try {
            List<VersionUpdateCacheBean> lst = db.findAll(Selector.from(VersionUpdateCacheBean.class)
                    .where(WhereBuilder.b("ifignore", ">=", limitcount)).
                            and("checkversion", "=", version).
                            and("usingversion", "=", AppConfig.getVersionName()));
            if (lst != null) {
                if (lst.size() > 0) {
                    exists = true;
                }
            }
        } catch (Exception e) {
            handleDbError(e);
        }
        return exists;
    }

    @Override
    public boolean save(VersionUpdateCacheBean t) {
        try {
            db.saveOrUpdate(t);
            AppUtils.log("GXT", "版本忽略条目数据库存储成功 " + t.checkversion);
            return true;
        } catch (Exception e) {
            handleDbError(e);
        }
        return false;
    }

    public void recordIgnore(String newversion, String oldversion) {
        try {

            VersionUpdateCacheBean bean = findRecord(newversion, oldversion);
            if (bean == null) {
                bean = new VersionUpdateCacheBean();
                bean.checkversion = newversion;
                // The first decline starts the counter at "1".
                bean.ifignore = "1";
                bean.usingversion = oldversion;
                bean.ignoretime = StringUtils.formatTime(new Date());
            } else {
                // Parses and increments the text counter, e.g. "2" to "3". A non-numeric value
                // throws NumberFormatException, which the catch below only logs.
                bean.ifignore = String.valueOf(Integer.valueOf(bean.ifignore) + 1);
            }
            // save upserts, so an existing record is updated rather than duplicated.
            save(bean);
        } catch (Exception e) {
            handleDbError(e);
        }
    }
}
