package share;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import app.util.AppUtils;

/**
 * 环节音频的分享：每个环节（key 为课程、课时、环节 id 连成）只邀请分享一次，之后再调用不再弹出分享面板。
 * 分享的是音频地址，标题为内容名，缩略图为环节图片。
 */
public final class ShareHelper {

    private static final String PREFS = "step_share";
    private static final String KEY_SHARED = "shared_keys";

    private ShareHelper() {
    }

    public static void share(Activity activity, String key, String title, String audioUrl, String pic) {
        if (activity == null || TextUtils.isEmpty(key) || TextUtils.isEmpty(audioUrl)) {
            return;
        }
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
        Set<String> shared = new HashSet<>(prefs.getStringSet(KEY_SHARED, new HashSet<>()));
        if (!shared.add(key)) {
            return;
        }
        prefs.edit().putStringSet(KEY_SHARED, shared).apply();
        AppUtils.shareUtil.share(activity, title, "一起来听听吧", audioUrl, pic);
    }
}
