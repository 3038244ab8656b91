package app.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * 尺寸换算: dp 与 dimen 资源换成像素
 */
public final class DensityUtil {

	/**
	 * dp 转 px, 四舍五入; context 为 null 时按系统密度换算
	 */
	public static int dpToPx(Context context, float dp) {
		Resources resources = context != null ? context.getResources() : Resources.getSystem();
		return (int) (dp * resources.getDisplayMetrics().density + 0.5f);
	}

	/**
	 * dimen 资源的像素尺寸
	 */
	public static int dimenToPx(Context context, int dimenId) {
		return context.getResources().getDimensionPixelSize(dimenId);
	}

	/**
	 * 状态栏高度, 没有时为 0
	 */
	public static int getStatusBarHeight(Context context) {
		Resources resources = context.getResources();
		int id = resources.getIdentifier("status_bar_height", "dimen", "android");
		return id > 0 ? resources.getDimensionPixelSize(id) : 0;
	}
}
