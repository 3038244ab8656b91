package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 友盟分享/登录的替身（stand-in，按调用处写成）：取平台用户资料（微信登录）。没有微信客户端时，listener 先收到 onStart，再收到 onError。
 */
public final class UMShareAPI {
    private static UMShareAPI instance;
    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return PlatformAbsence.isInstalled(activity, platform);
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        PlatformAbsence.post(() -> {
            listener.onStart(platform);
            listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, PlatformAbsence.notInstalled(platform));
        });
    }

    /** 平台客户端返回时调用；没有客户端，也就没有要处理的结果 */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
