/*
 * Fetches one class message by message id and class id and hands the result to the view.
 * loadMessageDetail sends the request with this presenter as listener, and onAfterNet passes the
 * whole result bean to showMessageDetail or a failure message to onMessageDetailFailed.
 */
package classtask;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.classmanage.ClassMessageDetailRequestBean;
import com.velderel.pbook.bean.classmanage.ClassMessageDetailResultBean;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import mvp.MvpPresenter;

import ui.MessageDetailView;

import app.util.AppUtils;

/**
 * 信息详情
 *
 */
public class MessageDetailPresenter extends MvpPresenter<MessageDetailView> implements INetinfo2Listener {

    /**
     * 加载班级消息详情
     */
    public void loadMessageDetail(String message_id, String class_id) {
        ClassMessageDetailRequestBean bean = new ClassMessageDetailRequestBean();
        bean.setMessage_id(message_id);
        bean.setClass_id(class_id);
        AppUtils.apiClient.request(bean, this);
    }


    @Override
    public void onAfterNet(String urlPath, Response response, NetErrorBean errorBean, Object extrusionObj) {
        // urlPath must be non-null here, since switching on a null String throws
        // NullPointerException.
        switch (urlPath) {
            case "/org/user/getmessagedetail.json":
                // A null reply, or a reply of any other type, counts as failure, with
                // errorBean.msg or an empty string as the message.
                if (response == null || (!(response instanceof ClassMessageDetailResultBean))) {
                    view.onMessageDetailFailed(errorBean == null ? "" : errorBean.msg);
                } else {
                    ClassMessageDetailResultBean msg = (ClassMessageDetailResultBean)response;
                    view.showMessageDetail(msg);
                }
                break;
        }
    }
}
