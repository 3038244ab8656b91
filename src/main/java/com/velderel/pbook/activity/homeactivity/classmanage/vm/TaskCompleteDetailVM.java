/*
 * Supports a task result detail screen: paging through comments, adding a comment with optional
 * voice audio, and liking or unliking. Requests go through AppUtils.apiClient with this VM as
 * listener, with the comment sent as a multipart form. onAfterNet switches on netId to update
 * comments, admireState or errorMsg. admireState holds a code for the last successful action
 * rather than a flag, so one observer handles like, unlike and new comment.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.vm;

import androidx.lifecycle.MutableLiveData;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.activity.trainging.trainingcommentlist.Ans4TrainingCommentlistBean;
import com.velderel.pbook.bean.activity.trainging.trainingcommentlist.TrainingCommentListRltDataBean;
import com.velderel.pbook.bean.classmanage.CommentListRequestBean;
import com.velderel.pbook.bean.classmanage.CommonResultBean;
import com.velderel.pbook.bean.classmanage.LikeRequestBean;
import com.velderel.pbook.common.base.BaseViewModel;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.lzy.okgo.model.HttpParams;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

public final class TaskCompleteDetailVM extends BaseViewModel implements INetinfo2Listener {

    @NotNull
    public final MutableLiveData<TrainingCommentListRltDataBean> comments = new MutableLiveData<>();

    /**
     * Set to "1" after a like, "0" after an unlike and "2" after a comment is added. For example,
     * a successful commentadd reply posts "2".
     */
    @NotNull
    public final MutableLiveData<String> admireState = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<String> errorMsg = new MutableLiveData<>();

    /**
     * pageId is sent as text, so 3 becomes "3". product_type "31" is the same value used by
     * addComment and admire, and the three must stay in step.
     */
    public final void loadComments(int pageId, @Nullable String productDetailId) {
        CommentListRequestBean resqestBean = new CommentListRequestBean();
        resqestBean.setPage_id(String.valueOf(pageId));
        resqestBean.setProduct_detail_id(productDetailId);
        resqestBean.setProduct_type("31");
        AppUtils.apiClient.request(resqestBean, this);
    }

    public final void addComment(@Nullable String strContent, @Nullable String strDetailId, @Nullable File audioFile) {
        HttpParams params = new HttpParams();
        params.put("customer_id", AppUtils.HashUtil.getCustomerId(), new boolean[0]);
        params.put("comment", strContent, new boolean[0]);
        params.put("product_detail_id", strDetailId, new boolean[0]);
        params.put("product_type", "31", new boolean[0]);
        // Without an existing audio file, the comment is posted as text only.
        if (audioFile != null && audioFile.exists()) {
            params.put("voice", audioFile);
        }
        AppUtils.apiClient.postForm("/systemutil/common/commentadd.json", params, CommonResultBean.class, this);
    }

    public final void admire(@Nullable String strId, @Nullable String type) {
        // type is passed unchanged to the bean's constructor; the product fields match those used
        // for comments.
        LikeRequestBean resqestBean = new LikeRequestBean(type);
        resqestBean.setProduct_detail_id(strId);
        resqestBean.setProduct_type("31");
        AppUtils.apiClient.request(resqestBean, this);
    }

    @Override
    public void onAfterNet(@Nullable String netId, @Nullable Response netData, @Nullable NetErrorBean errorBean, @Nullable Object tag) {
        String msg;
        // A switch on a null String throws NullPointerException, so this return must stay before
        // it.
        if (netId == null) {
            return;
        }
        switch (netId) {
            case "/systemutil/common/admire.json":
                // Any Response subclass with rlt_code "00" counts as success here; only the
                // commentlist case checks the type.
                if (netData != null && "00".equals(netData.getRlt_code())) {
                    admireState.setValue("1");
                    return;
                }
                msg = errorBean != null ? errorBean.msg : "";
                this.errorMsg.setValue(msg);
                return;
            case "/systemutil/common/admiredel.json":
                if (netData != null && "00".equals(netData.getRlt_code())) {
                    admireState.setValue("0");
                    return;
                }
                msg = errorBean != null ? errorBean.msg : "";
                this.errorMsg.setValue(msg);
                return;
            case "/systemutil/common/commentadd.json":
                if (netData != null && "00".equals(netData.getRlt_code())) {
                    admireState.setValue("2");
                    return;
                }
                msg = errorBean != null ? errorBean.msg : "";
                this.errorMsg.setValue(msg);
                return;
            case "/systemutil/common/commentlist.json":
                // The list reply is unwrapped to its rlt_data before posting, so comments holds
                // the page data, not the whole bean.
                if (netData != null && (netData instanceof Ans4TrainingCommentlistBean)) {
                    comments.setValue(((Ans4TrainingCommentlistBean) netData).getRlt_data());
                    return;
                }
                msg = errorBean != null ? errorBean.msg : "";
                this.errorMsg.setValue(msg);
                return;
            // Other netIds leave all LiveData untouched.
            default:
        }
    }

    @NotNull
    public final MutableLiveData<TrainingCommentListRltDataBean> getComments() {
        return comments;
    }

    @NotNull
    public final MutableLiveData<String> getErrorMsg() {
        return errorMsg;
    }

    @NotNull
    public final MutableLiveData<String> getAdmireState() {
        return admireState;
    }
}
