/*
 * Shows the stored user's profile and sends each row to the screen that edits it. refreshUserInfo
 * runs once at layout time and again in every onResume, re-reading UserSession so changes saved by
 * the editing screens show on return; with no stored user it opens login instead. When no site is
 * cached, message 0 fetches site details and saves them to UserSession. A picture change sets
 * photoType, asks for permissions, opens the picker, picks a file path in PictureCallback and
 * uploads it in uploadPhoto. The upload callbacks report back through handler, where message 1
 * reloads the image and 600 shows a toast.
 */
package com.velderel.pbook.activity.myactivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.JsonManage;
import com.velderel.pbook.bean.Sites;
import com.velderel.pbook.bean.request.SitedetailsRequest;
import com.velderel.pbook.bean.response.PhotoResponse;
import com.velderel.pbook.bean.response.SitedetailsResponse;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.entity.LoginBackVo;
import com.velderel.pbook.common.base.CustomDialog;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import account.AccountData;
import app.config.AppConfig;
import image.ImagePicker;
import app.util.ApiPaths;
import app.util.AppUtils;
import app.util.CompetitionCache;
import app.util.DeviceInfo2;
import app.util.Platform;
import app.util.StringUtils;

import app.login.LoginHelper;

import app.permission.request.PermissionRequester;
import app.http.HttpCallback;
import app.http.HttpClient;
import media.MediaPickerHelper;
import app.core.UserSession;

/**
 * 我的信息
 *
 */
public class MyInfoActivity extends BaseActivity implements MediaPickerHelper.MediaPickerListener {

	private RelativeLayout addressLayout;//地址
	private RelativeLayout nameLayout;//昵称
	private RelativeLayout ageLayout;//生日
	private RelativeLayout sexLayout;//性别
	private RelativeLayout creditLayout;//我的积分
	private RelativeLayout childNameLayout;//儿童名称
	private LinearLayout headerLeftLayout;
	private TextView userNameText ,creditText,childNameText,
	                 birthdayText,genderText,addressText, headerText ;
	private ImageView avatarImage;//用户头像
	private LoginBackVo loginUser;
	/**
	 * Taken from UserSession in initViews; while it is null, refreshUserInfo queues the
	 * site-details request.
	 */
	private Sites site= null ;
	private SitedetailsRequest siteRequest;
	private SitedetailsResponse siteResponse;    
	private final int CUSTOMER_TYPE = 0; //客户头像
	private  final int CHILD_TYPE = 1; //孩子头像
	/**
	 * Set to "0" for the user's own picture or "1" for the child's before permissions are asked;
	 * uploadPhoto and handler read it to choose the endpoint and the image view.
	 */
	private String photoType;
	private PhotoResponse photoResponse;
	private TextView studentIdText, labelText, contributionText, babyNoText;
	private ImageView babyAvatarImage;

	@Override
	public void initLayout() {
		setContentView(R.layout.fragment_my_info);
		statusBarView(findViewById(R.id.view));
		// Must run before refreshUserInfo, which writes into the views that initViews looks up.
		initViews();
		refreshUserInfo();
		avatarImage.setOnClickListener(this);
		nameLayout.setOnClickListener(this);
		sexLayout.setOnClickListener(this);
		addressLayout.setOnClickListener(this);
		ageLayout.setOnClickListener(this);
		creditLayout.setOnClickListener(this);
		childNameLayout.setOnClickListener(this);
		findViewById(R.id.rl_security).setOnClickListener(this);
		findViewById(R.id.logout).setOnClickListener(this);
		
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-reads the session so that values saved by ChangeInfoActivity, ModSexActivity and the
		// other editing screens appear on return.
		refreshUserInfo();
	}
	
	private void refreshUserInfo(){
		loginUser =UserSession.getLoginInfo();
		if(loginUser != null){
			userNameText.setText(loginUser.getCustomer_name());
			birthdayText.setText(loginUser.getCustomer_birthday());
			addressText.setText(loginUser.getCustomer_address());
			if(loginUser.getCustomer_gender()!=null){
				// "2" shows as 女 and any other non-null value as 男; a null gender leaves the text
				// as it was.
				genderText.setText(loginUser.getCustomer_gender().equals("2")?"女":"男");
			}
			if(StringUtils.isNotEmpty(loginUser.getCustomer_points())){
				// Points get the 分 suffix, so "120" shows as "120分"; empty points leave the text
				// unchanged.
				creditText.setText(loginUser.getCustomer_points()+"分");
			}
			childNameText.setText(loginUser.getChild_name()==null?"":loginUser.getChild_name().trim());
			AppUtils.loadImage(this, avatarImage, loginUser.getCustomer_photo());
			if(site==null){
				sendMsg(0);
			}
			// Each optional field hides its text view when empty and shows it when present, so a
			// value cleared on the server also disappears here.
			if (TextUtils.isEmpty(loginUser.getCustomer_stu_no())) {
				studentIdText.setVisibility(View.GONE);
			}else {
				studentIdText.setVisibility(View.VISIBLE);
				studentIdText.setText(loginUser.getCustomer_stu_no());
			}
			if (TextUtils.isEmpty(loginUser.getCustomer_label())) {
				labelText.setVisibility(View.GONE);
			}else {
				labelText.setVisibility(View.VISIBLE);
				labelText.setText(loginUser.getCustomer_label());
			}
			if (TextUtils.isEmpty(loginUser.getCustomer_contribution())) {
				contributionText.setVisibility(View.GONE);
			}else {
				contributionText.setVisibility(View.VISIBLE);
				contributionText.setText(loginUser.getCustomer_contribution());
			}
			AppUtils.loadImage(this, babyAvatarImage, loginUser.getChild_photo());
			if (TextUtils.isEmpty(loginUser.getChild_stu_no())) {
				babyNoText.setVisibility(View.GONE);
			}else {
				babyNoText.setVisibility(View.VISIBLE);
				babyNoText.setText(loginUser.getChild_stu_no());
			}
		}else{
			// With no stored user, the rest of the screen is not filled.
			LoginHelper.toLogin(getThis());
		}
	}

	private void initViews() {

		userNameText = (TextView) findViewById(R.id.user_name);
		creditText = (TextView) findViewById(R.id.user_credit_icon);
		childNameText = (TextView) findViewById(R.id.childname_text);
		birthdayText = (TextView) findViewById(R.id.user_age);
		genderText = (TextView) findViewById(R.id.user_sex);
		addressText= (TextView) findViewById(R.id.user_address_qzonenewnum);
		avatarImage = (ImageView) findViewById(R.id.user_info_icon);
		headerText = (TextView) findViewById(R.id.header_text);
		headerText.setText("个人信息");
		headerLeftLayout = (LinearLayout)findViewById(R.id.header_left);
		headerLeftLayout.setVisibility(View.VISIBLE);
		addressLayout = (RelativeLayout)findViewById(R.id.user_address_layout);
		nameLayout = (RelativeLayout)findViewById(R.id.user_name_layout);
		ageLayout = (RelativeLayout)findViewById(R.id.user_age_layout);
		sexLayout = (RelativeLayout)findViewById(R.id.user_sex_layout);
		creditLayout = (RelativeLayout)findViewById(R.id.user_credit_layout);
		childNameLayout = (RelativeLayout)findViewById(R.id.childname_layout);

		RelativeLayout rl_student_id = findViewById(R.id.rl_student_id);
		studentIdText = findViewById(R.id.tv_student_id);
		RelativeLayout rl_my_label = findViewById(R.id.rl_my_label);
		labelText = findViewById(R.id.tv_my_label);

		RelativeLayout rl_contribution = findViewById(R.id.rl_contribution);
		contributionText = findViewById(R.id.tv_contribution);

		RelativeLayout rl_baby_avatar = findViewById(R.id.rl_baby_avatar);
		babyAvatarImage = findViewById(R.id.iv_baby_avatar);

		RelativeLayout rl_baby_no = findViewById(R.id.rl_baby_no);
		babyNoText = findViewById(R.id.tv_baby_no);

		// Read before refreshUserInfo runs, so a site that is already cached skips the network
		// request.
		site = UserSession.getSite();

		rl_baby_avatar.setOnClickListener(this);
	}

	@Override
	public void bindClickView(int resid) {
		super.bindClickView(resid);
		switch (resid) {
		case R.id.user_info_icon://显示用户头像
			photoType = "0";
			// Below Android 13 the camera is requested with WRITE_EXTERNAL_STORAGE; from 13 on,
			// READ_MEDIA_IMAGES takes its place.
			if(!Platform.INSTANCE.isAndroid13OrAbove()){
				PermissionRequester.request(this,
						new PermissionCallback(),
						Manifest.permission.CAMERA,
						Manifest.permission.WRITE_EXTERNAL_STORAGE);
			}else {
				PermissionRequester.request(this,
						new PermissionCallback(),
						Manifest.permission.CAMERA,
						Manifest.permission.READ_MEDIA_IMAGES);
			}
			break;
		case R.id.user_name_layout://显示用户昵称
			Intent i = new Intent(this, ChangeInfoActivity.class);
			i.putExtra("type", "customer_name");
			i.putExtra("txt", userNameText.getText().toString());
			startActivity(i);
			break;
		case R.id.user_age_layout://显示用户生日
			Intent i_b = new Intent(this, ModBirthDay2Activity.class);
			// The current birthday travels under the "type" key, or an empty string when no user
			// is stored.
			i_b.putExtra("type", loginUser!=null?loginUser.getCustomer_birthday():"");
			startActivity(i_b);
			break;

		case R.id.childname_layout://儿童姓名
			i = new Intent(this, ChangeInfoActivity.class);
			i.putExtra("type", "child_name");
			i.putExtra("txt", childNameText.getText().toString());
			startActivity(i);
			break;
		case R.id.user_credit_layout://我的积分
			Intent i_key = new Intent(this, MycreditActivity.class);
			startActivity(i_key);
			break;

		case R.id.user_sex_layout://性别
			Intent is = new Intent(this, ModSexActivity.class);
			is.putExtra("type", "customer_gender");
			startActivity(is);
			break;
		case R.id.user_address_layout:
			Intent ia = new Intent(this, AddresschangeActivity.class);
			ia.putExtra("type", "customer_address");
			ia.putExtra("txt", addressText.getText().toString());
			// The zipcode extra is only added when the stored user has one.
			if(loginUser.getCustomer_zipcode()!=null){
				ia.putExtra("zipcode", loginUser.getCustomer_zipcode().toString());
			}
			startActivity(ia);
			break;
			case R.id.logout:
				if (UserSession.getLoginInfo() == null) {
					showToast("当前未有账号登录");
					return;
				}
				CustomDialog.Builder builder = new CustomDialog.Builder(getThis());
				builder.setTitle(R.string.prompt);
				builder.setMessage("是否退出当前账号?");
				// Confirming runs logout; cancelling only closes the dialog.
				builder.setPositiveButton(R.string.confirm, (di, which) -> logout(di, which));
				builder.setNegativeButton(R.string.cancel, (di, which) -> MyInfoActivity.dismissDialog(di, which));
				builder.create().show();
				break;
			case R.id.rl_baby_avatar:
				photoType = "1";
				if(!Platform.INSTANCE.isAndroid13OrAbove()){
					PermissionRequester.request(this,
							new PermissionCallback(),
							Manifest.permission.CAMERA,
							Manifest.permission.WRITE_EXTERNAL_STORAGE);
				}else {
					PermissionRequester.request(this,
							new PermissionCallback(),
							Manifest.permission.CAMERA,
							Manifest.permission.READ_MEDIA_IMAGES);
				}

				break;
			case R.id.rl_security:
				startActivity(new Intent(this, SecuritySettingsActivity.class));
				break;
		default:
			break;
		}
	}
	
	/**
	 * Opens the camera-or-album picker only when the permissions are granted; a denial does
	 * nothing.
	 */
	class PermissionCallback implements app.permission.PermissionCallback {
		@Override
		public void onPermissionsGranted(List<String> grantedPermissions) {
			MediaPickerHelper.show(MyInfoActivity.this, MyInfoActivity.this);
		}

		@Override
		public void onPermissionsDenied(List<String> deniedPermissions) {

		}
	}

	@Override
	public void initHandler(Message msg) {
		switch (msg.what) {
		case 0:
			siteRequest = new SitedetailsRequest();
			siteRequest.setOs_type(DeviceInfo2.getDeviceType());
			siteRequest.setVersion(AppConfig.getVersionName());
			// Without a stored user, the request falls back to customer id "1", an empty phone and
			// site id "1".
			siteRequest.setCustomer_id((loginUser!=null?loginUser.getCustomer_id():"1"));
			siteRequest.setCustomer_phone((loginUser!=null?loginUser.getCustomer_phone():""));
			siteRequest.setSite_id((loginUser!=null?loginUser.getDefault_takesite():"1"));
			siteRequest.setIs_encrypt("1");
			String j=JsonManage.getRequestJson(siteRequest);
			HttpClient.post(ApiPaths.withBaseUrl("site/sitedetails.json"), j,new HttpCallback() {
				@Override
				public void success(JsonObject jsonObject) {
					siteResponse = JsonManage.getGson().fromJson(jsonObject, SitedetailsResponse.class);
					// Only a reply that carries rlt_data replaces the cached site; failures are
					// ignored.
					if(siteResponse.getRlt_data()!=null){
						Sites st = new Sites();
						st.setSite_address(siteResponse.getRlt_data().getSite_address());
						st.setSite_id(siteResponse.getRlt_data().getSite_id());
						st.setSite_name(siteResponse.getRlt_data().getSite_name());
						st.setSite_latitude(siteResponse.getRlt_data().getSite_latitude());
						st.setSite_longitude(siteResponse.getRlt_data().getSite_longitude());
						UserSession.saveSite(st);
					}
				}
				@Override
				public void failure(String e) {
				}
			}, 1000L);
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	/**
	 * Clears the stored account and session, stops services and resets the competition id, then
	 * posts LoginStatusChange so other screens can react before this one closes.
	 */
	private void logout(DialogInterface dialog, int which) {
		AccountData.clear(this);
		UserSession.clear();
		closeService();
		CompetitionCache.setCompetitionId("");
		LoginHelper.logout(this);
		postEvent("LoginStatusChange");
		finish();
		dialog.dismiss();
	}

	private static void dismissDialog(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

	@Override
	public void onOptionSelected(int type) {
		switch (type) {
			case 0:
				// Option 0 opens the camera and option 1 opens the album; any other value does
				// nothing.
				ImagePicker.openCamera(this, new PictureCallback());
				break;
			case 1:
				ImagePicker.openAlbum(this, new PictureCallback());
				break;
		}
	}

	private class PictureCallback implements OnResultCallbackListener<LocalMedia> {
		@Override
		public void onResult(List<LocalMedia> result) {
			// An empty or null result aborts, and only the first picked item is used.
			if (result == null || result.size() == 0) {
				return;
			}

			LocalMedia localMedia = result.get(0);
			if (localMedia == null) {
				return;
			}

			String fileUri = null;
			// 选择要上传的文件路径

			if (localMedia.isCut() && !localMedia.isCompressed()) {
				fileUri = localMedia.getCutPath();
			} else if (localMedia.isCompressed() || localMedia.isCut() && localMedia.isCompressed()) {
				fileUri = localMedia.getCompressPath();
			} else {
				fileUri = localMedia.getPath();
			}

			uploadPhoto(fileUri);
		}

		@Override
		public void onCancel() {

		}
	}

	private void uploadPhoto(String filePath) {
		// 上传文件
		File file = new File(filePath);
		boolean b = file.exists();
		if (!b) {
			// Shows the toast with b appended, which is always "false" here.
			showToast("文件为空" + b);
			return;
		}
		// 传递的请求参数

		// Without a stored user nothing is sent, so no other account's picture is replaced.
		if (loginUser == null) {
			showToast("上传图像失败");
			return;
		}
		Map<String, String> map = new HashMap<String, String>();
		map.put("customer_id", loginUser.getCustomer_id());
		map.put("customer_phone", loginUser.getCustomer_phone());
		map.put("version", AppConfig.getVersionName());
		map.put("os_type",DeviceInfo2.getDeviceType());
		// photoType "0" uses the user-photo endpoint; any other value uses the child-photo
		// endpoint.
		String url = "0".equals(photoType) ? "user/changephoto.json" : "user/changechildphoto.json";
		HttpClient.upload(ApiPaths.withBaseUrl(url), "photo", file, map, new HttpCallback() {
			@Override
			public void failure(String e) {
				Message msg = new Message();
				msg.what = 600;
				msg.obj = e;
				handler.sendMessage(msg);
			}

			@Override
			public void success(JsonObject jsonObject) {
				photoResponse = JsonManage.getGson()
				.fromJson(jsonObject, PhotoResponse.class);
				if (photoResponse != null && photoResponse.getRlt_data() != null) {
					// The returned user replaces loginUser so that handler loads the new picture
					// URL from it.
					loginUser = photoResponse.getRlt_data();

					if ("0".equals(photoType)) {
						// Adds the current time in milliseconds as a query parameter, so the saved
						// URL differs after each upload even when the server returns the same
						// path.
						loginUser.setCustomer_photo(loginUser.getCustomer_photo()
						+ "?random=" + System.currentTimeMillis());
					} else {
						loginUser.setChild_photo(loginUser.getChild_photo()
						+ "?random=" + System.currentTimeMillis());
					}
					UserSession.saveLoginInfo(loginUser);

					// Message 1 tells handler to reload the picture that matches photoType.
					Message msg1 = new Message();
					msg1.what =1;
					handler.sendMessage(msg1);
					return;
				}
				// A reply with no user data is reported through the same 600 path as a network
				// failure.
				Message msg = new Message();
				msg.what = 600;
				msg.obj = "上传图像失败";
				handler.sendMessage(msg);
			}
		});
	}

	@SuppressLint("HandlerLeak")
	private final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				//刷新头像
					if ("0".equals(photoType)) {
						AppUtils.loadImage(MyInfoActivity.this,
								avatarImage,
								loginUser.getCustomer_photo());
					} else {
						AppUtils.loadImage(MyInfoActivity.this,
								babyAvatarImage,
								loginUser.getChild_photo());
					}

			} else if (msg.what == 600) {
					// msg.obj carries either the failure text from the HTTP callback or the fixed
					// upload-failed text.
					showToast((String) msg.obj);
			}
		}
	};

}
