/*
 * First registration step: check an 11-digit phone, text it a code, verify the code, then open
 * RegisterPwdSetActivity with the phone number. Sending runs SendCodeTask, whose onPostExecute
 * starts a 60-second countdown and posts MSG_REQUEST_SECRET_FOR_SEND; dispatchNextStep turns that
 * into MSG_SEND_CODE, which runs sendCode. The next button posts MSG_REQUEST_SECRET_FOR_CHECK,
 * which likewise becomes MSG_CHECK_CODE and verifyCode. Each request includes a signed secret only
 * if the matching static setter has stored one, and both use the timestamp set on the click that
 * started them.
 */
package com.velderel.pbook.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.foundactivity.ReadTaskWebViewActivity;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.entity.Secret;
import com.velderel.pbook.widget.WithClearEditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import app.net.ResponseCallback;

import app.sms.SmsCodePresenter;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.AppConfig;
import app.log.Logger;
import app.util.DeviceInfo2;

import app.common.EncryptUtils;
import app.common.ApiClient;

/***
 * 下一步时注册
 */
public class RegisterNextActivity extends BaseActivity implements
		SmsCodePresenter.SmsCodeView {
	public WithClearEditText phoneInput, checkCodeInput;
	public Button getCodeButton, nextButton;
	/**
	 * Replaced on every send. The tick reads this field to cancel itself, so it must point at the
	 * running task.
	 */
	public TimerTask countdownTask ;
	public int countdownSeconds = 60;
	/**
	 * One timer for the activity's whole life. It is cancelled in onDestroy, after which it
	 * accepts no more tasks.
	 */
	public Timer countdownTimer = new Timer() ;
	/**
	 * Set before each SendCodeTask. With 1, sendCode adds sms_type "2" and skips the sent toast,
	 * and the countdown is mirrored to the presenter.
	 */
	public int codeType = 0;// 0:发送验证码 1:重新发送验证码
	/**
	 * Static, so another screen can set it. This activity closes and clears it on its next resume.
	 */
	public static boolean finishPending = false;
	public SmsCodePresenter presenter;
	/**
	 * Each REQUEST_SECRET message is relayed by dispatchNextStep to the action that follows it: 0
	 * leads to 1, and 3 leads to 2.
	 */
	public static final int MSG_REQUEST_SECRET_FOR_SEND = 0;
	public static final int MSG_SEND_CODE = 1;
	public static final int MSG_CHECK_CODE = 2;
	public static final int MSG_REQUEST_SECRET_FOR_CHECK = 3;

	public Secret sendSecret;
	public Secret checkSecret;
	public long timestamp;

	@Override
	public void initLayout() {
		setContentView(R.layout.register_check);

		setupViews();
	}

	/**
	 * Must run after setContentView, since every findViewById here depends on the register_check
	 * layout.
	 */
	private void setupViews() {
		setHead_Name("欢迎注册小书房");
		setVisibility();

		getCodeButton = (Button) findViewById(R.id.btn_check);
		getCodeButton.setOnClickListener(this);

		phoneInput = (WithClearEditText) findViewById(R.id.edit_login_phone);
		phoneInput.setHintText(R.string.forget_phone_tip);
		phoneInput.setPhoneMode();

		checkCodeInput = (WithClearEditText) findViewById(R.id.edit_login_check);
		checkCodeInput.setHintText(R.string.forget_password_tip);
		checkCodeInput.setCodeMode();

		nextButton = (Button) findViewById(R.id.btn_next);
		nextButton.setOnClickListener(this);

		TextView plan = (TextView) findViewById(R.id.register_plan);
		plan.setOnClickListener(this);

		presenter = new SmsCodePresenter(this);
		presenter.init();
	}

	@Override
	public void bindClickView(int id) {
		switch (id) {
		case R.id.btn_check:
			// The timestamp is fixed now. sendCode runs only after the task and two handler
			// messages, and it signs with this value.
			if (isPhoneValid()) {
				showProgressBar();
				codeType = 0;
				timestamp = systemTimes(getNewTime());
				new SendCodeTask().execute();
			}
			break;
		case R.id.btn_next:
			if (isPhoneValid()) {
				showProgressBar();
				timestamp = systemTimes(getNewTime());
				sendMsg(MSG_REQUEST_SECRET_FOR_CHECK);
			}
			break;
		case R.id.register_plan:
			Intent intent = new Intent(this, ReadTaskWebViewActivity.class);
			intent.putExtra("url", AppConfig.getMobileBaseUrl()+"/mobile/userprotocol.do");
			intent.putExtra("INTENT_SHARINGXIEYI",
					"INTENT_SHARINGXIEYI");
			startActivity(intent);
			break;

		default:
			break;
		}
	}
	
	/**
	 * doInBackground does no work and returns 1. The task exists so that onPostExecute starts the
	 * countdown and the send chain on the main thread.
	 */
	public class SendCodeTask extends AsyncTask<Integer,Integer,Integer>{
		public String text;
		@Override
		public Integer doInBackground(Integer... params) {
			return 1;
		}

		/**
		 * 在主线程中执行
		 */
		@Override
		public void onPostExecute(Integer result) {
			getCodeButton.setEnabled(false);
			getCodeButton.setBackgroundResource(R.drawable.daojishi);
			// Fires at once and then every second. Each tick runs on the UI thread, shows the
			// remaining count and then decrements it. Starting from 60, the button shows 60 down
			// to 1; on the 61st tick countdownSeconds is 0, so the button is restored and the task
			// cancels itself.
			countdownTask = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (countdownSeconds <= 0) {
								getCodeButton.setEnabled(true);
								getCodeButton.setBackgroundResource(R.drawable.btn_yangzhengma_selector);
								getCodeButton.setTextColor(Color.parseColor("#454545"));
								getCodeButton.setText("获取验证码");
								countdownTask.cancel();
							} else {
								getCodeButton.setText(countdownSeconds
										+ "秒后重试");
								getCodeButton.setTextColor(Color.rgb(125, 125,
										125));
							} 
							if (codeType==1) {//重新发送验证码
								presenter.updateCountdown(countdownSeconds) ;
							}
							countdownSeconds--;
						};
					});
				}
			};
			// Reset just before scheduling, so a resend starts again from 60 whatever the previous
			// count was.
			countdownSeconds = 60;
			countdownTimer.schedule(countdownTask, 0, 1000);
			// The code request is sent only after the countdown has started.
			sendMsg(MSG_REQUEST_SECRET_FOR_SEND);
		}
	}

	/**
	 * 
	 * @return true if phone number is valid
	 */
	public boolean isPhoneValid() {
		// Only the trimmed length is checked here. Empty and non-11-character input each get their
		// own toast.
		if (phoneInput.editText.getText() == null
				|| phoneInput.editText.getText().toString().trim().length() == 0) {
			Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
			return false;
		}
		if (phoneInput.editText.getText().toString().trim().length() != 11) {
			Toast.makeText(this, "手机号必须为11位", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	/**
	 * 重新发送验证码
	 */
	@Override
	public void onResendCode() {
		// Same path as btn_check, but with codeType 1, which changes the request and the countdown
		// handling.
		if (isPhoneValid()) {
			showProgressBar();
			codeType = 1;
			timestamp = systemTimes(getNewTime());
			new SendCodeTask().execute();
		}
	}

	@Override
	public void initHandler(Message msg) {
		switch (msg.what) {
		case MSG_SEND_CODE:
			sendCode();
			break;
		case MSG_REQUEST_SECRET_FOR_SEND:
			dispatchNextStep(MSG_REQUEST_SECRET_FOR_SEND);
			break;

		case MSG_CHECK_CODE:
			verifyCode();
			break;

		case MSG_REQUEST_SECRET_FOR_CHECK:
			dispatchNextStep(MSG_REQUEST_SECRET_FOR_CHECK);
			break;
		default:
			break;
		}
	}

	/**
	 * Relays each secret-request message to its follow-up action. Codes other than 0 and 3 are
	 * ignored.
	 */
	private void dispatchNextStep(int next) {
		try {
			switch (next) {
			case MSG_REQUEST_SECRET_FOR_SEND:
				sendMsg(MSG_SEND_CODE);
				break;
			case MSG_REQUEST_SECRET_FOR_CHECK:
				sendMsg(MSG_CHECK_CODE);
				break;
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 发送短信验证
	 */
	private void sendCode() {
		try {
			JSONObject params = new JSONObject();
			if (sendSecret != null) {
				String secretKey1 = EncryptUtils.encrypt(sendSecret
						.getSeed());
				String secretKey2 = EncryptUtils.encrypt(secretKey1
						+ timestamp);
				JSONObject secretJson = new JSONObject();
				secretJson.put("seed", sendSecret.getSeed());
				secretJson.put("timestamp", "" + timestamp);
				secretJson.put("secretkey", secretKey2);
				params.put("secret", secretJson.toString().replace("\"\":", ""));
			}

			if (codeType == 1) {
				params.put("sms_type", "2");
			}
			params.put("is_encrypt", "1");
			params.put("customer_phone", phoneInput.editText.getText());
			params.put("send_type", "1");
			params.put("version", AppConfig.getVersionName());
			params.put("os_type", DeviceInfo2.getDeviceType());

			// The replacements turn the secret string back into a nested object:
			// "secret":"{\"seed\":…}" becomes "secret":{"seed":…}. They remove every backslash in
			// the body, not only those inside the secret.
			ApiClient.post(
					"user/sendcode.json",
					params.toString().replace("\"{", "{")
							.replace("}\"", "}").replace("\\", "")
							.replace("}\"", "}"),
					new ResponseCallback<Object>() {

						@Override
						public void postFileResult(Object data, String path,
								String resultCode) {
							try {
								JSONObject result = (JSONObject) data;
								// The value is not used, but a missing rlt_code throws
								// JSONException, which hides the bar in the catch.
								result.getString("rlt_code");
								hideProgressBar();
								// The bar is already hidden, so an early return here leaves
								// nothing visible.
								if (!ApiClient.checkResult(RegisterNextActivity.this, data)) {
									return;
								}
								if (codeType != 1) {
									Toast.makeText(getApplicationContext(),
											"我们已发送一条验证短信到您的手机,请注意查收",
											Toast.LENGTH_SHORT).show();
								}
							} catch (JSONException e) {
								Logger.logException(e);
								hideProgressBar();
							}

						}

						@Override
						public void onFailure(String errorMessage) {
							hideProgressBar();
						}
					}, null, 10000);

		} catch (Exception e) {
			hideProgressBar();
		}

	}

	/**
	 * Posts the phone number and entered code to user/checkcode.json, with a secret signed the
	 * same way from checkSecret and the current timestamp.
	 */
	private void verifyCode() {
		try {
			JSONObject params = new JSONObject();
			if (checkSecret != null) {
				String secretKey1 = EncryptUtils.encrypt(checkSecret
						.getSeed());
				String secretKey2 = EncryptUtils.encrypt(secretKey1
						+ timestamp);
				JSONObject secretJson = new JSONObject();
				secretJson.put("seed", checkSecret.getSeed());
				secretJson.put("timestamp", "" + timestamp);
				secretJson.put("secretkey", secretKey2);
				params.put("secret", secretJson.toString().replace("\"\":", ""));
			}
			params.put("is_encrypt", "1");
			params.put("customer_phone", phoneInput.editText.getText());
			params.put("check_code", checkCodeInput.editText.getText());
			params.put("version", AppConfig.getVersionName());
			params.put("os_type", DeviceInfo2.getDeviceType());

			ApiClient.post(
					"user/checkcode.json",
					params.toString().replace("\"{", "{").replace("}\"", "}")
							.replace("\\", "").replace("}\"", "}"),
					new ResponseCallback<Object>() {
						@Override
						public void postFileResult(Object data, String path,
								String resultCode) {
							try {
								JSONObject result = (JSONObject) data;
								String resultCode2 = result.getString("rlt_code");
								// Only a trimmed rlt_code of "00" passes. Anything else shows a
								// retry toast and stays on this screen.
								if (resultCode2 == null
										|| !resultCode2.trim().equals("00")) {
									Toast.makeText(getApplicationContext(),
											"验证码校验失败，请再次尝试下，亲~", Toast.LENGTH_SHORT)
											.show();
									hideProgressBar();
									return;
								}
								if (resultCode2.trim().equals("00")) {
									Intent intent = new Intent(
											RegisterNextActivity.this,
											RegisterPwdSetActivity.class);
									// The phone number is passed to the password screen under the
									// key "customer".
									intent.putExtra("customer",
											phoneInput.editText.getText().toString());
									startActivity(intent);
								}
								hideProgressBar();
							} catch (JSONException e) {
								e.printStackTrace();
								hideProgressBar();
							}

						}

						@Override
						public void onFailure(String errorMessage) {
							hideProgressBar();
						}
					}, null, 10000);
		} catch (Exception e) {
			hideProgressBar();
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// The flag is cleared before finishing, so it closes this activity only once.
		if (finishPending) {
			finishPending = false;
			finish();
		}
	}

	@Override
	public void onDestroy() {
		// Stops the ticks, which would otherwise keep posting UI updates after the views are gone.
		countdownTimer.cancel();
		super.onDestroy();
	}

	@Override
	public void setHead_Name(String title) {
		TextView title_txt_view = (TextView) findViewById(R.id.header_text);
		title_txt_view.setText(title);
		title_txt_view.setClickable(true);
	}

	@Override
	public void setVisibility() {
		LinearLayout head_left = (LinearLayout) findViewById(R.id.header_left);
		head_left.setVisibility(View.VISIBLE);
	}

	@Override
	public Activity onGetContext() {
		return this;
	}

	@Override
	public View onFindViewById(int id) {
		return findViewById(id);
	}
	
	/**
	 * @param time
	 *            将时间转化成时间戳
	 */
	@Override
	public long systemTimes(String time) {
		SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Date date;
		long times = 0;
		try {
			date = sdr.parse(time);
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			times = cal.getTimeInMillis() / 1000;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return times;
	}


	/**
	 * 获得当前的时间
	 */
	public static String getNewTime() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String time = sdf.format(new Date());
		return time;
	}

	/**
	 * Static entry points that store the secrets used to sign sendCode and verifyCode. Each
	 * returns the secret it was given.
	 */
	public static Secret setSendSecret(RegisterNextActivity activity, Secret secret) {
		activity.sendSecret = secret;
		return secret;
	}

	public static Secret setCheckSecret(RegisterNextActivity activity, Secret secret) {
		activity.checkSecret = secret;
		return secret;
	}

	@Override
	public int getRemainingSeconds() {
		return countdownSeconds ;
	}

	@Override
	public boolean canProceed() {
		return isPhoneValid();
	}
}
