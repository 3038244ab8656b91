/*
 * Runs the screen for one course step's written homework. initView reads the step from the
 * launching intent and calls loadStepModel. On success, loadStepModel draws the step's text and
 * image blocks, then calls loadHomeworkStatus, which sets the status views, the submit button
 * style, the saved text, the teacher ratings and the flower row. Submitting goes confirmSubmit,
 * then uploadHomework(true), then submitHomework, then loadHomeworkStatus again. Leaving goes
 * through handleExit, which may save the typed text with uploadHomework(false) and finish from its
 * callback. Between onResume and onPause the screen also binds to a radio playback service and
 * listens for its broadcasts, so an audio button can track playback and duration.
 */
package com.velderel.pbook.activity.courseactivity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.velderel.pbook.ApplicationController;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.homeworkrecord.MyHomeworkRecordActivity;
import com.velderel.pbook.adapter.indexapt.HomeworkRatingAdapter;
import com.velderel.pbook.bean.JsonManage;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.sendflower.Ask4SendflowerBean;
import com.velderel.pbook.bean.course.Ans4Gethomework;
import com.velderel.pbook.bean.course.Ans4Stepmodel;
import com.velderel.pbook.bean.course.Ans4submithomework;
import com.velderel.pbook.bean.course.Ask4Stepmodel;
import com.velderel.pbook.bean.course.Ask4gethomework;
import com.velderel.pbook.bean.course.Ask4submithomework;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.bean.course.Stepmodelinfo;
import com.velderel.pbook.bean.course.homework.SteppropertylistBean;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;
import com.velderel.pbook.databinding.TexthomeworkLayoutBinding;
import com.velderel.pbook.entity.LoginBackVo;
import com.velderel.pbook.service.Program;
import com.velderel.pbook.service.RadioPlaybackService;
import com.velderel.pbook.service.RadioService;
import com.velderel.pbook.util.IGxtConstants;
import com.velderel.pbook.common.base.CustomDialog;
import com.velderel.pbook.widget.TwolevercmtRadioBtn;
import com.umeng.analytics.MobclickAgent;

import app.config.AppConfig;
import homework.HomeworkParams;
import drawer.HomeworkDrawer;
import app.http.HttpCallback;
import app.http.HttpClient;
import popup.FlowerPopup;
import player.PlaybackHelper;
import record.HomeworkRecordChecker;
import step.AudioStepPresenter;
import step.DragPageHost;
import step.StepInfoLoader;
import app.common.ImageLoader2;
import app.core.UserSession;
import app.ui.ToastUtil;
import app.util.ApiPaths;
import app.util.AppUtils;
import app.util.DeviceInfo2;
import app.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Besides being the activity, it serves as the HomeworkRecordChecker callback and as the
 * DragPageHost that supplies the step info and itself as context to the helpers it creates.
 */
public class Texthomework extends BaseActivity implements HomeworkRecordChecker.Callback, IGxtConstants, DragPageHost {

	public Ask4submithomework submitRequest;		//提交作业请求实体bean
	public Ans4submithomework submitAnswer;		//提交作业返回实体bean

	/**
	 * Created in initView during onCreate, so it already exists when onResume and onPause call
	 * resume() and pause(); init() runs after a successful submit, or at once when submission is
	 * closed for the step.
	 */
	public AudioStepPresenter homeworkController;
	public String courseId;
	public String stepId;
	/**
	 * Status code of the homework. It starts from the "myhomeworkstatus" extra and is overwritten
	 * by each gethomework response and by confirmSubmit; handleExit reads it to decide whether
	 * leaving should save.
	 */
	public String homeworkStatus;
	public Ask4Stepmodel stepModelRequest;
	public Ans4Stepmodel stepModelAnswer;
	/**
	 * Last parsed gethomework response, null until the first successful load; the text watcher may
	 * change its status to "1" locally without a server call.
	 */
	public Ans4Gethomework homeworkAnswer;

	public LoginBackVo loginInfo;
	public Stepinfo stepInfo;
	/**
	 * Model id of the first block in the stepmodel response, sent as model_id on upload; stays
	 * null when that response has no blocks.
	 */
	public String modelId;
	public boolean isTrial;
	/**
	 * Set by handleExit just before an exit save, so the upload callbacks finish the activity
	 * instead of going on to submit.
	 */
	public boolean leaving = false;
	public HomeworkRecordChecker stepLoader;
	public HomeworkDrawer homeworkPresenter;
	public HomeworkRatingAdapter ratingAdapter;
	/**
	 * One list shared with every HomeworkRatingAdapter that refreshRatings creates; it is cleared
	 * and refilled there rather than replaced.
	 */
	public List<SteppropertylistBean> ratingItems = new ArrayList<SteppropertylistBean>(5);
	/**
	 * Becomes true only after a load returns status "4", which is what arms the text watcher's
	 * status change.
	 */
	public boolean isCompleted = false;
	/**
	 * Null until the service connects and again after a disconnect; every use checks it first.
	 */
	public RadioService radioService;
	/**
	 * The audio button currently driven by playback, chosen through handler message 60.
	 */
	public TwolevercmtRadioBtn radioButton;

	/**
	 * Static, so the course name of the last opened step is shared by all instances of this
	 * screen.
	 */
	public static String courseName;

	public TexthomeworkLayoutBinding binding;
	public RadioReceiver radioReceiver;

	/**
	 * bindService is always called here with flags 0, so binding does not create the service;
	 * onServiceConnected fires only when the playback service already exists.
	 */
	public ServiceConnection serviceConnection = new ServiceConnection() {

		@Override
		public void onServiceDisconnected(ComponentName name) {
			AppUtils.log("GXT", "服务连接关闭");
			radioService = null;
		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			AppUtils.log("GXT", "服务建立连接");
			// The proxy is also handed to the current audio button so it can query playback
			// itself.
			radioService = RadioService.Stub.asInterface(service);
			if (radioButton != null) {
				radioButton.setRadioService(radioService);
			}
		}
	};

	/**
	 * Checks run in a fixed order, and the first failure shows a message and stops: trial course,
	 * empty text, no loaded status, status "4", status "3", then submit count. With submit_times
	 * "1" and max_times "3", 2 chances remain and the confirm dialog says so; with "3" and "3",
	 * submission is refused.
	 */
	private void confirmSubmit(final View v) {
		if (this.isTrial) {
			ToastUtil.show(this,"当前为试用课程，此功能暂未开放，请您购买正式课程");
			return;
		}
		if(StringUtils.isEmpty(binding.etWork.getText().toString())){
			ToastUtil.show(Texthomework.this, "亲，请先输入评语~");
			return;
		}

		if (homeworkAnswer == null || homeworkAnswer.getRlt_data() == null) {
			AppUtils.showToast("不能成功获取作业状态");
			return;
		}
		// Re-read from the answer because the text watcher may have switched a reviewed "4" to "1"
		// once the user edited; so "4" blocks only until the text changes.
		homeworkStatus = homeworkAnswer.getRlt_data().getStatus();
		if (StringUtils.isNotEmpty(homeworkStatus)) {
			if (homeworkStatus.equals("4")) {
				Toast.makeText(this, "再次提交重新完成作业哦!", Toast.LENGTH_SHORT).show();
				return;
			}
		}

		if (homeworkAnswer != null
				&& StringUtils.isNotEmpty(homeworkAnswer.getRlt_data().getStatus())
				&& homeworkAnswer.getRlt_data().getStatus().equals("3")) {
			ToastUtil.show(this,"老师正在批阅中哦，等老师批完再来修改吧");
			return;
		}
		// Both counts arrive as strings and are parsed here; the comparison needs numbers.
		int submit_times = Integer.valueOf(homeworkAnswer.getRlt_data().getSubmit_times());
		int max_times = Integer.valueOf(homeworkAnswer.getRlt_data().getMax_times());
		if (submit_times >= max_times) {
			ToastUtil.show(this,"亲,提交次数超过最大次数，不再允许提交~");
			return;
		} else {
			int lastTimes = max_times - submit_times;
			CustomDialog.Builder builder = new CustomDialog.Builder(this);
			builder.setTitle(R.string.prompt);
			builder.setMessage( "当前还剩" + lastTimes + "次提交机会提交后将覆盖现在的作业记录和老师评语");
			builder.setPositiveButton(R.string.confirm,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// true makes the upload success callback go on to submitHomework.
							uploadHomework(true);
							dialog.dismiss();
						}
					});
			builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			builder.create().show();
		}
	}

	/**
	 * Registered in registerRadio for the three playback actions; the "program" extra describes
	 * the item the broadcast is about.
	 */
	public class RadioReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			AppUtils.log("GXT", "接收到音乐广播信息: %s" + intent.getAction());
			Program program = (Program) intent.getSerializableExtra("program");
			if (intent.getAction().equals("com.velderel.pbook.intent.action.PROGRAM_CHANGED")
					|| intent.getAction().equals("com.velderel.pbook.intent.action.PLAYING_STATUS_CHANGED")) {
				// A program change and a playing-status change are handled the same way.
				onProgramChanged(program);
			}

			// On completion, PlaybackHelper.onComplete runs first. The audio button is told only
			// when the program's intent type is 5, the same type that starts duration polling.
			if (intent.getAction().equals("com.velderel.pbook.intent.action.COMPLETE")) {
				PlaybackHelper.onComplete(Texthomework.this);
				if (program.intent.intentype == 5) {
					if (radioButton != null) {
						radioButton.onComplete();
					}
				}
			}
		}
	}

	/**
	 * A null program is ignored. Binding is requested through message 322 when no service is
	 * connected. For intent type 5, the duration poll is restarted half a second later; removing
	 * any pending 323 first keeps a single polling loop, since each 323 reschedules itself.
	 */
	public final void onProgramChanged(Program program) {
		if (program == null) {
			return;
		}
		try {
			if (radioService == null) {
				// 322: 绑定播放服务
				handler.sendEmptyMessage(322);
			}
			int intentype = program.intent.intentype;
			if (intentype == 5) {
				// 323: 刷新音频按钮总时长
				handler.removeMessages(323);
				handler.sendEmptyMessageDelayed(323,
						500);
			}
		} catch (Exception e) {
			AppUtils.log("GXT", e.getMessage());
		}
	}

	/**
	 * Runs on the thread that created the activity, so its handling of messages 60, 322 and 323
	 * can touch views and the fields above without locking.
	 */
	public Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 60:
				// arg1 carries the view id of the audio button that should become current.
				int button_id = msg.arg1;
				// A different previous button is reset so that only one button shows playback
				// state.
				if (radioButton != null && radioButton.getId() != button_id) {
					radioButton.reset();
				}
				radioButton = (TwolevercmtRadioBtn) findViewById(button_id);
				break;
			case 322:
				if (radioService == null) {
					Intent intent = new Intent(Texthomework.this,
							RadioPlaybackService.class);
					bindService(intent, serviceConnection, 0);
				}
				break;
			case 323:
				try {
					if (radioButton != null && radioService != null) {
						// Duration is read from the service and pushed to the button.
						long duration = radioService.getDuration();
						radioButton.setDuration(duration);
					}
					// Reschedules itself every 800 ms. The loop stops when onDestroy removes all
					// messages, or when getDuration throws, because the reschedule sits inside the
					// try.
					handler.sendEmptyMessageDelayed(
							323, 800);
				} catch (Exception e) {
					AppUtils.log("GXT", e.getMessage());
				}
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Stops playback only when the service reports a current index of 5; any other index keeps
	 * playing after this screen closes.
	 */
	public final void stopPlayingRadio() {
		if (radioService != null) {
			try {
				int currentIndex = radioService.getCurrentIndex();
				if (currentIndex == 5) {
					PlaybackHelper.stop(this);
				}
			} catch (Exception e) {
				AppUtils.log("gxt", e.getMessage());
			}
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The binding must exist before padUi and initView, which both reach views through it or
		// through the content view.
		binding = TexthomeworkLayoutBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		padUi(findViewById(R.id.root_view));
		initView();
	}

	@Override
  public void onDestroy() {
    super.onDestroy();
    // Drops pending messages, which ends the 800 ms duration poll before the activity is gone.
    handler.removeCallbacksAndMessages(null);
    stopPlayingRadio();
  }

  @Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("PAGE-Found");
		// Mirrors registerRadio in onResume, so the receiver and the service binding exist only
		// while the screen is in the foreground.
		unregisterRadio();
		homeworkController.pause();
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("PAGE-Found");
		registerRadio();
		homeworkController.resume();
	}

	/**
	 * Binds with flags 0, as in the connection comment, then registers radioReceiver through
	 * AppUtils.registerPrivateReceiver for the three playback actions.
	 */
	public final void registerRadio() {
		Intent intent = new Intent(this, RadioPlaybackService.class);
		bindService(intent, serviceConnection, 0);

		IntentFilter filter = new IntentFilter();
		filter.addAction("com.velderel.pbook.intent.action.PROGRAM_CHANGED");
		filter.addAction("com.velderel.pbook.intent.action.PLAYING_STATUS_CHANGED");
		filter.addAction("com.velderel.pbook.intent.action.COMPLETE");
		AppUtils.registerPrivateReceiver(this, radioReceiver, filter);
	}

	public final void unregisterRadio() {
		unregisterReceiver(radioReceiver);
		unbindService(serviceConnection);
	}

	/**
	 * The "stepinfo" extra is required: its ids, trial flag, name and submit flag are read
	 * directly. Both network loads and the record check start from here and finish asynchronously.
	 */
	public void initView() {
		homeworkPresenter = new HomeworkDrawer(this, binding.layTeacher, binding.radio);
		homeworkPresenter.bindImageViews(binding.imgHomeworkStatus,
				binding.teacherImg);
		homeworkPresenter.bindTextViews(binding.homeworkStatus,
				binding.teacherName, binding.teacherTime, binding.teacherDesc);

		radioReceiver = new RadioReceiver();
		loginInfo = UserSession.getLoginInfo();
		// 从Bean中取出步骤ID
		Intent intent = getIntent();
		stepInfo = (Stepinfo) intent.getSerializableExtra("stepinfo");
		new StepInfoLoader(this, this.stepInfo).load();
		stepId = stepInfo.getStep_id();
		courseId = stepInfo.getCourse_id();
		isTrial = stepInfo.istry();

		binding.headerText.setText(stepInfo.getStep_name());


		// Until gethomework answers, this extra is the status that handleExit uses.
		if (intent.hasExtra("myhomeworkstatus")) {
			homeworkStatus = intent.getStringExtra("myhomeworkstatus");
		}

		courseName = stepInfo.getCourse_name();

		// Must be created here, before onResume calls homeworkController.resume().
		homeworkController = new AudioStepPresenter(this);

		// 加载模板信息
		loadStepModel(stepId);

		// Hidden until onRecordChecked reports that a record exists.
		binding.recordHistory.setVisibility(View.INVISIBLE);
		binding.recordHistory.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Texthomework.this,
						MyHomeworkRecordActivity.class);
				intent.putExtra("courseid", courseId);
				intent.putExtra("stepid", stepId);
				startActivity(intent);
			}
		});

		// check() answers through onRecordChecked.
		stepLoader = new HomeworkRecordChecker(this);

		stepLoader.check(courseId, stepId);

		// Shares handleExit with the back key, so both exits save edited text the same way.
		binding.headerLeft.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
			handleExit();
		}
		});
		// After a reviewed homework ("4") has loaded, any edit sets the local status to "1" and
		// restores the active submit background, which lets confirmSubmit past its "4" check.
		binding.etWork.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (isCompleted) {
					homeworkStatus = homeworkAnswer.getRlt_data().getStatus();
					if (StringUtils.isNotEmpty(homeworkStatus)
							&& homeworkStatus.equals("4")) {
						homeworkAnswer.getRlt_data().setStatus("1");
						((TextView) findViewById(R.id.subhomeworklay)).setBackgroundResource(R.drawable.homeworkpic_submit_select_styleshape);
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// This button only shows messages, for a trial course or while the status is "3".
		binding.rightTwoImg.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (Texthomework.this.isTrial) {
					ToastUtil.show(Texthomework.this,"当前为试用课程，此功能暂未开放，请您购买正式课程");
					return;
				}
				if (homeworkAnswer != null
						&& StringUtils.isNotEmpty(homeworkAnswer.getRlt_data().getStatus())
						&& homeworkAnswer.getRlt_data().getStatus().equals("3")) {
					ToastUtil.show(Texthomework.this,"老师还没有批改完成哟，稍后再来!");
				}
			}
		});


		// --【提交】--
    binding.rightOneImg.setOnClickListener(this::confirmSubmit);

		// 不需要提交作业时 隐藏所有与作业相关的界面
		if (isSubmitClosed()) {
			// Submission is off when the step's submit_homework is "0"; all homework views are
			// hidden and the presenter is started without waiting for a submit.
			binding.rightOneImg.setVisibility(View.GONE);
			findViewById(R.id.lay_teacher).setVisibility(View.GONE);
			findViewById(R.id.img_homeworkstatus).setVisibility(View.GONE);
			findViewById(R.id.homeworkstatus).setVisibility(View.GONE);
			findViewById(R.id.txt_teacher).setVisibility(View.GONE);
			findViewById(R.id.line_teacher).setVisibility(View.GONE);

			homeworkController.init();

		}
	}

	/**
	 * Rounds to the nearest pixel: at density 2.0, 24 dp gives 48.5, cut to 48; at density 1.5 it
	 * gives 36.5, cut to 36.
	 */
	public final int dpToPx(final int dp) {
		final float scale = getResources().getDisplayMetrics().density;
		return (int) (dp * scale + 0.5f);
	}

	/**
	 * Saves the typed text as a multipart upload to dohomework.json; the file list is always
	 * empty, so only the form fields are sent. isSubmit true chains to submitHomework on success;
	 * the exit path passes false and only saves.
	 */
	public final void uploadHomework(boolean isSubmit) {

		// 作业图片
		ArrayList<File> imgs = new ArrayList<File>();

		// 提交服务器端的参数
		Map<String, String> params = new HashMap<String, String>();

		// Here customer_id needs only a non-null id, whereas the JSON requests below also require
		// a phone.
		if (loginInfo.getCustomer_id() != null) {
			params.put("customer_id", loginInfo.getCustomer_id());
		}
		params.put("course_id", courseId);
		params.put("step_id", stepId);
		params.put("model_id", modelId);
		params.put("homework_desc", binding.etWork.getText().toString().trim());

		params.put("version", AppConfig.getVersionName());
		params.put("os_type", DeviceInfo2.getDeviceType());
		// Step-specific fields are added by HomeworkParams from the same Stepinfo.
		HomeworkParams.putStepParams(params, stepInfo);


		// 保存作业
		HttpClient.uploadFiles(ApiPaths.withBaseUrl("/course/dohomework.json"),
				"file", imgs, params, new HttpCallback() {
					public void success(JsonObject jsonEl) {
						AppUtils.log("GXT", "上传成功 ");
						// When leaving, both success and failure finish the activity, so an exit
						// save never leaves the user stuck on the screen.
						if (leaving) {
							clearResource();
						} else {
							if (isSubmit) {
								submitHomework(stepId, courseId);
							}
						}
					}

					public void failure(String error) {
						AppUtils.log("GXT", "上传失败 " + error);
						if (AppUtils.isNotEmpty(error)) {
							AppUtils.showToast(error);
						}
						if (leaving) {
							clearResource();
						}
					}

				});

	}

	/**
	 * customer_id is sent only when both phone and id are present. On success the status is
	 * reloaded so the button and texts match the server. A failure shows a message.
	 */
	public final void submitHomework(final String stepId, final String courseId) {
		// Login info is re-read from the session before each submit rather than reusing the copy
		// taken in initView.
		loginInfo = UserSession.getLoginInfo();
		submitRequest = new Ask4submithomework();
		submitRequest.setStep_id(stepId);
		submitRequest.setOs_type(DeviceInfo2.getDeviceType());
		submitRequest.setVersion(AppConfig.getVersionName());
		submitRequest.setCourse_id(courseId);
		if (loginInfo != null && StringUtils.isNotEmpty(loginInfo.getCustomer_phone())
				&& StringUtils.isNotEmpty(loginInfo.getCustomer_id())) {
			submitRequest.setCustomer_id(loginInfo.getCustomer_id());
		}
		String json = JsonManage.getRequestJson(submitRequest);

		HttpClient.post(ApiPaths.withBaseUrl("/course/submithomework.json"),
				json, new HttpCallback() {
					public void success(JsonObject jsonEl) {
						submitAnswer = JsonManage.getGson().fromJson(jsonEl,
								Ans4submithomework.class);
						// A null parse leaves the screen unchanged, with no message shown.
						if (submitAnswer == null) {
							return;
						}
						homeworkController.init();
						// The submitted look is shown at once; the reload that follows replaces it
						// with whatever status the server returns.
						binding.imgHomeworkStatus.setImageResource(R.drawable.rpt_done_homework);
						binding.homeworkStatus.setTextColor(getResources().getColor(R.color.homework_submit));
						binding.homeworkStatus.setText("你的作业已经提交给老师");
						loadHomeworkStatus(stepId, courseId);
						CustomDialog.Builder builder = new CustomDialog.Builder(Texthomework.this);
						builder.setTitle(R.string.prompt);
						builder.setMessage("您已成功提交作业，请等待老师批阅");
						builder.setPositiveButton(R.string.confirm,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								});
						builder.setNegativeButton(null, new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();

							}

						});
						builder.create().show();
					}

					public void failure(String error) {
						AppUtils.log("GXT", "提交失败 " + error);
						if (AppUtils.isNotEmpty(error)) {
							AppUtils.showToast(error);
						} else {
							AppUtils.showToast("作业提交失败");
						}
					}

				}, 1000);

	}

	// 堆流模式
	public final void showStepModels(List<Stepmodelinfo> models) {
		TextView txtView = null;
		ImageView imgView = null;
		binding.layModel.removeAllViews();
		for (Stepmodelinfo model : models) {
			// 文本类型的模板
			if (model.getModel_type().equals("2")) {
				txtView = new TextView(this);
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				// 24 dp on the left, right and bottom and none on top, so blocks stack with a 24
				// dp gap.
				layoutParams.setMargins(dpToPx(24), 0, dpToPx(24), dpToPx(24));// 4个参数按顺序分别是左上右下
				txtView.setLayoutParams(layoutParams);
				txtView.setTextColor(getResources().getColor(
						R.color.paper_details_text));

				txtView.setText(model.getModel_text());
				txtView.setLineSpacing(9f, 1f);
				binding.layModel.addView(txtView);

			}
			// 图片类型的模板
			if (model.getModel_type().equals("3")) {
				imgView = new ImageView(this);
				imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				layoutParams.setMargins(dpToPx(24), 0, dpToPx(24), dpToPx(24));// 4个参数按顺序分别是左上右下

				imgView.setLayoutParams(layoutParams);
				WindowManager wm = (WindowManager) this
						.getSystemService(Context.WINDOW_SERVICE);

				// The width is taken from the display height divided by 1.5, minus both side
				// margins. Example: height 1920 px at density 3 gives 1280 − 144 = 1136 px.
				int width = (int) (wm.getDefaultDisplay().getHeight() / 1.5 - dpToPx(24) * 2);
				ImageLoader2.loadRoundImage(imgView, model.getModel_pic(), 20, width);
				binding.layModel.addView(imgView);

			}

		}
	}

	/**
	 * Sends customer_id only when both phone and id are present. On success the first block's id
	 * becomes modelId, the blocks are drawn, and only then is the status loaded. An empty or
	 * failed response therefore leaves homeworkAnswer null, and confirmSubmit reports that the
	 * status could not be fetched.
	 */
	public final void loadStepModel(final String stepId) {
		stepModelRequest = new Ask4Stepmodel();
		stepModelRequest.setStep_id(stepId);
		stepModelRequest.setOs_type(DeviceInfo2.getDeviceType());
		stepModelRequest.setVersion(AppConfig.getVersionName());

		if (loginInfo != null && StringUtils.isNotEmpty(loginInfo.getCustomer_phone())
				&& StringUtils.isNotEmpty(loginInfo.getCustomer_id())) {
			stepModelRequest.setCustomer_id(loginInfo.getCustomer_id());
		}

		String json = JsonManage.getRequestJson(stepModelRequest);
		HttpClient.post(ApiPaths.withBaseUrl("/course/stepmodel.json"),
				json, new HttpCallback() {
					public void success(JsonObject jsonEl) {
						stepModelAnswer = JsonManage.getGson().fromJson(
								jsonEl, Ans4Stepmodel.class);
						if (stepModelAnswer == null
								|| stepModelAnswer.getRlt_data() == null
								|| stepModelAnswer.getRlt_data().size() == 0) {
							return;
						}
						// The model id always comes from the first block, even when several are
						// returned.
						Stepmodelinfo stepModel = stepModelAnswer.getRlt_data().get(0);
						modelId = stepModel.getModel_id();
						showStepModels(stepModelAnswer.getRlt_data());
						loadHomeworkStatus(stepId, courseId);
					}

					public void failure(String error) {
					}

				}, 1000);

	}

	/**
	 * Loads the current homework record and drives the status views: "0" asks for a submission,
	 * "1" and "2" show it as sent, "3" shows teacher review and locks the text box, and "4" hands
	 * the full record to the drawer for the review view.
	 */
	public final void loadHomeworkStatus(final String stepId,
			final String myCourseId) {
		Ask4gethomework myHomeworkStatusRequest = new Ask4gethomework();
		myHomeworkStatusRequest.setOs_type(DeviceInfo2.getDeviceType());
		myHomeworkStatusRequest.setVersion(AppConfig.getVersionName());

		if (loginInfo != null && StringUtils.isNotEmpty(loginInfo.getCustomer_phone())
				&& StringUtils.isNotEmpty(loginInfo.getCustomer_id())) {
			myHomeworkStatusRequest.setCustomer_id(loginInfo.getCustomer_id());
		}
		myHomeworkStatusRequest.setCourse_id(myCourseId);
		myHomeworkStatusRequest.setStep_id(stepId);

		String json = JsonManage.getRequestJson(myHomeworkStatusRequest);
		HttpClient.post(ApiPaths.withBaseUrl("/course/gethomework.json"),
				json, new HttpCallback() {
					public void success(JsonObject jsonEl) {
						homeworkAnswer = JsonManage.getGson().fromJson(
								jsonEl, Ans4Gethomework.class);
						if (homeworkAnswer == null
								|| homeworkAnswer.getRlt_data() == null) {
							return;
						}
						homeworkStatus = homeworkAnswer.getRlt_data().getStatus();
						// 显示作业状态信息
						if (AppUtils.isEmpty(homeworkStatus)) {
							AppUtils.showToast("不能成功获取作业状态");
							return;
						} else {
							switch (homeworkStatus) {
							case "0":
								homeworkPresenter.showStatus("赶紧去提交作业哦");
								binding.etWork.setEnabled(true);
								break;
							case "1":
							case "2":
								homeworkPresenter.showStatus("你的作业已经提交给老师");
								binding.etWork.setEnabled(true);
								break;
							case "3":
								homeworkPresenter.showStatus("老师正在批阅哦");
								binding.etWork.setEnabled(false);
								break;
							case "4":
								homeworkPresenter.showReview(
										Texthomework.this,
										homeworkAnswer.getRlt_data());
								binding.etWork.setEnabled(true);
								break;
							default:
								break;
							}
						}
						// Active style only when the homework is neither under review nor reviewed
						// and attempts remain; with submit_times 1 and max_times 3 it is active,
						// and with 3 and 3 it is inactive.
						if (!homeworkStatus.equals("4") && !homeworkStatus.equals("3")
								&& Integer.valueOf(homeworkAnswer.getRlt_data().getSubmit_times()) < 
								Integer.valueOf(homeworkAnswer.getRlt_data().getMax_times())){
							((TextView) findViewById(R.id.subhomeworklay)).setBackgroundResource(R.drawable.homeworkpic_submit_select_styleshape);
						}else{
							((TextView) findViewById(R.id.subhomeworklay)).setBackgroundResource(R.drawable.repeatread_homework_unsub_style_shape);
						}

						// Prefill happens only when exactly one saved record exists. On the first
						// load isCompleted is still false at this point, so this setText does not
						// trigger the watcher's status change.
						if (homeworkAnswer.getRlt_data().getList()
								.size() == 1) {
							binding.etWork.setText(
									homeworkAnswer.getRlt_data().getList().get(0).getHomework_desc());
						}
						//刷新老师评分
						refreshRatings();
						//刷新送花
						refreshFlowerView();
						// Set after the prefill; from now on, user edits can reopen a reviewed
						// homework.
						if (homeworkStatus.equals("4")) {
							isCompleted= true;
						}
					}

					@Override
					public void failure(String error) {
						AppUtils.log("GXT", "网络获取作业失败");
					}

				}, 1000);
	}

	/**
	 * Exits at once when the text is empty or equals the single saved record. Otherwise it marks
	 * leaving and exits directly if the status is empty or "3"; in every other case it uploads
	 * without submitting, and the upload callback finishes the activity.
	 */
	public final void handleExit() {
		if (StringUtils.isEmpty(binding.etWork.getText().toString())) {
			clearResource();
		} else {
			//内容没有变,直接退出
			if (this.homeworkAnswer != null
					&& this.homeworkAnswer.getRlt_data() != null
					&& this.homeworkAnswer.getRlt_data().getList() != null
					&& this.homeworkAnswer.getRlt_data().getList().size() == 1
					&& binding.etWork.getText().toString().equals(
							this.homeworkAnswer.getRlt_data().getList()
									.get(0).getHomework_desc())) {
				clearResource();
			} else {
				// 网络保存作业
				this.leaving = true;
				//作业状态为空或老师批阅中,直接退出
				if (!StringUtils.isNotEmpty(this.homeworkStatus)	|| this.homeworkStatus.equals("3")) {
					clearResource();
				}else{
				   uploadHomework(false);
				}
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only back is consumed; other keys get default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Routed through handleExit so edited text is saved before the screen closes.
			handleExit();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public synchronized void clearResource() {
		try {
			// 关闭当前页面并播放退出动画
				((ApplicationController) getApplication()).getActivityStack().finishActivity(this);
		
			this.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
		} catch (Exception e) {
			AppUtils.logError(e);
		}
	}
	

	/**
	 * Only the exact value "0" closes submission; any other value, including empty, leaves the
	 * homework views visible.
	 */
	public boolean isSubmitClosed() {
		if (stepInfo.getSubmit_homework().equals("0")) {
		    return true;
		}
		return false;
	}

	@Override
	public Stepinfo getStepInfo() {
		return stepInfo;
	}

	/**
	 * Shows the history entry only when the checker finds a record; INVISIBLE keeps its space in
	 * the layout.
	 */
	@Override
	public void onRecordChecked(boolean hasRecord) {
		binding.recordHistory.setVisibility(hasRecord ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * Shows ratings only when the loaded record has a non-empty property list; each call builds a
	 * new adapter over the shared ratingItems and refills that list.
	 */
	public final void refreshRatings() {
		if (binding.teacherate != null) {
			if (homeworkAnswer != null && homeworkAnswer.getRlt_data() != null
					&& StringUtils.isNotEmpty(homeworkAnswer.getRlt_data().getSteppropertylist())) {
				binding.teacherate.setVisibility(View.VISIBLE);
				ratingAdapter = new HomeworkRatingAdapter(this, R.layout.item_homework_rating_layout,
						ratingItems);
				ratingItems.clear();
				ratingItems.addAll(homeworkAnswer.getRlt_data()
						.getSteppropertylist());
				binding.teacherate.setAdapter(ratingAdapter);
				ratingAdapter.notifyDataSetChanged();
			} else {
				binding.teacherate.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * The flower row appears only for status "4" with a non-empty flower_status, and line4 is
	 * shown whenever the row is hidden. The listener captures the answer as it was at this
	 * refresh; a later status load installs a new listener.
	 */
	public final void refreshFlowerView() {
		final Ans4Gethomework answer = homeworkAnswer;
		if (findViewById(R.id.flowerlay) != null) {
			RelativeLayout flowerlay = (RelativeLayout) findViewById(R.id.flowerlay);
			final ImageView flowerimg2 = (ImageView) findViewById(R.id.flowerimg2);
			if (answer != null && answer.getRlt_data() != null
					&& AppUtils.isNotEmpty(answer.getRlt_data().getStatus())) {
				String status = answer.getRlt_data().getStatus();
				final String flower_status = answer.getRlt_data()
						.getFlower_status();// 是否已经送花 0未送 1已送
				if (status.equals("4") && AppUtils.isNotEmpty(flower_status)) {
					flowerlay.setVisibility(View.VISIBLE);
					findViewById(R.id.line4).setVisibility(View.GONE);
					flowerimg2.setImageResource(flower_status.equals("0") ? R.drawable.homework_songhua
							: R.drawable.homework_yisong);
					flowerimg2.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The captured answer is read at click time, so after a successful
							// send, the local "1" makes the next tap show the already-sent
							// message.
							if (answer.getRlt_data().getFlower_status().equals("0")) {//送花
								Ask4SendflowerBean bean = new Ask4SendflowerBean();
								bean.setHc_id(answer.getRlt_data().getHc_id());
								// Only the success path is handled here, so a failed request
								// leaves the image and the status unchanged.
								AppUtils.apiClient
										.requestOnlySuccess(bean,
												new INetinfoOnlySuccessListener() {
													@Override
													public void onAfterNet(
															Response res2,
															Object data) {
														new FlowerPopup(
																Texthomework.this)
																.showAtLocation(
																		flowerimg2,
																		Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
																		0, 0);
														flowerimg2.setImageResource(R.drawable.homework_yisong);
														// Marked locally without reloading, which is enough
														// to block a second send from this screen.
														answer.getRlt_data()
																.setFlower_status(
																		"1");
													}
												});

							} else {
								AppUtils.showToast("已送过花了哦");
							}
						}
					});
				} else {
					flowerlay.setVisibility(View.GONE);
					findViewById(R.id.line4).setVisibility(View.VISIBLE);
				}
			} else {
				flowerlay.setVisibility(View.GONE);
				findViewById(R.id.line4).setVisibility(View.VISIBLE);
			}
		}

	}

	@Override
	public Activity onGetContext() {
		return this;
	}
}
