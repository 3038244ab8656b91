package app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 接口返回的字符串转数字/日期, 以及显示用的格式化; 解析失败一律得 0 或 null, 不抛异常
 */
public final class ParseUtils {

	private static final String[] DATE_PATTERNS = {"yyyy-MM-dd HH:mm:ss.SSS", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
	private static final Pattern URL = Pattern.compile("https?://[^\\s\"'<>,]+");

	private static String text(Object value) {
		return value == null ? "" : value.toString().trim();
	}

	/**
	 * "12" 得 12, "12.8" 得 12, 空或非数字得 0
	 */
	public static int parseInt(Object value) {
		return (int) parseDouble(value);
	}

	public static long parseLong(Object value) {
		String s = text(value);
		try {
			return Long.parseLong(s);
		} catch (NumberFormatException e) {
			return (long) parseDouble(s);
		}
	}

	public static float parseFloat(Object value) {
		return (float) parseDouble(value);
	}

	public static double parseDouble(Object value) {
		if (value instanceof Number) {
			return ((Number) value).doubleValue();
		}
		String s = text(value);
		if (s.length() == 0) {
			return 0;
		}
		try {
			return Double.parseDouble(s);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * 保留两位小数, 四舍五入
	 */
	public static double roundValue(double value) {
		if (Double.isNaN(value) || Double.isInfinite(value)) {
			return 0;
		}
		return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
	}

	/**
	 * 比例 0.25 显示为 "25%"
	 */
	public static String formatPercent(double ratio) {
		return Math.round(roundValue(ratio) * 100) + "%";
	}

	/**
	 * 计数显示为整数, 空为 "0"
	 */
	public static String formatCount(Object value) {
		return String.valueOf(parseInt(value));
	}

	/**
	 * 日期串 (年月日, 可带时分秒) 解析为 Date, 失败为 null
	 */
	public static Date parseDate(String value) {
		String s = text(value);
		for (String pattern : DATE_PATTERNS) {
			if (s.length() < pattern.length() - 2) {
				continue;
			}
			try {
				SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
				format.setLenient(false);
				return format.parse(s);
			} catch (ParseException ignored) {
			}
		}
		return null;
	}

	/**
	 * 日期串的毫秒时间, 无法解析为 0
	 */
	public static long toMillis(String value) {
		Date date = parseDate(value);
		return date == null ? 0L : date.getTime();
	}

	/**
	 * 按天比较, 前者早于/等于/晚于后者得 -1/0/1; null 视为最早
	 */
	public static int compareDates(Date first, Date second) {
		String a = first == null ? "" : formatDate(first.getTime());
		String b = second == null ? "" : formatDate(second.getTime());
		return Integer.signum(a.compareTo(b));
	}

	/**
	 * 星期几: 周一为 1 ... 周日为 7; date 为 null 时为 0
	 */
	public static int getWeekDay(Date date) {
		if (date == null) {
			return 0;
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
		return day == 0 ? 7 : day;
	}

	/**
	 * "2024-05-01" 得 {2024, 5, 1}; 无法解析为 null
	 */
	public static int[] parseDateParts(String value) {
		Date date = parseDate(value);
		if (date == null) {
			return null;
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)};
	}

	/**
	 * 毫秒时间的日期 "yyyy-MM-dd"
	 */
	public static String formatDate(long millis) {
		return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
	}

	/**
	 * 日期串只留日期 "yyyy-MM-dd"; 无法解析时原样返回
	 */
	public static String formatDate(String value) {
		Date date = parseDate(value);
		return date == null ? text(value) : formatDate(date.getTime());
	}

	/**
	 * 毫秒时间 "yyyy-MM-dd HH:mm:ss"
	 */
	public static String formatTimestamp(long millis) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
	}

	/**
	 * 日期串的时分 "HH:mm"
	 */
	public static String formatTime(String value) {
		Date date = parseDate(value);
		return date == null ? "" : new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
	}

	/**
	 * 日期串显示为 "M月d日"
	 */
	public static String formatDisplayDate(String value) {
		Date date = parseDate(value);
		return date == null ? "" : new SimpleDateFormat("M月d日", Locale.CHINA).format(date);
	}

	/**
	 * 时长 (毫秒) 显示为 "mm:ss", 满一小时为 "h:mm:ss"
	 */
	public static String formatDuration(long millis) {
		long seconds = Math.max(0L, millis) / 1000L;
		long hours = seconds / 3600L;
		if (hours > 0) {
			return String.format(Locale.CHINA, "%d:%02d:%02d", hours, seconds % 3600L / 60L, seconds % 60L);
		}
		return String.format(Locale.CHINA, "%02d:%02d", seconds / 60L, seconds % 60L);
	}

	/**
	 * 文本里的第一个 http(s) 地址; 没有时返回去掉首尾空白的原文
	 */
	public static String parseUrl(String value) {
		String s = text(value);
		Matcher matcher = URL.matcher(s);
		return matcher.find() ? matcher.group() : s;
	}
}
