/*
 * Stores teaching-flow progress rows keyed by uniqueId in the shared database. Lookups and deletes
 * filter on uniqueId, save calls saveOrUpdate, and replaceBean writes through the database's
 * replace. Errors in every method except replaceBean go to handleError, which drops the table on a
 * missing-column message.
 */
package app.db;

import com.velderel.pbook.ApplicationController;
import com.velderel.pbook.bean.dbbean.TeachingFlowProgressTableBean;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;

import app.util.AppUtils;

/**
 * 教学流程进度信息表
 */
public class TeachingFlowProgressDao extends BaseDao<TeachingFlowProgressTableBean> {

	public DbUtils db;
	/**
	 * Fixed at construction, so clearAll and handleError always act on this bean's table.
	 */
	public final Class modelClass;

	public TeachingFlowProgressDao() {
		this.modelClass = TeachingFlowProgressTableBean.class;
		db = ApplicationController.getInstance().getDbUtils();
	}

	/**
	 * 清空所有数据
	 */
	public void clearAll() {
		try {
			db.deleteAll(modelClass);
		} catch (Exception e) {
			handleError(e);
		}
	}

	/**
	 * @param uniqueId 根据uniqueId 删除
	 */
	public void deleteByUniqueId(String uniqueId) {
		try {
			db.delete(TeachingFlowProgressTableBean.class, WhereBuilder.b("uniqueId", "=", uniqueId));
		} catch (Exception e) {
			handleError(e);
		}
	}
	/**
	 * 统一处理数据库错误：如果是表结构变化导致提取不到字段等问题，删除表重新创建
	 */
	public final void handleError(Exception e) {
		AppUtils.logError(e);
		if (e.getMessage() != null && e.getMessage().contains("no such column")) {
			try {
				// 删除表重新创建
				if (db.tableIsExist(modelClass)) {
					db.dropTable(modelClass);
				}
			} catch (Exception e1) {
				AppUtils.logError(e1);
			}
		}
	}

	/**
	 * 根据uniqueId查询
	 */
	public TeachingFlowProgressTableBean  findByUniqueId(String uniqueId){
		try {
			// Returns null both when no row has this uniqueId and when the query fails.
			TeachingFlowProgressTableBean bean = db.findFirst(Selector.from(modelClass).where("uniqueId", "=", uniqueId));
			return bean;
		} catch (Exception e) {
			handleError(e);
			return null;
		}
	}

	// 保存或者更新
	@Override
	public boolean save(final TeachingFlowProgressTableBean bean) {
		try {
			db.saveOrUpdate(bean);
			return true;
		} catch (Exception e) {
			handleError(e);
		}
		return false;
	}
	public void replaceBean(TeachingFlowProgressTableBean teachingFlowProgressTableBean){
		try {
			// Errors here are printed rather than passed to handleError, so a missing column does
			// not drop the table and the caller gets no result to check.
			db.replace(teachingFlowProgressTableBean);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}
}
