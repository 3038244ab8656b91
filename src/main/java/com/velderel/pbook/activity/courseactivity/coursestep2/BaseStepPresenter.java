package com.velderel.pbook.activity.courseactivity.coursestep2;

import android.app.Activity;

import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import app.util.AppUtils;
import coursedata.CourseDataStore;

/**
 * 环节页与列表页的 presenter 基类：按存储键（IDAA 的 "Daa_..."）请求数据，应答按类型存入 CourseDataStore，
 * 再以同一个键回调 CourseStepCallback；页面用 getCache(键) 取出。
 */
public class BaseStepPresenter implements INetinfo2Listener, IDAA {
    public Activity activity;
    public CourseStepCallback callback;
    public CourseDataStore cache = new CourseDataStore();

    public BaseStepPresenter(Activity activity, CourseStepCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public interface CourseStepCallback {
        /**
         * @param successOrFail  是否成功
         * @param requestType    存储键
         * @param responseString 失败时为提示语
         */
        void onRequestResult(boolean successOrFail, String requestType, String responseString);
    }

    /**
     * 请求 bean，应答以 key 存入 cache
     */
    public void requestData(Request bean, String key) {
        AppUtils.apiClient.request(bean, this, key);
    }

    public Object getCache(String key) {
        return cache.getValue(key);
    }

    @Override
    public void onAfterNet(String requestUrl, Response response, NetErrorBean errorBean, Object taskOwnerTagObject) {
        // 只处理以存储键发出的请求
        if (!(taskOwnerTagObject instanceof String)) {
            return;
        }
        String key = (String) taskOwnerTagObject;
        if (activity != null && activity.isFinishing()) {
            return;
        }
        if (errorBean != null || response == null) {
            if (callback != null) {
                callback.onRequestResult(false, key, errorBean == null ? null : errorBean.getMsg());
            }
            return;
        }
        cache.setValue(response);
        if (callback != null) {
            callback.onRequestResult(true, key, response.getRlt_msg());
        }
    }
}
