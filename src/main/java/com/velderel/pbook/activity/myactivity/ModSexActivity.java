/*
 * Lets the user set their gender by tapping one of two rows. A tap marks that row's checkbox
 * image, stores "1" or "2" in gender, shows the progress bar and queues MSG_UPDATE. initHandler
 * then posts the stored user's phone and id, the chosen gender, the app version and the device
 * type to user/changedata.json. When rlt_data parses to a user, that record replaces the session
 * copy and the screen closes; otherwise the numeric code picks an error toast.
 */
package com.velderel.pbook.activity.myactivity;

import android.os.Message;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.velderel.pbook.R;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.entity.LoginBackVo;

import app.config.AppConfig;

import app.util.DeviceInfo2;

import app.net.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.JsonUtil;
import app.core.UserSession;
import app.common.ApiClient;

/**
 * 
 * 1、性别
 *
 */
public class ModSexActivity extends BaseActivity{
   /**
    * Queued by both row taps through sendMsg and handled in initHandler.
    */
   public static final int MSG_UPDATE = 0x0001;
   private LinearLayout manLayout;
   private LinearLayout womanLayout;
   private ImageView manRadio;
   private ImageView womanRadio;
   private RadioGroup radioGroup;
   /**
    * Holds "1" for the man row or "2" for the woman row; it stays empty until a row is tapped, and
    * a request is only queued after it is set.
    */
   private String gender = "";
   /**
    * Read once in initLayout and replaced by the server's copy after a successful change.
    */
   private LoginBackVo loginUser;
	@Override
	public void initLayout() {
		setContentView(R.layout.activity_sex_mod);
		setHead_Name("性别");
		setVisibility();
		manLayout= (LinearLayout) findViewById(R.id.layout_man);
		womanLayout= (LinearLayout) findViewById(R.id.layout_women);
		manRadio= (ImageView) findViewById(R.id.radio_man);
		womanRadio= (ImageView) findViewById(R.id.radio_woman);
		loginUser = UserSession.getLoginInfo();
		manLayout.setOnClickListener(this);
		womanLayout.setOnClickListener(this);
	}
	@Override
	public void bindClickView(int resid) {
		// Base handling runs first, then the row-specific branch below.
		super.bindClickView(resid);
		switch (resid) {
		case R.id.layout_man:
			manRadio.setBackgroundResource(R.drawable.ic_checkbox_pressed);
			womanRadio.setBackgroundResource(R.drawable.ic_checkbox_normal);
			// MyInfoActivity shows "2" as woman and any other non-null value as man, so these two
			// codes must stay in step with it.
			gender="1";
			showProgressBar();
			// No request is built here; it is built and sent in initHandler, so gender must
			// already be set.
			sendMsg(MSG_UPDATE);
			break;
		case R.id.layout_women:
			womanRadio.setBackgroundResource(R.drawable.ic_checkbox_pressed);
			manRadio.setBackgroundResource(R.drawable.ic_checkbox_normal);
			gender="2";
			showProgressBar();
			sendMsg(MSG_UPDATE);
			break;

		default:
			break;
		}
	}		 
	@Override
	public void initHandler(Message msg) {
		switch (msg.what) {
	      case MSG_UPDATE:
			try {
				 // With no stored user, no request is sent and the user is asked to log in.
				 if (loginUser == null) {
					 hideProgressBar();
					 Toast.makeText(ModSexActivity.this,"请先登录", Toast.LENGTH_SHORT).show();
					 break;
				 }
				 // Every field is written with put, which can throw JSONException; that is caught
				 // at the end of this case.
				 JSONObject json = new JSONObject();
				 json.put("customer_phone",loginUser.getCustomer_phone());
				 json.put("customer_id", loginUser.getCustomer_id());
		         json.put("customer_gender", gender);
		         json.put("version", AppConfig.getVersionName());
				 json.put("os_type",DeviceInfo2.getDeviceType());
				 json.put("is_encrypt","1");
				 ApiClient.post("user/changedata.json",json.toString(), new ResponseCallback<Object>(){
	
					 @Override
					 public void postFileResult(Object result, String message, String code) {
	
						try {
	           				// The result is cast to JSONObject, and a missing rlt_data key throws
	           				// JSONException, which is caught below and shows the "修改失败" toast.
	           				String data =((JSONObject)result).getString("rlt_data");
	           				LoginBackVo backUser = (LoginBackVo) JsonUtil.fromJson(data, new TypeToken<LoginBackVo>(){}.getType());
	           				// A null parse result means the change did not go through, so the
	           				// reply code chooses the message.
	           				if(backUser != null){
	           				    	loginUser = backUser;
	           				    	UserSession.saveLoginInfo(loginUser);
	           				    	Toast.makeText(ModSexActivity.this,"修改成功", Toast.LENGTH_SHORT).show();
	           				    	finish();
	           				 }else {
	      						// Only codes 1 to 4 have a message; any other number shows nothing
	      						// and leaves the screen open.
	      						int codes = Integer.parseInt(code);
	      						switch (codes) {
										case 1:
											Toast.makeText(ModSexActivity.this,"请先登录", Toast.LENGTH_SHORT).show();
											  break;
										case 2:
											Toast.makeText(ModSexActivity.this,"手机号码与登录帐号不一致，请先登录", Toast.LENGTH_SHORT).show();
											   break;
										case 3:
											Toast.makeText(ModSexActivity.this,"该帐号已存在，修改失败", Toast.LENGTH_SHORT).show();
											  break;
										case 4:
											Toast.makeText(ModSexActivity.this,"请正确输入参数", Toast.LENGTH_SHORT).show();
											   break;
			
								default:
									break;
							  }
	            		
	      					}
	      					} catch (JSONException e) {
								e.printStackTrace();
								Toast.makeText(ModSexActivity.this,"修改失败", Toast.LENGTH_SHORT).show();
						   }
	
					 }
					 @Override
					 public void onFailure(String error) {
					        hideProgressBar();
					 }
				 }, null, 10 * 1000);
					// Runs as soon as the request has been handed to ApiClient.post, not when the
					// reply arrives.
					hideProgressBar();
	        } catch (JSONException e) {
	    			e.printStackTrace();
	   }
      break;
	 default:
	      break;
      }
    }
	
}
