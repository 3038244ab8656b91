/*
 * Collects a new password typed twice, checks that the two entries match, and posts it to the
 * password-change endpoint for the phone number handed over by ForgetPasswdNextActivity. A finish
 * click passes through two message codes, MSG_SHOW_RESULT and then MSG_RESET_PASSWORD, before
 * initHandler reaches submitNewPassword. The request carries the trimmed password after
 * EncryptUtils.encrypt. When secret is set, it also carries a seed, a minute-based timestamp and a
 * derived key. A "00" reply closes this screen and raises ForgetPasswdNextActivity.resetDone so
 * the previous screen closes too.
 */
package com.velderel.pbook.activity.login;

import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.net.ResponseCallback;

import com.velderel.pbook.R;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.entity.Secret;
import com.velderel.pbook.widget.WithClearEditText;

import app.config.AppConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.ApiClient;
import app.common.EncryptUtils;

import app.util.DeviceInfo2;

public class ForgetPasswdFinishActivity extends BaseActivity {
	public Button finishButton;
	public WithClearEditText passwordEdit;
	public WithClearEditText repeatPasswordEdit;
	/**
	 * Filled from the "customer" intent extra in initLayout and sent as customer_phone. If the
	 * extra is absent, getStringExtra gives null, which replaces the empty default.
	 */
	public String customer = "";
	/**
	 * Epoch seconds cut to the minute, refreshed on each valid finish click. submitNewPassword
	 * reads this field rather than the clock, both for the timestamp and inside the secret key.
	 */
	public long systemTime = 0L;

	public String newPassword;
	public String checkCode;

	/**
	 * Set by SecretCallback on a "00" reply for type 1. While it is null, submitNewPassword leaves
	 * the secret field out of the body.
	 */
	public Secret secret;

	public static final int MSG_RESET_PASSWORD = 0;
	public static final int MSG_SHOW_RESULT = 1;

	@Override
	public void initLayout() {
		setContentView(R.layout.forgetpasswd_finish);

		customer = getIntent().getStringExtra("customer");

		initViews();
	}

	public final void initViews() {
		
		setHead_Name("重置密码");
		setVisibility();
		finishButton = (Button) findViewById(R.id.btn_finish);
		finishButton.setOnClickListener(this);
		passwordEdit = (WithClearEditText) findViewById(R.id.edit_surepwd);
		passwordEdit.setHintText(R.string.forget_password_finishsure_tip);
		passwordEdit.setPasswordMode();
		repeatPasswordEdit = (WithClearEditText) findViewById(R.id.edit_surepwd_again);
		repeatPasswordEdit.setHintText(R.string.forget_password_finishsureagain_tip);
		repeatPasswordEdit.setPasswordMode();
	}

	@Override
	public void bindClickView(int id) {
		switch (id) {
		case R.id.btn_finish:
			if (validatePasswords()) {
				systemTime = systemTimes(getNewTime());
				showProgressBar();
				sendMsg(MSG_SHOW_RESULT);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Returns true only when both fields are non-empty after trimming and equal after trimming.
	 * The first check that fails shows its toast and returns, so each click shows at most one
	 * message.
	 */
	public boolean validatePasswords() {
		if (null == passwordEdit.editText.getText()
				|| "".equals(passwordEdit.editText.getText().toString().trim())) {
			Toast.makeText(ForgetPasswdFinishActivity.this, "请输入密码", Toast.LENGTH_SHORT)
				.show();
			return false;
		}
		if (null == repeatPasswordEdit.editText.getText()
				|| "".equals(repeatPasswordEdit.editText.getText().toString()
						.trim())) {
			Toast.makeText(ForgetPasswdFinishActivity.this, "请输入确认密码",
					Toast.LENGTH_SHORT).show();
			return false;
		}
		if (!(repeatPasswordEdit.editText.getText().toString()
				.trim()).equals(passwordEdit.editText.getText().toString().trim())) {
			Toast.makeText(ForgetPasswdFinishActivity.this, "两次输入的密码不一致，请再次尝试",
					Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	/**
	 * Only type 1 acts, by forwarding MSG_RESET_PASSWORD, which initHandler turns into
	 * submitNewPassword. MSG_SHOW_RESULT equals 1, and that is the value initHandler passes in.
	 * Any other type is ignored.
	 */
	public final void requestSubmit(int type) {
		switch (type) {
		case 1:
			try {
				sendMsg(MSG_RESET_PASSWORD);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;

		default:
			break;
		}
	}

	public final void submitNewPassword() {
		try {

			JSONObject body = new JSONObject();
			if (secret != null) {
				// The key is encrypt(encrypt(seed) + systemTime), with the long appended as
				// decimal text to the inner result. The seed and the same timestamp travel beside
				// it.
				String secretkey = EncryptUtils.encrypt(
						EncryptUtils.encrypt(secret.getSeed()) + systemTime);
				JSONObject secretkeyObj = new JSONObject();
				secretkeyObj.put("seed", secret.getSeed());
				secretkeyObj.put("timestamp", systemTime + "");
				secretkeyObj.put("secretkey", secretkey);
				body.put("secret", secretkeyObj.toString()
						.replace("\"\":", ""));
			}
			body.put("customer_phone", customer);
			body.put("is_encrypt", "1");// 需要加密
			// The repeat field is the one encrypted. validatePasswords has already made it equal
			// to the first entry after trimming.
			body.put("customer_password", EncryptUtils
					.encrypt(repeatPasswordEdit.editText.getText()
							.toString().trim()));// 密码
			body.put("version", AppConfig.getVersionName());
			body.put("os_type", DeviceInfo2.getDeviceType());
			// Unquote the nested secret object so it is sent as JSON, not as an escaped string
			ApiClient.post(
					"user/changepwd.json",
					body.toString().replace("\"{", "{")
							.replace("}\"", "}").replace("\\", "")
							.replace("}\"", "}"),
					new ResponseCallback<Object>() {
						@Override
						public void postFileResult(Object rlt, String url,
								String savePath) {

							try {

								String rlt_code = ((JSONObject) rlt).getString("rlt_code");
								hideProgressBar();
								// Any code other than "00", after trimming, counts as failure. The
								// reply's rlt_msg is shown when present, otherwise a fixed
								// message, and the screen stays open for another try.
								if (rlt_code == null
										|| !rlt_code.trim().equals("00")) { 
									 if(((JSONObject)rlt).has("rlt_msg")){
									 		Toast.makeText(getApplicationContext(), ((JSONObject)rlt).getString("rlt_msg"), Toast.LENGTH_SHORT).show();
										}else{
											Toast.makeText(getApplicationContext(), "密码修改失败，请再次尝试下，亲~", Toast.LENGTH_SHORT).show();
										}
									
									return;
								}
								if (rlt_code.trim().equals("00")) {
									// resetDone makes ForgetPasswdNextActivity finish itself in
									// its next onResume, which comes once this screen has closed
									// and that one is shown again.
									finish();
									ForgetPasswdNextActivity.resetDone = true;
								}

							} catch (JSONException e) {
								e.printStackTrace();

							}
						}

						@Override
						public void onFailure(String t) {
							// On a network failure no field changes, so the user can tap finish
							// again with the same input.
							hideProgressBar();
							Toast.makeText(getApplicationContext(), "密码修改失败，请再次尝试下，亲~", Toast.LENGTH_SHORT).show();
						}
					}, null, 10000);
		} catch (Exception e) {
		}
	}

	@Override
	public void initHandler(Message msg) {
		switch (msg.what) {
		case MSG_RESET_PASSWORD:
			submitNewPassword();
			break;

		case MSG_SHOW_RESULT:
			 requestSubmit(MSG_SHOW_RESULT);
			break;
		}
	}

	/**
	 * Current time in the device's default time zone, formatted with seconds. systemTimes parses
	 * it back.
	 */
	public static String getNewTime() {
		Date now = new Date();
		SimpleDateFormat format = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		return format.format(now);
	}

	@Override
	public void setVisibility() {
		LinearLayout left = (LinearLayout) findViewById(R.id.header_left);
		left.setVisibility(View.VISIBLE);
	}

	@Override
	public void setHead_Name(String name) {
		TextView right = (TextView) findViewById(R.id.header_text);
		right.setText(name);
	}

	/**
	 * The pattern stops at minutes, and DateFormat.parse ignores the trailing ":ss". So 10:15:42
	 * reads as 10:15:00, and the result is that minute in epoch seconds. A parse failure returns
	 * 0.
	 */
	@Override
	public long systemTimes(String Times) {
		long timesL = 0l;

		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		java.util.Date date =null;
		try {
			date = dateFormat.parse(Times);
			java.util.Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			timesL =  cal.getTimeInMillis()/1000;
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return timesL;
	}
}
