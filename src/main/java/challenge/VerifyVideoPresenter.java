/*
 * Submits one review decision for a recorded feedback and reports the outcome to the review detail
 * view. verifyVideo copies the feedback id, reviewer id, comment and status into a request bean
 * and sends it through the shared API client. onAfterNet treats result code "00" from the update
 * endpoint as success. Anything else from that endpoint is shown as a toast.
 */
package challenge;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.home.challenge.VerifyVideoRequestBean;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import com.velderel.pbook.activity.homeactivity.homepage.challenge.VerifyDetailView;
import mvp.MvpPresenter;

import app.util.AppUtils;

import common.Equality;

import org.jetbrains.annotations.Nullable;

/**
 * Desc:审核详情
 */

public final class VerifyVideoPresenter extends MvpPresenter<VerifyDetailView>
        implements INetinfo2Listener {
    /**
     * The four values are passed to the bean as given, without any checks, nulls included.
     */
    public final void verifyVideo(@Nullable String feedbackId, @Nullable String chadminId,
                                  @Nullable String chadminComment, @Nullable String feedbackStatus) {
        VerifyVideoRequestBean requestBean = new VerifyVideoRequestBean();
        requestBean.setFeedback_id(feedbackId);
        requestBean.setChadmin_id(chadminId);
        requestBean.setChadmin_comment(chadminComment);
        requestBean.setFeedback_status(feedbackStatus);

        AppUtils.apiClient.request(requestBean, this);
    }

    @Override
    public void onAfterNet(@Nullable String url, @Nullable Response response, @Nullable NetErrorBean netErrorBean, @Nullable Object tag) {
        if (Equality.areEqual(url, "challenge/updatechchallengefeedbackinfo.json")) {
            // Only an exact "00" calls onSubmitSuccess. A null response shows the error bean's
            // message, or empty text if there is none.
            if (response != null && Equality.areEqual("00", response.getRlt_code())) {
                view.onSubmitSuccess();
            } else {
                view.showErrorToast(netErrorBean == null ? "" : netErrorBean.msg);
            }
        }
    }
}
