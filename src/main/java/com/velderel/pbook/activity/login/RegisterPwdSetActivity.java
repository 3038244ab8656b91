/*
 * Collects and confirms a new password for the phone number passed in by the previous screen, then
 * registers the account in two network steps driven by handler messages. A finish click validates
 * both fields, records a minute-rounded timestamp and posts MSG_GET_SECRET; initHandler turns that
 * into a seed request whose SecretCallback is given this activity, and MSG_REGISTER runs
 * submitRegister. The fields timestamp and secret carry state between the steps, and
 * submitRegister adds a signed secret block only when a seed was stored through setSecret. A
 * parsed response is saved to UserSession and the flow moves on to RegisterPicActivity.
 */
package com.velderel.pbook.activity.login;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.pay.bean.Info4EventStatis;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.entity.LoginBackVo;
import com.velderel.pbook.entity.Secret;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.config.AppConfig;

import app.util.AppUtils;
import app.util.DeviceInfo2;

import app.net.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.ApiClient;
import app.common.EncryptUtils;
import app.common.JsonUtil;
import app.core.UserSession;

/**
 * description : 注册设置密码界面
 */
public class RegisterPwdSetActivity extends BaseActivity {
	/**
	 * Message codes read by initHandler: MSG_GET_SECRET starts the seed request and MSG_REGISTER
	 * sends the registration itself.
	 */
	public static final int MSG_REGISTER = 0;
	public static final int MSG_GET_SECRET = 1;
	// 输入密码框 、再次输入密码框、完成按钮
	public EditText firstPwdInput, secondPwdInput;
	public Button finishButton;
	/**
	 * Replaced in initLayout by the "customer" extra, which is null when the extra is absent, so
	 * the empty default only lasts until then.
	 */
	public String customerPhone = "";
	/**
	 * Epoch seconds truncated to the minute, set on each finish click and used both as the plain
	 * timestamp and inside secretkey.
	 */
	public long timestamp;
	public LoginBackVo loginInfo;
	/**
	 * Stays null until a seed is stored through setSecret; while null, submitRegister sends no
	 * secret block.
	 */
	public Secret secret;

	/**
	 * 注册界面的布局
	 */
	@Override
	public void initLayout() {
		setContentView(R.layout.register_setpwd);
		customerPhone = getIntent().getStringExtra("customer");
		initViews();
	}

	/**
	 * 初始化
	 */
	public final void initViews() {
		setHead_Name("欢迎注册墨点书屋");
		setVisibility();
		finishButton = (Button) findViewById(R.id.btn_finish);
		finishButton.setOnClickListener(this);
		firstPwdInput = (EditText) findViewById(R.id.edit_surepwd);
		firstPwdInput.setHint(R.string.forget_password_finishsure_tip);

		secondPwdInput = (EditText) findViewById(R.id.edit_surepwd_again);
		secondPwdInput
				.setHint(R.string.forget_password_finishsureagain_tip);
	}

	@Override
	public void setHead_Name(String HeadName) {
		TextView head_Name = (TextView) findViewById(R.id.header_text);
		head_Name.setText(HeadName);
	}

	@Override
	public void setVisibility() {
		LinearLayout getCode = (LinearLayout) findViewById(R.id.header_left);
		getCode.setVisibility(View.VISIBLE);
	}

	@Override
	public void bindClickView(int v_id) {
		switch (v_id) {
		case R.id.btn_finish: {
			if (checkPasswords()) {
				// getNewTime includes seconds but systemTimes reads only up to the minute, so for
				// example 10:15:42 local time becomes the epoch seconds of 10:15:00.
				timestamp = systemTimes(getNewTime());
				// The request is not sent here. MSG_GET_SECRET goes through handleSecretResult,
				// which fetches a seed; SecretCallback stores it and posts MSG_REGISTER, and that
				// message calls submitRegister.
				sendMsg(MSG_GET_SECRET);
			}
			break;

		}
		default:
			break;
		}

	}

	/**
	 * 校验输入的密码
	 * 
	 */
	public boolean checkPasswords() {
		// Fields are trimmed before every check, so whitespace-only input counts as empty and "
		// abc" matches "abc"; the trimmed text is also what gets encrypted. Checking stops at the
		// first problem, with its own toast.
		if (firstPwdInput.getText() == null
				|| firstPwdInput.getText().toString().trim().length() == 0) {
			Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
			return false;
		}
		if (secondPwdInput.getText() == null
				|| secondPwdInput.getText().toString().trim().length() == 0) {
			Toast.makeText(this, "请输入确认密码", Toast.LENGTH_SHORT).show();
			return false;
		}
		if (!secondPwdInput.getText().toString().trim()
				.equals(firstPwdInput.getText().toString().trim())) {
			Toast.makeText(this, "两次输入的密码不一致，请再次尝试",
					Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	/**
	 * Current local time with seconds, in the pattern whose first part systemTimes parses.
	 */
	public static String getNewTime() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String fun_date = format.format(new Date());
		return fun_date;
	}

	@Override
	public void initHandler(Message msg) {
		switch (msg.what) {
			case MSG_REGISTER :
				submitRegister();
				break;
			case MSG_GET_SECRET :
				handleSecretResult(MSG_GET_SECRET);
				break;
			default :
				break;
		}
	}

	public final void submitRegister() {
		try {
			JSONObject jsonObject = new JSONObject();
			if (secret != null) {
				// The key is encrypt applied twice: first to the seed alone, then to that result
				// with the timestamp's decimal digits appended; the same timestamp is also sent as
				// plain text beside it.
				String secretkey = EncryptUtils
						.encrypt(EncryptUtils.encrypt(secret.getSeed())
								+ timestamp);
				JSONObject jsonObject2 = new JSONObject();
				jsonObject2.put("seed", secret.getSeed());
				jsonObject2.put("timestamp", timestamp + "");
				jsonObject2.put("secretkey", secretkey);
				// The nested object is stored as a string, which escapes its quotes; any empty-key
				// prefix "": is also dropped from that string.
				jsonObject.put("secret", jsonObject2.toString()
						.replace("\"\":", ""));
			}
			jsonObject.put("is_encrypt", "1");
			jsonObject.put("customer_phone", customerPhone);
			jsonObject.put("customer_password", EncryptUtils
					.encrypt(secondPwdInput.getText().toString().trim()));
			jsonObject.put("version", AppConfig.getVersionName());
			jsonObject.put("os_type", DeviceInfo2.getDeviceType());
			// Undoes the string embedding so secret becomes a raw nested object:
			// {"secret":"{\"seed\":\"s\"}"} loses the quote before { and after }, then every
			// backslash, giving {"secret":{"seed":"s"}}. The replacements run over the whole
			// payload, not only the secret block.
			String json = jsonObject.toString().replace("\"{", "{")
					.replace("}\"", "}").replace("\\", "")
					.replace("}\"", "}");
			// Each outcome of the callback calls hideProgressBar, including onFailure and a failed
			// checkResult.
			showProgressBar();

			ApiClient.post("user/register.json",
					json,
					new ResponseCallback<Object>() {

						@Override
						public void onFailure(String strResult) {
							hideProgressBar();
						}

						@Override
						public void postFileResult(Object obj, String url,
								String fileType) {
							try {
								if (!ApiClient.checkResult(RegisterPwdSetActivity.this,
										obj)) {
									hideProgressBar();
									return;
								}
								JSONObject jsonObject = (JSONObject) obj;

								// A missing rlt_data throws JSONException, caught below, which
								// only hides the progress bar.
								String rlt_data = jsonObject
										.getString("rlt_data");
								setLoginInfo((LoginBackVo) JsonUtil.fromJson(rlt_data,
										new TypeToken<LoginBackVo>() {
										}.getType()));
								if (getLoginInfo() != null && getLoginInfo().getCustomer_gender() == null) {
									getLoginInfo().setCustomer_gender("2");
								}
								// This first save also runs when parsing gave null; the navigation
								// below happens only for a non-null result.
								UserSession.saveLoginInfo(getLoginInfo());

								if (getLoginInfo() != null) {

									RegisterNextActivity.finishPending = true;

									// UserSession hands out copies, so the phone is set here and saved again.
									getLoginInfo().setCustomer_phone(customerPhone);
									UserSession.saveLoginInfo(getLoginInfo());
									Intent intent = new Intent(
											RegisterPwdSetActivity.this,
											RegisterPicActivity.class);
									startActivity(intent);
									// finish removes this screen from the back stack after
									// RegisterPicActivity is started.
									finish();

								} else {
									Toast.makeText(RegisterPwdSetActivity.this,
											"注册失败请重试！", Toast.LENGTH_SHORT)
											.show();
								}
								hideProgressBar();

								// 注册上报
								Info4EventStatis bean = new Info4EventStatis();
								// The register event is reported whether or not parsing produced
								// login info.
								bean.eventName = "register";
								bean.eventValue = 100;
								AppConfig.reportStatis(
										RegisterPwdSetActivity.this, bean);
							} catch (JSONException e) {
								hideProgressBar();
							}
							hideProgressBar();
						}

					}, null, 10000);

		} catch (Exception e) {
			// Errors while building the JSON or starting the post are only logged; no message is
			// shown to the user.
			AppUtils.logError(e);
		}
	}

	@Override
	public long systemTimes(String type) {
		long banben2 = 0;
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");// 转换类型
		try {
			Date date = format.parse(type);// 变量类型转换
			Calendar c = Calendar.getInstance();
			c.setTime(date);
			long banben1 = c.getTimeInMillis();
			banben2 = banben1 / 1000;
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return banben2;

	}

	public LoginBackVo getLoginInfo() {
		return loginInfo;
	}

	public LoginBackVo setLoginInfo(LoginBackVo loginInfo) {
		this.loginInfo = loginInfo;
		return loginInfo;
	}

	/**
	 * Only MSG_GET_SECRET triggers the request, posted with an empty body; SecretCallback receives
	 * this activity and the type. A failure to start the post is only printed.
	 */
	public final void handleSecretResult(int type) {
		if (type == MSG_GET_SECRET) {
			try {
				ApiClient.post("security/getSeed.json", "", new SecretCallback(this, type), null, 10000);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Stores the seed holder that submitRegister reads and returns the same object.
	 */
	public Secret setSecret(Secret secret) {
		this.secret = secret;
		return secret;
	}
}
