package session;

import android.app.Activity;
import android.webkit.CookieManager;

import app.log.PrefsStore;

/**
 * 换了登录用户后，清掉上一个用户留在本机的数据：应用的配置存储（PrefsStore）和网页的 cookie。
 * 登录信息本身存在 UserSession 自己的文件里，不受影响。
 */
public class SessionHelper {

    public void clearLocalData(Activity activity) {
        if (PrefsStore.prefs != null) {
            PrefsStore.clear();
        }
        try {
            CookieManager.getInstance().removeAllCookies(null);
        } catch (RuntimeException e) {
            // 没有 WebView 的设备上没有 cookie 可清
        }
    }
}
