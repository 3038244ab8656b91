/*
 * Static access to one SharedPreferences file named "Phoenix", opened once in the static block
 * from the application context. Mode 0 is MODE_PRIVATE. get and put pick the typed
 * SharedPreferences call from the runtime type of the value passed. clear and remove write
 * synchronously with commit, while put uses apply.
 */
package app.log;

import android.content.SharedPreferences;

import com.velderel.pbook.ApplicationController;

/**
 * 配置文件存储类
 */
public class PrefsStore {

	public static SharedPreferences prefs;

	/**
	 * @Title: clear
	 * @Description: 清除所有文件信息
	 * @param
	 * @return void 返回类型
	 */
	public static void clear() {
		// commit blocks until the removal is written to disk.
		prefs.edit().clear().commit();
	}

	/**
	 * @Title: get
	 * @Description: 根据key获取值
	 * @param @param key
	 * @param @param obj
	 * @param @return 设定文件
	 * @return Object 返回类型
	 */
	public static Object get(String key, Object obj) {

		// The default's type selects the getter. A null default, or one of an unsupported type
		// such as Double, returns null without reading. A stored value of a different type throws
		// ClassCastException.
		if (obj instanceof String) {

			return prefs.getString(key, (String) obj);

		} else if (obj instanceof Long) {

			return prefs.getLong(key, (Long) obj);

		} else if (obj instanceof Integer) {

			return prefs.getInt(key, (Integer) obj);

		} else if (obj instanceof Boolean) {

			return prefs.getBoolean(key, (Boolean) obj);

		} else if (obj instanceof Float) {

			return prefs.getFloat(key, (Float) obj);
		} else {

			return null;
		}
	}

	/** 获取文件操作对象 */
	static {
		// Needs ApplicationController's instance to exist before PrefsStore is first touched.
		// Otherwise class initialization fails.
		prefs = ApplicationController.getInstance().getApplicationContext()
				.getSharedPreferences("Phoenix", 0);
	}

	/**
	 * 存储
	 */
	public static void put(String key, Object obj) {

		SharedPreferences.Editor editor = prefs.edit();

		// A null or unsupported value writes nothing, yet apply still runs on the empty edit.
		if (obj instanceof String) {

			editor.putString(key, (String) obj);

		} else if (obj instanceof Long) {

			editor.putLong(key, (Long) obj);

		} else if (obj instanceof Integer) {

			editor.putInt(key, (Integer) obj);

		} else if (obj instanceof Boolean) {

			editor.putBoolean(key, (Boolean) obj);

		} else if (obj instanceof Float) {
			
			editor.putFloat(key, (Float) obj);
		}

		editor.apply();
	}
	public static void remove(String key) {
		prefs.edit().remove(key).commit();
	}

	public static boolean getBoolean(String key, boolean def) {

		return prefs.getBoolean(key, def);
	}

	public static float getFloat(String key, float def) {

		return prefs.getFloat(key, def);
	}

	public static int getInt(String key, int def) {

		return prefs.getInt(key, def);
	}

	public static long getLong(String key, long def) {
		return prefs.getLong(key, def);
	}

	public static String getString(String key, String def) {

		return prefs.getString(key, def);
	}
}
