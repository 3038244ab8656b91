package app.graphics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import app.util.BitmapSaver;

import java.io.File;

/**
 * 把界面画成图片并保存 (分享图、海报、证书)
 */
public final class BitmapUtil {

	/**
	 * 按给定像素尺寸测量并布局一个还没显示出来的 View
	 */
	public static void layoutView(View view, int width, int height) {
		view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
	}

	/**
	 * View 当前的样子画成位图; 尚未布局 (宽或高为 0) 时返回 null
	 */
	public static Bitmap captureView(View view) {
		if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
			return null;
		}
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/**
	 * 存为 PNG 并通知媒体库, 图片出现在相册里
	 */
	public static void saveBitmap(Context context, Bitmap bitmap, String path) {
		if (bitmap == null) {
			return;
		}
		BitmapSaver.savePng(bitmap, path);
		context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
	}
}
