/*
 * Handles the response to a secret request for ChangePwdSetActivity, accepting only an rlt_code of
 * "00". With checkType 1 the rlt_data JSON becomes the activity's secretInfo, and MSG_SUBMIT then
 * starts submitPasswordChange. Other checkType values read the data but change nothing, and
 * onFailure does nothing.
 */
package com.velderel.pbook.activity.myactivity;

import com.google.gson.reflect.TypeToken;
import com.velderel.pbook.entity.Secret;

import app.net.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.JsonUtil;

public class SecretFetchCallback implements ResponseCallback<Object> {
    public final ChangePwdSetActivity activity;
    public final int checkType;

    public SecretFetchCallback(ChangePwdSetActivity activity, int checkType) {
        this.activity = activity;
        this.checkType = checkType;
    }

    @Override
    public void onFailure(String ex) {
    }

    @Override
    public void postFileResult(Object result, String fileName, String code) {
        try {
            String Rlt_code = ((JSONObject) result).getString("rlt_code");
            // Any other code hides the progress bar and stops; secretInfo keeps its previous
            // value.
            if (Rlt_code == null || !Rlt_code.equals("00")) {
                activity.hideProgressBar();
                return;
            }
            String data = ((JSONObject) result).getString("rlt_data");

            if (checkType == 1) {
                activity.secretInfo = (Secret) JsonUtil.fromJson(data, new TypeToken<Secret>() {
                }.getType());
                // secretInfo is set first, so submitPasswordChange sees it.
                activity.sendMsg(ChangePwdSetActivity.MSG_SUBMIT);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
