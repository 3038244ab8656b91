/*
 * Requests one page of a leader's class list and routes the reply to the view. loadClassList
 * builds the request and passes itself as listener, so the answer comes back through onAfterNet,
 * which shows the class info or an error message.
 */
package classtask;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.classmanage.ClassHomeResultBean;
import com.velderel.pbook.bean.classmanage.ClassHomeResultInfo;
import com.velderel.pbook.bean.classmanage.TeacherClassListRequestBean;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import mvp.MvpPresenter;

import ui.ClassListView;

import app.util.AppUtils;

/**
 * 班级列表
 *
 */
public class ClassListPresenter extends MvpPresenter<ClassListView> implements INetinfo2Listener {

    /**
     * 加载班级列表
     */
    public void loadClassList(int page_id, String leader_id) {
        TeacherClassListRequestBean bean = new TeacherClassListRequestBean();
        // The page is sent as text, so a page_id of 3 goes out as "3".
        bean.setPage_id(Integer.toString(page_id));
        bean.setLeader_id(leader_id);
        AppUtils.apiClient.request(bean, this);
    }

    @Override
    public void onAfterNet(String urlPath, Response response, NetErrorBean errorBean, Object extrusionObj) {
        switch (urlPath) {
            case "/org/leader/getmyclasspage.json":
                // A null reply, or a reply of any other type, counts as failure; the message is
                // errorBean.msg, or an empty string when no errorBean came back.
                if (response == null || (!(response instanceof ClassHomeResultBean))) {
                    view.showError(errorBean == null ? "" : errorBean.msg);
                } else {
                    ClassHomeResultInfo info = ((ClassHomeResultBean) response).getRlt_data();
                    view.showClassList(info);
                }
                break;
        }
    }
}
