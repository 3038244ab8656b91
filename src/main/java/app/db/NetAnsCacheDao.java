/*
 * Caches network answers in a database table keyed by the request's JSON form (askinfo), the
 * request URL (type) and the app start time (appstartime). The constructor and reinit take the
 * shared DbUtils from ApplicationController; if that throws, db stays null and isReady reports
 * false. Both lookups match only rows whose appstartime equals AppConfig.lastRequestTime, and save
 * uses that same lookup to overwrite an existing row rather than add another. Errors from queries
 * and writes go to handleError, which logs them and drops the table on a missing-column message.
 */
package app.db;

import com.velderel.pbook.ApplicationController;
import com.velderel.pbook.bean.JsonManage;
import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.dbbean.NetAnsCacheBean;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;

import app.config.AppConfig;
import app.util.AppUtils;

public class NetAnsCacheDao extends BaseDao<NetAnsCacheBean> {
	public DbUtils db;
	public Class modelClass;

	public NetAnsCacheDao() {
		try {
			modelClass=NetAnsCacheBean.class;
			db = ApplicationController.getInstance().getDbUtils();
		} catch (Exception e) {
			AppUtils.logError(e);
		}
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
	 * 根据类型删除数据
	 */
	public void deleteByType(String type) {
		if(type==null){
			return;
		}
		try {
			db.delete(modelClass, WhereBuilder.b("type", "=", type));
			AppUtils.log("GXT", "数据库删除成功");
		} catch (Exception e) {
			handleError(e);
		}
	}

	/**
	 * 根据请求参数删除 数据
	 */
	public void deleteByAskInfo(NetAnsCacheBean bean) {
		try {
			db.delete(modelClass, WhereBuilder.b("askinfo", "=", bean.askinfo));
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
		// Only a missing-column message drops the table; any other error is just logged. Nothing
		// is rethrown, so callers see null or false instead.
		if (e.getMessage() != null && e.getMessage().contains("no such column")) {
			try {
				// 删除表重新创建
				if (db.tableIsExist(modelClass)) {
					db.dropTable(modelClass);
				}
			} catch (DbException e1) {
				AppUtils.logError(e1);
			}
		}
	}

	public NetAnsCacheBean findByRequest(Request request) {
		if (request == null) {
			return null;
		}

		try {
			// The request is serialized with the shared Gson, so a cached row matches only if the
			// same request yields the same JSON string each time.
			String askinfo = JsonManage.getGson().toJson(request);
			NetAnsCacheBean bean = db.findFirst(Selector.from(modelClass).where("askinfo", "=", askinfo).and("appstartime", "=", AppConfig.lastRequestTime).and("type", "=", request.config.url));
			return bean;
		} catch (Exception e) {
			handleError(e);
			return null;
		}
	}

	public NetAnsCacheBean findByAskInfoAndType(String askinfo, String type) {
		if (askinfo == null) {
			return null;
		}
		try {
			NetAnsCacheBean bean = db.findFirst(Selector.from(modelClass).where("askinfo", "=", askinfo).and("appstartime", "=", AppConfig.lastRequestTime).and("type", "=", type));
			return bean;
		} catch (Exception e) {
			handleError(e);
			return null;
		}
	}

	public void reinit() {
		try {
			modelClass=NetAnsCacheBean.class;
			db = ApplicationController.getInstance().getDbUtils();
		} catch (Exception e) {
			AppUtils.logError(e);
		}
	}

	@Override
	public boolean save(NetAnsCacheBean bean) {
		try {
			// The lookup uses the new askinfo and type plus the current AppConfig.lastRequestTime;
			// if a row is found, the new values are copied onto that loaded object so saveOrUpdate
			// writes over it instead of adding a duplicate entry.
			NetAnsCacheBean tempItem = findByAskInfoAndType(bean.askinfo, bean.type);
			if (tempItem != null) {
				// 防止修改主键
				tempItem.customerid = bean.customerid;
				tempItem.type = bean.type;
				tempItem.askinfo = bean.askinfo;
				tempItem.uniqueid = bean.uniqueid;
				tempItem.ansinfo = bean.ansinfo;
				tempItem.appstartime = bean.appstartime;
				tempItem.createnetanstime = bean.createnetanstime;
				tempItem.version = bean.version;
				bean = tempItem;
			}
			db.saveOrUpdate(bean);
			return true;
		} catch (Exception e) {
			handleError(e);
		}
		return false;
	}

	/**
	 * 判断DAO是否初始化完毕
	 */
	public boolean isReady() {
		if (db != null) {
			return true;
		} else {
			return false;
		}
	}
}
