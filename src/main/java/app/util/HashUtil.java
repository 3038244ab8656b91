package app.util;

import app.core.UserSession;

/**
 * 请求里带的当前用户标识
 */
public final class HashUtil {

	public static final HashUtil instance = new HashUtil();

	/**
	 * 当前登录用户的 customer_id, 未登录为 ""
	 */
	public String getCustomerId() {
		return UserSession.getUserId();
	}
}
