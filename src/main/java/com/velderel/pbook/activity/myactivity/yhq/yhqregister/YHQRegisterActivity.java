/*
 * Shows the coupons offered at registration and claims them. initLayout wires the list and
 * adapter, then onRefresh clears the shared items list and calls loadCoupons. When that request
 * answers without a warning, the rows are appended and onCouponsLoaded fires obtainCoupon, whose
 * success sets the obtained flag. The claim button reads that flag: if the automatic claim
 * succeeded it only confirms and closes, otherwise it sends its own claim request and closes only
 * on success. items is the same list instance the adapter was built with, so it is changed in
 * place and handed back through setNewData.
 */
package com.velderel.pbook.activity.myactivity.yhq.yhqregister;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.activity.yhq.Ans4GetYhqBean;
import com.velderel.pbook.bean.activity.yhq.Ask4GetYhqBean;
import com.velderel.pbook.bean.activity.yhq.Ask4ObtainYhqBean;
import com.velderel.pbook.bean.customerbean.AdapterItem;
import com.velderel.pbook.bean.global.UIBean;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import java.util.ArrayList;
import java.util.List;

import ui.MessageHandler;

import app.util.AppUtils;

public class YHQRegisterActivity extends BaseActivity implements MessageHandler {

    public MyYHQRegisterAdapter adapter;
    public List<AdapterItem> items = new ArrayList<>(); //数据集合
    public UIBean uiBean;  //界面工具集合

    /**
     * Written only by obtainCoupon's callback. It stays false if that request returns a warning or
     * the screen is gone before the reply.
     */
    public boolean obtained = false;  //用户点击前是否已经领取优惠券了

    /**
     * Starts the screen with no extras; nothing is needed from the caller.
     */
    public static void start(Context context)
    {
        Intent intent = new Intent(context, YHQRegisterActivity.class);
        context.startActivity(intent);
    }

    /**
     * 领用优惠券
     */
    public final void obtainCoupon()
    {
        final Ask4ObtainYhqBean bean = new Ask4ObtainYhqBean();
        // A callback that arrives while the screen is still active and carries no warning marks
        // the coupon as obtained.
        AppUtils.apiClient.request(bean, new INetinfo2Listener() {
            @Override
            public void onAfterNet(String requestTag, Response response, NetErrorBean warning, Object object) {
                try
                {
                    // Checked first so that a reply arriving after the screen has closed touches
                    // neither fields nor views.
                    if (!AppUtils.isActivityAlive(getThis()))
                    {
                        return;
                    }
                    // Unlike the button's request, a warning here is swallowed without a toast. A
                    // failed automatic claim only means the button will send the claim again.
                    if (warning != null)
                    {
                        return;
                    }
                    obtained = true;
                }
                catch (Exception e)
                {
                    AppUtils.logError(e);
                }
            }
        });
    }

    /**
     * 加载可领用的优惠券列表
     */
    public final void loadCoupons()
    {
        Ask4GetYhqBean bean = new Ask4GetYhqBean();
        AppUtils.apiClient.request(bean, new INetinfo2Listener() {
            @Override
            public void onAfterNet(String requestTag, Response response, NetErrorBean warning, Object object) {
                try {
                    if (!AppUtils.isActivityAlive(getThis()))
                    {
                        return;
                    }
                    if (warning != null) {
                        // A warning shows its message and returns before onCouponsLoaded, so no
                        // automatic claim follows a failed load.
                        AppUtils.showToast(warning.msg);
                        return;
                    }
                    Ans4GetYhqBean data = (Ans4GetYhqBean) response;
                    // A reply without a model list adds no rows but still falls through to the
                    // automatic claim below.
                    if (data != null && data.getRlt_data() != null && data.getRlt_data().getModel_list() != null) {
                        List<AdapterItem> tmp_list = adapter.buildItems(data.getRlt_data().getModel_list());
                        // Rows are appended, not replaced; onRefresh empties items first so that a
                        // reload does not duplicate them.
                        items.addAll(tmp_list);
                        adapter.setNewData(items);
                    }
                    // Called from inside the callback, so the claim request is sent only after the
                    // list request has answered.
                    onCouponsLoaded(YHQRegisterActivity.this);
                }
                catch (Exception e)
                {
                    AppUtils.logError(e);
                }
            }
        });
    }

    @Override
    public void initLayout()
    {
        setContentView(R.layout.activity_yhqregister_layout);
        uiBean = new UIBean(this);
        statusBarView(uiBean.get(401));
        uiBean.list(601).init(); //初始化列表
        //初始化Adapter
        adapter = new MyYHQRegisterAdapter(this, items);
        uiBean.list(601).getRecyclerView().setAdapter(adapter);
        // With isFirstOnly(false), the SCALEIN entry animation replays whenever a row is bound,
        // not just the first time it appears.
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        adapter.setPreLoadNumber(5);
        onRefresh();  //加载数据
        uiBean.get(202).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                //领取
                if (obtained)
                {
                    AppUtils.showToast("领取成功");
                    finish();
                }
                else
                {
                    // The button's own claim. On success it confirms and finishes; on a warning it
                    // shows the message and leaves the screen open, so the user can press the
                    // button again.
                    Ask4ObtainYhqBean bean = new Ask4ObtainYhqBean();
                    AppUtils.apiClient.request(bean, new INetinfo2Listener() {
                        @Override
                        public void onAfterNet(String requestTag, Response response, NetErrorBean warning, Object object) {
                            try {
                                if (!AppUtils.isActivityAlive(getThis()))
                                {
                                    return;
                                }
                                if (warning != null) {
                                    AppUtils.showToast(warning.msg);
                                    return;
                                }
                                AppUtils.showToast("领取成功");
                                finish();
                            }
                            catch (Exception e)
                            {
                                AppUtils.logError(e);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onPause()
    {
        // Passing 0, 0 turns off the transition animation when this screen is left.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    public void onRefresh()
    {
        try
        {
            items.clear();
            //加载完成优惠券之后自动领用
            loadCoupons();
        }
        catch (Exception e)
        {
            AppUtils.logError(e);
        }
    }

    /**
     * 加载完成之后领用优惠券
     */
    public static void onCouponsLoaded(YHQRegisterActivity activity)
    {
        // A static hook that takes the activity explicitly and only forwards to obtainCoupon on
        // that instance.
        activity.obtainCoupon();
    }

    /**
     * Overridden with no action, so any Message delivered here is ignored.
     */
    @Override
    public void initHandler(Message msg)
    {

    }

}
