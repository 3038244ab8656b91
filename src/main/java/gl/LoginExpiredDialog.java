package gl;

import android.app.Activity;

import com.velderel.pbook.entity.LoginBackVo;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.ApiClient;
import app.config.AppConfig;
import app.core.UserSession;
import app.net.ResponseCallback;
import app.util.AppUtils;

/**
 * 启动时的登录过期检查：本机存着登录用户时向服务器查询该用户，服务器不再认这个登录（rlt_code "01"）
 * 就清除本机登录并回调 onExpired（首页打开快速登录）。游客不查；网络不通不算过期。
 */
public final class LoginExpiredDialog {

    public static final String USER_DETAIL = "user/userdetail.json";

    /** 登录已过期时调用，在主线程。 */
    public Runnable onExpired;

    public void attach(final Activity activity) {
        LoginBackVo loginInfo = UserSession.getLoginInfo();
        if (loginInfo == null) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("customer_id", loginInfo.getCustomer_id());
            object.put("customer_phone", loginInfo.getCustomer_phone());
            object.put("version", AppConfig.getVersionName());
            object.put("is_encrypt", "1");
        } catch (JSONException e) {
            AppUtils.logError(e);
            return;
        }
        ApiClient.post(USER_DETAIL, object.toString(), new ResponseCallback<Object>() {
            @Override
            public void postFileResult(Object result, String url, String body) {
                String code = ((JSONObject) result).optString("rlt_code");
                // 只有服务器明确拒绝这个用户才算过期；其他错误码（如服务器忙）不动本机登录
                if ("01".equals(code) && AppUtils.isActivityAlive(activity)) {
                    UserSession.clear();
                    if (onExpired != null) {
                        onExpired.run();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        }, null, ApiClient.DEFAULT_TIMEOUT_MS);
    }
}
