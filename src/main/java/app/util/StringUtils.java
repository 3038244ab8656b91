package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 字符串与日期工具
 */
public final class StringUtils {

	public static final String DATE_PATTERN = "yyyy-MM-dd";
	public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS";

	private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
	private static final Pattern NUMERIC = Pattern.compile("^-?\\d+(\\.\\d+)?$");

	/**
	 * 字符串非空, 集合/Map 有元素, 其他对象非 null
	 */
	public static boolean isNotEmpty(Object value) {
		if (value == null) {
			return false;
		}
		if (value instanceof CharSequence) {
			return ((CharSequence) value).length() > 0;
		}
		if (value instanceof Collection) {
			return !((Collection<?>) value).isEmpty();
		}
		if (value instanceof Map) {
			return !((Map<?, ?>) value).isEmpty();
		}
		return true;
	}

	public static boolean isEmpty(Object value) {
		return !isNotEmpty(value);
	}

	/**
	 * 去掉首尾空白后仍有内容
	 */
	public static boolean isNotBlank(String value) {
		return value != null && value.trim().length() > 0;
	}

	/**
	 * 中国大陆手机号: 1 开头共 11 位数字
	 */
	public static boolean isPhoneNumber(String value) {
		return value != null && PHONE.matcher(value.trim()).matches();
	}

	public static boolean isNumeric(String value) {
		return value != null && NUMERIC.matcher(value.trim()).matches();
	}

	public static String formatDate(Date date) {
		return formatDate(date, DATE_PATTERN);
	}

	/**
	 * date 为 null 时返回空串
	 */
	public static String formatDate(Date date, String pattern) {
		if (date == null) {
			return "";
		}
		return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
	}

	/**
	 * 时:分:秒
	 */
	public static String formatTime(Date date) {
		return formatDate(date, "HH:mm:ss");
	}

	/**
	 * 到毫秒的时间串, 本地记录的创建/开始时间都用它, 再按同一格式解析
	 */
	public static String toDateTimeString(Date date) {
		return formatDate(date, DATE_TIME_PATTERN);
	}

	public static Date parseDate(String text) {
		return parseDate(text, DATE_PATTERN);
	}

	/**
	 * 无法解析时返回 null
	 */
	public static Date parseDate(String text, String pattern) {
		if (text == null || text.length() == 0) {
			return null;
		}
		try {
			return new SimpleDateFormat(pattern, Locale.CHINA).parse(text.trim());
		} catch (ParseException e) {
			return null;
		}
	}
}
