/*
 * Drives the course-task screen: loading a course's periods, the steps of one period, an existing
 * task's detail and a class's detail, and publishing or updating a course task. Each public method
 * fills a request bean and hands it to AppUtils.apiClient with this presenter as listener, so
 * every reply comes back through onAfterNet, which picks a handler by URL path. The presenter has
 * no fields, so nothing carries over between calls and the view must keep whatever the replies
 * deliver.
 */
package classtask;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.classmanage.ClassDetailForTeacherRequestBean;
import com.velderel.pbook.bean.classmanage.ClassDetailForTeacherResultBean;
import com.velderel.pbook.bean.classmanage.ClassDetailForTeacherResultInfo;
import com.velderel.pbook.bean.classmanage.CommonResultBean;
import com.velderel.pbook.bean.classmanage.LearnTaskDetailRequestBean;
import com.velderel.pbook.bean.classmanage.LearnTaskDetailResultBean;
import com.velderel.pbook.bean.classmanage.PeriodListRequestBean;
import com.velderel.pbook.bean.classmanage.TeacherTaskPublishRequestBean;
import com.velderel.pbook.bean.course.Ans4Periodlist;
import com.velderel.pbook.bean.course.Ans4PeriodlistRltdataBean;
import com.velderel.pbook.bean.course.Ans4Steplist;
import com.velderel.pbook.bean.course.StepListRequestBean;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import mvp.MvpPresenter;

import ui.CourseTaskView;

import app.util.AppUtils;

/**
 * 课程任务
 *
 */
public class CourseTaskPresenter extends MvpPresenter<CourseTaskView> implements INetinfo2Listener {

    /**
     * 加载课程阶段列表
     * @param course_id 课程id
     */
    public void loadPeriodList(String course_id) {
        PeriodListRequestBean bean = new PeriodListRequestBean();
        bean.setCourse_id(course_id);
        AppUtils.apiClient.request(bean,  this);
    }


    /**
     * 加载教材步骤
     * @param course_id 课程id
     * @param period_id 阶段id
     */
    public void loadStepList(String course_id, String period_id) {
        StepListRequestBean request = new StepListRequestBean(false);
        request.setCourse_id(course_id);
        request.setPeriod_id(period_id);
        AppUtils.apiClient.request(request, this);
    }



    /**
     * 发布课程任务
     * @param task_attrobj 任务属性
     * @param task_attrsteps 任务步骤
     * @param task_id 任务id
     */
    public void publishTask(String flag,
                            String task_id,
                            String class_id,
                            String can_reply,
                            String leader_id,
                            String task_name,
                            String task_desc,
                            String task_attrobj,
                            String task_attrsteps,
                            boolean can_preview) {

        // The flag goes straight to the request bean's constructor; replies on both the publish
        // and the update path are handled by the same case in onAfterNet.
        TeacherTaskPublishRequestBean request = new TeacherTaskPublishRequestBean(flag);
        request.setClass_id(class_id);
        request.setCan_reply(can_reply);
        request.setLeader_id(leader_id);
        request.setTask_name(task_name);
        request.setTask_desc(task_desc);
        request.setTask_attrobj(task_attrobj);
        request.setTask_attrsteps(task_attrsteps);
        request.setTask_id(task_id);
        // The task type is fixed at "2" here, while TaskPublishPresenter sends "3" with the same
        // request bean.
        request.setTask_type("2");
        // can_preview true sends trial_status "1", and false sends "0".
        request.setTrial_status(can_preview ? "1":"0");
        AppUtils.apiClient.request(request, this);
    }


    /**
     * 获取课程任务详情
     * @param classId 班级id
     * @param task_id 任务id
     */
    public void loadTaskDetail(String classId, String task_id) {
        LearnTaskDetailRequestBean bean = new LearnTaskDetailRequestBean("1");
        bean.setClass_id(classId);
        bean.setTask_id(task_id);
        AppUtils.apiClient.request(bean,this);
    }

    /**
     * 加载班级详情
     */
    public void loadClassDetail(String class_id, String leader_id) {
        ClassDetailForTeacherRequestBean bean = new ClassDetailForTeacherRequestBean();
        bean.setClass_id(class_id);
        bean.setLeader_id(leader_id);
        AppUtils.apiClient.request(bean, this);
    }

    @Override
    public void onAfterNet(String urlPath, Response response, NetErrorBean errorBean, Object extrusionObj) {

        // urlPath must not be null, because a Java switch on a null String throws
        // NullPointerException; paths not listed here are ignored.
        switch (urlPath) {
            case "/course/trialperiodlist.json":
                // Only an Ans4Periodlist with non-null rlt_data reaches the view; any other reply,
                // including a network failure, is dropped with no error callback.
                if (response instanceof Ans4Periodlist) {
                    Ans4PeriodlistRltdataBean data = ((Ans4Periodlist)response).getRlt_data();
                    if (data != null) {
                        view.showPeriodList(data.getList());
                    }
                }
                break;

            case "/org/leader/publishtask.json":
            case "/org/leader/updatetask.json":
                // Success needs both a CommonResultBean and the exact code "00". A bean with any
                // other code reports the server's rlt_msg, while a missing or foreign reply
                // reports errorBean.msg, or an empty string if errorBean is null.
                if (response instanceof CommonResultBean) {
                    CommonResultBean ans = (CommonResultBean)response;
                    if ("00".equals(ans.getRlt_code())) {
                        view.onTaskPublished();
                    } else {
                        view.onTaskPublishFailed(ans.getRlt_msg());
                    }
                } else {
                    view.onTaskPublishFailed(errorBean != null ? errorBean.msg : "");
                }
                break;


            case "/course/steplist.json":
                // As with the period list, a failed step-list request shows nothing and does not
                // notify the view.
                if (response instanceof Ans4Steplist) {
                    Ans4Steplist data = (Ans4Steplist) response;
                    view.showStepList(data.getRlt_data());
                }
                break;


            case "/org/leader/gettaskdetail.json":
                // The whole result bean goes to the view, not just its rlt_data; failures report
                // errorBean.msg or an empty string.
                if (response instanceof LearnTaskDetailResultBean) {
                    LearnTaskDetailResultBean answers = (LearnTaskDetailResultBean) response;
                    view.showTaskDetail(answers);
                } else {
                    view.onTaskDetailFailed(errorBean != null ? errorBean.msg : "");
                }
                break;
            case "/org/leader/classdetail.json":
                // Only the rlt_data of the class detail reply is passed on; failures report
                // errorBean.msg or an empty string.
                if (response instanceof ClassDetailForTeacherResultBean) {
                    ClassDetailForTeacherResultInfo info = ((ClassDetailForTeacherResultBean) response).getRlt_data();
                    view.showClassDetail(info);
                } else {
                    view.onClassDetailFailed(errorBean != null ? errorBean.msg : "");
                }
                break;
        }
    }
}
