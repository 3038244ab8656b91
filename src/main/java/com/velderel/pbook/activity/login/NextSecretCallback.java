/*
 * Receives the reply to a secret request. On a "00" code it parses rlt_data into a Secret, stores
 * it on the activity it was built with, and sends that activity the message that starts the
 * matching send or check request. The type chooses both the field and the next message. For
 * ForgetPasswdNextActivity, MSG_CHECK_DONE leads to secret_send_code and MSG_SEND_DONE, and
 * MSG_CHECK_CODE leads to secret_check_code and MSG_SEND_CODE.
 */
package com.velderel.pbook.activity.login;

import app.net.ResponseCallback;

import com.google.gson.reflect.TypeToken;
import com.velderel.pbook.entity.Secret;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.JsonUtil;

/**
 * 秘钥请求回调：忘记密码页（ForgetPasswdNextActivity）或注册页（RegisterNextActivity）。
 * For the register page it routes a secret reply by type. MSG_REQUEST_SECRET_FOR_SEND stores
 * sendSecret and sends MSG_SEND_CODE. MSG_REQUEST_SECRET_FOR_CHECK stores checkSecret and sends
 * MSG_CHECK_CODE. Any other value parses nothing.
 */
public class NextSecretCallback implements ResponseCallback<Object> {
	/**
	 * The message code that chose this request. It is only compared against the target activity's
	 * constants.
	 */
	public final int type;
    public final ForgetPasswdNextActivity activity;
	public final RegisterNextActivity registerActivity;

	public NextSecretCallback(ForgetPasswdNextActivity activity, int type) {
		this.activity = activity;
		this.registerActivity = null;
		this.type = type;
	}

	public NextSecretCallback(RegisterNextActivity activity, int messageWhat) {
		this.activity = null;
		this.registerActivity = activity;
		this.type = messageWhat;
	}

	@Override
	public void postFileResult(Object rlt, String path, String url) {
		try {
			String rlt_code = ((JSONObject) rlt).getString("rlt_code");

			if (rlt_code != null && rlt_code.equals("00")) {

				String rlt_data = ((JSONObject) rlt).getString("rlt_data");

				// The constructor used decides which target is set. The register branch returns
				// early, so the forget-password fields below are reached only through the
				// ForgetPasswdNextActivity constructor.
				if (registerActivity != null) {
					if (type==RegisterNextActivity.MSG_REQUEST_SECRET_FOR_SEND) {
						
						RegisterNextActivity.setSendSecret(registerActivity,(Secret) JsonUtil.fromJson(rlt_data,
								new TypeToken<Secret>() {
								}.getType()));
						registerActivity.sendMsg(RegisterNextActivity.MSG_SEND_CODE);
					}
					if (type==RegisterNextActivity.MSG_REQUEST_SECRET_FOR_CHECK) {
						RegisterNextActivity.setCheckSecret(registerActivity,(Secret) JsonUtil.fromJson(rlt_data,
								new TypeToken<Secret>() {
								}.getType()));
						registerActivity.sendMsg(RegisterNextActivity.MSG_CHECK_CODE);
					}
					return;
				}

				// MSG_CHECK_DONE is 0 and MSG_CHECK_CODE is 3, so at most one of these checks
				// matches. Any other type stores nothing and sends nothing.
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
			} else if (activity != null) {
				activity.hideProgressBar();

			} else {
				// A missing or non-"00" code hides the progress bar and stops.
				registerActivity.hideProgressBar();
			}

		} catch (JSONException e) {
			e.printStackTrace();

		}

	}

	/**
	 * A failed request does nothing here, so a progress bar the caller showed stays visible.
	 */
	@Override
	public void onFailure(String er) {
	}
}
