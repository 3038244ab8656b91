package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 位图的读取、保存与视频封面
 */
public final class BitmapSaver {

	public static void saveJpeg(Bitmap bitmap, String path) {
		save(bitmap, path, Bitmap.CompressFormat.JPEG);
	}

	public static void savePng(Bitmap bitmap, String path) {
		save(bitmap, path, Bitmap.CompressFormat.PNG);
	}

	private static void save(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
		if (bitmap == null || path == null) {
			return;
		}
		File file = new File(path);
		File parent = file.getParentFile();
		if (parent != null) {
			parent.mkdirs();
		}
		try (OutputStream out = new FileOutputStream(file)) {
			bitmap.compress(format, 90, out);
		} catch (IOException ignored) {
		}
	}

	/**
	 * 读图片文件, 按不小于 width x height 的最大 2 的幂缩小解码; 读不出为 null
	 */
	public static Bitmap loadBitmap(String path, int width, int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}

	/**
	 * 视频第一帧缩放到 width x height; 取不到为 null
	 */
	public static Bitmap getVideoThumbnail(String path, int width, int height) {
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try {
			retriever.setDataSource(path);
			Bitmap frame = retriever.getFrameAtTime();
			return frame == null ? null : Bitmap.createScaledBitmap(frame, width, height, true);
		} catch (RuntimeException e) {
			return null;
		} finally {
			try {
				retriever.release();
			} catch (Exception ignored) {
			}
		}
	}
}
