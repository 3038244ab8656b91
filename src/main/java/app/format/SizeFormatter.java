package app.format;

import java.util.Locale;

/**
 * 字节数显示为 B / KB / MB / GB, 保留两位小数
 */
public final class SizeFormatter {

	public static String formatSize(double bytes) {
		String[] units = {"B", "KB", "MB", "GB"};
		int unit = 0;
		double size = Math.max(0d, bytes);
		while (size >= 1024d && unit < units.length - 1) {
			size /= 1024d;
			unit++;
		}
		return unit == 0 ? String.format(Locale.CHINA, "%.0f%s", size, units[unit]) : String.format(Locale.CHINA, "%.2f%s", size, units[unit]);
	}
}
