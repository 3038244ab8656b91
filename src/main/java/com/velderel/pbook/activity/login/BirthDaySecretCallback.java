/*
 * Handles the server reply to a secret request for the birthday screen. When rlt_code is "00" and
 * messageWhat is 20, it parses rlt_data into a Secret, stores it on the activity and posts message
 * 2 so that the profile change is submitted. Any other rlt_code, or a network failure, only hides
 * the progress bar.
 */
package com.velderel.pbook.activity.login;

import com.google.gson.reflect.TypeToken;
import com.velderel.pbook.entity.Secret;

import app.net.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.JsonUtil;

public class BirthDaySecretCallback implements ResponseCallback<Object>{
	public final RegisterBirthDayActivity activity;
	public final int messageWhat;
	
	public BirthDaySecretCallback(RegisterBirthDayActivity activity, int messageWhat) {
		this.activity = activity;
		this.messageWhat = messageWhat;
	}
	
	@Override
	public void postFileResult(Object data, String path, String resultCode) {
		try {
			JSONObject result = (JSONObject) data;
			String resultCode2 = result.getString("rlt_code");
			if (!resultCode2.equals("00")) {
				activity.hideProgressBar();
				return;
			}
			String secretStr = result.getString("rlt_data");
			// 20 equals RegisterBirthDayActivity.MSG_FETCH_SECRET. For any other messageWhat a
			// "00" reply is parsed no further and the progress bar stays up.
			if (messageWhat==20){
				Secret secret = (Secret) JsonUtil.fromJson(secretStr,
						new TypeToken<Secret>() {
						}.getType());
				RegisterBirthDayActivity.setSecret(activity, secret);
				// 2 is MSG_SUBMIT_CHANGE, so the handler runs submitchange with the secret just
				// stored.
				activity.sendMsg(2);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	@Override
	public void onFailure(String errorMessage) {
		activity.hideProgressBar();
	}
}
