/*
 * Loads two lists for the challenge history screen: finished challenges, paged by page number, and
 * the challenges still in progress. Both requests go through the shared API client with this
 * presenter as the listener. onAfterNet matches the reply URL to decide which list it belongs to.
 * Each list has its own success and error methods on the view, so a failure in one does not clear
 * the other.
 */
package challenge;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.home.challenge.ChallengeHistoryListRequestBean;
import com.velderel.pbook.bean.home.challenge.ChallengeHistoryListResultBean;
import com.velderel.pbook.bean.home.challenge.ChallengeIngRequestBean;
import com.velderel.pbook.bean.home.challenge.ChallengeIngResultBean;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import challengeview.ChallengeHistoryView;
import mvp.MvpPresenter;

import app.util.AppUtils;

import common.Equality;

import org.jetbrains.annotations.Nullable;

/**
 * Desc:历史挑战趣
 */

public final class ChallengeHistoryPresenter extends MvpPresenter<ChallengeHistoryView>
        implements INetinfo2Listener {
    /**
     * Page numbers are sent as text. Only the finished list is paged; the in-progress request
     * carries no page id.
     */
    public final void requestHistoryList(int pageId) {
        ChallengeHistoryListRequestBean requestBean = new ChallengeHistoryListRequestBean();
        requestBean.setPage_id(String.valueOf(pageId));

        AppUtils.apiClient.request(requestBean, this);
    }

    /**
     * The bean is sent with no fields set by this presenter.
     */
    public final void requestIngList() {
        ChallengeIngRequestBean requestBean = new ChallengeIngRequestBean();

        AppUtils.apiClient.request(requestBean, this);
    }

    @Override
    public void onAfterNet(@Nullable String url, @Nullable Response response, @Nullable NetErrorBean netErrorBean, @Nullable Object tag) {
        // A reply whose URL matches neither endpoint gets no view call at all.
        if (Equality.areEqual(url, "challenge/getchallengedonelist.json")) {
            // Any response that is not the history bean, null included, counts as an error for the
            // history list.
            if (response instanceof ChallengeHistoryListResultBean) {
                ChallengeHistoryListResultBean resultBean = (ChallengeHistoryListResultBean) response;
                view.showHistoryList(resultBean.getRlt_data());
            } else {
                view.showHistoryError(netErrorBean == null ? "" : netErrorBean.msg);
            }
        } else if (Equality.areEqual(url, "challenge/getchallengeworklist.json")) {
            if (response instanceof ChallengeIngResultBean) {
                ChallengeIngResultBean resultBean = (ChallengeIngResultBean) response;
                view.showIngList(resultBean.getRlt_data());
            } else {
                view.showIngError(netErrorBean == null ? "" : netErrorBean.msg);
            }
        }
    }
}
