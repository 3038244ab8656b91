/*
 * Guards adding a homework model page to the QA screen. A page is added through the activity's
 * page controller only when homework data is loaded and no loaded homework item already uses that
 * model id.
 */
package app.course.homework;

import com.velderel.pbook.activity.courseactivity.qa.QAPageDataBean;
import com.velderel.pbook.activity.courseactivity.qa.v2.QAActivity;
import com.velderel.pbook.activity.courseactivity.qa.v2.QAPageController;
import com.velderel.pbook.bean.course.Ans4Gethomework;
import com.velderel.pbook.bean.course.Gethomeworkinfo;
import com.velderel.pbook.controller.util.BaseDoer;
import com.velderel.pbook.controller.util.IBaseListener;
import com.velderel.pbook.util.IGxtConstants;

import java.util.List;

public class HomeworkDoer extends BaseDoer implements IGxtConstants {
	
	public HomeworkListener listener ;
	public QAActivity activity;

	/**
	 * The base class's context is cast to QAActivity, so this doer only works when that context is
	 * a QAActivity. Otherwise construction throws ClassCastException.
	 */
	public HomeworkDoer(HomeworkListener listener) {
		super(listener);
		this.listener = listener ;
		this.activity = (QAActivity) jjBaseContext ;
	}

	@Override
	public void init() {

	}
	
	public void addModel(String model_id) {
		
		if (isModelAvailable(model_id)) {
			
			this.activity.pageController.addModelPage(model_id);
		}
	}
	
	public boolean isModelAvailable(String model_id) {
		
		QAPageController controller = this.activity.pageController;
		
		Ans4Gethomework mHomeworkInfo = controller.homeworkInfo;
		List<QAPageDataBean> mPages = controller.pages;
		
		// The homework list must have at least pages-minus-one items. For example, with 3 pages, 2
		// items pass and 1 item returns false.
		if (mHomeworkInfo == null || mHomeworkInfo.isEmptyData() || mHomeworkInfo.getRlt_data().getList().size() < mPages.size() - 1) {
			return false;
		}
		
		boolean isAvailabel = true ;
		
		// Available only while no loaded homework item already uses this model id
		for (Gethomeworkinfo itemGethomeworkinfo : mHomeworkInfo.getRlt_data().getList()) {

			// The loop does not stop at the first match. The result is the same, since a single
			// match is enough to make it false.
			if (itemGethomeworkinfo.getModel_id().equals(model_id)) {
				isAvailabel = false ;
			}
		}
		
		return isAvailabel ;
	}

	public interface HomeworkListener extends IBaseListener {

		
	}

}
