/*
 * Tracks the download state of course periods in a database table, one row per periodid with
 * courseid, names, downloadstate and time stamps. updateState and updateStateById look up the row
 * by periodid, create it with fresh creation and update times if it is absent, set the new
 * downloadstate and pass the row to save. The query methods find rows by period or by state, find
 * the earliest-updated row with state 4, and check whether any row, or any row in a course, has
 * state 3. Every method routes its errors through handleError, which drops the table on a
 * missing-column message.
 */
package app.db;

import com.velderel.pbook.ApplicationController;
import com.velderel.pbook.bean.course.Periodlistinfo;
import com.velderel.pbook.bean.dbbean.PeriodResStatusBean;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.SqlInfo;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.db.table.DbModel;
import com.lidroid.xutils.exception.DbException;

import java.util.Date;
import java.util.List;

import app.util.AppUtils;
import app.util.StringUtils;

public class PeriodResStatusDao extends BaseDao<PeriodResStatusBean> {

	public DbUtils db;
	
	
	public PeriodResStatusDao() {
		db = ApplicationController.getInstance().getDbUtils();
	}
	
	/**
	 *  根据课程删除数据
	 */
	public void deleteByCourseId(String keyid) {
		try {
			db.delete(PeriodResStatusBean.class, WhereBuilder.b("courseid", "=", keyid));
			AppUtils.log("GXT", "数据库删除成功");
		} catch (Exception e) {
			handleError(e);
		}
	}
	
	/**
	 *  根据课时删除数据
	 */
	public void deleteByPeriodId(String periodid) {
		try {
			db.delete(PeriodResStatusBean.class, WhereBuilder.b("periodid", "=", periodid));
			AppUtils.log("GXT", "数据库删除成功");
		} catch (Exception e) {
			handleError(e);
		}
	}
	
	/**
	 * 统一处理数据库错误：如果是表结构变化导致提取不到字段等问题，删除表重新创建
	 */
	public final void handleError(Exception e) {
		AppUtils.logError(e);
		// Errors stop here, so each caller falls back to null or false, and the delete methods
		// fail silently.
		if (e.getMessage() != null && e.getMessage().contains("no such column")) {
			try {
				// 删除表重新创建
				if (db.tableIsExist(PeriodResStatusBean.class)) {
					db.dropTable(PeriodResStatusBean.class);
				}
			} catch (DbException e1) {
				AppUtils.logError(e1);
			}
		}
	}



	/**
	 * 查询最早更新的数据
	 */
	public PeriodResStatusBean findOldestPending() {
		try {
			// Rows with downloadstate 4 are sorted ascending by lastupdatetime, and the first one
			// is rebuilt from the selected columns. The times and any other fields stay unset on
			// the returned bean.
			SqlInfo sqlInfo = new SqlInfo("select periodid,downloadstate,courseid,coursename,perioidname from PeriodResStatusBean where downloadstate = 4 order by lastupdatetime");
			List<DbModel> list = db.findDbModelAll(sqlInfo);
			if (list != null && list.size() > 0){
				DbModel bean1 = list.get(0);
				PeriodResStatusBean bean = new PeriodResStatusBean();
				bean.periodid = bean1.getString("periodid");
				bean.downloadstate = bean1.getInt("downloadstate");
				bean.courseid = bean1.getString("courseid");
				bean.coursename = bean1.getString("coursename");
				bean.perioidname = bean1.getString("perioidname");
				return bean;
			}
		} catch (Exception e) {
			handleError(e);
		}
		return null;
	}
	
	/**
	 * 根据下载状态 查询数据
	 */
	public PeriodResStatusBean findByState(int state) {
		// Returns the first matching row in whatever order the database gives, or null if none
		// matches or the query fails.
		try {
			PeriodResStatusBean bean = (PeriodResStatusBean) db.findFirst(Selector.from(PeriodResStatusBean.class).where("downloadstate", "=", state));
			return bean;
		} catch (Exception e) {
			handleError(e);
			return null;
		}
	}

	
	
	/**
	 * 根据ID 查询数据
	 */
	public PeriodResStatusBean findByPeriodId(String periodid) {
		try {
			PeriodResStatusBean bean = (PeriodResStatusBean) db.findFirst(Selector.from(PeriodResStatusBean.class).where("periodid", "=", periodid));
			return bean;
		} catch (Exception e) {
			handleError(e);
			return null;
		}
	}
	
	/**
	 * 检查某个课程是否有正在下载的课程
	 */
	public boolean hasDownloadingInCourse(String courseid) {
		try {
			// Both conditions must hold: downloadstate 3 and the given courseid. On a query error
			// the method reports false, the same as when no row is found.
			PeriodResStatusBean bean = (PeriodResStatusBean) db.findFirst(Selector.from(PeriodResStatusBean.class).where(WhereBuilder.b("downloadstate", "=", 3)).and("courseid", "=", courseid));
			if (bean == null) {
				return false;
			} else {
				return true;
			}
		} catch (Exception e) {
			handleError(e);
		}
		return false;
	}
	
	
	/**
	 * 检查是否有正在下载的课程
	 */
	public boolean hasDownloading() {
		try {
			PeriodResStatusBean bean = (PeriodResStatusBean) db.findFirst(Selector.from(PeriodResStatusBean.class).where("downloadstate", "=", 3));
			if (bean == null) {
				return false;
			} else {
				return true;
			}
		} catch (Exception e) {
			handleError(e);
		}
		return false;
	}

	
	/**
	 * 保存或者更新
	 */
	@Override
	public boolean save(final PeriodResStatusBean bean) {
		try {
			db.saveOrUpdate(bean);
			AppUtils.log("GXT","更新目录状态成功 ["+bean.periodid + "]");
			return true;
		} catch (Exception e) {
			handleError(e);
		}
		return false;
	}


	/**
	 * 通过periodid 更新保存
	 */
	public void updateStateById(String periodid, int downloadstate) {
		try {
			PeriodResStatusBean bean = findByPeriodId(periodid);
			// An existing row keeps its createtime and lastupdatetime, and only downloadstate
			// changes. A new row gets just periodid, both times and the state.
			if(bean==null){
				bean = new PeriodResStatusBean();
				bean.createtime = StringUtils.formatDate(new Date());
				bean.lastupdatetime = StringUtils.formatDate(new Date());
				bean.periodid = periodid;
			}
			bean.downloadstate = downloadstate;
			save(bean);
		} catch (Exception e) {
			handleError(e);
		}

	}

	/**
	 * 通过Periodlistinfo保存
	 */
	public void updateState(Periodlistinfo periodlistinfo, int downloadstate) {
		try {
			PeriodResStatusBean bean = findByPeriodId(periodlistinfo.getPeriod_id());
			// Only a new row takes the period name and the course id and name from periodlistinfo;
			// an existing row keeps the values it had.
			if(bean==null){
				bean = new PeriodResStatusBean();
				bean.createtime = StringUtils.formatDate(new Date());
				bean.lastupdatetime = StringUtils.formatDate(new Date());
				bean.periodid = periodlistinfo.getPeriod_id();
				bean.perioidname = periodlistinfo.getPeriod_name();
				bean.courseid = periodlistinfo.courseid;
				bean.coursename = periodlistinfo.coursename;
			}
			bean.downloadstate = downloadstate;
			save(bean);
		} catch (Exception e) {
			handleError(e);
		}

	}
	
}
