/*
 * Screen where a logged-in user picks a gender and birthday and sends them to
 * user/changedata.json. Clicks set gender, the presenter reports the birthday through setBirthday,
 * and confirming posts MSG_SUBMIT_CHANGE so that initHandler calls submitchange. A secret, when
 * one has been stored through setSecret by BirthDaySecretCallback, is signed with the timestamp
 * taken at confirm time. On success the returned user replaces the saved session, and new users
 * are sent to the main page before the screen closes.
 */
package com.velderel.pbook.activity.login;

import android.content.Context;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.login.fastlogin.FastLoginActivity;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.entity.LoginBackVo;
import com.velderel.pbook.entity.Secret;

import app.datepicker.BaseDao;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;
import app.util.StringUtils;

import app.net.ResponseCallback;

import app.common.DisplayUtils;
import app.common.JsonUtil;
import app.common.EncryptUtils;
import app.core.UserSession;
import app.common.ApiClient;

public class RegisterBirthDayActivity extends BaseActivity implements
		BaseDao.PageView {
	/**
	 * "1" is male and "2" is female. Blank means nothing has been picked, and isInputValid rejects
	 * it.
	 */
	public String gender = "";
	public static final int MSG_FETCH_SECRET = 20;
	public static final int MSG_SUBMIT_CHANGE = 2;// 提交信息修改
	/**
	 * Set only when the session user's is_newuser is "1". It decides whether closing opens the
	 * main page and whether the saved user keeps the new-user mark.
	 */
	public boolean isNewUser = false;
	public LinearLayout manLayout, womanLayout;
	public ImageView manRadio, womanRadio;
	public TextView confirmText;
	public LoginBackVo loginVo;
	public BaseDao prensenter;
	/**
	 * Stays null until setSecret is called. While null, submitchange leaves out the "secret"
	 * field.
	 */
	public Secret secret;
	/**
	 * Taken from systemTimes(getNewTime()) on each confirm, before the submit message is posted,
	 * so the secret key and its "timestamp" field carry the same value.
	 */
	public long timestamp;
	/**
	 * Filled only through setBirthday. Empty blocks confirmation.
	 */
	public String birthday = "";

	@Override
	public void initLayout() {
		setContentView(R.layout.register_birthday);
		setHead_Name("完善宝宝资料");
		setVisibility();

		prensenter = new BaseDao(this);
		manLayout = (LinearLayout) findViewById(R.id.layout_man);
		womanLayout = (LinearLayout) findViewById(R.id.layout_women);
		manRadio = (ImageView) findViewById(R.id.radio_man);
		womanRadio = (ImageView) findViewById(R.id.radio_woman);
		loginVo = UserSession.getLoginInfo();

		manLayout.setOnClickListener(this);
		womanLayout.setOnClickListener(this);
		LoginBackVo mLoginBackVo = UserSession.getLoginInfo();
		loginVo = mLoginBackVo;
		// A null login, or any is_newuser other than "1", leaves isNewUser false.
		if (loginVo != null && AppUtils.isNotEmpty(loginVo.getIs_newuser())
				&& loginVo.getIs_newuser().equals("1")) {
			isNewUser = true;
		}
		// The presenter is built with this activity as its PageView, so it works through the
		// overridden hooks below.
		prensenter.load();
	}

	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
		// Both layouts work as one radio pair: the tapped one is checked, the other is cleared,
		// and gender is set to match.
		case R.id.layout_man:
			manRadio.setBackgroundResource(R.drawable.ic_checkbox_pressed);
			womanRadio.setBackgroundResource(R.drawable.ic_checkbox_normal);
			gender = "1";
			break;
		case R.id.layout_women:
			womanRadio.setBackgroundResource(R.drawable.ic_checkbox_pressed);
			manRadio.setBackgroundResource(R.drawable.ic_checkbox_normal);
			gender = "2";
			break;
		// Both confirm ids do the same thing. The timestamp must be set before the message,
		// because submitchange reads it when the message is handled.
		case R.id.txt_confirm:
			if (isInputValid()) {
				timestamp = systemTimes(getNewTime());
				showProgressBar();
				sendMsg(MSG_SUBMIT_CHANGE);
			}
			break;
		case R.id.tv_confirm:
			if (isInputValid()) {
				showProgressBar();
				timestamp = systemTimes(getNewTime());
				sendMsg(MSG_SUBMIT_CHANGE);
			}
			break;
		case R.id.register_close:
			finishRegistration();
			break;
		default:
			break;
		}
	}

	public static String getNewTime() {
		return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
	}

	/**
	 * Gender must be non-empty and not whitespace only, and birthday must be non-empty. Otherwise
	 * a toast is shown and false is returned.
	 */
	public boolean isInputValid() {

		if ((StringUtils.isEmpty(gender) || gender.trim().equals(""))
				|| StringUtils.isEmpty(birthday)) {
			Toast.makeText(this, "请输入生日或者性别，亲~", Toast.LENGTH_SHORT).show();
			return false;
		}

		return true;
	}

	@Override
	public void initHandler(Message msg) {
		switch (msg.what) {
		case MSG_FETCH_SECRET:
			// handleFetchMessage acts only on MSG_FETCH_SECRET, so passing MSG_SUBMIT_CHANGE here
			// posts nothing further.
			handleFetchMessage(MSG_SUBMIT_CHANGE);
			break;

		case MSG_SUBMIT_CHANGE:
			submitchange();
			break;

		default:
			break;
		}

	}

	/**
	 * Builds the change request and posts it. Gender and birthday are added only when present.
	 * Success saves the returned user and closes the screen; a null parsed user shows the message
	 * for result codes 1 to 4.
	 */
	private void submitchange() {
		showProgressBar();
		JSONObject params = new JSONObject();
		try {
			if (secret != null) {
				// The key is a two-stage chain: key1 = encrypt(seed), then key2 = encrypt(key1 +
				// timestamp), with the timestamp appended as decimal text. For seed "s" and
				// timestamp 42, the value sent is encrypt(encrypt("s") + "42").
				String secretKey1 = EncryptUtils.encrypt(secret.getSeed());
				String secretKey2 = EncryptUtils.encrypt(secretKey1
						+ timestamp);
				JSONObject secretJson = new JSONObject();
				secretJson.put("seed", secret.getSeed());
				secretJson.put("timestamp", "" + timestamp);
				secretJson.put("secretkey", secretKey2);
				// Every `"":` sequence is removed from the serialized secret. The result is stored
				// as a string value inside params, not as a nested object.
				params.put("secret", secretJson.toString().replace("\"\":", ""));
			}
			params.put("is_encrypt", "1");
			// Without a user nothing is sent, so no other account's data is changed.
			LoginBackVo user = loginVo != null ? loginVo : UserSession.getLoginInfo();
			if (user == null) {
				Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
				hideProgressBar();
				return;
			}
			params.put("customer_phone", user.getCustomer_phone());
			params.put("customer_id", user.getCustomer_id());
			if (gender != null && !gender.trim().equals("")) {
				params.put("customer_gender", gender);
			}
			if (StringUtils.isNotEmpty(birthday)) {
				params.put("customer_birthday", birthday);
			}
			params.put("version", AppConfig.getVersionName());
			params.put("os_type", DeviceInfo2.getDeviceType());

			ApiClient.post("user/changedata.json", params.toString(),
					new ResponseCallback<Object>() {
						@Override
						public void postFileResult(Object data, String path,
								String resultCode) {
							try {
								// Hidden first, so the bar is gone on both the success and
								// error-code paths.
								hideProgressBar();
								JSONObject result = (JSONObject) data;
								String userStr = result.getString("rlt_data");
								loginVo = (LoginBackVo) JsonUtil
										.fromJson(
												userStr,
												new TypeToken<LoginBackVo>() {
												}.getType());
								// A parsed, non-null user counts as success. The server's copy
								// becomes the session, with is_newuser forced back to "1" for new
								// users.
								if (loginVo != null) {
									if (isNewUser) {

										loginVo.setIs_newuser("1");
									}

									UserSession.saveLoginInfo(loginVo);
									Toast.makeText(RegisterBirthDayActivity.this,
											"修改成功", Toast.LENGTH_SHORT).show();
									// Sets the same two static flags as finishRegistration before
									// leaving this screen.
									RegisterPicActivity.finishOnResume = true;
									FastLoginActivity.finishOnResume = true;

									if (isNewUser) {// 如果是新用户
										DisplayUtils.openMainPage(getThis());
									}
									finish();
								} else {
									// resultCode is parsed as an int here. Codes other than 1 to 4
									// show nothing and leave the screen open.
									switch (Integer.parseInt(resultCode)) {
									case 1:
										Toast.makeText(
												RegisterBirthDayActivity.this, "请先登录",
												Toast.LENGTH_SHORT).show();
										break;
									case 2:
										Toast.makeText(
												RegisterBirthDayActivity.this,
												"手机号码与登录帐号不一致，请先登录",
												Toast.LENGTH_SHORT).show();
										break;
									case 3:
										Toast.makeText(
												RegisterBirthDayActivity.this,
												"该帐号已存在，修改失败", Toast.LENGTH_SHORT)
												.show();
										break;
									case 4:
										Toast.makeText(
												RegisterBirthDayActivity.this,
												"请正确输入参数", Toast.LENGTH_SHORT)
												.show();
										break;
									default:
										break;
									}
								}

							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
						@Override
						public void onFailure(String errorMessage) {
							hideProgressBar();
						}
					}, null, 10000);
		} catch (JSONException e) {
			e.printStackTrace();
			hideProgressBar();
		}
	}

	/**
	 * @Title: handleFetchMessage
	 * @Description: next 为 MSG_FETCH_SECRET 时发送提交消息
	 */
	private void handleFetchMessage(int next) {
		switch (next) {
		case MSG_FETCH_SECRET:
			try {
				sendMsg(MSG_SUBMIT_CHANGE);
			} catch (Exception e) {
				e.printStackTrace();
			}

			break;

		default:
			break;
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed (returns true) and treated like the close button, so a new user still
		// lands on the main page.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishRegistration();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/***
	 * @Title: finishRegistration
	 * @Description: 完成
	 */
	private void finishRegistration() {
		try {
			RegisterPicActivity.finishOnResume = true;
			FastLoginActivity.finishOnResume = true;
			if (isNewUser) {
				DisplayUtils.openMainPage(getThis());
			}
			finish();
		} catch (Exception e) {
			AppUtils.logError(e);
		}
	}

	/**
	 * Static entry point that BirthDaySecretCallback uses to hand over the parsed secret. It
	 * returns the same secret.
	 */
	public static Secret setSecret(RegisterBirthDayActivity activity, Secret secret) {
		activity.secret = secret;
		return secret;
	}

	@Override
	public Window getWindow2() {
		return getWindow();
	}

	@Override
	public Context onGetContext() {
		return this;
	}

	@Override
	public View onFindViewById(int id) {
		return findViewById(id);
	}

	@Override
	public void setBirthday(String birthday) {
		this.birthday = birthday;
		
	}

	@Override
	public void setHead_Name(String title) {
		TextView title_txt_view = (TextView) findViewById(R.id.header_text);
		title_txt_view.setText(title);
		title_txt_view.setClickable(true);
	}

	@Override
	public void setVisibility() {
		TextView backText = (TextView) findViewById(R.id.register_close);
		backText.setVisibility(View.VISIBLE);
		backText.setOnClickListener(this);
		confirmText = (TextView) findViewById(R.id.txt_confirm);
		confirmText.setVisibility(View.VISIBLE);
		confirmText.setText("完成");
		confirmText.setOnClickListener(this);
	}
}
