package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import app.mainthread.MainThread;

/**
 * 吐司工具: 任何线程都可调用, 在主线程显示; 空文本不显示
 */
public final class ToastUtil {

	public static void show(Context context, String msg) {
		showTimed(context, msg, Toast.LENGTH_SHORT);
	}

	public static void showTimed(final Context context, final String msg, final int duration) {
		if (context == null || TextUtils.isEmpty(msg)) {
			return;
		}
		// The application context outlives the screen that asked for the toast.
		final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		MainThread.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(app, msg, duration).show();
			}
		});
	}
}
