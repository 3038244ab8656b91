package homework;

import com.velderel.pbook.bean.course.Stepinfo;

import java.util.Map;

import app.util.StringUtils;

/**
 * 存作业（/course/dohomework.json）时随表单带上的环节信息：所在课时。
 */
public class HomeworkParams {

	public static void putStepParams(Map<String, String> params, Stepinfo stepInfo) {
		if (stepInfo != null && StringUtils.isNotEmpty(stepInfo.getPeriod_id())) {
			params.put("period_id", stepInfo.getPeriod_id());
		}
	}
}
