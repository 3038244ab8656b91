/*
 * Shows a list of certificates in a pull-to-refresh list that loads more pages as the user
 * scrolls. initLayout wires the views and adapter, fills the header from the stored login info,
 * then calls onRefresh, which goes to loadFirstPage. onLoadMoreRequested asks for each following
 * page. The fields page, total and items are shared by these paths: page is the last page asked
 * for, total comes from the first page's answer, and items backs the adapter. Tapping a row opens
 * MycertificatePhotoActivity with that row's values.
 */
package com.velderel.pbook.activity.myactivity.mycertificate;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.trainging.getCertificateAward.Ans4GetCertificateAwardBean;
import com.velderel.pbook.bean.activity.trainging.getCertificateAward.Ask4GetCertificateAwardBean;
import com.velderel.pbook.bean.customerbean.AdapterItem;
import com.velderel.pbook.bean.global.UIBean;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.velderel.pbook.entity.LoginBackVo;

import java.util.ArrayList;
import java.util.List;

import app.common.ApiClient;
import app.util.AppUtils;

import app.core.UserSession;

public class MycertificateActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    public UIBean uiBean;
    public MycertificateAdapter adapter;
    public List<AdapterItem> items = new ArrayList<>();
    /**
     * Number of the last page requested, starting at 1. Load-more raises it before each request
     * and lowers it again when that request fails.
     */
    public int page = 1;
    /**
     * Total certificate count from the last successful non-empty first page. -1 means none has
     * been received yet, which keeps load-more from deciding that the end is reached.
     */
    public int total = -1;

    @Override
    public void initHandler(Message msg) {
    }

    /**
     * Needs only a context; the screen takes no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MycertificateActivity.class);
        context.startActivity(starter);
    }


    @Override
    public void initLayout() {
        setContentView(R.layout.activity_mycertificate_layout);
        uiBean = new UIBean(this);
        statusBarView(uiBean.get(401));
        uiBean.get(201).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearResource();
            }
        });
        uiBean.srlay(501).setOnRefreshListener(this);
        uiBean.list(601).setup();
        adapter = new MycertificateAdapter(this, items);
        uiBean.list(601).getView().setAdapter(adapter);
        // Rows animate each time they are bound, not only the first time, using a scale-in effect.
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // Load-more fires when the list is scrolled to within five rows of its end.
        adapter.setPreLoadNumber(5);
        adapter.setOnLoadMoreListener(this, uiBean.list(601).getView());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies the row's values into the bean the photo screen reads, under the keys
                // MycertificateAdapter.buildItems writes. Any exception is only logged, so a bad
                // row opens nothing.
                try {
                    AdapterItem item = (AdapterItem) adapter.getItem(position);
                    MycertificateIntentBean bean = new MycertificateIntentBean();
                    bean.awardDate = item.get("txt3");
                    bean.certificateId = item.get("certificate_id");
                    bean.customerName = item.get("txt2");
                    bean.picUrl = item.get("img1");
                    MycertificatePhotoActivity.start(getThis(), bean);
                } catch (Exception e) {
                    AppUtils.logError(e);
                }
            }
        });
        // The header is filled from stored login info before the network answers. A null login or
        // an empty field leaves that view as laid out. A non-empty first page later replaces the
        // name in view 101.
        LoginBackVo loginBgs = (UserSession.getLoginInfo());
        if (loginBgs != null) {
            if (AppUtils.isNotEmpty(loginBgs.getCustomer_photo())) {
                AppUtils.loadImage(getThis(), uiBean.img(1).getView(), loginBgs.getCustomer_photo());
            }
            if (AppUtils.isNotEmpty(loginBgs.getCustomer_name())) {
                uiBean.txt(101).setText(loginBgs.getCustomer_name());
            }
        }
        // Starts the first load as soon as the views are ready.
        onRefresh();
    }


    @Override
    public void onRefresh() {
        try {
            // Empties the list and shows the spinner. If starting the request throws, the spinner
            // is switched off so it does not keep spinning.
            items.clear();
            uiBean.srlay(501).setRefreshing(true);
            loadFirstPage();
        } catch (Exception e) {
            AppUtils.logError(e);
            uiBean.srlay(501).setRefreshing(false);
        }
    }

    /**
     * Reloads from page 1. Old rows are cleared and the adapter is told at once, so they vanish
     * before the answer arrives. On success with rows, views 202 and 203 are shown, total and the
     * count text are set, and the rows replace items. With no rows those views are hidden and the
     * empty view is shown.
     */
    public final void loadFirstPage() {
        page = 1;
        Ask4GetCertificateAwardBean ask = new Ask4GetCertificateAwardBean();
        ask.setPage_id(page);
        items.clear();
        adapter.notifyDataSetChanged();
        AppUtils.apiClient.request(ask, new INetinfo2Listener() {
            @Override
            public void onAfterNet(String tag, Response response, NetErrorBean errorBean, Object clickType) {
                // The spinner is stopped first, whatever the outcome.
                uiBean.srlay(501).setRefreshing(false);
                // On a failed response only its message is shown, so the list stays empty and the
                // header rows keep their current visibility.
                if (!AppUtils.isSuccess(response)) {
                    AppUtils.showToast(errorBean != null ? errorBean.msg : ApiClient.NET_ERROR_MSG);
                    return;
                }
                Ans4GetCertificateAwardBean result = (Ans4GetCertificateAwardBean) response;
                if (result != null && result.getRlt_data() != null && result.getRlt_data().getList() != null && result.getRlt_data().getList().size() > 0) {

                    uiBean.get(202).setVisibility(View.VISIBLE);
                    uiBean.get(203).setVisibility(View.VISIBLE);

                    // Cleared again so the list holds only this answer's rows.
                    items.clear();
                    total = Integer.valueOf(result.getRlt_data().getTotal());
                    uiBean.txt(102).setText("共获得" + result.getRlt_data().getTotal() + "张证书");
                    // The name from the first row overrides the one taken from login info.
                    if (AppUtils.isNotEmpty(result.getRlt_data().getList().get(0).getCustomer_name())) {
                        uiBean.txt(101).setText(result.getRlt_data().getList().get(0).getCustomer_name());
                    }
                    List<AdapterItem> newItems = adapter.buildItems(result);
                    items.addAll(newItems);
                    adapter.setNewData(items);
                } else {

                    uiBean.get(202).setVisibility(View.GONE);
                    uiBean.get(203).setVisibility(View.GONE);

                    refreshEmptyState(MycertificateActivity.this);
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // The check and the request run on the list view's queue 5 ms later, not inside the
        // adapter's callback.
        uiBean.list(601).getView().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Ends loading once items holds at least total rows, e.g. total 23 with 23 loaded.
                // With 20 of 23 loaded, page goes from 1 to 2 and page 2 is requested. While total
                // is still -1 this test never passes.
                if (items.size() >= total && total >= 0) {
                    adapter.loadMoreEnd();
                } else {
                    page++;
                    Ask4GetCertificateAwardBean ask = new Ask4GetCertificateAwardBean();
                    ask.setPage_id(page);
                    AppUtils.apiClient.request(ask, new INetinfo2Listener() {
                        @Override
                        public void onAfterNet(String tag, Response response, NetErrorBean errorBean, Object clickType) {
                            if (!AppUtils.isSuccess(response)) {
                                AppUtils.showToast(errorBean != null ? errorBean.msg : ApiClient.NET_ERROR_MSG);
                                // Undoes the increment so the next attempt asks for the same page.
                                // A failed page 2 sets page back to 1, and the retry raises it to
                                // 2 again.
                                page--;
                                adapter.loadMoreFail();
                                return;
                            }
                            Ans4GetCertificateAwardBean result = (Ans4GetCertificateAwardBean) response;
                            if (result != null && result.getRlt_data() != null && result.getRlt_data().getList() != null && result.getRlt_data().getList().size() > 0) {
                                List<AdapterItem> newItems = adapter.buildItems(result);
                                adapter.addData(newItems);
                                adapter.loadMoreComplete();
                            } else {
                                // An empty page is treated as the end of the list.
                                adapter.loadMoreEnd();
                            }
                        }
                    });
                }
            }
        }, 5);
    }


    /**
     * Acts only when items is empty: it clears the adapter's data and sets an empty view telling
     * the user there are no certificates yet. Exceptions are logged.
     */
    public final void showEmptyView() {
        try {
            if (items.size() <= 0) {
                adapter.setNewData(null);
                View emptyView = uiBean.list(601).createEmptyView(getThis(), "您暂时没有证书，加油吧！");
                adapter.setEmptyView(emptyView);
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }


    /**
     * Static form of showEmptyView, called from the response callback with the outer activity.
     */
    public static void refreshEmptyState(MycertificateActivity activity) {
        activity.showEmptyView();
    }


}
