/*
 * Handles the secret-key response for either the reset-password screen or the register password
 * screen, whichever the constructor received. On code "00" with type 1, it parses rlt_data into a
 * Secret, stores it on that screen and posts a message to it. Any other code hides that screen's
 * progress bar.
 */
package com.velderel.pbook.activity.login;

import app.net.ResponseCallback;

import com.google.gson.reflect.TypeToken;
import com.velderel.pbook.entity.Secret;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.JsonUtil;

/**
 * 秘钥请求回调：重置密码页（ForgetPasswdFinishActivity）或注册设置密码页（RegisterPwdSetActivity）
 */
public class SecretCallback implements ResponseCallback<Object> {
	public final int type;
	public final ForgetPasswdFinishActivity activity;
	public final RegisterPwdSetActivity registerActivity;

	/**
	 * Each constructor sets one screen and leaves the other null; the null field decides which
	 * screen gets the result.
	 */
	public SecretCallback(ForgetPasswdFinishActivity activity, int type) {
		this.activity = activity;
		this.registerActivity = null;
		this.type = type;
	}

	public SecretCallback(RegisterPwdSetActivity activity, int type) {
		this.activity = null;
		this.registerActivity = activity;
		this.type = type;
	}

	@Override
	public void onFailure(String er) {
	}
	@Override
	public void postFileResult(Object rlt, String path, String url) {
		try {
		// A missing key throws JSONException, which is only printed, so the progress bar stays
		// visible.
		String rlt_code = ((JSONObject) rlt).getString("rlt_code");

			if (rlt_code != null && rlt_code.equals("00")) {

				String rlt_data = ((JSONObject) rlt).getString("rlt_data");

				if (type == 1 && activity != null) {
					activity.secret = (Secret) JsonUtil.fromJson(
							rlt_data, new TypeToken<Secret>() {}.getType());
					activity.sendMsg(ForgetPasswdFinishActivity.MSG_RESET_PASSWORD);
				} 
				// Success with any type other than 1 changes nothing.
				if (type == 1 && registerActivity != null) {
					registerActivity.setSecret((Secret) JsonUtil.fromJson(rlt_data, new TypeToken<Secret>() {
					}.getType()));
					registerActivity.sendMsg(0);
				}
			} else if (activity != null) {
				activity.hideProgressBar();

			} else {

				registerActivity.hideProgressBar();
			}

		} catch (JSONException e) {
			e.printStackTrace();

		}

	}

}
