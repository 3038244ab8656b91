package com.velderel.pbook.activity.login;

import app.net.ResponseCallback;

import com.google.gson.reflect.TypeToken;
import com.velderel.pbook.entity.Secret;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.JsonUtil;

public class SecretCallback implements ResponseCallback<Object> {
	public final int type;
	public final ForgetPasswdFinishActivity activity;

	public SecretCallback(ForgetPasswdFinishActivity activity, int type) {
		this.activity = activity;
		this.type = type;
	}

	@Override
	public void onFailure(String er) {
	}
	@Override
	public void postFileResult(Object rlt, String path, String url) {
		try {
		String rlt_code = ((JSONObject) rlt).getString("rlt_code");

			if (rlt_code != null && rlt_code.equals("00")) {

				String rlt_data = ((JSONObject) rlt).getString("rlt_data");

				if (type == 1) {
					activity.secret = (Secret) JsonUtil.fromJson(
							rlt_data, new TypeToken<Secret>() {}.getType());
					activity.sendMsg(ForgetPasswdFinishActivity.MSG_RESET_PASSWORD);
				} 
			} else {
				activity.hideProgressBar();

			}

		} catch (JSONException e) {
			e.printStackTrace();

		}

	}

}
