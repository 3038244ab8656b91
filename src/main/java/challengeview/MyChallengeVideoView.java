package challengeview;

import com.velderel.pbook.bean.home.challenge.MyChallengeVideoBean;

import app.base.BaseView;

/**
 * 我的挑战作品页（MyChallengeVideoPresenter 的页面）：一页作品、删除成功、失败提示。
 */
public interface MyChallengeVideoView extends BaseView {

    void showMyVideoList(MyChallengeVideoBean bean);

    void delete();

    void showError(String msg);
}
