/*
 * Handles a seed response for PhoneBindSms. On result code "00" it parses rlt_data into a Secret.
 * For step 0 it stores that as the send seed and posts ACTION_SEND_CODE, and for step 3 it stores
 * it as the reset seed and posts ACTION_RESET_ACCOUNT. Any other step does nothing, and any other
 * code only hides the progress bar.
 */
package com.velderel.pbook.activity.myactivity.phonechange;

import com.google.gson.reflect.TypeToken;
import com.velderel.pbook.entity.Secret;

import app.net.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.JsonUtil;

public class SecretCallback implements ResponseCallback<Object> {
    public final PhoneBindSms sms;
    public final int step;         //执行步骤

    public SecretCallback(PhoneBindSms sms, int step) {
        this.sms = sms;
        this.step = step;
    }

    @Override
    public void postFileResult(Object obj, String encryptString, String originText) {
        try {
            // A missing rlt_code or rlt_data throws JSONException, which is caught, so no
            // follow-up action is posted.
            String resultCodeString = ((JSONObject) obj).getString("rlt_code");
            if (resultCodeString != null && resultCodeString.equals("00")) {
                String jsonStr = ((JSONObject) obj).getString("rlt_data");
                if (step == 0) {
                    Secret s = (Secret) JsonUtil.fromJson(jsonStr, new TypeToken<Secret>() {
                    }.getType());
                    PhoneBindSms.setSendSecret(sms, s);
                    sms.sendMsg(PhoneBindSms.ACTION_SEND_CODE);
                }
                if (step == 3) {
                    Secret s = (Secret) JsonUtil.fromJson(jsonStr, new TypeToken<Secret>() {
                    }.getType());
                    PhoneBindSms.setResetSecret(sms, s);
                    sms.sendMsg(PhoneBindSms.ACTION_RESET_ACCOUNT);
                }
            } else {
                sms.hideProgressBar();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String errorMsg) {
    }
}
