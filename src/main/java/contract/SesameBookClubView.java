package contract;

import com.velderel.pbook.bean.home.sesame.SesameHomeInfoBean;

import app.base.BaseView;

/**
 * 芝麻书院首页（SesameBookClubPresenter 的页面）：首页信息到了刷新标签与试读行，失败提示。
 */
public interface SesameBookClubView extends BaseView {

    void onHomeInfoLoaded(SesameHomeInfoBean bean);

    void showError(String msg);
}
