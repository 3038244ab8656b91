/*
 * Runs the challenge content screen. It records a view, loads one feedback's detail, and adds or
 * removes an admire mark. Each public method fills its own request bean and sends it through the
 * shared API client with this presenter as the callback. onAfterNet then switches on the reply URL
 * to choose which view method to call. The view-count and the two admire endpoints count as
 * successful only when the result code is "00". The detail endpoint succeeds when the response is
 * the expected result bean.
 */
package challenge;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.home.challenge.ChallengAdmireRequestBean;
import com.velderel.pbook.bean.home.challenge.ChallengAdmiredelRequestBean;
import com.velderel.pbook.bean.home.challenge.ChallengeVideoRequestBean;
import com.velderel.pbook.bean.home.challenge.ChallengeVideoResultBean;
import com.velderel.pbook.bean.home.challenge.UpdateViewCountRequestBean;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import contract.ChallengeFeedbackView;
import mvp.MvpPresenter;

import app.util.AppUtils;

import common.Equality;

import org.jetbrains.annotations.Nullable;

/**
 * Desc:挑战内容
 */

public final class ChallengeFeedbackPresenter extends MvpPresenter<ChallengeFeedbackView>
        implements INetinfo2Listener {

    /**
     * The view only hears of this call again through hideLoading on success, or showError on
     * failure.
     */
    public final void updateViewCount(@Nullable String challengeId, @Nullable String feedbackId) {
        UpdateViewCountRequestBean requestBean = new UpdateViewCountRequestBean();
        requestBean.setChallenge_id(challengeId);
        requestBean.setFeedback_id(feedbackId);

        AppUtils.apiClient.request(requestBean, this);
    }

    /**
     * The detail reply does not fill the screen here. It only drives updateAdmireIcon, with the
     * returned data.
     */
    public final void requestVideo(@Nullable String feedbackId, @Nullable String challengeId) {
        ChallengeVideoRequestBean requestBean = new ChallengeVideoRequestBean();
        requestBean.setFeedback_id(feedbackId);
        requestBean.setChallenge_id(challengeId);

        AppUtils.apiClient.request(requestBean, this);
    }

    /**
     * Adding and removing an admire use separate request beans keyed by the same product detail
     * id. Their replies route to onAdmireSuccess and onCancelAdmireSuccess.
     */
    public final void admire(@Nullable String productDetailId) {
        ChallengAdmireRequestBean requestBean = new ChallengAdmireRequestBean();
        requestBean.setProduct_detail_id(productDetailId);

        AppUtils.apiClient.request(requestBean, this);
    }

    public final void cancelAdmire(@Nullable String productDetailId) {
        ChallengAdmiredelRequestBean requestBean = new ChallengAdmiredelRequestBean();
        requestBean.setProduct_detail_id(productDetailId);

        AppUtils.apiClient.request(requestBean, this);
    }

    @Override
    public void onAfterNet(@Nullable String url, @Nullable Response response, @Nullable NetErrorBean netErrorBean, @Nullable Object tag) {
        // A switch on a null String throws NullPointerException, so a null URL is dropped here
        // before the switch. The view hears nothing.
        if (url == null) {
            return;
        }
        // A reply for any URL not listed below falls through every case, and the view is not
        // called.
        switch (url) {
            case "challenge/updateviewcount.json":
                // The code must be exactly "00". A null response, or any other code such as "01",
                // shows the error bean's message. If there is no error bean, empty text is shown.
                if (response != null && Equality.areEqual("00", response.getRlt_code())) {
                    view.hideLoading();
                } else {
                    view.showError(netErrorBean == null ? "" : netErrorBean.msg);
                }
                break;
            case "systemutil/challengefeedback/admire.json":
                if (response != null && Equality.areEqual("00", response.getRlt_code())) {
                    view.onAdmireSuccess();
                } else {
                    view.showError(netErrorBean == null ? "" : netErrorBean.msg);
                }
                break;
            case "systemutil/challengefeedback/admiredel.json":
                if (response != null && Equality.areEqual("00", response.getRlt_code())) {
                    view.onCancelAdmireSuccess();
                } else {
                    view.showError(netErrorBean == null ? "" : netErrorBean.msg);
                }
                break;
            case "challenge/getchallengefeedbackdetail.json":
                // A null response fails this instanceof test too, so it reaches showError.
                if (response instanceof ChallengeVideoResultBean) {
                    ChallengeVideoResultBean resultBean = (ChallengeVideoResultBean) response;
                    view.updateAdmireIcon(resultBean.getRlt_data());
                } else {
                    view.showError(netErrorBean == null ? "" : netErrorBean.msg);
                }
                break;
        }
    }
}
