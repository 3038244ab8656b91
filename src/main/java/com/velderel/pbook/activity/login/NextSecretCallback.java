package com.velderel.pbook.activity.login;

import app.net.ResponseCallback;

import com.google.gson.reflect.TypeToken;
import com.velderel.pbook.entity.Secret;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.JsonUtil;

public class NextSecretCallback implements ResponseCallback<Object> {
	public final int type;
    public final ForgetPasswdNextActivity activity;
	public NextSecretCallback(ForgetPasswdNextActivity activity, int type) {
		this.activity = activity;
		this.type = type;
	}

	@Override
	public void postFileResult(Object rlt, String path, String url) {
		try {
			String rlt_code = ((JSONObject) rlt).getString("rlt_code");

			if (rlt_code != null && rlt_code.equals("00")) {

				String rlt_data = ((JSONObject) rlt).getString("rlt_data");

				if (type == ForgetPasswdNextActivity.MSG_CHECK_DONE) {
                    activity.secret_send_code = (Secret) JsonUtil
							.fromJson(rlt_data, new TypeToken<Secret>() {}.getType());
					activity.sendMsg(ForgetPasswdNextActivity.MSG_SEND_DONE);
				}
				if (type == ForgetPasswdNextActivity.MSG_CHECK_CODE) {
                    activity.secret_check_code = (Secret) JsonUtil
							.fromJson(rlt_data, new TypeToken<Secret>() {}.getType());
					activity.sendMsg(ForgetPasswdNextActivity.MSG_SEND_CODE);

				}
			} else {
				activity.hideProgressBar();

			}

		} catch (JSONException e) {
			e.printStackTrace();

		}

	}

	@Override
	public void onFailure(String er) {
	}
}
