package challengeview;

import com.velderel.pbook.bean.home.challenge.ChallengeInfo;

import java.util.ArrayList;

/**
 * 挑战页（ChallengeHistoryPresenter 的页面）：进行中的挑战和往期挑战两个列表及其失败提示。
 */
public interface ChallengeHistoryView {

    void showIngList(ArrayList<ChallengeInfo> list);

    void showIngError(String msg);

    void showHistoryList(ArrayList<ChallengeInfo> list);

    void showHistoryError(String msg);
}
