package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 极光推送的替身（stand-in，按调用处写成）：设置推送别名。本机没有推送的 appkey，也从未在推送服务器注册，
 * 所以 setAlias 总是在主线程回调失败码 6002（超时），别名不变。
 */
public class JPushInterface {
    /** 未连上推送服务器，设置超时 */
    public static final int ERROR_CODE_TIMEOUT = 6002;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void setAlias(Context context, final String alias, final TagAliasCallback callback) {
        if (callback == null) {
            return;
        }
        MAIN.post(() -> callback.gotResult(ERROR_CODE_TIMEOUT, alias, null));
    }
}
