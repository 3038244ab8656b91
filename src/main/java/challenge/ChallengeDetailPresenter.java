/*
 * Loads one page of a challenge's feedback list and passes it to the attached view.
 * requestDetailList fills a request bean and sends it through the shared API client, with this
 * presenter as the listener. The client later calls onAfterNet, which shows the data if the reply
 * matches the list endpoint and otherwise shows an error.
 */
package challenge;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.home.challenge.ChallengDetailListRequestBean;
import com.velderel.pbook.bean.home.challenge.ChallengeDetailListResultBean;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import contract.ChallengeDetailView;
import mvp.MvpPresenter;

import app.util.AppUtils;

import common.Equality;

import org.jetbrains.annotations.Nullable;

/**
 * Desc:挑战详情
 */

public final class ChallengeDetailPresenter extends MvpPresenter<ChallengeDetailView>
        implements INetinfo2Listener {
    /**
     * The page number goes into the bean as text, so page 2 is sent as "2". A null challenge id is
     * passed on unchanged.
     */
    public final void requestDetailList(int pageId, @Nullable String challengeId) {
        ChallengDetailListRequestBean requestBean = new ChallengDetailListRequestBean();
        requestBean.setPage_id(String.valueOf(pageId));
        requestBean.setChallenge_id(challengeId);

        AppUtils.apiClient.request(requestBean, this);
    }

    @Override
    public void onAfterNet(@Nullable String url, @Nullable Response response, @Nullable NetErrorBean netErrorBean, @Nullable Object tag) {
        // Failure covers three cases: a different URL, a null response, or a response that is not
        // the list bean. All three fall to the error branch.
        if (Equality.areEqual(url, "challenge/getchallengefeedbacklist.json") && response instanceof ChallengeDetailListResultBean) {
            ChallengeDetailListResultBean resultBean = (ChallengeDetailListResultBean) response;
            view.showDetail(resultBean.getRlt_data());
        } else {
            // With no error bean the view still gets a call, with empty text rather than null.
            view.showError(netErrorBean == null ? "" : netErrorBean.msg);
        }
    }
}
