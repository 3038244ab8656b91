package app.callback;

import android.graphics.Bitmap;

/**
 * 图片加载完成回调
 */
public interface BitmapCallback {

	void bitmap(Bitmap bitmap);
}
