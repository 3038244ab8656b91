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
