/*
 * Loads one page of the feedback list waiting for review and passes it to the review list view.
 * requestVerifyList sends a paged request bean through the shared API client. onAfterNet shows the
 * list when the reply is the expected bean. Otherwise it shows the error bean's message.
 */
package challenge;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.home.challenge.VerifyVideoListRequestBean;
import com.velderel.pbook.bean.home.challenge.VerifyVideoListResultBean;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import challengeview.VerifyVideoListView;
import mvp.MvpPresenter;

import app.util.AppUtils;

import common.Equality;

import org.jetbrains.annotations.Nullable;

/**
 * Desc:审核列表
 */

public final class VerifyVideoListPresenter extends MvpPresenter<VerifyVideoListView>
        implements INetinfo2Listener {
    /**
     * The page number is sent as text, so page 1 becomes "1".
     */
    public final void requestVerifyList(int pageId) {
        VerifyVideoListRequestBean requestBean = new VerifyVideoListRequestBean();
        requestBean.setPage_id(String.valueOf(pageId));

        AppUtils.apiClient.request(requestBean, this);
    }

    @Override
    public void onAfterNet(@Nullable String url, @Nullable Response response, @Nullable NetErrorBean netErrorBean, @Nullable Object tag) {
        // Replies from any other URL are ignored without a view call.
        if (Equality.areEqual(url, "challenge/getchchallengefeedbacklist.json")) {
            if (response instanceof VerifyVideoListResultBean) {
                VerifyVideoListResultBean resultBean = (VerifyVideoListResultBean) response;
                view.showVerifyList(resultBean.getRlt_data());
            } else {
                view.showError(netErrorBean == null ? "" : netErrorBean.msg);
            }
        }
    }
}
