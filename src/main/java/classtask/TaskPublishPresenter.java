/*
 * Publishes or updates a task and loads an existing task's detail for editing. publishTask and
 * loadTaskDetail each fill a request bean and send it with this presenter as listener. onAfterNet
 * routes publish and update replies to the same callbacks, and task detail replies to
 * showTaskDetail or onTaskDetailFailed.
 */
package classtask;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.classmanage.CommonResultBean;
import com.velderel.pbook.bean.classmanage.LearnTaskDetailRequestBean;
import com.velderel.pbook.bean.classmanage.LearnTaskDetailResultBean;
import com.velderel.pbook.bean.classmanage.TeacherTaskPublishRequestBean;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import mvp.MvpPresenter;

import ui.TaskPublishView;

import app.util.AppUtils;

/**
 * 课程任务发布
 *
 */
public class TaskPublishPresenter extends MvpPresenter<TaskPublishView> implements INetinfo2Listener {

    /**
     * 发布任务
     */
    public void publishTask(String flag,
                            String task_id,
                            String class_id,
                            String can_reply,
                            String leader_id,
                            String task_name,
                            String task_desc,
                            String task_info,
                            boolean can_preview) {

        // The flag goes straight to the request bean's constructor; publish and update replies are
        // handled by one case below.
        TeacherTaskPublishRequestBean request = new TeacherTaskPublishRequestBean(flag);
        request.setClass_id(class_id);
        request.setCan_reply(can_reply);
        request.setLeader_id(leader_id);
        request.setTask_name(task_name);
        request.setTask_desc(task_desc);
        // CourseTaskPresenter sends separate attribute and step strings, but here the task content
        // goes as one task_info string.
        request.setTask_info(task_info);
        request.setTask_id(task_id);
        // The task type is fixed at "3" for this presenter.
        request.setTask_type("3");
        // can_preview maps to trial_status "1" when true and "0" when false.
        request.setTrial_status(can_preview ? "1":"0");
        AppUtils.apiClient.request(request, this);
    }




    /**
     * 获取课程任务详情
     * @param class_id 班级id
     * @param task_id 任务id
     */
    public void loadTaskDetail(String class_id, String task_id) {
        LearnTaskDetailRequestBean bean = new LearnTaskDetailRequestBean("1");
        bean.setClass_id(class_id);
        bean.setTask_id(task_id);
        AppUtils.apiClient.request(bean, this);
    }


    @Override
    public void onAfterNet(String urlPath, Response response, NetErrorBean errorBean, Object extrusionObj) {
        switch (urlPath) {
            case "/org/leader/publishtask.json":
            case "/org/leader/updatetask.json":
                if (response instanceof CommonResultBean) {
                    CommonResultBean ans = (CommonResultBean)response;
                    // Only the exact code "00" counts as published; any other code hands the
                    // server's rlt_msg to the view.
                    if ("00".equals(ans.getRlt_code())) {
                        view.onTaskPublished();
                    } else {
                        view.onTaskPublishFailed(ans.getRlt_msg());
                    }
                } else {
                    view.onTaskPublishFailed(errorBean != null ? errorBean.msg : "");
                }
                break;

            case "/org/leader/gettaskdetail.json":
                // A null reply, or a reply of any other type, counts as failure and reports
                // errorBean.msg or an empty string.
                if (response != null && response instanceof LearnTaskDetailResultBean) {
                    LearnTaskDetailResultBean answers = (LearnTaskDetailResultBean) response;
                    view.showTaskDetail(answers);
                } else {
                    view.onTaskDetailFailed(errorBean != null ? errorBean.msg : "");
                }
                break;
        }
    }
}
