package com.velderel.pbook.activity.specol;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.ui.ToastUtil;

/**
 * 进入专栏：按专栏 id 打开专栏详情页，购买从详情页走（SpecolBuyDoer，付款另有检查）。
 * 详情页按名字打开，这样本类不依赖专栏详情是否已编进来；没有这个页面时只提示。
 */
public class SpecolOrderEnterDoer {

    /** 专栏详情页 */
    public static final String SPECOL_DETAIL = "com.velderel.pbook.activity.specol.specoldetails.SpecolTabAcitivity";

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
        Intent intent = new Intent().setClassName(activity, SPECOL_DETAIL);
        intent.putExtra("courseid", specolId);
        intent.putExtra("coursename", specolName);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            ToastUtil.show(activity, "暂时无法打开这个专栏");
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * 列表里点“订购”：进详情页下单。
     */
    public void enterOrder(String specolId, String specolName) {
        enter(specolId, specolName);
    }
}
