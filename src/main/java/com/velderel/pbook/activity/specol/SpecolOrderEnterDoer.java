package com.velderel.pbook.activity.specol;

import android.app.Activity;
import android.text.TextUtils;

import com.velderel.pbook.activity.specol.specoldetails.SpecolTabAcitivity;

import app.ui.ToastUtil;

/**
 * 进入专栏：按专栏 id 打开专栏详情页，购买从详情页走（SpecolBuyDoer，付款另有检查）。
 */
public class SpecolOrderEnterDoer {

    public final Activity activity;

    public SpecolOrderEnterDoer(Activity activity) {
        this.activity = activity;
    }

    /**
     * specolName 可为 null（消息、广告只带 id）。
     */
    public void enter(String specolId, String specolName) {
        if (TextUtils.isEmpty(specolId)) {
            ToastUtil.show(activity, "专栏不存在");
            return;
        }
        SpecolTabAcitivity.start(activity, specolId, specolName, null);
    }

    /**
     * 列表里点“订购”：进详情页下单。
     */
    public void enterOrder(String specolId, String specolName) {
        enter(specolId, specolName);
    }
}
