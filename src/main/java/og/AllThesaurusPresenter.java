package og;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.dictionary.GetLexiconPageRequest;
import com.velderel.pbook.bean.activity.dictionary.GetLexiconPageResponse;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import app.util.AppUtils;
import mvp.MvpPresenter;

/**
 * 取词库列表的一页，结果交给页面；页面已离开（view 为 null）时丢弃。
 */
public class AllThesaurusPresenter extends MvpPresenter<AllThesaurusView> implements INetinfo2Listener {

    public void loadThesaurus(int page) {
        AppUtils.apiClient.request(new GetLexiconPageRequest(page), this);
    }

    @Override
    public void onAfterNet(String urlPath, Response response, NetErrorBean errorBean, Object extra) {
        if (view == null) return;
        if (response instanceof GetLexiconPageResponse && errorBean == null) {
            view.showData(((GetLexiconPageResponse) response).getRlt_data());
        } else {
            view.showError(errorBean != null ? errorBean.msg : null);
        }
    }
}
