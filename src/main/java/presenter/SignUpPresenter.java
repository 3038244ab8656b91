package presenter;

import com.lzy.okgo.model.HttpParams;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.classmanage.PlanOrderInfo;
import com.velderel.pbook.bean.classmanage.SearchClassRequestBean;
import com.velderel.pbook.bean.classmanage.SearchClassResultBean;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import org.jetbrains.annotations.Nullable;

import app.ui.view.PlanOrderView;
import app.util.ApiPaths;
import app.util.AppUtils;
import mvp.MvpPresenter;

/**
 * 计划报名页：查计划信息、加入计划（免费或付费计划的下单）、试用计划
 */
public final class SignUpPresenter extends MvpPresenter<PlanOrderView> implements INetinfo2Listener {

    public final void loadClassInfo(@Nullable String classId) {
        SearchClassRequestBean request = new SearchClassRequestBean();
        request.setClass_id(classId);
        AppUtils.apiClient.request(request, this);
    }

    public final void joinPlan(@Nullable String classId) {
        order(ApiPaths.ORG_USER_CLASS_ORDER, classId);
    }

    public final void joinTrialPlan(@Nullable String classId) {
        order(ApiPaths.ORG_USER_TRIAL_CLASS_ORDER, classId);
    }

    private void order(String path, String classId) {
        HttpParams params = new HttpParams();
        params.put("customer_id", AppUtils.HashUtil.getCustomerId(), new boolean[0]);
        params.put("class_id", classId, new boolean[0]);
        AppUtils.apiClient.postForm(path, params, PlanOrderResult.class, this);
    }

    @Override
    public void onAfterNet(@Nullable String url, @Nullable Response response, @Nullable NetErrorBean error, @Nullable Object tag) {
        if (view == null) {
            return;
        }
        String msg = error == null ? "" : error.msg;
        if (response instanceof SearchClassResultBean && error == null) {
            view.showSearchClasses((SearchClassResultBean) response);
        } else if (response instanceof PlanOrderResult && error == null) {
            view.showPlanOrderInfo(((PlanOrderResult) response).rlt_data);
        } else if (ApiPaths.ORG_USER_CLASS_ORDER.equals(url) || ApiPaths.ORG_USER_TRIAL_CLASS_ORDER.equals(url)) {
            view.showPayNotice(msg);
        } else {
            view.showMessage(msg);
        }
    }

    /** 下单的应答：rlt_data 是订单状态 */
    public static class PlanOrderResult extends Response {
        public PlanOrderInfo rlt_data;
    }
}
