package presenter;

import com.google.gson.JsonObject;
import com.velderel.pbook.bean.JsonManage;
import com.velderel.pbook.bean.home.sesame.SesameHomeInfoBean;

import app.core.UserSession;
import app.http.HttpCallback;
import app.http.HttpClient;
import app.util.ApiPaths;
import contract.SesameBookClubView;
import mvp.MvpPresenter;

/**
 * 芝麻书院首页：取产品、推荐产品、即将直播与直播回放（readingclub/getindexreadingclub.json）。
 */
public final class SesameBookClubPresenter extends MvpPresenter<SesameBookClubView> {

    public void loadHomeInfo() {
        JsonObject param = new JsonObject();
        param.addProperty("customer_id", UserSession.getUserId());
        HttpClient.post(ApiPaths.withBaseUrl(ApiPaths.READING_CLUB_INDEX), param.toString(), new HttpCallback() {
            @Override
            public void success(JsonObject json) {
                if (view == null) {
                    return;
                }
                if (!json.has("rlt_code") || !"00".equals(json.get("rlt_code").getAsString())) {
                    view.showError(json.has("rlt_msg") ? json.get("rlt_msg").getAsString() : "");
                    return;
                }
                SesameHomeInfoBean bean = null;
                if (json.has("rlt_data") && json.get("rlt_data").isJsonObject()) {
                    bean = JsonManage.getGson().fromJson(json.get("rlt_data"), SesameHomeInfoBean.class);
                }
                view.onHomeInfoLoaded(bean);
            }

            @Override
            public void failure(String msg) {
                if (view != null) {
                    view.showError(msg);
                }
            }
        });
    }
}
