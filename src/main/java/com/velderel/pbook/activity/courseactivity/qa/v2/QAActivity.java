package com.velderel.pbook.activity.courseactivity.qa.v2;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.qa.QAPageDataBean;
import com.velderel.pbook.bean.course.Ans4Gethomework;
import com.velderel.pbook.bean.course.Ans4Stepmodel;
import com.velderel.pbook.bean.course.Ask4Stepmodel;
import com.velderel.pbook.bean.course.Ask4gethomework;
import com.velderel.pbook.bean.course.Ask4submithomework;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.bean.course.Stepmodelinfo;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.entity.LoginBackVo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.UserSession;
import app.course.homework.HomeworkDoer;
import app.http.HttpCallback;
import app.http.HttpClient;
import app.ui.ToastUtil;
import app.util.ApiPaths;
import app.util.AppUtils;

/**
 * Q&A 作业环节（类型 19）：题目是环节的文字模板，一题一题作答；每答一题就存（/course/dohomework.json，带题目的 model_id）
 * 并交给老师（/course/submithomework.json），再取作业，答完的题显示回答，下一题接着出现。
 */
public class QAActivity extends BaseActivity implements HomeworkDoer.HomeworkListener {
	public Stepinfo stepInfo;
	public QAPageController pageController;
	public HomeworkDoer homeworkDoer;
	public List<Stepmodelinfo> models = new ArrayList<Stepmodelinfo>();
	public TextView statusText;

	@Override
	public void initLayout() {
		setContentView(R.layout.qa_layout);
		stepInfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");
		((TextView) findViewById(R.id.header_text)).setText(stepInfo.getStep_name());
		findViewById(R.id.header_left).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		statusText = (TextView) findViewById(R.id.tv_status);
		pageController = new QAPageController(this, (LinearLayout) findViewById(R.id.qa_pages));
		homeworkDoer = new HomeworkDoer(this);
		loadModels();
	}

	public final void loadModels() {
		Ask4Stepmodel ask = new Ask4Stepmodel();
		ask.setStep_id(stepInfo.getStep_id());
		ask.setCustomer_id(customerId());
		AppUtils.apiClient.request(ask, (method, response, error, extra) -> {
			if (error != null) {
				statusText.setText(error.msg);
				return;
			}
			for (Stepmodelinfo model : ((Ans4Stepmodel) response).getRlt_data()) {
				if ("2".equals(model.getModel_type())) {
					models.add(model);
				}
			}
			loadHomework();
		});
	}

	public final void loadHomework() {
		Ask4gethomework ask = new Ask4gethomework();
		ask.setCustomer_id(customerId());
		ask.setCourse_id(stepInfo.getCourse_id());
		ask.setStep_id(stepInfo.getStep_id());
		AppUtils.apiClient.request(ask, (method, response, error, extra) -> {
			if (error != null) {
				statusText.setText(error.msg);
				return;
			}
			pageController.showHomework((Ans4Gethomework) response);
			for (Stepmodelinfo model : models) {
				homeworkDoer.addModel(model.getModel_id());
			}
			// 说明页之外每题一页，且都答过
			boolean done = pageController.pages.size() == models.size() + 1
					&& pageController.pages.get(models.size()).answer != null;
			statusText.setText(done ? "问题都回答完了，等老师批阅吧" : "");
		});
	}

	/** 空回答不收；答了先存再交 */
	public final void answer(final QAPageDataBean page, final String text) {
		if (text.isEmpty()) {
			ToastUtil.show(this, "亲，请先输入你的回答~");
			return;
		}
		Map<String, String> params = new HashMap<String, String>();
		if (customerId() != null) {
			params.put("customer_id", customerId());
		}
		params.put("course_id", stepInfo.getCourse_id());
		params.put("step_id", stepInfo.getStep_id());
		params.put("model_id", page.model.getModel_id());
		params.put("homework_desc", text);
		HttpClient.uploadFiles(ApiPaths.withBaseUrl(ApiPaths.COURSE_DO_HOMEWORK), "file", new ArrayList<File>(), params, new HttpCallback() {
			public void success(JsonObject json) {
				submit(text);
			}

			public void failure(String error) {
				ToastUtil.show(QAActivity.this, error);
			}
		});
	}

	public final void submit(String text) {
		Ask4submithomework ask = new Ask4submithomework();
		ask.setCustomer_id(customerId());
		ask.setCourse_id(stepInfo.getCourse_id());
		ask.setStep_id(stepInfo.getStep_id());
		ask.setComment_info(text);
		ask.setStep_properties_scores("");
		AppUtils.apiClient.request(ask, (method, response, error, extra) -> {
			if (error != null) {
				ToastUtil.show(this, error.msg);
				return;
			}
			loadHomework();
		});
	}

	private static String customerId() {
		LoginBackVo loginInfo = UserSession.getLoginInfo();
		return loginInfo == null ? null : loginInfo.getCustomer_id();
	}

	@Override
	public Activity onGetContext() {
		return this;
	}
}
