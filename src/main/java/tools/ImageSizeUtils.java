package tools;

/**
 * 图片尺寸判断
 */
public final class ImageSizeUtils {

	/**
	 * 长图: 高超过宽的 3 倍
	 */
	public static boolean isLongImage(int width, int height) {
		return width > 0 && height > width * 3;
	}
}
