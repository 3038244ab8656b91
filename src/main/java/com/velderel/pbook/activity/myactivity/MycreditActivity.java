/*
 * Shows the signed-in user's points total and a paged list of points records fetched from
 * /points/getpoints.json. The initial layout and both pull gestures end in requestPoints, which
 * picks page_id from pageMode and pageId. Its success callback then clears or extends creditItems,
 * the list handed to the adapter, and notifies the adapter. The last answer is kept in response,
 * so hasMorePages can decide before the next load-more request whether another page exists.
 */
package com.velderel.pbook.activity.myactivity;

import android.os.Message;

import com.google.gson.JsonObject;
import com.velderel.pbook.R;
import com.velderel.pbook.adapter.indexapt.MycreditAdapter;
import com.velderel.pbook.bean.JsonManage;
import com.velderel.pbook.bean.credit.Ans4MycreditBean;
import com.velderel.pbook.bean.credit.Ask4mycreditBean;
import com.velderel.pbook.bean.credit.MycreditItemBean;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.databinding.MycreditLayoutBinding;
import com.velderel.pbook.entity.LoginBackVo;
import com.velderel.pbook.widget.TryRefreshableView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.config.AppConfig;
import app.util.ApiPaths;
import app.util.AppUtils;
import app.util.DeviceInfo2;
import app.util.StringUtils;

import app.ui.ToastUtil;

import app.http.HttpCallback;
import app.http.HttpClient;

import app.core.UserSession;

/**
 * 我的积分
 */

public class MycreditActivity extends BaseActivity implements TryRefreshableView.HeaderRefreshListener,
        TryRefreshableView.FooterRefreshListener {
    private MycreditLayoutBinding binding;
    /**
     * LoginBackVo
     */
    private LoginBackVo user;
    /**
     * 积分列表适配器
     */
    private MycreditAdapter adapter;
    /**
     * 积分列表请求
     */
    private Ask4mycreditBean request;
    /**
     * 服务器返回积分数据
     */
    private Ans4MycreditBean response;
    /**
     * 积分数据列表
     */
    private List<MycreditItemBean> creditItems = new ArrayList<MycreditItemBean>(5);
    /**
     * 下拉刷新
     */
    private final int refreshMode = 0;
    /**
     * 往上拉-加载更多
     */
    private final int loadMoreMode = 1;
    /**
     * 加载模式
     */
    private int pageMode = refreshMode;
    /**
     * Refresh always sends page 1 and resets this to 1. Load-more sends the value after this one,
     * which goes up by one only after a non-empty load-more answer.
     */
    private int pageId = 1;
    /**
     * Sent as count on every request, and also the threshold hasMorePages uses: an answer with
     * fewer than pageSize records ends paging.
     */
    private int pageSize = 10;


    @Override
    public void initLayout() {
        binding = MycreditLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.refreshView.setOnHeaderRefreshListener(this);
        binding.refreshView.setOnFooterRefreshListener(this);
        binding.refreshView.setLastUpdated(new Date().toLocaleString());
        // The adapter is built over creditItems itself, so the callback changes that list in place
        // and only calls notifyDataSetChanged instead of creating a new adapter.
        adapter = new MycreditAdapter(this, R.layout.item_mycredit_layout, creditItems);
        binding.listView.setAdapter(adapter);
        user = UserSession.getLoginInfo();
        //积分
        binding.tvPoints.setText(StringUtils.isEmpty(user.getCustomer_points()) ? "0" : user.getCustomer_points());
        pageMode = refreshMode;
        requestPoints();
    }


    /**
     * 获取积分数据
     */
    private void requestPoints() {
        try {
            // 发送请求
            request = new Ask4mycreditBean();
            request.setOs_type(DeviceInfo2.getDeviceType());
            request.setVersion(AppConfig.getVersionName());
            // Customer id and phone are added only when both are non-empty; otherwise the request
            // goes out without them.
            if (user != null) {
                if (StringUtils.isNotEmpty(user.getCustomer_phone()) && StringUtils.isNotEmpty(user.getCustomer_id())) {
                    request.setCustomer_id(user.getCustomer_id());
                    request.setCustomer_phone(user.getCustomer_phone());
                }
            }
            request.setCount(pageSize);
            // Example: starting from 1, two non-empty load-more answers leave pageId at 3, so the
            // next load-more sends page_id 4, while a refresh in between sends 1 and drops pageId
            // back to 1.
            if (pageMode == refreshMode) {
                pageId = 1;
                request.setPage_id(1);
            } else {
                request.setPage_id(pageId + 1);
            }

            String sendData = JsonManage.getRequestJson(request);
            //发送请求
            HttpClient.post(ApiPaths.withBaseUrl("/points/getpoints.json"), sendData, new HttpCallback() {
                @Override
                public void success(JsonObject jsonObject) {
                    // response is overwritten by every successful answer, empty ones included, and
                    // hasMorePages reads it later; pageMode is read here when the answer arrives,
                    // not captured when the request was sent.
                    response = JsonManage.getGson().fromJson(jsonObject, Ans4MycreditBean.class);
                    // A null or empty list changes nothing on screen, so a refresh that returns no
                    // records keeps the old list; only a load-more reports it with a toast.
                    if (response != null && response.getRlt_data() != null && response.getRlt_data().getPointslist() != null && response.getRlt_data().getPointslist().size() > 0) {
                        if (pageMode == refreshMode) {
                            // 下拉刷新
                            creditItems.clear();
                            creditItems.addAll(response.getRlt_data().getPointslist());
                            adapter.notifyDataSetChanged();
                        } else {
                            // 上拉加载更多
                            pageId = pageId + 1;
                            creditItems.addAll(response.getRlt_data().getPointslist());
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        if (pageMode == loadMoreMode) {
                            ToastUtil.show(MycreditActivity.this, "没有更多积分了");
                        }
                    }
                }

                @Override
                public void failure(String s) {

                }
            }, 1000L);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * 判断是否还可以加载更多
     */
    private boolean hasMorePages() {
        boolean hasNext = false;
        if (response != null
                && response.getRlt_data() != null
                && response.getRlt_data().getPointslist() != null
                && response.getRlt_data().getPointslist().size() > 0) {

            int thisCount = 0;
            thisCount = response.getRlt_data().getPointslist().size();

            // Both fields must hold integer text, because Integer.valueOf throws otherwise and
            // nothing in this method catches it.
            int page_id = Integer.valueOf(response.getRlt_data().getPage_id());
            int totalCount = Integer.valueOf(response.getRlt_data().getTotal());

            // More pages are assumed only when the last answer was a full page and pageId *
            // pageSize minus total is at most pageSize; the page_id parsed above plays no part.
            // Example: pageId 2, pageSize 10, total 25 and 10 records gives 20 - 25 = -5, so it
            // returns true, while an answer of 7 records returns false.
            if (thisCount != 0 && (thisCount >= pageSize) && ((pageId * pageSize - totalCount) <= pageSize)) {
                hasNext = true;
            }
        }
        return hasNext;
    }

    @Override
    public void initHandler(Message msg) {

    }

    /**
     * This header callback drives loading the next page: after 600 ms it ends the loading
     * indicator, then requests more only if hasMorePages allows it.
     */
    @Override
    public void onHeaderRefresh(TryRefreshableView view) {
        // 上拉加载更多
        binding.refreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.refreshView.finishLoadMore();
                // 如果还能加载
                if (hasMorePages()) {
                    // pageMode must be set before requestPoints, which reads it to choose page_id.
                    pageMode = loadMoreMode;
                    requestPoints();
                } else {
                    ToastUtil.show(MycreditActivity.this, "没有更多积分了");
                }
            }
        }, 600);
    }

    /**
     * This footer callback drives the refresh: after 600 ms it stamps the update time, switches to
     * refreshMode and reloads page 1.
     */
    @Override
    public void onFooterRefresh(TryRefreshableView view) {
        // 下拉刷新
        binding.refreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.refreshView.finishRefresh("更新于:" + new Date().toLocaleString());
                pageMode = refreshMode;
                requestPoints();
            }
        }, 600);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
