/*
 * Callbacks a presenter uses to push home screen results to its view: the class page, banners,
 * broadcasts, messages, notices and the empty state.
 */
package app.ui.view;

import com.velderel.pbook.bean.data.BannerlistRltData;
import com.velderel.pbook.bean.home.homepage.HomeClassPageBean;
import com.velderel.pbook.bean.home.sesame.Broadcast;

import java.util.ArrayList;

import app.base.BaseView;

public interface HomePageView extends BaseView {

    void showHomeClassPage(HomeClassPageBean result);

    void showMessage(String msg);

    void showNotice(String msg);

    void showHomeEmpty();

    //  轮播图
    void showBannerList(BannerlistRltData result);

    //  广播
    void showBroadcasts(ArrayList<Broadcast> result);
}
