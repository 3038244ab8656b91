/*
 * Lists the user's own challenge videos page by page and deletes one by its feedback id. Both
 * actions send a request bean through the shared API client with this presenter as the listener.
 * onAfterNet uses the reply URL to tell them apart. The list succeeds when the reply is the
 * expected bean type. The delete succeeds when the result code is "00". Both endpoints report
 * failures through the same showError method.
 */
package challenge;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.home.challenge.DeleteMyChallengeVideoRequestBean;
import com.velderel.pbook.bean.home.challenge.MyChallengeVideoRequestBean;
import com.velderel.pbook.bean.home.challenge.MyChallengeVideoResultBean;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import challengeview.MyChallengeVideoView;
import mvp.MvpPresenter;

import app.util.AppUtils;

import common.Equality;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Desc:我的挑战视频
 */

public final class MyChallengeVideoPresenter extends MvpPresenter<MyChallengeVideoView>
        implements INetinfo2Listener {
    /**
     * The id is stored as the request's feedback id. The reply gives no data, only a call to
     * delete() on success.
     */
    public final void deleteVideo(@NotNull String id) {
        DeleteMyChallengeVideoRequestBean requestBean = new DeleteMyChallengeVideoRequestBean();
        requestBean.setFeedback_id(id);

        AppUtils.apiClient.request(requestBean, this);
    }

    /**
     * The page number goes into the bean as a decimal string.
     */
    public final void requestMyVideoList(int pageId) {
        MyChallengeVideoRequestBean requestBean = new MyChallengeVideoRequestBean();
        requestBean.setPage_id(String.valueOf(pageId));

        AppUtils.apiClient.request(requestBean, this);
    }

    @Override
    public void onAfterNet(@Nullable String url, @Nullable Response response, @Nullable NetErrorBean netErrorBean, @Nullable Object tag) {
        if (Equality.areEqual(url, "challenge/getmychallengefeedbacklist.json")) {
            if (response instanceof MyChallengeVideoResultBean) {
                MyChallengeVideoResultBean resultBean = (MyChallengeVideoResultBean) response;
                view.showMyVideoList(resultBean.getRlt_data());
            } else {
                view.showError(netErrorBean == null ? "" : netErrorBean.msg);
            }
        } else if (Equality.areEqual(url, "challenge/deletemychallengefeedback.json")) {
            // A null response, or a code other than "00", is reported as an error with the error
            // bean's message, or with empty text if there is none.
            if (response != null && Equality.areEqual("00", response.getRlt_code())) {
                view.delete();
            } else {
                view.showError(netErrorBean == null ? "" : netErrorBean.msg);
            }
        }
    }
}
