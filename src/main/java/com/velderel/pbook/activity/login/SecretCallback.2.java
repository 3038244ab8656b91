package com.velderel.pbook.activity.login;

import com.google.gson.reflect.TypeToken;
import com.velderel.pbook.entity.Secret;

import app.net.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.JsonUtil;

/**
 * 秘钥请求回调
 */
public class SecretCallback implements ResponseCallback<Object> {
    private final RegisterPwdSetActivity activity;
    private final int type;

    public SecretCallback(RegisterPwdSetActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    /**
     * On failure nothing changes, and the progress bar is not hidden.
     */
    @Override
    public void onFailure(String strResult) {

    }

    @Override
    public void postFileResult(Object obj, String url, String fileType) {
        try {
            // getString throws if "rlt_code" is missing. The exception is only printed, and the
            // progress bar stays up.
            String code = ((JSONObject) obj).getString("rlt_code");
            // Only "00" counts as success. Any other code just hides the progress bar.
            if (code != null && code.equals("00")) {
                String data = ((JSONObject) obj).getString("rlt_data");
                // 1 matches MSG_GET_SECRET and 0 matches MSG_REGISTER. The secret must be stored
                // before the register message is sent.
                if (type == 1) {
                    activity.setSecret((Secret) JsonUtil.fromJson(data, new TypeToken<Secret>() {
                    }.getType()));
                    activity.sendMsg(0);
                }
            } else {

                activity.hideProgressBar();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
