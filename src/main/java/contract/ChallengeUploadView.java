package contract;

import app.base.BaseView;

/**
 * 作品发布页（ChallengeUploadPresenter 的页面）：发布成功或失败。
 */
public interface ChallengeUploadView extends BaseView {

    void onUploadSuccess();

    void onUploadFailed(String message);
}
