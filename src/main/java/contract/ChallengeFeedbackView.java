package contract;

import com.velderel.pbook.bean.home.challenge.ChallengeFeedback;

import app.base.BaseView;

/**
 * 作品播放页（ChallengeFeedbackPresenter 的页面）：作品详情到了刷新点赞图标，点赞/取消成功，
 * 观看数上报完成，失败提示。
 */
public interface ChallengeFeedbackView extends BaseView {

    void updateAdmireIcon(ChallengeFeedback challengeFeedback);

    void onAdmireSuccess();

    void onCancelAdmireSuccess();

    void hideLoading();

    void showError(String errorMsg);
}
