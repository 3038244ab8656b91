package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.core.UserSession;

/**
 * 登录门槛: 需要登录的操作先问 checkLogin, 游客被带到快捷登录页
 */
public final class LoginHelper {

	private static final String LOGIN_ACTIVITY = "com.velderel.pbook.activity.login.fastlogin.FastLoginActivity";

	/**
	 * 已登录返回 true; 未登录时打开登录页并返回 false
	 */
	public static boolean checkLogin(Context context) {
		if (UserSession.isLogin()) {
			return true;
		}
		toLogin(context);
		return false;
	}

	/**
	 * 打开快捷登录页; 已打开的登录页被带回前台, 不再叠一个
	 */
	public static void toLogin(Context context) {
		if (context == null) {
			return;
		}
		Intent intent = new Intent();
		intent.setClassName(context, LOGIN_ACTIVITY);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	/**
	 * 退出登录: 清除会话
	 */
	public static void logout(Context context) {
		UserSession.clear();
	}
}
