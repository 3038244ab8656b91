/*
 * Callbacks for the learning-task screen: task list results, class search results, tips, toasts,
 * error types and ending the loading state.
 */
package app.ui.view;

import com.velderel.pbook.bean.classmanage.LearnTaskListResultBean;
import com.velderel.pbook.bean.classmanage.SearchClassResultBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.base.BaseView;

public interface LearnTaskView extends BaseView {

    /**
     * The result may be null, so implementations must handle a missing list.
     */
    void showLearnTasks(@Nullable LearnTaskListResultBean result);

    void showSearchResult(@NotNull SearchClassResultBean result);

    void showTip(@Nullable String tip);

    void showToast(@Nullable String message);

    void showError(@Nullable String errorType);

    void dismissLoading();

}
