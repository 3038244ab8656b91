/*
 * Debug-only wrappers around android.util.Log. Every method returns at once unless
 * AppConfig.debugEnabled is true, and swallows any exception so logging can never break the
 * caller. info, infoWithTag and logException prefix the message with the calling class's simple
 * name and line number, taken from the stack.
 */
package app.log;

import android.util.Log;

import java.text.MessageFormat;

import app.config.AppConfig;
import app.config.AppConstants;
import app.util.StringUtils;

/**
 * 日志输出工具类
 */
public final class Logger implements AppConstants {

	/**
	 * Hides AppConstants.LOG_TAG with the same value, so plain LOG_TAG in this class means this
	 * field.
	 */
	public static final String LOG_TAG = "GXT";

	/**
	 * Debug级日志
	 * 
	 * @param message
	 *            要输出的Debug日志
	 */
	public static void debug(String message) {

		try {

			if (!AppConfig.debugEnabled)
				return;

			Log.d(LOG_TAG, message);
		} catch (Exception e) {
		}
	}

	public static void debugWithTag(String tag, String message) {

		try {

			if (!AppConfig.debugEnabled)
				return;

			Log.d(tag, message);
		} catch (Exception e) {
		}
	}

	/**
	 * Error级日志
	 * 
	 * @param message
	 *            要输出的Error日志
	 */
	public static void error(String message) {

		try {

			if (!AppConfig.debugEnabled)
				return;

			Log.e(LOG_TAG, message);
		} catch (Exception e) {
		}
	}

	public static void errorWithTag(String tag, String message) {

		try {

			if (!AppConfig.debugEnabled)
				return;

			Log.e(tag, message);
		} catch (Exception e) {
		}
	}

	/**
	 * 业务级异常打印输出
	 *
	 * @param e
	 */
	public static void logException(Exception e) {

		try {

			if (!AppConfig.debugEnabled)
				return;

			StackTraceElement trace = new Throwable().getStackTrace()[1];
			String className = trace.getClassName();
			className = className.substring(className.lastIndexOf(".") + 1);

			// When e is null, the else branch throws on e.toString(), and the outer catch discards
			// it, so nothing is logged.
			if (e != null && StringUtils.isNotEmpty(e.getMessage())) {
				Log.e("ERRORINFO", MessageFormat.format("[{0}:{1}] --> {2}", new Object[] { className, String.valueOf(trace.getLineNumber()), e.getMessage()}));
			}else{
				Log.e("ERRORINFO", MessageFormat.format("[{0}:{1}] --> {2}", new Object[] { className, String.valueOf(trace.getLineNumber()), e.toString()}));
			}
		} catch (Exception ee) {
		}
	}

	public static void infoWithTag(String tag, String message) {

		try {

			if (!AppConfig.debugEnabled)
				return;

			StackTraceElement trace = new Throwable().getStackTrace()[1];
			String className = trace.getClassName();
			className = className.substring(className.lastIndexOf(".") + 1);
			Log.i(tag, MessageFormat.format("[{0}:{1}] --> {2}", new Object[] { className, String.valueOf(trace.getLineNumber()), message }));
		} catch (Exception e) {
		}
	}

	/**
	 * Info级日志
	 *
	 * @param message
	 *            要输出的Info日志
	 */
	public static void info(String message) {

		try {

			if (!AppConfig.debugEnabled)
				return;

			StackTraceElement trace = new Throwable().getStackTrace()[1];
			String className = trace.getClassName();
			className = className.substring(className.lastIndexOf(".") + 1);
			Log.i(LOG_TAG, MessageFormat.format("[{0}:{1}] --> {2}", new Object[] { className, String.valueOf(trace.getLineNumber()), message }));
		} catch (Exception e) {
		}
	}

	/**
	 * Verbose级日志
	 * 
	 * @param message
	 *            要输出的Verbose日志
	 */
	public static void verbose(String message) {

		try {

			if (!AppConfig.debugEnabled)
				return;

			Log.v(LOG_TAG, message);
		} catch (Exception e) {
		}
	}
}
