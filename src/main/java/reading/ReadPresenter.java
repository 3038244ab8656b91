package reading;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.course.Ans4Stepmodel;
import com.velderel.pbook.bean.course.Ask4Stepmodel;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;
import mvp.MvpPresenter;
import stepmvp.ReadView;

/**
 * 阅读类环节页的 Presenter：取环节内容（course/stepmodel.json），交给页面。
 */
public final class ReadPresenter extends MvpPresenter<ReadView> implements INetinfo2Listener {

    public final void loadStep(@Nullable String stepId, @Nullable String stepType) {
        Ask4Stepmodel ask4 = new Ask4Stepmodel();
        ask4.setStep_id(stepId);
        ask4.setStep_type(stepType);
        AppUtils.apiClient.request(ask4, this);
    }

    @Override
    public void onAfterNet(@Nullable String url, @Nullable Response response, @Nullable NetErrorBean netErrorBean, @Nullable Object tag) {
        // 页面已关闭（已解绑）时不再回调
        if (view == null || !Ask4Stepmodel.NET_TYPE.equals(url)) return;
        if (response instanceof Ans4Stepmodel) {
            view.onStepsLoaded(((Ans4Stepmodel) response).getRlt_data());
        } else {
            view.showError(netErrorBean == null ? "" : netErrorBean.msg);
        }
    }
}
