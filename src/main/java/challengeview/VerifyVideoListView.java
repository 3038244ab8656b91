package challengeview;

import com.velderel.pbook.bean.home.challenge.VerifyVideoListBean;

import app.base.BaseView;

/**
 * 作品审核列表页（VerifyVideoListPresenter 的页面）：一页待审核作品，或失败提示。
 */
public interface VerifyVideoListView extends BaseView {

    void showVerifyList(VerifyVideoListBean bean);

    void showError(String msg);
}
