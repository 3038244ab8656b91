package resource;

import java.util.List;
import java.util.Locale;

/**
 * 资源地址的类型 (文件扩展名, 小写, 不含查询串)
 */
public final class ResourceTypeUtil {

	/**
	 * "http://a/b/c.MP3?x=1" 得 "mp3"; 没有扩展名得 ""
	 */
	public static String getResType(String url) {
		if (url == null) {
			return "";
		}
		String path = url;
		int cut = path.indexOf('?');
		if (cut >= 0) {
			path = path.substring(0, cut);
		}
		cut = path.indexOf('#');
		if (cut >= 0) {
			path = path.substring(0, cut);
		}
		int slash = path.lastIndexOf('/');
		int dot = path.lastIndexOf('.');
		if (dot < 0 || dot < slash) {
			return "";
		}
		return path.substring(dot + 1).toLowerCase(Locale.ROOT);
	}

	/**
	 * 地址的类型是否在列表里 (不分大小写)
	 */
	public static boolean isTypeIn(String url, List<String> types) {
		String type = getResType(url);
		if (type.length() == 0 || types == null) {
			return false;
		}
		for (String t : types) {
			if (t != null && t.equalsIgnoreCase(type)) {
				return true;
			}
		}
		return false;
	}
}
