package app.constants;

import android.content.Context;

import com.velderel.pbook.ApplicationController;

import java.io.File;

/**
 * 本地文件目录: 都在应用的外部文件目录下 (没有外部存储时用内部目录), 以分隔符结尾, 首次使用时建好
 */
public final class PathConstants {

	public static final String SEPARATOR = File.separator;

	/** 应用文件根目录 */
	public static final String BASE_DIR = baseDir();
	/** 缓存 (儿歌、临时资源) */
	public static final String CACHE_DIR = dir("cache");
	/** 下载的图片与文件 */
	public static final String DOWNLOAD_DIR = dir("download");
	/** 课程资源: COURSE_DIR + 课程/课时/步骤/文件 */
	public static final String COURSE_DIR = dir("course");
	/** 生成与保存的图片 (分享图、证书、海报) */
	public static final String IMAGE_DIR = dir("image");
	/** 录音 */
	public static final String AUDIO_DIR = dir("audio");
	/** 临时文件 (视频封面等) */
	public static final String TEMP_DIR = dir("temp");
	/** 电台音乐 */
	public static final String FM_MUSIC_DIR = dir("fmmusic");

	private static String baseDir() {
		Context context = ApplicationController.getAppContext();
		File root = context.getExternalFilesDir(null);
		if (root == null) {
			root = context.getFilesDir();
		}
		return root.getAbsolutePath() + SEPARATOR;
	}

	private static String dir(String name) {
		File dir = new File(BASE_DIR + name);
		dir.mkdirs();
		return dir.getAbsolutePath() + SEPARATOR;
	}
}
