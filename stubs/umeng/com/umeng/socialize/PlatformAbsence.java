package com.umeng.socialize;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 友盟分享/登录的替身（stand-in，按调用处写成）：本机装有的平台客户端。替身里不会有：没有微信客户端，也没有平台的 appkey，
 * 所以每次分享或登录都以“未安装”失败；回调在主线程上发出，就像真服务从客户端回来时那样。
 */
final class PlatformAbsence {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PlatformAbsence() {
    }

    static boolean isInstalled(Context context, SHARE_MEDIA platform) {
        return false;
    }

    static Throwable notInstalled(SHARE_MEDIA platform) {
        String name = platform == null ? "" : platform.getShowWord();
        return new IllegalStateException("错误码：2008 错误信息：没有安装应用 " + name);
    }

    static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
