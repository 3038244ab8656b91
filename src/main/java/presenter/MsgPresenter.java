package presenter;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.velderel.pbook.bean.JsonManage;
import com.velderel.pbook.entity.PushMessageBean;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseView;
import app.core.UserSession;
import app.http.HttpCallback;
import app.http.HttpClient;
import app.util.ApiPaths;
import mvp.MvpPresenter;

/**
 * 消息中心的一个列表：取当前用户某一类消息（message_type）、删除消息
 */
public final class MsgPresenter extends MvpPresenter<MsgPresenter.MsgView> {

    public interface MsgView extends BaseView {
        void showMessages(List<PushMessageBean> messages);

        void showMessage(String msg);
    }

    private final String messageType;

    public MsgPresenter(String messageType) {
        this.messageType = messageType;
    }

    /** 重新取这一类消息的列表。 */
    public void refresh() {
        JsonObject param = new JsonObject();
        param.addProperty("customer_id", UserSession.getUserId());
        param.addProperty("message_type", messageType);
        HttpClient.post(ApiPaths.withBaseUrl(ApiPaths.USER_MESSAGE), param.toString(), new HttpCallback() {
            @Override
            public void success(JsonObject json) {
                if (view == null) {
                    return;
                }
                if (!ok(json)) {
                    view.showMessage(errorMsg(json));
                    return;
                }
                List<PushMessageBean> list = new ArrayList<>();
                if (json.has("rlt_data") && json.get("rlt_data").isJsonArray()) {
                    list = JsonManage.getGson().fromJson(json.get("rlt_data"), new TypeToken<List<PushMessageBean>>() {
                    }.getType());
                }
                view.showMessages(list);
            }

            @Override
            public void failure(String msg) {
                if (view != null) {
                    view.showMessage(msg);
                }
            }
        });
    }

    /** 删除一条消息，成功后重取列表。 */
    public void delete(String messageId) {
        JsonObject param = new JsonObject();
        param.addProperty("customer_id", UserSession.getUserId());
        param.addProperty("message_id", messageId);
        HttpClient.post(ApiPaths.withBaseUrl(ApiPaths.MESSAGE_DELETE), param.toString(), new HttpCallback() {
            @Override
            public void success(JsonObject json) {
                if (ok(json)) {
                    refresh();
                } else if (view != null) {
                    view.showMessage(errorMsg(json));
                }
            }

            @Override
            public void failure(String msg) {
                if (view != null) {
                    view.showMessage(msg);
                }
            }
        });
    }

    private static boolean ok(JsonObject json) {
        return json.has("rlt_code") && "00".equals(json.get("rlt_code").getAsString());
    }

    private static String errorMsg(JsonObject json) {
        if (json.has("rlt_msg")) {
            return json.get("rlt_msg").getAsString();
        }
        return json.has("rlt_code") ? json.get("rlt_code").getAsString() : "";
    }
}
