package account;

import android.content.Context;
import android.webkit.CookieManager;

import app.core.UserSession;

/**
 * 本机保存的账号数据：退出登录时清除
 */
public final class AccountData {

    private AccountData() {
    }

    /**
     * 清除保存的登录会话(用户信息、取书网点)和网页登录留下的 cookie
     */
    public static void clear(Context context) {
        UserSession.clear();
        try {
            CookieManager cookies = CookieManager.getInstance();
            cookies.removeAllCookies(null);
            cookies.flush();
        } catch (RuntimeException e) {
            // 没有 WebView 的设备上取不到 CookieManager，会话照样已清除
        }
    }
}
