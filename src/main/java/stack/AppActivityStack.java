package stack;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.velderel.pbook.bean.dbbean.WordLearningScheduleTableBean;

import java.util.ArrayList;
import java.util.List;

import app.db.WordLearningScheduleDao;

/**
 * 应用内 Activity 栈: ApplicationController 注册本类, 每个 Activity 创建时入栈, 销毁时出栈
 */
public final class AppActivityStack implements Application.ActivityLifecycleCallbacks {

	private static final AppActivityStack instance = new AppActivityStack();

	private final List<Activity> activities = new ArrayList<>();

	public static AppActivityStack getInstance() {
		return instance;
	}

	/**
	 * 关闭栈内所有 Activity
	 */
	public void finishAll() {
		// A copy, because finishing removes the entry from the list in onActivityDestroyed.
		for (Activity activity : new ArrayList<>(activities)) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
	}

	/**
	 * 关闭栈内的这一个 Activity
	 */
	public void finishActivity(Activity activity) {
		if (!activity.isFinishing()) {
			activity.finish();
		}
	}

	/**
	 * 记下该用户今日单词学到的阶段（单词学习进度表），下次进来可以继续学习
	 */
	public void saveSchedule(String userId, String schedule) {
		WordLearningScheduleTableBean bean = new WordLearningScheduleTableBean();
		bean.userId = userId;
		bean.schedule = schedule;
		new WordLearningScheduleDao().replace(bean);
	}

	/**
	 * 今日单词学完或重新学习时，清掉记下的阶段
	 */
	public void clearSchedule() {
		new WordLearningScheduleDao().clear();
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		activities.add(activity);
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		activities.remove(activity);
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityResumed(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}
}
