package com.velderel.pbook.activity.login;

import com.google.gson.reflect.TypeToken;
import com.velderel.pbook.entity.Secret;

import app.net.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.JsonUtil;

/**
 * Routes a secret reply by messageWhat. MSG_REQUEST_SECRET_FOR_SEND stores sendSecret and sends
 * MSG_SEND_CODE. MSG_REQUEST_SECRET_FOR_CHECK stores checkSecret and sends MSG_CHECK_CODE. Any
 * other value parses nothing.
 */
public class NextSecretCallback implements ResponseCallback<Object>{
	public final RegisterNextActivity activity;
	public final int messageWhat;
	
	public NextSecretCallback(RegisterNextActivity activity, int messageWhat) {
		this.activity = activity;
		this.messageWhat = messageWhat;
	}
	
	@Override
	public void postFileResult(Object data, String path, String resultCode) {
		try {
			JSONObject result = (JSONObject) data;
			String resultCode2 = result.getString("rlt_code");
			// A missing or non-"00" code hides the progress bar and stops.
			if (resultCode2 == null || !resultCode2.equals("00")) {
				activity.hideProgressBar();
				return;
			}
			String secretStr = result.getString("rlt_data");
			if (messageWhat==RegisterNextActivity.MSG_REQUEST_SECRET_FOR_SEND) {
				
				RegisterNextActivity.setSendSecret(activity,(Secret) JsonUtil.fromJson(secretStr,
						new TypeToken<Secret>() {
						}.getType()));
				activity.sendMsg(RegisterNextActivity.MSG_SEND_CODE);
			}
			if (messageWhat==RegisterNextActivity.MSG_REQUEST_SECRET_FOR_CHECK) {
				RegisterNextActivity.setCheckSecret(activity,(Secret) JsonUtil.fromJson(secretStr,
						new TypeToken<Secret>() {
						}.getType()));
				activity.sendMsg(RegisterNextActivity.MSG_CHECK_CODE);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	@Override
	public void onFailure(String errorMessage) {
	}
}
