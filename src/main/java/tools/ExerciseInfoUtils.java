package tools;

import com.velderel.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 练习列表整理：没有列表时给空列表，去掉空项，页面可直接按序号取用。
 */
public final class ExerciseInfoUtils {

	public static List<ExerciseInfo> normalize(List<ExerciseInfo> infos) {
		List<ExerciseInfo> result = new ArrayList<>();
		if (infos == null) {
			return result;
		}
		for (ExerciseInfo info : infos) {
			if (info != null) {
				result.add(info);
			}
		}
		return result;
	}
}
