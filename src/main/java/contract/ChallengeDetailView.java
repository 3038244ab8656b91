package contract;

import com.velderel.pbook.bean.home.challenge.ChallengeDetailListBean;

import app.base.BaseView;

/**
 * 挑战详情页（ChallengeDetailPresenter 的页面）：一页作品，或失败提示。
 */
public interface ChallengeDetailView extends BaseView {

    void showDetail(ChallengeDetailListBean rltData);

    void showError(String errMsg);
}
