/*
 * Keeps a database index of downloaded nursery-rhyme audio and image files and trims it by entry
 * count and by the size of the cache directory. Each row names its files under resrootpath with an
 * expected byte size, and a file counts as cached only if it exists at exactly that size. Rows are
 * looked up by the hash of a URL or name, and recordAccess bumps askTimes and lastasktime.
 * trimCache evicts the row with the oldest lastasktime, and deleteBean removes its files before
 * its row. Most database errors go to handleError, which drops the table on a missing-column
 * message.
 */
package app.db;

import com.velderel.pbook.ApplicationController;
import com.velderel.pbook.bean.dbbean.NurseryRhymesCacheTableBean;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.SqlInfo;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.db.table.DbModel;
import com.lidroid.xutils.exception.DbException;

import java.io.File;
import java.util.Date;
import java.util.List;

import app.util.AppUtils;
import app.util.StringUtils;
import app.common.DisplayUtils;
import app.file.FileUtil;
import app.constants.PathConstants;

public class NurseryRhymesCacheDao extends BaseDao<NurseryRhymesCacheTableBean>{

	/** 最大缓存数 */
	public static final int MAX_COUNT = 1000;

	/** 最大缓存数据内存 */
	public static final int MAX_CACHE_BYTES = 200 * 1024 * 1024;


	public DbUtils db;
	public Class modelClass;

	public NurseryRhymesCacheDao() {
		this.modelClass= NurseryRhymesCacheTableBean.class;
		db = ApplicationController.getInstance().getDbUtils();
	}

	/**
	 * 音频文件是准备妥当
	 */
	public boolean isAudioCached(NurseryRhymesCacheTableBean bean) {
		//文件名参数是否正常
		boolean fileisok = false;
		// All four checks must pass before the disk is touched; an empty name, a non-positive size
		// or no root path means not cached.
		fileisok = bean != null && !AppUtils.isEmpty(bean.audioFileName)&& bean.audioFileResize>0 && !AppUtils.isEmpty(bean.resrootpath);
		if (fileisok) {
			//读取文件 对比大小
			String audioPath = bean.resrootpath + PathConstants.SEPARATOR + bean.audioFileName;
			File audioFile = new File(audioPath);
			// An exact length match rejects partial files: with audioFileResize 5000 and a
			// 4096-byte file on disk, the result is false.
			if(audioFile.exists() && audioFile.length()==bean.audioFileResize) return true;
		}
		return false;
	}
	/**
	 * 图片文件是准备妥当
	 */
	public boolean isImageCached(NurseryRhymesCacheTableBean bean) {
		//文件名参数是否正常
		boolean fileisok = false;
		fileisok = bean != null && !AppUtils.isEmpty(bean.imageFileName)&& bean.imageFileResize>0 && !AppUtils.isEmpty(bean.resrootpath);
		if (fileisok) {
			//读取文件 对比大小
			String audioPath = bean.resrootpath + PathConstants.SEPARATOR + bean.imageFileName;
			File audioFile = new File(audioPath);
			if(audioFile.exists() && audioFile.length()==bean.imageFileResize) return true;
		}
		return false;
	}

	/**
	 * 整理缓存： 数量不能超过一定范围， 内存不能超过一定范围  除非该数据是已经准备妥当才可以保留
	 * @return true 功能正常 false 功能异常
	 */
	public boolean trimCache(String audioFileName){
		try {
			// Gives up with false when db is missing or getAvailableSpace reports below 100.
			if(db == null ) return false;
			//如果内存不够 直接返回
			if(DisplayUtils.getAvailableSpace()<100){
				AppUtils.log("内存不足..");
				return false;
			}

			//如果该数据已准备妥当 不需要清理
			if(AppUtils.isNotEmpty(audioFileName)){
				// If the entry for audioFileName is already complete on disk, false is returned
				// and nothing is trimmed. An entry whose file is missing or has the wrong size is
				// deleted together with its files.
				NurseryRhymesCacheTableBean cacheBean1 = findByEncodedId(audioFileName);
				if(cacheBean1 != null && isAudioCached(cacheBean1)){
					return false;
				}
				//如果存在 但数据不完全 删除
				if(cacheBean1!=null){
					deleteBean(cacheBean1);
				}
			}
			int count = 0;
			count = count();
			AppUtils.log("当前数据库数量 " + count);
			int maxdbcount = 0;
			// Evicts the least recently accessed entry until at most MAX_COUNT rows remain. The
			// counter caps the loop at 3000 passes in case deletions fail and the count never
			// drops; for example, 1003 rows take three passes if each delete succeeds.
			while (count > MAX_COUNT && maxdbcount++<3000) { // 可能因为删除失败 防止陷入死循环
				NurseryRhymesCacheTableBean cacheBean = findOldest();
				if (cacheBean != null) {
					deleteBean(cacheBean);
					AppUtils.log("删除最早数据(超过指定文件数" + count + " 时间 [" + StringUtils.formatDate(new Date(Long.valueOf(cacheBean.lastasktime))) + "] 访问次数 [" + cacheBean.askTimes + "]");
				}
				count = count();
			}

			long size = 0;
			size = FileUtil.getSize(PathConstants.CACHE_DIR);
			AppUtils.log("当前内存大小 " + AppUtils.formatSize(String.valueOf(size)));
			int maximumnums = 0;
			// Evicts the oldest entries while CACHE_DIR exceeds MAX_CACHE_BYTES (200 * 1024 * 1024
			// = 209,715,200 bytes), again capped at 3000 passes. When no rows are left but the
			// directory is still too large, the whole CACHE_DIR is deleted.
			while (size > MAX_CACHE_BYTES && maximumnums++<3000) { // 可能因为delete操作失败 防止陷入死循环
				NurseryRhymesCacheTableBean cacheBean = findOldest();
				if (cacheBean != null) {
					deleteBean(cacheBean);
					AppUtils.log("删除最早数据(超过指定内存" + size + ") 时间 [" + StringUtils.formatDate(new Date(Long.valueOf(cacheBean.lastasktime))) + "] 访问次数 [" + cacheBean.askTimes + "]");
				} else {
					FileUtil.delete(PathConstants.CACHE_DIR);
				}
				size = FileUtil.getSize(PathConstants.CACHE_DIR);
			}
			return true;
		}catch (Exception e){
			AppUtils.logError(e);
		}
		return false;
	}

	/**
	 * 清空所有数据
	 */
	public void clearAll() {
		try {
			db.deleteAll(modelClass);
		} catch (DbException e) {
			handleError(e);
		}
	}
	/**
	 * 根据ID删除数据
	 */
	public void deleteByRhymesId(String nurseryRhymesId) {
		try {
			db.delete(modelClass, WhereBuilder.b("nurseryRhymesId", "=", nurseryRhymesId));
		} catch (Exception e) {
			handleError(e);
		}
	}


	/**
	 * Files are deleted first, using the paths in the bean, then the row matching nurseryRhymesId;
	 * a null bean is ignored.
	 */
	public void deleteBean(NurseryRhymesCacheTableBean bean){
		if(bean == null) return;
		deleteAudioFile(bean);
		deleteImageFile(bean);
		deleteByRhymesId(bean.nurseryRhymesId);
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
			} catch (DbException e1) {
				AppUtils.logError(e1);
			}
		}
	}

	public List<NurseryRhymesCacheTableBean> findAll(){
		List<NurseryRhymesCacheTableBean> beanList = null;
		try {
			beanList = db.findAll(modelClass);
		} catch (DbException e) {
			// Returns null, not an empty list, if the query fails; the error is printed and does
			// not go through handleError.
			e.printStackTrace();
		}
		return beanList;
	}

	/**
	 * 根据ID 查询数据
	 */
	public NurseryRhymesCacheTableBean findById(String nurseryRhymesId) {
		try {
			NurseryRhymesCacheTableBean bean = (NurseryRhymesCacheTableBean) db.findFirst(Selector.from(modelClass).where("nurseryRhymesId", "=", nurseryRhymesId));
			return bean;
		} catch (Exception e) {
			handleError(e);
			return null;
		}
	}
	/**
	 * 根据ID 查询数据
	 */
	public NurseryRhymesCacheTableBean findByEncodedId(String url) {
		try {
			// Rows are keyed by the hash of the URL, so callers pass the raw URL and the lookup
			// compares its hash with nurseryRhymesId.
			String encodedId = AppUtils.HashUtil.hash(url);
			NurseryRhymesCacheTableBean bean = (NurseryRhymesCacheTableBean) db.findFirst(Selector.from(modelClass).where("nurseryRhymesId", "=", encodedId));
			return bean;
		} catch (Exception e) {
			handleError(e);
			return null;
		}
	}
	/**
	 * 查找当前数量 ！！！！！
	 */
	public int count(){
		// Counts by loading every row and taking the list size, so the cost grows with the table.
		// On error it returns 0, which ends trimCache's count loop.
		int count = 0;
		try{
			List<NurseryRhymesCacheTableBean> list = db.findAll(modelClass);
			if(list!= null){
				count = list.size();
			}
			return count;
		}catch (Exception e){
			AppUtils.logError(e);
		}
		return count;
	}

	/**
	 * 查询表中最早访问的数据
	 */
	public NurseryRhymesCacheTableBean findOldest() {
		try {
			// Rows come back in ascending lastasktime order and only the first is used, so the
			// entry accessed longest ago is the one evicted. The selected columns are copied onto
			// a new bean by hand.
			SqlInfo sqlInfo = new SqlInfo("select nurseryRhymesId,url,audioFileName,imageFileName,audioName,resrootpath,audioFileResize,imageFileResize,askTimes,lastasktime from NurseryRhymesCacheTableBean order by lastasktime");

			List<DbModel> list = db.findDbModelAll(sqlInfo);
			if (list != null && list.size() > 0){

				DbModel bean1 = list.get(0);
				NurseryRhymesCacheTableBean bean = new NurseryRhymesCacheTableBean();
				bean.nurseryRhymesId = bean1.getString("nurseryRhymesId");
				bean.url = bean1.getString("url");
				bean.audioFileName = bean1.getString("audioFileName");
				bean.imageFileName = bean1.getString("imageFileName");
				bean.resrootpath = bean1.getString("resrootpath");
				bean.lastasktime =bean1.getLong("lastasktime");
				bean.audioFileResize =bean1.getLong("audioFileResize");
				bean.imageFileResize = bean1.getLong("imageFileResize");
				bean.askTimes = bean1.getInt("askTimes");
				return bean;
			}
		} catch (Exception e) {
			handleError(e);
		}
		return null;
	}


	/**
	 * 根据url 查询数据
	 */
	public NurseryRhymesCacheTableBean findByAudioFileName(String audioName) {
		try {

			String encodedId = AppUtils.HashUtil.hash(audioName);
			// Unlike findByEncodedId, the hash is compared with the audioFileName column, not
			// nurseryRhymesId.
			NurseryRhymesCacheTableBean bean = (NurseryRhymesCacheTableBean) db.findFirst(Selector.from(modelClass).where("audioFileName", "=", encodedId));
			return bean;
		} catch (Exception e) {
			handleError(e);
			return null;
		}
	}
	/**
	 * 是否准备妥当 可以播放
	 */
	public boolean isAudioReady(String audioName) {
		boolean isReady = false;
		try {
			// Ready means a row exists for the hashed name and its audio file is on disk at the
			// recorded size.
			NurseryRhymesCacheTableBean bean = findByEncodedId(audioName);
			if(bean != null && isAudioCached(bean)){
				isReady = true;
			}
			return isReady;
		} catch (Exception e) {
			handleError(e);
		}
		return isReady;
	}

	/**
	 * 是否准备妥当 可以播放
	 */
	public boolean isImageReady(String imageName) {
		boolean isReady = false;
		try {
			NurseryRhymesCacheTableBean bean = findByEncodedId(imageName);
			if(bean != null && isImageCached(bean)){
				isReady = true;
			}
			return isReady;
		} catch (Exception e) {
			handleError(e);
		}
		return isReady;
	}

	@Override
	public boolean save(NurseryRhymesCacheTableBean bean) {
		try {
			db.saveOrUpdate(bean);
			return true;
		} catch (Exception e) {
			handleError(e);
		}
		return false;
	}

	/**
	 * 记录访问
	 */
	public void recordAccess(String url) {
		try {
			// Updates askTimes and lastasktime, the column findOldest sorts by, so a freshly
			// accessed entry moves to the back of the eviction order. Nothing happens if no row
			// matches.
			NurseryRhymesCacheTableBean tempBean = findByAudioFileName(url);
			if (tempBean != null) {
				tempBean.askTimes += 1;
				tempBean.lastasktime = System.currentTimeMillis();
				save(tempBean);
			}
		} catch (Exception e) {
			AppUtils.logError(e);
		}
	}

	/**
	 * 删除音频文件
	 */
	public final void deleteAudioFile(NurseryRhymesCacheTableBean bean) {
		//文件名参数是否正常
		boolean fileisok = false;
		// No null check on bean here; deleteBean makes that check. The file is deleted only when
		// name, size and root path are all set, and a failed delete is not reported.
		fileisok = !AppUtils.isEmpty(bean.audioFileName)&& bean.audioFileResize>0 && !AppUtils.isEmpty(bean.resrootpath);
		if (fileisok) {
			// 删除关联的语音文件：
			String audioPath = bean.resrootpath + PathConstants.SEPARATOR + bean.audioFileName;

			File audioFile = new File(audioPath);
			if(audioFile.exists()) audioFile.delete();
		}

	}
	/**
	 * 删除图片文件
	 */
	public final void deleteImageFile(NurseryRhymesCacheTableBean bean) {
		//文件名参数是否正常
		boolean fileisok = false;
		// Same rule as deleteAudioFile, applied to imageFileName and imageFileResize.
		fileisok = !AppUtils.isEmpty(bean.imageFileName)&& bean.imageFileResize>0 && !AppUtils.isEmpty(bean.resrootpath);
		if (fileisok) {
			// 删除关联的图片文件：
			String imagePath = bean.resrootpath + PathConstants.SEPARATOR + bean.imageFileName;

			File audioFile = new File(imagePath);
			if(audioFile.exists()) audioFile.delete();
		}
	}
}
