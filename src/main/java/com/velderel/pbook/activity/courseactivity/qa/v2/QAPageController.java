package com.velderel.pbook.activity.courseactivity.qa.v2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.qa.QAPageDataBean;
import com.velderel.pbook.bean.course.Ans4Gethomework;
import com.velderel.pbook.bean.course.Gethomeworkinfo;
import com.velderel.pbook.bean.course.Stepmodelinfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Q&A 作业的各页：第一页是环节说明，其后按题目顺序是答过的题（显示回答）；
 * 一题也没答时直接给出第一题，之后的题由 HomeworkDoer 在前面的题都答完时加上（addModelPage）。
 */
public class QAPageController {
	public final QAActivity activity;
	public final LinearLayout container;
	public Ans4Gethomework homeworkInfo;
	public List<QAPageDataBean> pages = new ArrayList<QAPageDataBean>();

	public QAPageController(QAActivity activity, LinearLayout container) {
		this.activity = activity;
		this.container = container;
	}

	public void showHomework(Ans4Gethomework info) {
		homeworkInfo = info;
		pages.clear();
		container.removeAllViews();
		addPage(null, null);
		for (Stepmodelinfo model : activity.models) {
			Gethomeworkinfo answer = answerOf(model.getModel_id());
			if (answer != null) {
				addPage(model, answer);
			}
		}
		if (pages.size() == 1 && !activity.models.isEmpty()) {
			addPage(activity.models.get(0), null);
		}
	}

	public void addModelPage(String model_id) {
		for (Stepmodelinfo model : activity.models) {
			if (model.getModel_id().equals(model_id)) {
				addPage(model, null);
			}
		}
	}

	private Gethomeworkinfo answerOf(String model_id) {
		if (homeworkInfo == null || homeworkInfo.isEmptyData()) {
			return null;
		}
		for (Gethomeworkinfo item : homeworkInfo.getRlt_data().getList()) {
			if (model_id.equals(item.getModel_id())) {
				return item;
			}
		}
		return null;
	}

	private void addPage(Stepmodelinfo model, Gethomeworkinfo answer) {
		final QAPageDataBean page = new QAPageDataBean(model, answer);
		pages.add(page);
		View view = LayoutInflater.from(activity).inflate(R.layout.qa_page_item, container, false);
		TextView question = (TextView) view.findViewById(R.id.tv_question);
		TextView answerText = (TextView) view.findViewById(R.id.tv_answer);
		final EditText input = (EditText) view.findViewById(R.id.et_answer);
		View submit = view.findViewById(R.id.btn_submit);
		if (model == null) {
			question.setText(activity.stepInfo.getStep_name() + "：请一题一题回答下面的问题");
		} else {
			question.setText((pages.size() - 1) + ". " + model.getModel_text());
		}
		boolean open = model != null && answer == null;
		answerText.setVisibility(answer != null ? View.VISIBLE : View.GONE);
		input.setVisibility(open ? View.VISIBLE : View.GONE);
		submit.setVisibility(open ? View.VISIBLE : View.GONE);
		if (answer != null) {
			answerText.setText(answer.getHomework_desc());
		}
		submit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				activity.answer(page, input.getText().toString().trim());
			}
		});
		container.addView(view);
	}
}
