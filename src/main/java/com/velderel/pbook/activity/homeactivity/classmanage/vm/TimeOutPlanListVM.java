/*
 * Loads the list of undone tasks and cancels a class order. It reports through three LiveData
 * fields: the list, a cancel-success flag and a shared error message. Both requests register this
 * view model as the listener, and onAfterNet compares the path to decide which field to post. The
 * two paths judge success differently: the list path checks the bean type, and the cancel path
 * checks the result code.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.vm;

import androidx.lifecycle.MutableLiveData;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.classmanage.OutPlanRequestBean;
import com.velderel.pbook.bean.home.studyplan.UndoTaskListInfoBean;
import com.velderel.pbook.bean.home.studyplan.UndoTaskListRequestBean;
import com.velderel.pbook.bean.home.studyplan.UndoTaskListResultBean;
import com.velderel.pbook.common.base.BaseViewModel;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

public final class TimeOutPlanListVM extends BaseViewModel implements INetinfo2Listener {
    @NotNull
    public final MutableLiveData<ArrayList<UndoTaskListInfoBean>> undoTaskList = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<Boolean> cancelSuccess = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<String> error = new MutableLiveData<>();

    /**
     * Takes the place of a default argument: if bit 2 of mask is set, delTask becomes "". For
     * example, mask 2 sends "" and mask 0 sends the caller's value.
     */
    public static void cancelClassOrderWithDefaults(TimeOutPlanListVM viewModel, String classId, String delTask, int mask, Object marker) {
        if ((mask & 2) != 0) {
            delTask = "";
        }
        viewModel.cancelClassOrder(classId, delTask);
    }

    public final void cancelClassOrder(String classId, @NotNull String delTask) {
        // A null delTask throws here, which is why the default path above supplies "" rather than
        // null.
        Intrinsics.checkNotNullParameter(delTask, "delTask");
        OutPlanRequestBean requestBean = new OutPlanRequestBean();
        requestBean.setClass_id(classId);
        requestBean.setDel_task(delTask);
        AppUtils.apiClient.request(requestBean, this);
    }

    @Override
    public void onAfterNet(@Nullable String netType, @Nullable Response response, @Nullable NetErrorBean error, @Nullable Object data) {
        if (Intrinsics.areEqual(netType, "org/user/getundotasklist.json")) {
            // instanceof is false for null, so a missing response also falls to the error branch,
            // and no rlt_code is checked on this path.
            if (response instanceof UndoTaskListResultBean) {
                // The list from rlt_data is posted as it is, so observers may receive null if the
                // bean holds none.
                getUndoTaskList().setValue(((UndoTaskListResultBean) response).getRlt_data());
                return;
            } else {
                getError().setValue(error != null ? error.msg : "");
                return;
            }
        }

        if (Intrinsics.areEqual(netType, "/org/user/cancelclassorder_logic.json")) {
            // Success is decided by rlt_code "00" alone, whatever the response's concrete type.
            if (response != null && Intrinsics.areEqual("00", response.getRlt_code())) {
                getCancelSuccess().setValue(true);
                return;
            } else {
                getError().setValue(error != null ? error.msg : "");
                return;
            }
        }

    }

    @NotNull
    public final MutableLiveData<String> getError() {
        return error;
    }

    public final void loadUndoTaskList() {
        // The request bean is sent with no fields set by this method.
        AppUtils.apiClient.request(new UndoTaskListRequestBean(), this);
    }

    @NotNull
    public final MutableLiveData<Boolean> getCancelSuccess() {
        return cancelSuccess;
    }

    @NotNull
    public final MutableLiveData<ArrayList<UndoTaskListInfoBean>> getUndoTaskList() {
        return undoTaskList;
    }
}
