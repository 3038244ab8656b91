/*
 * Drives a class plan screen: it lists the class's tasks, looks up a class, and cancels a class
 * order. Each request method sends a bean through AppUtils.apiClient with this VM as listener.
 * onAfterNet dispatches on netId and writes to taskList, searchResult or cancelSuccess, with every
 * failure going to the shared errorMsg. The dispatch first compares netId.hashCode() against fixed
 * constants and only then confirms the exact string with equals.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.vm;

import androidx.lifecycle.MutableLiveData;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.classmanage.LearnTaskListRequestBean;
import com.velderel.pbook.bean.classmanage.LearnTaskListResultBean;
import com.velderel.pbook.bean.classmanage.OutPlanRequestBean;
import com.velderel.pbook.bean.classmanage.SearchClassRequestBean;
import com.velderel.pbook.bean.classmanage.SearchClassResultBean;
import com.velderel.pbook.bean.classmanage.SearchClassResultInfo;
import com.velderel.pbook.common.base.BaseViewModel;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

public final class PlanDetailVM extends BaseViewModel implements INetinfo2Listener {

    /**
     * Holds the whole result bean, not its rlt_data, unlike searchResult, which holds the
     * unwrapped data.
     */
    @NotNull
    public final MutableLiveData<LearnTaskListResultBean> taskList = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<SearchClassResultInfo> searchResult = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<Boolean> cancelSuccess = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<String> errorMsg = new MutableLiveData<>();

    public final void loadTaskList(@Nullable String classId) {
        LearnTaskListRequestBean requestBean = new LearnTaskListRequestBean();
        // Always requests the first page; no parameter selects a later page.
        requestBean.setPage_id("1");
        requestBean.setClass_id(classId);
        AppUtils.apiClient.request(requestBean, this);
    }

    public final void searchClass(@Nullable String classId) {
        SearchClassRequestBean requestBean = new SearchClassRequestBean();
        requestBean.setClass_id(classId);
        AppUtils.apiClient.request(requestBean, this);
    }

    // Uses an empty delTask when bit 2 of the mask is set
    public static void cancelOrderWithDefaults(PlanDetailVM viewModel, String classId, String delTask, int mask, Object marker) {
        // Mask 2 or 3 gives a non-zero result, so delTask is replaced by an empty string. Mask 1
        // gives 0, so the caller's delTask is kept.
        if ((mask & 2) != 0) {
            delTask = "";
        }
        viewModel.cancelOrder(classId, delTask);
    }

    public final void cancelOrder(@Nullable String classId, @NotNull String delTask) {
        OutPlanRequestBean requestBean = new OutPlanRequestBean();
        requestBean.setClass_id(classId);
        requestBean.setDel_task(delTask);
        AppUtils.apiClient.request(requestBean, this);
    }

    @Override
    public void onAfterNet(@Nullable String netId, @Nullable Response netData, @Nullable NetErrorBean errorBean, @Nullable Object tag) {
        String msg;
        // netId.hashCode() below would throw on null, so a null id ends the callback here.
        if (netId == null) {
            return;
        }
        // The hash only narrows the choice. Every branch still calls equals, so a different id
        // that shares a hash falls through without action.
        int hashCode = netId.hashCode();
        if (hashCode != -1890698115) {
            if (hashCode != -388563840) {
                if (hashCode == 1943763190 && netId.equals("/org/user/gettaskpage.json")) {
                    // The page result is stored whole, so observers read its fields themselves.
                    if (netData != null && (netData instanceof LearnTaskListResultBean)) {
                        taskList.setValue((LearnTaskListResultBean) netData);
                        return;
                    }
                    msg = errorBean != null ? errorBean.msg : "";
                    this.errorMsg.setValue(msg);
                }
            } else if (netId.equals("/org/user/classsearch.json")) {
                if (netData instanceof SearchClassResultBean) {
                    searchResult.setValue(((SearchClassResultBean) netData).getRlt_data());
                    return;
                }
                msg = errorBean != null ? errorBean.msg : "";
                this.errorMsg.setValue(msg);
            }
        } else if (netId.equals("/org/user/cancelclassorder_logic.json")) {
            // Any Response subclass counts as success here as long as rlt_code is "00". Unlike the
            // other two branches, there is no type check.
            if (netData != null && "00".equals(netData.getRlt_code())) {
                // Only true is ever posted from here; a failed cancel goes to errorMsg instead.
                cancelSuccess.setValue(true);
            } else {
                msg = errorBean != null ? errorBean.msg : "";
                this.errorMsg.setValue(msg);
            }
        }
    }

    @NotNull
    public final MutableLiveData<String> getErrorMsg() {
        return errorMsg;
    }

    @NotNull
    public final MutableLiveData<Boolean> getCancelSuccess() {
        return cancelSuccess;
    }

    @NotNull
    public final MutableLiveData<SearchClassResultInfo> getSearchResult() {
        return searchResult;
    }

    @NotNull
    public final MutableLiveData<LearnTaskListResultBean> getTaskList() {
        return taskList;
    }

}
