/*
 * Tracks cached downloads, one row per url with file location, size, download state and access
 * statistics, and keeps the cache within row-count and directory-size limits. trimCache runs
 * before a download: it refuses when space is low or the url is already downloaded, removes a
 * stale unfinished record, then evicts the least recently accessed rows and their files until both
 * limits fit. recordAccess and updateState refresh the fields that eviction and the downloaded
 * check read. findOldest supplies eviction candidates in lastasktime order.
 */
package app.db;

import com.velderel.pbook.ApplicationController;
import com.velderel.pbook.bean.dbbean.TempResDownloadBean;
import com.velderel.pbook.util.IGxtConstants;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.SqlInfo;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.db.table.DbModel;
import com.lidroid.xutils.exception.DbException;

import java.io.File;
import java.util.Date;
import java.util.List;

import um.ResourceStatus;
import app.common.DisplayUtils;
import app.file.FileUtil;
import app.constants.PathConstants;
import app.util.AppUtils;
import app.util.StringUtils;

public class TempResDownloadDao extends BaseDao<TempResDownloadBean> implements
		IGxtConstants {
	/**
	 * Shared database handle; trimCache returns false at once if it is null.
	 */
	public DbUtils db;
	public Class beanClass = TempResDownloadBean.class;

	@SuppressWarnings("deprecation")
	public TempResDownloadDao() {
		db = ApplicationController.getInstance().getDbUtils();
	}

	/**
	 * 清理缓存记录，数量或占用空间超过上限时删除最早访问的记录
	 */
	public boolean trimCache(String url) {
		try {
			if (db == null)
				return false;
			// A reading under 100 from getAvailableSpace ends here with a toast and false, before
			// any record is touched.
			if (DisplayUtils.getAvailableSpace() < 100)// 剩余空间不足就不让下载
			{
				AppUtils.showToast("内存不足..");
				return false;
			}
			// A record for this url that is already downloaded means nothing new is needed, so
			// false is returned. Any other record is deleted with its file so the download starts
			// fresh.
			if (AppUtils.isNotEmpty(url)) {
				TempResDownloadBean bean = findByUrl(url);
				if (bean != null) {
					if (ResourceStatus.isDownloaded(bean)) {
						return false;
					} else {
						deleteBean(bean);
					}

				}
			}
			// Evicts the oldest row while there are more than 1000, re-counting after each one;
			// for example, 1003 rows take three evictions. The 3000 cap bounds the loop if a
			// delete does not shrink the count.
			int size = count();
			int count = 0;
			AppUtils.log("当前数据库数量 " + size);
			while (size > 1000 && count < 3000) {
				count++;
				TempResDownloadBean oldbean = findOldest();
				if (oldbean != null) {
					deleteBean(oldbean);
					AppUtils.log("删除最早数据(超过指定文件数" + size + " 时间 ["
							+ StringUtils.toDateTimeString(new Date(Long.valueOf(oldbean.lastasktime))) + "] 访问次数 ["+oldbean.askTimes+"]");
				}
				size = count();
			}

			// The limit is 200 * 1024 * 1024 = 209,715,200, compared with the directory size that
			// formatSize displays. The size is re-read after every eviction.
			long totalsize = FileUtil.getSize(PathConstants.CACHE_DIR);
			AppUtils.log("当前内存大小 " + AppUtils.formatSize(String.valueOf(totalsize)));
			int clearCount = 0;
			while (totalsize > (200 * 1024 * 1024) && clearCount < 3000) {
				clearCount++;
				TempResDownloadBean oldbean = findOldest();
				if (oldbean != null) {
					deleteBean(oldbean);
					AppUtils.log("删除最早数据(超过指定内存" + totalsize + ") 时间 ["
							+ StringUtils.toDateTimeString(new Date(Long.valueOf(oldbean.lastasktime))) + "] 访问次数 ["+oldbean.askTimes+"]");
			
				} else {
					// No rows are left but the directory is still over the limit, so the whole
					// cache directory is deleted, taking files no record points to.
					FileUtil.delete(PathConstants.CACHE_DIR);
				}
				totalsize = FileUtil.getSize(PathConstants.CACHE_DIR);
			}

			// True tells the caller the cache has room for the download.
			return true;
		} catch (Exception e) {
			AppUtils.logError(e);
			return false;
		}
	}

	public void deleteByUrl(String url) {
		try {

			db.delete(beanClass, WhereBuilder.b("url", "=", url));
		} catch (Exception e) {
			handleDbError(e);
		}
	}

	/**
	 * The file is deleted only when name and root path are set and resize is above 0. The row is
	 * removed by url in every case, so a record with resize 0 leaves its file on disk.
	 */
	public final void deleteBean(TempResDownloadBean oldbean) {
		if (oldbean != null && !AppUtils.isEmpty(oldbean.resname)
				&& oldbean.resize > 0
				&& !AppUtils.isEmpty(oldbean.resrootpath)) {
			File filetoDelete = new File(oldbean.resrootpath
					+ PathConstants.SEPARATOR + oldbean.resname);
			if (filetoDelete.exists()) {
				filetoDelete.delete();
			}
		}
		deleteByUrl(oldbean.url);
	}

	/**
	 * Logs the error, and on a "no such column" message drops the table, losing every cache record
	 * while the files stay in the directory.
	 */
	public final void handleDbError(Exception e)
	{
		AppUtils.logError(e);
		if (e.getMessage() != null && e.getMessage().contains("no such column")) {
			try {
				if (db.tableIsExist(beanClass))

				{
					db.dropTable(beanClass);
				}
			} catch (DbException e1) {

				AppUtils.logError(e1);
			}
		}
	}
	
	/**
	 * Loads every row just to count them; returns 0 on error, which also ends the trim loop.
	 */
	public int count() {
		try {
			List<TempResDownloadBean> lst = db.findAll(beanClass);
			if (lst != null)
				return lst.size();
		} catch (Exception e)
		{
			AppUtils.logError(e);
		}
		return 0;
	}

	/**
	 * 最早访问的记录
	 */
	public TempResDownloadBean findOldest() {
		try {

			// Raw query on the table named after the bean class, ordered ascending so the smallest
			// lastasktime (least recently accessed) comes first. Only the first row is used,
			// though every row is read.
			SqlInfo sql = new SqlInfo(
					"select url,type,resname,lastasktime,resrootpath,resize,askTimes from TempResDownloadBean order by lastasktime");

			List<DbModel> lst = db.findDbModelAll(sql);
			if (lst != null && lst.size() > 0) {
				DbModel model = lst.get(0);
				TempResDownloadBean bean = new TempResDownloadBean();
				bean.url = model.getString("url");
				bean.resname = model.getString("resname");
				bean.resrootpath = model.getString("resrootpath");
				bean.lastasktime = model.getLong("lastasktime");
				bean.resize = model.getLong("resize");
				bean.type = model.getString("type");
				bean.askTimes = model.getInt("askTimes");
				return bean;
			}
		} catch (Exception e) {
			handleDbError(e);

		}
		return null;
	}

	public TempResDownloadBean findByUrl(String url) {
		try {
			return db.findFirst(Selector.from(beanClass).where("url", "=", url));
		} catch (Exception e) {
			handleDbError(e);
		}
		return null;
	}

	/**
	 * Looks up by resname, which holds the hash of the url, and reports true only when
	 * ResourceStatus treats that record as downloaded.
	 */
	public boolean isResourceCached(String url) {
		boolean exists = false;

		try {
			TempResDownloadBean bean = db.findFirst(Selector.from(beanClass)
					.where("resname", "=", AppUtils.HashUtil.hash(url)));

			if (bean != null) {
				if (ResourceStatus.isDownloaded(bean))
					exists = true;
			}
		} catch (Exception e) {
			handleDbError(e);
		}
		return exists;
	}

	@Override
	public boolean save(TempResDownloadBean t) {
		try {
			db.saveOrUpdate(t);
			AppUtils.log("GXT", "更新目录状态成功 [" + t.url + "]");
			return true;
		} catch (Exception e) {
			handleDbError(e);
		}
		return false;
	}

	public void recordAccess(String url) {
		try {
			TempResDownloadBean bean = db.findFirst(Selector.from(beanClass)
					.where("url", "=", url));
			if (bean != null) {
				// Bumping askTimes and stamping lastasktime with now moves this row to the back of
				// the eviction order; an unknown url changes nothing.
				bean.askTimes = bean.askTimes + 1;
				bean.lastasktime = System.currentTimeMillis();
				save(bean);
			}
		} catch (Exception e) {
			AppUtils.logError(e);
		}
	}

	public void updateState(TempResDownloadBean bean,int state) {
		try {

			// Only an existing row is updated; the stored copy is modified, not the passed bean.
			TempResDownloadBean dbbean = findByUrl(bean.url);
			if (dbbean != null) {
				dbbean.lastupdatetime = System.currentTimeMillis();
				dbbean.downloadstate = state;
				// A stored size is kept when the incoming resize is 0 or less, so a state change
				// without size information does not erase it.
				if (bean.resize > 0) {

					dbbean.resize = bean.resize;
				}
				save(dbbean);
			}
		} catch (Exception e) {
			handleDbError(e);
		}
	}
}
