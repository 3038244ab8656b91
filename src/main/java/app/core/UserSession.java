package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.gson.Gson;
import com.velderel.pbook.ApplicationController;
import com.velderel.pbook.bean.GXTDevice;
import com.velderel.pbook.bean.Sites;
import com.velderel.pbook.bean.homeguideview.HomeGuideCacheBean;
import com.velderel.pbook.entity.LoginBackVo;

import app.constants.PathConstants;

/**
 * 当前登录用户的会话: 登录返回的用户信息以 JSON 存在 SharedPreferences 里, 应用重启后仍在, 退出登录时清除
 */
public final class UserSession {

	private static final String PREFS = "user_session";
	private static final String KEY_LOGIN = "login_info";
	private static final String KEY_SITE = "site";
	private static final String KEY_HOME_GUIDE = "home_guide";

	private static final Gson gson = new Gson();

	private static SharedPreferences prefs() {
		return ApplicationController.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	/**
	 * 当前登录的用户, 未登录 (游客) 为 null
	 */
	public static synchronized LoginBackVo getLoginInfo() {
		// Read from storage each time, so every screen sees the same user, also after a restart.
		String json = prefs().getString(KEY_LOGIN, null);
		try {
			return json == null ? null : gson.fromJson(json, LoginBackVo.class);
		} catch (RuntimeException e) {
			// An unreadable record counts as logged out.
			return null;
		}
	}

	/**
	 * 保存 (或更新) 登录用户; 传 null 等于退出登录
	 */
	public static synchronized void saveLoginInfo(LoginBackVo vo) {
		if (vo == null) {
			clear();
			return;
		}
		prefs().edit().putString(KEY_LOGIN, gson.toJson(vo)).commit();
	}

	/**
	 * 退出登录: 清除保存的用户
	 */
	public static synchronized void clear() {
		prefs().edit().remove(KEY_LOGIN).remove(KEY_SITE).commit();
	}

	/**
	 * 用户的取书网点, 还没取到为 null
	 */
	public static synchronized Sites getSite() {
		String json = prefs().getString(KEY_SITE, null);
		try {
			return json == null ? null : gson.fromJson(json, Sites.class);
		} catch (RuntimeException e) {
			return null;
		}
	}

	public static synchronized void saveSite(Sites site) {
		prefs().edit().putString(KEY_SITE, gson.toJson(site)).commit();
	}

	/**
	 * 看过的新手引导, 还没看过为 null
	 */
	public static synchronized HomeGuideCacheBean getHomeGuideCache() {
		String json = prefs().getString(KEY_HOME_GUIDE, null);
		try {
			return json == null ? null : gson.fromJson(json, HomeGuideCacheBean.class);
		} catch (RuntimeException e) {
			return null;
		}
	}

	public static boolean isLogin() {
		return getLoginInfo() != null;
	}

	/**
	 * 当前用户 id (customer_id), 未登录为 ""
	 */
	public static String getUserId() {
		LoginBackVo vo = getLoginInfo();
		return vo == null || vo.getCustomer_id() == null ? "" : vo.getCustomer_id();
	}

	/**
	 * 当前设备 (机型与应用版本)
	 */
	public static GXTDevice getDevice() {
		GXTDevice device = new GXTDevice();
		device.phone = Build.MODEL;
		Context context = ApplicationController.getAppContext();
		try {
			device.version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			device.version = "";
		}
		return device;
	}

	/**
	 * 启动图保存的位置
	 */
	public static String getSplashPath() {
		return PathConstants.BASE_DIR + "splashImage";
	}
}
