package com.velderel.pbook.activity.courseactivity.qa;

import com.velderel.pbook.bean.course.Gethomeworkinfo;
import com.velderel.pbook.bean.course.Stepmodelinfo;

/**
 * Q&A 作业的一页：一道题（模板）和孩子交过的回答（还没答为 null）；第一页是环节说明，没有题。
 */
public class QAPageDataBean {
	public Stepmodelinfo model;
	public Gethomeworkinfo answer;

	public QAPageDataBean(Stepmodelinfo model, Gethomeworkinfo answer) {
		this.model = model;
		this.answer = answer;
	}
}
