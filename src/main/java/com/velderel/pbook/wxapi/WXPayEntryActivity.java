/*
 * Receives WeChat payment results and turns them into shared app state, toasts and EventBus
 * events. onCreate and onNewIntent both hand the incoming intent to the WeChat API, which calls
 * back into onResp; only pay-type responses are acted on. A zero error code counts as success.
 * AppConfig.launchCount then picks which done flag to set or which event string to post. Both
 * outcomes write AppConfig.payStatus.status, reset launchCount and deviceId, and finish the
 * activity.
 */
package com.velderel.pbook.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.myactivity.SignupDetailsActivity;
import com.velderel.pbook.bean.Activitys;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import app.config.AppConfig;
import app.config.AppConstants;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler,AppConstants{
		
    
	public IWXAPI wxApi;
	/**
	 * Overwritten by each pay response's errCode and starts at -498 until one arrives.
	 */
	public int lastErrCode = -498;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // The API routes the launching intent back to this activity's onReq or onResp.
        wxApi.handleIntent(getIntent(), this);
    }

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
				
		// Keeps getIntent in step with the newest callback, because a reused activity receives it
		// here instead of in onCreate.
		setIntent(intent);
        wxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
				
	}


	@Override
	public void onResp(BaseResp resp) {
		// Captured first because both branches later reset launchCount to 0.
		int type = AppConfig.launchCount;
		 if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			    lastErrCode = resp.errCode;
				boolean retBool = false;
				
				if (lastErrCode == 0) {
					retBool = true;
				} else {
					retBool = false;
				}
				
				if(retBool){
					
					AppConfig.payStatus.status = 1;
					// For example, a type of 4 posts PlanOrderWXPaySuccess, while any value
					// outside 0 to 5 sets no flag and posts nothing here.
					if (type == 1) {
						AppConfig.wxPayDoneForType1 = true;
					}else if (type ==0) {
						AppConfig.wxPayDoneForType0 = true;
					}else if (type == 2) {
						AppConfig.wxPayDoneForType2 = true;
					}else if (type == 3) {
						AppConfig.wxPayDoneForType3 = true;
					}else if (type == 4) {
						EventBus.getDefault().post("PlanOrderWXPaySuccess");						
					}else if (type == 5) {
						EventBus.getDefault().post("SesameOrderWXPaySuccess");
					}
					
					showToast("支付成功");
					AppConfig.launchCount = 0;
					AppConfig.deviceId = "";
					
					//发送事件
					EventBus.getDefault().post("PlanOrderStatusChange");
					
					// Only when a service-payment answer is stored does this open
					// SignupDetailsActivity, passing that answer's activity id and service id as
					// the signup record.
					if(AppConfig.payStatus.ans4servicepay!=null){
						Intent intent = new Intent(this, SignupDetailsActivity.class);//跳转至成功界面
						Activitys s = new Activitys();
						s.setActivity_id(AppConfig.payStatus.ans4servicepay.getActivityid());
						s.setSignup_id(AppConfig.payStatus.ans4servicepay.getService_id());
						intent.putExtra("activeinfo",s);
						intent.putExtra("isfromsureactive", "true");
						this.startActivity(intent);
					}
					finish();					
				}else{
					AppConfig.payStatus.status = -1;
					showToast("亲, 支付失败，请稍后尝试。");
					AppConfig.launchCount = 0;
					AppConfig.deviceId = "";	
					finish();
				}
				
			}
	}
	
	
	
	private void showToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

}
