package app.common;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.StatFs;

/**
 * 存储空间与主页跳转
 */
public final class DisplayUtils {

	/**
	 * 外部存储剩余空间, 单位 MB
	 */
	public static long getAvailableSpace() {
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
		return stat.getAvailableBytes() / (1024L * 1024L);
	}

	/**
	 * 登录完成 (资料齐全): 不再按游客统计; 为结果打开登录页的页面收到 RESULT_OK
	 */
	public static void applyLoginState(android.app.Activity activity) {
		app.config.AppConfig.visitorPhone = null;
		activity.setResult(android.app.Activity.RESULT_OK);
	}

	/**
	 * 打开主页 (新用户注册完成后进入)
	 */
	public static void openMainPage(Context context) {
		Intent intent = new Intent();
		intent.setClassName(context, "com.velderel.pbook.activity.homeactivity.HomeActivity");
		intent.putExtra("tohome", "tohome");
		if (!(context instanceof android.app.Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}
}
