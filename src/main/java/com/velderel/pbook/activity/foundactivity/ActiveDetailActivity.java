/*
 * Shows one activity's details, fetched by the id passed in the launching Intent, and lets the
 * user favorite it, comment on it, dial its phone number, share it and start signing up. Network
 * work is driven by message codes: onResume sends the detail message, and the handler posts the
 * detail request. On success it binds the fields, clears the comment list and requests page one of
 * comments. Each comment page that loads advances commentPageId and the request's page id, so the
 * next comment request fetches the following page. detailData is shared by most handlers and stays
 * null until the first detail response arrives.
 */
package com.velderel.pbook.activity.foundactivity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Message;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.WebViewActivity;
import com.velderel.pbook.adapter.indexapt.ActivityCommentAdapter;
import com.velderel.pbook.bean.ActivityComments;
import com.velderel.pbook.bean.JsonManage;
import com.velderel.pbook.bean.data.ActivitydetailRltData;
import com.velderel.pbook.bean.request.ActivityCollectionCancelRequest;
import com.velderel.pbook.bean.request.ActivityCommentlistRequest;
import com.velderel.pbook.bean.request.ActivitydetailRequest;
import com.velderel.pbook.bean.response.ActivityCommentListResponse;
import com.velderel.pbook.bean.response.ActivitydetailResponse;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.entity.LoginBackVo;
import com.velderel.pbook.common.base.CustomDialog;
import com.velderel.pbook.widget.NoScrollListView;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.config.AppConfig;

import org.json.JSONObject;

import app.http.HttpCallback;
import app.http.HttpClient;

import app.common.ApiClient;
import app.login.LoginHelper;
import app.common.ImageLoader2;
import app.core.UserSession;

import app.net.ResponseCallback;

import app.util.ApiPaths;
import app.util.AppUtils;
import app.util.DeviceInfo2;
import app.util.StringUtils;

//活动详情
public class ActiveDetailActivity extends BaseActivity {

	/**
	 * "header_left"，跳到上一个页面
	 */
	private LinearLayout headerLeft,contentLayout;
	/**
	 * "img_activity_item_photo"，设置活动详细图片
	 */
	private ImageView photoView,collectView,peoNumsImg,allContentImg ;
	/**
	 * "text_activity_photo_title"， 设置活动详细图片上面的标题
	 */
	private TextView photoTitleText;
	/**
	 * "text_activity_time"， 设置开展活动的时间
	 */
	private TextView timeText;
	/**
	 * "text_activity_age"，设置活动适宜年龄
	 */
	private TextView ageText;
	/**
	 * "text_activity_phone"，设置联系电话
	 */
	private TextView phoneText ;
	/**
	 * "enroll_activity_time"，设置报名时间
	 */
	private TextView enrollTimeText ;
	/**
	 * "text_activity_address"活动地址
	 */
	private TextView addressText;
	
	/**
	 *"text_activity_title"活动标题
	 */
	private TextView titleText , peoNumsText,feeText,infoText;
	/**
	 *"text_activity_mycomment"
	 */
    private TextView myCommentText;
	/**
	 *"hui_life_tip"， 绘享小贴士
	 */
	private TextView lifeTipText ;
	/**
	 *"text_activity_all_content"
	 */
	private TextView allContentText;

	/**
	 * Shown or hidden by bindDetail depending on the activity type.
	 */
	private Button enrollButton;
	private Button shareButton;
	//电话和活动地点的父类布局
	private LinearLayout addressLayout,phoneLayout;
	
	//消息
	private final int msgDetail = 0,msgCommentList =1,msgCollectCancel = 2,msgCollect = 3 ;
	
	/**
	 * Last parsed detail response, replaced on every successful detail request.
	 */
	private ActivitydetailResponse detailResponse;
	private ActivitydetailRequest detailRequest;
	/**
	 * Null until the first detail response succeeds; the collect and phone handlers check for
	 * null, while the enroll handler reads it directly.
	 */
	private ActivitydetailRltData detailData;
	/**收藏取消*/
	private ActivityCollectionCancelRequest cancelRequest;
	
	//获取评论请求
	private ActivityCommentlistRequest commentListRequest;
	//返回获取评论信息
    private ActivityCommentListResponse commentListResponse;
    
	//存放评论信息的列表框
	private NoScrollListView commentListView;
	/**
	 * Holds every comment page loaded so far; it is cleared whenever loading restarts from page 1.
	 */
	private ActivityCommentAdapter commentAdapter;

	/**
	 * Null when no user is logged in; refreshed from UserSession in onResume and before a collect
	 * request.
	 */
	private  LoginBackVo loginBackVo;
	
	/**
	 * Overwritten in initLayout by the Intent extra "activityId", so it is null if the extra is
	 * absent.
	 */
	private String activityId = "1";
	/**
	 * Parsed with Color.parseColor when bindDetail shows the enroll button.
	 */
	private String enrollColor = "#ec6941";
	//用户位置信息
	private double latitude = 0,longitude= 0;
	
	/**
	 * Collects action names, each followed by " : ", for example "pagein : shareit : ".
	 */
	private StringBuffer logBuffer = new StringBuffer(128);
	private String shareTitle = "绘分享";
	/**
	 * shareContent and shareUrl keep these defaults until bindDetail replaces them with the
	 * activity's title and url.
	 */
	private String shareContent = AppConfig.getSlogan();
	private String shareUrl = "";
	
	//活动描述预览的最大长度
	private final int maxPreviewLength = 216;
	
    /**
     * Parses the first 10 characters of a server date; displayDateFormat renders that date for
     * display.
     */
    private SimpleDateFormat dateFormat =  new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat displayDateFormat =  new SimpleDateFormat("yyyy年MM月dd日");
	
	private final int commentPageSize = 5;	//每页的评论显示数量，统一为5条
    /**
     * Always the page the next comment request will fetch, not the page last shown.
     */
    private int commentPageId = 1;  //当前评论页，从1开始
	
	
	/**
	 * The layout must be set before initData looks up its views.
	 */
	@Override
	public void initLayout() {
		setContentView(R.layout.activity_detail);
		loginBackVo = UserSession.getLoginInfo();
		logBuffer.append("pagein").append(" : ");
		Intent intent = getIntent();
		activityId = intent.getStringExtra("activityId");
		if(loginBackVo==null){
			// Without a login, the detail request carries null phone and id, so it is made
			// anonymously.
			detailRequest = new ActivitydetailRequest(null, null, activityId);
		}else{
			detailRequest = new ActivitydetailRequest(loginBackVo.getCustomer_phone(),loginBackVo.getCustomer_id(),activityId);
		}
		// Version and OS type are set here and again before each detail post.
		detailRequest.setOs_type(DeviceInfo2.getDeviceType());	
		detailRequest.setVersion(AppConfig.getVersionName());
		initData();
	}
	public ActiveDetailActivity() {
	}
	/**
	 * Binds every view field, attaches this activity as click listener for the header, address,
	 * phone, comment and share views, and gives the comment list an empty adapter.
	 */
	private void initData() {
		
		setHead_Name("活动详情");
		//初始化
		headerLeft = (LinearLayout)findViewById(R.id.header_left);
		contentLayout = (LinearLayout)findViewById(R.id.layout_content_show);
		headerLeft.setVisibility(View.VISIBLE);
		addressLayout = (LinearLayout)findViewById(R.id.lin_address);
		phoneLayout = (LinearLayout)findViewById(R.id.lin_phone);
		addressLayout.setOnClickListener(this);
		phoneLayout.setOnClickListener(this);
		
		headerLeft.setOnClickListener(this);
		photoView = (ImageView)findViewById(R.id.img_activity_item_photo);
		collectView = (ImageView)findViewById(R.id.app_set);
		peoNumsImg = (ImageView)findViewById(R.id.img_peo_nums);
		allContentImg = (ImageView)findViewById(R.id.all_content_img);

		collectView.setVisibility(View.VISIBLE);
		photoTitleText = (TextView)findViewById(R.id.text_activity_photo_title);
		timeText = (TextView)findViewById(R.id.text_activity_time);
		ageText = (TextView)findViewById(R.id.text_activity_age);
		phoneText = (TextView)findViewById(R.id.text_activity_phone);
		enrollTimeText = (TextView)findViewById(R.id.enroll_activity_time);
		addressText = (TextView)findViewById(R.id.text_activity_address);
		titleText = (TextView)findViewById(R.id.text_activity_title);
		peoNumsText = (TextView)findViewById(R.id.info_peo_nums);
		feeText = (TextView)findViewById(R.id.info_fee);
		infoText = (TextView)findViewById(R.id.text_activity_info);
		myCommentText = (TextView)findViewById(R.id.text_activity_mycomment);
		myCommentText.setOnClickListener(this);
		lifeTipText = (TextView)findViewById(R.id.hui_life_tip);
		allContentText = (TextView) findViewById(R.id.text_activity_all_content);
		enrollButton = (Button)findViewById(R.id.button_activity_enroll);
		shareButton = (Button)findViewById(R.id.activityshareit);

		shareButton.setOnClickListener(this);
		
		commentListView = (NoScrollListView)findViewById(R.id.list_activity_comment);
		// Initial capacity matches one page of comments.
		ArrayList<ActivityComments> commentList = new ArrayList<ActivityComments>(commentPageSize);
		commentAdapter = new ActivityCommentAdapter(this.getThis() , R.layout.borrow_diss_list , commentList);

		commentListView.setAdapter(commentAdapter);
	}

	/**
	 * One case per message code, each posting a JSON request with a 1000 timeout argument and
	 * handling the reply on its callback.
	 */
	@Override
	public void initHandler(Message msg) {
		switch (msg.what) {
		case msgDetail:
			// Coordinates start at 0, so they are sent as "0.0" unless the fields change.
			detailRequest.setUser_latitude(String.valueOf(latitude));
			detailRequest.setUser_longitude(String.valueOf(longitude));
			detailRequest.setVersion(AppConfig.getVersionName());
			detailRequest.setOs_type(DeviceInfo2.getDeviceType());

			String requestJson = JsonManage.getRequestJson(detailRequest);
			HttpClient.post(ApiPaths.withBaseUrl("activity/activitydetail.json"), requestJson, new HttpCallback() {
				@Override
				public void success(JsonObject response) {
					detailResponse= JsonManage.getGson().fromJson(response, ActivitydetailResponse.class);
					// A reply without rlt_data is treated as a missing activity and closes the
					// page.
					if (null == detailResponse || detailResponse.getRlt_data() == null) {
						showToast("活动不存在");
						finish();
						return;
					}
					detailData = detailResponse.getRlt_data();
					bindDetail();
					// Comments restart from page 1 on every detail load, so returning to the page
					// does not append duplicate pages.
					commentAdapter.clear();
					commentPageId = 1;
					loadCommentPage();
				}

				@Override
				public void failure(String errorInfo) {
					showToast(errorInfo);
					// Any detail failure closes the page after the toast.
					finish();
				}
			}, 1000);

			break;
		case msgCommentList:
			// commentListRequest must already exist; loadCommentPage creates it before the first
			// comment message is sent.
			commentListRequest.setVersion(AppConfig.getVersionName());
			commentListRequest.setOs_type(DeviceInfo2.getDeviceType());
			String commentry = JsonManage.getRequestJson(commentListRequest);

			HttpClient.post(ApiPaths.withBaseUrl("activity/commentlist.json"), commentry, new HttpCallback() {
				@Override
				public void success(JsonObject response) {
					commentListResponse = JsonManage.getGson().fromJson(response, ActivityCommentListResponse.class);
					// After page 1 appends, commentPageId becomes 2 and the request is set to page
					// 2, so the next comment message loads the following five.
					if (null != commentListResponse && commentListResponse.getRlt_data() != null) {
						commentAdapter.addAll(commentListResponse.getRlt_data().getComments());
						commentPageId ++;
						commentListRequest.setPage_id(commentPageId);
					} else {
						// A reply with no comment data only shows a toast and leaves the page
						// counter unchanged.
						showToast("暂未评论");
					}
				}

				@Override
				public void failure(String errorInfo) {
					showToast(errorInfo);
				}
			}, 1000);

			break;
		case msgCollectCancel:
			// cancelRequest is built by the favorite click just before this message is sent.
			String reqsrt = JsonManage.getRequestJson(cancelRequest);
			HttpClient.post(ApiPaths.withBaseUrl("activity/storebatchdel.json"), reqsrt, new HttpCallback() {
				@Override
				public void success(JsonObject response) {
					logBuffer.append("collectcancel").append(" : ");
					// Local state is flipped to "0" without refetching the detail, so the icon
					// updates at once.
					detailData.setStore_status("0");
					updateCollectState(false);
				}

				@Override
				public void failure(String errorInfo) {
					showToast(errorInfo);
				}
			}, 1000);
			break;
		case msgCollect:
			// Picks up a login made since the page opened, so the store request carries the
			// current user.
			if(loginBackVo==null){
				loginBackVo = UserSession.getLoginInfo();
			}
			if(loginBackVo!=null){
			detailRequest.setCustomer_id(loginBackVo.getCustomer_id());
			detailRequest.setCustomer_phone(loginBackVo.getCustomer_phone());
			}
			// The add request reuses the detail request, which also carries the activity id and
			// coordinates.
			String rstrequest = JsonManage.getRequestJson(detailRequest);
			HttpClient.post(ApiPaths.withBaseUrl("activity/storeadd.json"), rstrequest, new HttpCallback() {
				@Override
				public void success(JsonObject response) {
					logBuffer.append("collect").append(" : ");
					detailData.setStore_status("1");
					updateCollectState(true);

				}

				@Override
				public void failure(String errorInfo) {
					showToast(errorInfo);
				}
			}, 1000);
			break;
		default:
			break;
		}
	}

	
	/**
	 *	绘享点评
	 */
	private void showCommentDialog(){
		//未登录的情况，显示登录窗口
		if(loginBackVo==null){
			// Comments require a login; without one, the login flow opens and no dialog is shown.
			LoginHelper.toLogin(this.getThis());
			return;
		}
		View longinView = LayoutInflater.from(this).inflate(R.layout.active_dialog_comment, null);
		Display display = this.getWindowManager().getDefaultDisplay();
		 //创建dialog
        final Dialog dialog = new Dialog(this, R.style.ppraDialogTheme);
        dialog.setContentView(longinView);
        //获取对话框当前的参数值
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  
        // Height is 0.245 of the screen height, for example 1920 × 0.49 / 2 = 470.4, truncated to
        // 470 px; width is the full screen width.
        p.height = (int) (display.getHeight() * 0.49/2);
        p.width = (int) (display.getWidth());  //宽度设置为屏幕宽度
        dialog.getWindow().setAttributes(p);     //设置生效
        final EditText commentEdit = (EditText)dialog.findViewById(R.id.edit_comment);
        commentEdit.requestFocus();
        dialog.show();
        // Two close controls and two submit controls exist; each pair does the same thing.
        LinearLayout btn_close = (LinearLayout)dialog.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	
        Button closeButton = (Button)dialog.findViewById(R.id.btn_close_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
        
        LinearLayout btnSubmit = (LinearLayout)dialog.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			   submitComment(dialog, commentEdit);
			}
		});
        Button btnSubmitBtn = (Button)dialog.findViewById(R.id.btn_submit_btn);
        btnSubmitBtn.setOnClickListener(new View.OnClickListener() {
        	@Override
        	public void onClick(View v) {
        		submitComment(dialog, commentEdit);
        	}
        });
	}
	
	/**
	 * Routes clicks on this activity's views by id.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.header_left:
			// 返回
			finish();
			break;
		case R.id.activityshareit:
			//分享
			logBuffer.append("shareit").append(" : ");
			// Before the first detail loads, the share uses the default title, slogan and an empty
			// url.
			AppUtils.shareUtil.share(getThis(), shareTitle, shareContent, shareUrl, null);
			break;
		case R.id.text_activity_mycomment:
			//我要点评
			showCommentDialog();
			break;
		case R.id.text_activity_more:
			// Only requests another page while hasMoreComments reports that more remain.
			if(hasMoreComments()){
				sendMsg(msgCommentList);
			}else{
				showToast("没有评论啦");
			}
			break;
		case R.id.app_set:
			/**
			 * 用于用户点击之后对活动进行收藏，如果为当前活动已经被当前用户收藏，则点击时是取消
			 */
			if(loginBackVo==null){
				LoginHelper.toLogin(this.getThis());
				return;
			}
			if(detailData==null){
				return;
			}
			// Store status "1" means the user has already favorited it, so the click cancels; any
			// other value adds it.
			if("1".equals(detailData.getStore_status())){
				// 取消收藏
				cancelRequest = new ActivityCollectionCancelRequest(loginBackVo.getCustomer_phone(), loginBackVo.getCustomer_id(), activityId);
				sendMsg(msgCollectCancel);
			}else{
				// 收藏
				sendMsg(msgCollect);
			}
			break;
		case R.id.button_activity_enroll:
		/**点击活动立即报名事件，首先判断报名是否已满，如果活动报名已满，则提示活动已满
		*/
			if(!detailData.getLimit_num().equals("0")&&detailData.getLimit_num().equals(detailData.getSignup_num())){
				showToast("当前报名名额已满");
				return;
			}else{
				checkSignup();
			}
			break;
				
		case R.id.lin_phone:
			//用于将所提供的电话作为一个上拨号码，实现一键拨打
			String phone = detailData==null?null:detailData.getActivity_phone();
			if(phone==null||phone.isEmpty()){
				showToast("暂无联系电话");
			}else{
			//通过拨号进行联系
				Intent intent=new Intent(Intent.ACTION_DIAL);
				// ACTION_DIAL only opens the dialer with the trimmed number filled in; the user
				// must place the call.
				String data = "tel:"+phone.trim();
				Uri uri=Uri.parse(data);
				intent.setData(uri);
				startActivity(intent);
			}
			break;
		default:
			break;
		}
	}


	/**
	 * The detail reloads each time the page resumes, and its success path reloads comments from
	 * page 1.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if(loginBackVo==null){
			loginBackVo = UserSession.getLoginInfo();
		}
		sendMsg(msgDetail);
	
	}

	/**
	 * Asks the server whether the user may sign up; if checkResult passes, a confirm dialog leads
	 * to SureActiveSignup with the detail data attached.
	 */
	private void checkSignup() {
		if(loginBackVo==null){
			LoginHelper.toLogin(this.getThis());
			return;
		}
		try {
			//获取是否已经报名
			JSONObject checksigninrequestjson =  new JSONObject();
			checksigninrequestjson.put("customer_phone", loginBackVo.getCustomer_phone());
			checksigninrequestjson.put("customer_id", loginBackVo.getCustomer_id());
			checksigninrequestjson.put("version", AppConfig.getVersionName());
			checksigninrequestjson.put("os_type",DeviceInfo2.getDeviceType());
			checksigninrequestjson.put("activity_id", detailData.getActivity_id());
			// Removes quotes around braces and every backslash from the serialized JSON, so any
			// nested JSON string values are sent as raw objects.
			String  json= checksigninrequestjson.toString().replace("\"{","{").replace("}\"", "}").replace("\\", "").replace("}\"","}");
			showProgressBar();
			ApiClient.post("/activity/signupcheck.json", json, new ResponseCallback<Object>() {

				@Override
				public void onFailure(String errorInfo) {
					hideProgressBar();
					showToast("服务器响应失败");
				}

				@Override
				public void postFileResult(Object result, String url2download, String requestJson) {
					try {
						// 隐藏进度条等待框
						hideProgressBar();
						// checkResult decides success; on failure the method returns after the
						// progress bar is hidden.
						if (!ApiClient.checkResult(ActiveDetailActivity.this, result)) {
							return;
						}
							CustomDialog.Builder builder = new CustomDialog.Builder(ActiveDetailActivity.this);
							builder.setTitle(R.string.prompt);
							builder.setMessage(R.string.activity_submit_hint);
							builder.setPositiveButton(R.string.confirm,
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											Intent intent = new Intent(ActiveDetailActivity.this,SureActiveSignup.class);
											// The whole detail object is passed on, so the signup
											// page does not need to fetch it again.
											intent.putExtra("activitydetail", detailData);
											startActivity(intent);
											dialog.dismiss();
										}
									});
							builder.setNegativeButton(R.string.cancel,
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
										}
									});
							builder.create().show();
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			}, null, 10000);
		}catch(Exception e){
			
		}
	
	}

	/**
	 * 提交评论
	 */
	private void submitComment(final Dialog dialog,
			final EditText commentEdit) {
		// Sends the typed comment with a fixed score of "1", then reloads comments from page 1 on
		// success; the dialog closes on every outcome.
		try {
			logBuffer.append("writecomment").append(" : ");
			//表单校验
			if(StringUtils.isEmpty(commentEdit.getText().toString())){
				showToast("还没有输入评价内容奥");
				return;
			}
			showProgressBar();
			JSONObject submitreq = new JSONObject();
			submitreq.put("customer_phone", loginBackVo.getCustomer_phone());
			submitreq.put("customer_id", loginBackVo.getCustomer_id());
			submitreq.put("comment_score", "1");
			submitreq.put("activity_id", detailData.getActivity_id());
			submitreq.put("version", AppConfig.getVersionName());
			submitreq.put("os_type",	DeviceInfo2.getDeviceType());
			String comment="";
			try {
				 // Encodes the trimmed text with the platform default charset and decodes it as
				 // UTF-8; on Android the default is UTF-8, so the text comes back unchanged.
				 comment = new String(commentEdit.getText().toString().trim().getBytes(), "UTF-8");
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
			}
			submitreq.put("comment", comment);
			ApiClient.post("/activity/commentadd.json", submitreq.toString(), new ResponseCallback<Object>() {

				@Override
				public void onFailure(String errorInfo) {
					//隐藏进度条等待框
					hideProgressBar();
					dialog.dismiss();
					showToast(errorInfo);
				}

				@Override
				public void postFileResult(Object result, String url2download, String requestJson) {
					// 隐藏进度条等待框
					hideProgressBar();
					if(ApiClient.checkResult(ActiveDetailActivity.this, result)){  
						logBuffer.append("addcommentsuccess").append(" : ");
						showToast("评论成功");
						dialog.dismiss();
						// Clearing the adapter and resetting the request to page 1 stops the new
						// comment list from appending to the old one.
						commentAdapter.clear();
						commentAdapter.notifyDataSetChanged();
						commentPageId = 1;
						commentListRequest.setPage_id(commentPageId);
						sendMsg(msgCommentList);
					}else{
						dialog.dismiss();
					}
				}
			}, null, 10000);
		} catch (Exception e) {
			// A failure while building the request undoes the progress bar and closes the dialog,
			// just like a server failure.
			hideProgressBar();
			showToast("评论失败，请稍后再试");
			dialog.dismiss();
			AppUtils.logError(e);
		}
	}
	
	/**
	 * 将以yyyy-MM-dd开头的时间格式化为yyyy年MM月dd日
	 */
	private String formatActivityDate(String datestr){
		// Needs at least 10 characters; if parsing fails, the raw 10-character prefix is returned
		// unchanged.
		String formatDate = datestr.substring(0, 10);
		try {
			Date date = dateFormat.parse(formatDate);
			String desDate = displayDateFormat.format(date);
			formatDate = desDate;
		} catch (ParseException e) {
		}
		return formatDate;
	}
	
	//绑定返回的信息
	private  void bindDetail(){
		// Fills every detail view from detailData and updates the share text and url used by the
		// share button.
		shareButton.setVisibility(View.VISIBLE);
		shareContent = "绘成长,"+detailData.getActivity_title();
		shareUrl = detailData.getActivity_url();

		ImageLoader2.loadImage(photoView, detailData.getActivity_photo());
		updateCollectState("1".equals(detailData.getStore_status()));
		photoTitleText.setText(detailData.getActivity_title());
		//报名时间
		String signupBegin = formatActivityDate(detailData.getSignup_rangefrom());
		String signupEnd = formatActivityDate(detailData.getSignup_rangeto());
		// Displayed as start date, "-", end date, each in the yyyy年MM月dd日 form.
		String enrollsignupTimeString=signupBegin+"-"+signupEnd;
		
		timeText.setText(detailData.getTime_range());
		enrollTimeText.setText(enrollsignupTimeString);
		ageText.setText(detailData.getAge_range());
		phoneText.setText(detailData.getActivity_phone());
		addressText.setText(detailData.getActivity_address());
		titleText.setText(detailData.getActivity_title());
		
		String activityContent = detailData.getActivity_content();
		// Content over 216 characters is cut to 216, for example 300 becomes 216, and the content
		// area then opens the full page; shorter content gets no such listener.
		if(activityContent.length()>maxPreviewLength){
			activityContent = activityContent.substring(0, maxPreviewLength);
			allContentImg.setImageResource(R.drawable.arrowup);
			contentLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent allContentIntent = new Intent(ActiveDetailActivity.this,  WebViewActivity.class);
					allContentIntent.putExtra("url", detailData.getActivity_basic_url());
					startActivity(allContentIntent);
				}
			});
		}
		// The "all content" link is shown and opens the full page whatever the content length.
		allContentText.setVisibility(View.VISIBLE);
		allContentText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent allContentIntent = new Intent(ActiveDetailActivity.this,  WebViewActivity.class);
				allContentIntent.putExtra("url", detailData.getActivity_basic_url());
				startActivity(allContentIntent);
			}
		});
		infoText.setText(activityContent);
		lifeTipText.setText(detailData.getActivity_tip());
		// Type "1" hides the enroll button; every other type shows it in enrollColor.
		if(detailData.getActivity_type().equals("1")){
			enrollButton.setClickable(false);
			enrollButton.setVisibility(View.GONE);
		}else{
			enrollButton.setVisibility(View.VISIBLE);
			enrollButton.setText("立即报名");
			enrollButton.setClickable(true);
			enrollButton.setBackgroundColor(Color.parseColor(enrollColor));
		}
		if(StringUtils.isNotEmpty(detailData.getLimit_num())){
			// A trimmed limit of "0" shows "无限制"; any other limit such as "30" shows "30位".
			if(detailData.getLimit_num().trim().equals("0")){
				peoNumsText.setText("无限制");
			}else{
				peoNumsText.setText(detailData.getLimit_num().trim()+"位");
			}

			// The full marker appears only when a signup count exists, the limit is not "0" and
			// the two strings match.
			if(StringUtils.isNotEmpty(detailData.getSignup_num())&&!detailData.getLimit_num().equals("0")&&detailData.getLimit_num().equals(detailData.getSignup_num())){
				peoNumsImg.setVisibility(View.VISIBLE);
			}else{
				peoNumsImg.setVisibility(View.GONE);
			}

		}
		if(StringUtils.isNotEmpty(detailData.getActivity_fee())){
			// A fee of "0" shows "免费"; otherwise the trimmed fee is formatted with formatPrice and
			// given a per-unit suffix.
			if(detailData.getActivity_fee().trim().equals("0")){
				feeText.setText("免费");
			}else{
				feeText.setText(AppUtils.formatPrice(detailData.getActivity_fee().trim())+"元/每份");
			}

		}
	}

	//获取评论信息
	private void loadCommentPage() {
		// Creates the comment request once, with the activity id, current page and page size;
		// later calls only reset its page.
		if(commentListRequest==null){
			commentListRequest = new ActivityCommentlistRequest(activityId,commentPageId,commentPageSize);
		}else{
			commentListRequest.setPage_id(commentPageId);
		}
		sendMsg(msgCommentList);
	}
	//判断是否有更多的评论，用于显示更多评论的点击事件
	private boolean hasMoreComments(){
		 // After page 1 loads, commentPageId is 2, so currentPage is 10; with total 12, 10 - 12 =
		 // -2 < 5 gives true, and with total 3, 7 < 5 gives false.
		 boolean result =false;
		 //已获取到评论时，比较当前页数对应的评论数与评论总数
		if(commentListResponse!=null && commentListResponse.getRlt_data().getComments().size()!=0){
			int currentPage = commentPageId * commentPageSize;
			int total = commentListResponse.getRlt_data().getTotal();
			result  = (currentPage - total < commentPageSize);
		}
		return result;
	}
	
	//更新收藏图标
	private void updateCollectState(boolean isCollected){
		// Picks the filled icon for a favorited activity and the plain icon otherwise.
		collectView.setImageResource(isCollected ? R.drawable.collection_selector : R.drawable.collection);
	}
	/**
	 * Only passes the result on to the base class.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
}
