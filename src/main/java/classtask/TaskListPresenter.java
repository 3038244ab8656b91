/*
 * Loads a class's task list for a leader and submits a reordered task queue. Both methods send a
 * request bean with this presenter as listener. onAfterNet picks the handler by path and reports
 * success or failure through separate view callbacks for listing and for reordering.
 */
package classtask;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.classmanage.CommonResultBean;
import com.velderel.pbook.bean.classmanage.LearnTaskListResultBean;
import com.velderel.pbook.bean.classmanage.TaskListQueueRequestBean;
import com.velderel.pbook.bean.classmanage.TeacherTaskListRequestBean;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import mvp.MvpPresenter;

import ui.TaskListView;

import app.util.AppUtils;

/**
 * 班级课程作业
 *
 */
public class TaskListPresenter extends MvpPresenter<TaskListView> implements INetinfo2Listener {

    /**
     * 加载班级的作业列表
     */
    public void loadTaskList(String leader_id, String class_id) {
        TeacherTaskListRequestBean bean = new TeacherTaskListRequestBean();
        // The page is fixed at "1", so this method only ever requests the first page.
        bean.setPage_id("1");
        bean.setLeader_id(leader_id);
        bean.setClass_id(class_id);
        AppUtils.apiClient.request(bean, this);
    }

    /**
     * 提交作业顺序
     * @param leader_id
     * @param class_id
     * @param task_pos_str 顺序字符串
     */
    public void updateTaskQueue(String leader_id, String class_id, String task_pos_str) {
        TaskListQueueRequestBean bean = new TaskListQueueRequestBean();
        bean.setLeader_id(leader_id);
        bean.setClass_id(class_id);
        bean.setTask_pos_str(task_pos_str);
        AppUtils.apiClient.request(bean, this);
    }

    @Override
    public void onAfterNet(String urlPath, Response response, NetErrorBean errorBean, Object extrusionObj) {
        // A null urlPath would throw NullPointerException in this String switch.
        switch (urlPath) {
            case "/org/leader/gettaskpage.json":
                if (response instanceof LearnTaskListResultBean) {
                    // The whole result bean is passed on; a null reply or a reply of any other
                    // type reports errorBean.msg or an empty string.
                    view.showTaskList((LearnTaskListResultBean) response);
                } else {
                    view.onTaskListFailed(errorBean != null ? errorBean.msg : "");
                }
                break;

            case "/org/leader/updatetaskpos.json":
                if (response instanceof CommonResultBean) {
                    CommonResultBean ans = (CommonResultBean) response;
                    // Reordering succeeds only on the exact code "00". Another code reports the
                    // server's rlt_msg, and a missing reply reports errorBean.msg or an empty
                    // string.
                    if ("00".equals(ans.getRlt_code())) {
                        view.onTaskQueueUpdated();
                    } else {
                        view.onTaskQueueUpdateFailed(ans.getRlt_msg());
                    }
                } else {
                    view.onTaskQueueUpdateFailed(errorBean != null ? errorBean.msg : "");
                }
                break;
        }
    }
}
