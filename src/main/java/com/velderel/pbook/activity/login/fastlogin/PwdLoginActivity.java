/*
 * Drives a phone-number and SMS-code login screen: it sends the verification code, runs the resend
 * countdown, submits the login request and routes the user after a successful login. Tapping
 * either send-code button validates the phone, starts a SendCodeTask, and the task posts
 * MSG_SEND_CODE through the handler into sendVerificationCode. Login goes through
 * AppUtils.apiClient, and its answer comes back in onAfterNet, which hands the returned data to
 * navigateAfterLogin. The countdown state (timer, countdownTask, countdownSeconds) is shared
 * between the task and the UI thread, and the timer is cancelled in onDestroy.
 */
package com.velderel.pbook.activity.login.fastlogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.HomeActivity;
import com.velderel.pbook.activity.login.RegisterBirthDayActivity;
import com.velderel.pbook.activity.login.RegisterPicActivity;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.login.Ans4PhoneLoginBean;
import com.velderel.pbook.bean.activity.login.Ask4PhoneLoginBean;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.velderel.pbook.databinding.ActivityPwdloginLayoutBinding;
import com.velderel.pbook.entity.LoginBackVo;
import com.velderel.pbook.util.IGxtConstants;
import com.velderel.pbook.widget.WithClearEditTextwithnoborder;

import app.net.ResponseCallback;

import app.config.AppConfig;

import app.common.ApiClient;
import app.common.DisplayUtils;
import app.core.UserSession;

import app.log.Logger;

import session.SessionHelper;

import app.span.LinkSpan;

import app.ui.ToastUtil;

import app.util.AppUtils;
import app.util.DeviceInfo2;
import app.util.ScreenUtils;
import app.util.StringUtils;

import validator.InputValidator;

import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class PwdLoginActivity extends BaseActivity implements WithClearEditTextwithnoborder.TextChangeListener, INetinfo2Listener {
	public ActivityPwdloginLayoutBinding binding;

	public static final int MSG_SEND_CODE = 1;
	/**
	 * Selects the send-code variant: 1 adds sms_type "2" to the request and suppresses the success
	 * toast, 0 sends the plain request with a toast.
	 */
	public int smsType;
	public InputValidator inputValidator;
	public SessionHelper sessionHelper;
	public String phone;
	/**
	 * Seconds left before the code can be resent, reset to 60 each time a countdown starts and
	 * decremented once per timer tick.
	 */
	public int countdownSeconds = 60;
	public Timer timer = new Timer();
	public TimerTask countdownTask;
	/**
	 * Login is refused with a toast until the agreement icon has toggled this to true.
	 */
	public boolean agreed = false;
	/**
	 * Set from the presence of the needclose extra, not its value, so launching with Boolean.FALSE
	 * still turns it on.
	 */
	public boolean needClose = false;

	@Override
	public void onTextChanged(String content) { // 更新登录按钮的状态
		// Uses the active button style only when both the phone and code fields hold text; any
		// other case falls back to the inactive style.
		if (StringUtils.isNotEmpty(binding.pwdInput.editText.getText().toString()) && StringUtils.isNotEmpty(binding.phoneInput.editText.getText().toString())) {
			binding.loginLayout.setBackgroundResource(R.drawable.repeatread_homework_sub_style_shape);
		} else {
			binding.loginLayout.setBackgroundResource(R.drawable.repeatread_homework_unsub_style_shape);
		}
	}

	@Override
	public Resources getResources() {
		Resources resources = super.getResources();
		// Density is re-adapted on every call, so each resource lookup sees the height-based
		// scaling.
		ScreenUtils.adaptDensityToHeight(resources);
		return resources;
	}

	@Override
	public void onDestroy() {
		// Stops any running countdown so no tick tries to touch views after the activity is gone.
		timer.cancel();
		super.onDestroy();
	}

	@Override
	public void initHandler(Message msg) {
		// MSG_SEND_CODE is posted by SendCodeTask.onPostExecute, so the network send happens only
		// after the countdown has started.
		if (msg.what == MSG_SEND_CODE) {
			sendVerificationCode();
		}
	}

	@Override
	public void initLayout() {
		try {
			binding = ActivityPwdloginLayoutBinding.inflate(this.getLayoutInflater());
			setContentView(binding.getRoot());

			phone = getIntent().getStringExtra(IGxtConstants.IntentTypeName.phone.name());

			inputValidator = new InputValidator(this); // 校验输入

			binding.contentLayer.setOnClickListener(this);
			binding.contentLayer2.setOnClickListener(this);
			binding.text3.setOnClickListener(this);
			binding.loginLayout.setOnClickListener(this);
			binding.agreeIcon.setOnClickListener(this);
			binding.headerLeft.setOnClickListener(this);

			// Only the key's presence matters here; launch omits it when needClose is null.
			if (getIntent().hasExtra(IGxtConstants.IntentTypeName.needclose.name())) {
				needClose = true;
			}

			sessionHelper = new SessionHelper();

			statusBarView(binding.overlayView);

			View decorView = getWindow().getDecorView();
			View contentView = decorView.findViewById(android.R.id.content);
			binding.phoneInput.initView();
			binding.phoneInput.setHintText("手机号(只支持大陆手机号码)");
			binding.phoneInput.bindContentView(contentView);
			binding.phoneInput.setTextChangeListener(this);
			binding.pwdInput.setHintText("输入验证码");
			binding.pwdInput.usePasswordStyle();
			binding.pwdInput.setTextChangeListener(this);
			binding.pwdInput.bindContentView(contentView);

			// A phone passed in the intent is pre-filled and focus moves to the code field;
			// otherwise the phone field gets focus.
			if (AppUtils.isNotEmpty(this.phone)) {
				binding.phoneInput.editText.setText(this.phone);
				binding.pwdInput.editText.requestFocus();
			} else {
				binding.phoneInput.editText.requestFocus();
			}

			SpannableString spannableString = new SpannableString("我已阅读并同意《星河书协议》和《隐私政策》");

			// Span indices follow the Chinese text: 7 to 14 covers the first bracketed agreement
			// title and 15 to 21 the privacy-policy title, with the ending index exclusive.
			spannableString.setSpan(new LinkSpan(this, "0"), 7, 14, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			spannableString.setSpan(new LinkSpan(this, "1"), 15, 21, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			binding.agreeText.setText(spannableString);
			// Without LinkMovementMethod the LinkSpan regions would not react to taps.
			binding.agreeText.setMovementMethod(LinkMovementMethod.getInstance());
		} catch (Exception e) {
			AppUtils.logError(e);
		}
	}

	/**
	 * 发送验证码
	 */
	public final void sendVerificationCode() {
		try {
			JSONObject jbean = new JSONObject();
			if (smsType == 1) {
				jbean.put("sms_type", "2");
			}
			jbean.put("customer_phone", binding.phoneInput.editText.getText());
			jbean.put("send_type", "4");
			jbean.put("version", AppConfig.getVersionName());
			jbean.put("os_type", DeviceInfo2.getDeviceType());
			jbean.put("is_encrypt", "1");

			// Removes quotes around braces and all backslashes, so a value serialized as a quoted
			// JSON string, such as "a":"{\"b\":1}", is sent as the nested object "a":{"b":1}.
			String postFeildsJson = jbean.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}");

			ApiClient.post("user/sendcode.json", postFeildsJson, new ResponseCallback<Object>() {
				@Override
				public void postFileResult(Object retObj, String pagination_index, String pagination_count) {
					try {
						JSONObject jo = (JSONObject) retObj;
						String errorCode = jo.getString("rlt_code");
						// The progress bar is hidden before the result check, so it disappears
						// whether checkResult accepts or rejects the response.
						hideProgressBar();
						if (ApiClient.checkResult(getThis(), retObj) == false) {
							return;
						}

						if (smsType != 1) {
							Toast.makeText(getApplicationContext(), "我们已发送一条验证短信到您的手机,请注意查收", Toast.LENGTH_SHORT).show();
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

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.loginit:
				if (agreed) {
					// The request is sent only when the agreement is accepted and the phone and
					// code pass validation; both values are trimmed first.
					if (inputValidator.validateLogin()) {
						Ask4PhoneLoginBean bean = new Ask4PhoneLoginBean(); // 记录了：手机号，验证码
						bean.setCustomer_phone(binding.phoneInput.editText.getText().toString().trim());
						bean.setCheck_code(binding.pwdInput.editText.getText().toString().trim());
						AppUtils.apiClient.request(bean, this);
					}
				} else {
					ToastUtil.show(this, "您还未同意用户协议和隐私政策");
				}
				break;

			case R.id.lay:
				if (inputValidator.validatePhone()) {
					showProgressBar();
					// This button requests the smsType 1 variant, while the text3 button below
					// requests the ordinary one.
					smsType = 1;
					new SendCodeTask().execute();
				}
				break;

			case R.id.txt3:
				if (inputValidator.validatePhone()) {
					showProgressBar();
					this.smsType = 0;
					new SendCodeTask().execute();
				}
				break;

			case R.id.header_left:
				finish();
				break;

			case R.id.iv_agree:
				agreed = !agreed;
				if (agreed) {
					binding.agreeIcon.setImageResource(R.drawable.cardcalendar_finish);
				} else {
					binding.agreeIcon.setImageResource(R.drawable.cardcalendar_oval);
				}
				break;

			case R.id.lay2: // 进入密码登录页面
				// needClose is forwarded as TRUE or as null, never FALSE, so the next screen sees
				// the extra only when it is really needed.
				PurePwdLoginActivity.launch(getThis(), phone, needClose ? Boolean.TRUE : null, false);
				break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// These static flags let a completed login elsewhere close this screen when the user
		// returns to it.
		if (FastLoginActivity.finishOnResume || FastLoginActivity.resumeFlag) {
			finish();
		}
	}

	@Override
	public void onAfterNet(String servicePath, Response retObj, NetErrorBean callError, Object parseCache) // 登录结果
	{
		try {
			if (callError != null) { // 出错了，提示
				AppUtils.showToast(callError.msg);
				return;
			}
			Ans4PhoneLoginBean ans = (Ans4PhoneLoginBean) retObj;
			if (ans == null || ans.getRlt_data() == null) {
				return;
			}
			// Raised before navigating so the other login screens finish themselves when they
			// resume.
			FastLoginActivity.finishOnResume = true;
			navigateAfterLogin(getThis(), ans.getRlt_data(), needClose);
		} catch (Exception e) {
			AppUtils.logError(e);
		}
	}

	// 登录成功后进入对应页面
	public static void navigateAfterLogin(Activity activity, LoginBackVo vo, boolean needClose) {
		// Saves the session, clears local data, hides the keyboard, registers the phone number as
		// the push alias and broadcasts "LoginStatusChange" before choosing the next screen.
		AppUtils.log("登录 " + vo.getIs_newuser());
		UserSession.saveLoginInfo(vo);
		SessionHelper sessionHelper = new SessionHelper();
		sessionHelper.clearLocalData(activity);
		AppUtils.hideSoftInput(activity);
		if (AppUtils.isNotEmpty(vo.getCustomer_phone())) {
			JPushInterface.setAlias(activity.getApplicationContext(), vo.getCustomer_phone(), new TagAliasCallback() {
				@Override
				public void gotResult(int i, String s, Set<String> set) {
				}
			});
		}

		org.greenrobot.eventbus.EventBus.getDefault().post("LoginStatusChange");

		// 登录进入不同页面，跳转逻辑
		String customer_name = vo.getCustomer_name();
		String customer_birthday = vo.getCustomer_birthday();
		String customer_gender = vo.getCustomer_gender();
		// A missing name or the placeholder "请填写" sends the user to the profile-picture step; the
		// activity is finished in every routed case.
		if (AppUtils.isEmpty(customer_name) || customer_name.equals("请填写") || customer_name.isEmpty()) {
			// 未填写昵称，跳入信息采集页面
			activity.startActivity(new Intent(activity, RegisterPicActivity.class));
			activity.finish();
		} else { // 已填写昵称
			// With name, gender and birthday all present the login state is applied, and
			// HomeActivity is opened only when needClose is set. For example, name "Li" and gender
			// "1" with no birthday skips this branch and goes to the birthday page.
			if (AppUtils.isNotEmpty(customer_name) && AppUtils.isNotEmpty(customer_gender) && AppUtils.isNotEmpty(customer_birthday)) {
				DisplayUtils.applyLoginState(activity);
				if (needClose) {
					Intent intent = new Intent(activity, HomeActivity.class);
					intent.putExtra("tohome", "tohome");
					activity.startActivity(intent);
				}
				activity.finish();
			} else { // 缺出生日期或性别，进入生日采集页面
				if (AppUtils.isEmpty(customer_birthday) || AppUtils.isEmpty(customer_gender)) {
					activity.startActivity(new Intent(activity, RegisterBirthDayActivity.class));
					activity.finish();
				}
			}
		}
	}

	/**
	 * Extras are added only for a non-empty mobile and a non-null needClose, which matches how
	 * initLayout reads them.
	 */
	public static void launch(Context context, String mobile, Boolean needClose) {
		Intent intent = new Intent(context, PwdLoginActivity.class);
		if (AppUtils.isNotEmpty(mobile)) {
			intent.putExtra(IGxtConstants.IntentTypeName.phone.name(), mobile);
		}
		if (needClose != null) {
			intent.putExtra(IGxtConstants.IntentTypeName.needclose.name(), needClose);
		}
		context.startActivity(intent);
	}

	/**
	 * 异步获取验证码，并显示(60)秒,然后重新发送
	 */
	public class SendCodeTask extends AsyncTask<Integer, Integer, Integer> {
		public String text;

		@Override
		public Integer doInBackground(Integer... params) {
			// No background work is done; the task exists only so that onPostExecute runs on the
			// UI thread.
			return 1;
		}

		@Override
		public void onPostExecute(Integer result) {
			// Disables the send button and cancels any earlier countdown so that two tasks never
			// tick together.
			binding.text3.setEnabled(false);
			if (countdownTask != null) {
				countdownTask.cancel();
			}
			countdownTask = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// The first tick shows 60 and then decrements. After the tick showing
							// 1, the next tick finds 0, re-enables the button, restores its label
							// and cancels the task.
							if (countdownSeconds <= 0) {
								binding.text3.setEnabled(true);
								binding.text3.setText("获取验证码");
								countdownTask.cancel();
							} else {
								binding.text3.setText("(" + countdownSeconds + "秒)重新发送");
							}
							countdownSeconds--;
						}
					});
				}
			};
			// The reset runs before any tick executes, because each tick is queued onto this same
			// UI thread, which is still busy here.
			countdownSeconds = 60;
			timer.schedule(countdownTask, 0, 1000);
			sendMsg(MSG_SEND_CODE);
		}
	}
}
