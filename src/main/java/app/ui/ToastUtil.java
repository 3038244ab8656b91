package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 吐司工具: 任何线程都可调用, 在主线程显示; 空文本不显示
 */
public final class ToastUtil {

	private static final Handler mainHandler = new Handler(Looper.getMainLooper());

	public static void show(Context context, String msg) {
		showTimed(context, msg, Toast.LENGTH_SHORT);
	}

	public static void showTimed(final Context context, final String msg, final int duration) {
		if (context == null || TextUtils.isEmpty(msg)) {
			return;
		}
		// The application context outlives the screen that asked for the toast.
		final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		if (Looper.myLooper() == Looper.getMainLooper()) {
			Toast.makeText(app, msg, duration).show();
		} else {
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(app, msg, duration).show();
				}
			});
		}
	}
}
