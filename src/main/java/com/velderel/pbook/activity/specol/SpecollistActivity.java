/*
 * Shows a paged list of special columns and starts ordering one when its row is tapped.
 * NetRefreshListView drives loading: it calls netList to fetch a page, this activity stores the
 * reply in listBean and passes the item list back, and the total from that reply is what
 * getDataTotalSize reports to the list. Tapping a row checks network and login, then hands the
 * column to SpecolOrderEnterDoer and marks the list for reloading when the screen resumes. Each
 * row shows price, buyer count and a status badge chosen from the order status.
 */
package com.velderel.pbook.activity.specol;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.coursedetails.CoursedetaisActivity;
import com.velderel.pbook.bean.activity.specol.Ans4SpecollistBean;
import com.velderel.pbook.bean.activity.specol.SpecollistItemBean;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.controller.netinfo.Ask4TrueInfo;
import com.velderel.pbook.controller.netinfo.INetinfoListener;
import com.velderel.pbook.controller.netinfo.SpecolNetInfoDoer;
import com.velderel.pbook.controller.util.NetRefreshListView;
import com.velderel.pbook.widget.PullToRefreshListView;

import app.adapter.ViewHolder;
import check.NetChecker;
import app.core.UserSession;
import app.log.Logger;
import app.login.LoginHelper;
import app.ui.ToastUtil;

public class SpecollistActivity extends BaseActivity implements INetinfoListener,
        NetRefreshListView.INetRefreshListListener {

    public static final String INTENT_TITLE_KEY = "INTENTYPE_TITILE";
    public static final String INTENT_CLASS_TYPE_KEY = "INTENTYPE_CLASSTYPE";

    /**
     * Number of items asked for on each page request.
     */
    public static int PAGE_SIZE = 5;
    public NetRefreshListView refreshListView;
    public Ans4SpecollistBean listBean;
    public PullToRefreshListView listView;

    public SpecolNetInfoDoer netInfoDoer;
    public SpecolOrderEnterDoer orderEnterDoer;
    public NetChecker netChecker;
    /**
     * Set when an order is started so the list reloads once on the next resume, picking up any
     * changed order status.
     */
    public boolean needRefresh = false;
    public TextView headerText;
    public LinearLayout emptyLayout;

    public String title,classType;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_specollist_layout);
        headerText = (TextView) findViewById(R.id.header_text);
        listView = (PullToRefreshListView) findViewById(R.id.list_view);
        emptyLayout = (LinearLayout) findViewById(R.id.nonelay);
        netChecker = new NetChecker();
        netInfoDoer = new SpecolNetInfoDoer(this);
        orderEnterDoer = new SpecolOrderEnterDoer(this);

        Intent intent = getIntent();
        title = intent.getStringExtra(INTENT_TITLE_KEY);
        classType = intent.getStringExtra(INTENT_CLASS_TYPE_KEY);

        headerText.setText(title);
        // Uses the same request tag that onSuccessAfterNet matches; refresh starts the first page
        // load.
        refreshListView = new NetRefreshListView("/specol/specollist.json", R.layout.homev4_listitem_specol_layout, this);
        refreshListView.refresh();
    }

    @Override
    public PullToRefreshListView onGetPullToRefreshListView(String requestTAG) {
        return listView;
    }

    @Override
    public int getDataTotalSize(String requestTAG) {
        // Before any reply, or with no data, the total is 0; otherwise total must parse as an
        // integer or valueOf throws.
        if (listBean == null
                || listBean.getRlt_data() == null) {
            return 0;
        }
        return Integer.valueOf(listBean.getRlt_data().getTotal());
    }

    @Override
    public void netList(int startPosition, String requestTag) {
        Ask4TrueInfo ask4TrueInfo = new Ask4TrueInfo();
        ask4TrueInfo.count = PAGE_SIZE;
        // The start position from the list is sent as the page value unchanged.
        ask4TrueInfo.page = startPosition;
        netInfoDoer.net4specollist(ask4TrueInfo);
    }

    @Override
    public void isEnd(String requestTAG) {
        ToastUtil.show(this, "没有更多专栏了");
    }

    @Override
    public void onItemClickListener(int position, String requestTag) {
        orderSpecolAt(position);
    }

    /**
     * Without network the tap does nothing; without a login it opens the login screen and leaves
     * needRefresh unset.
     */
    public final void orderSpecolAt(int position) {
        if (!netChecker.isAvailable()) {
            return;
        }
        if (UserSession.getLoginInfo() == null) {
            LoginHelper.toLogin(SpecollistActivity.this);
            return;
        }
        needRefresh = true;
        // The item is read twice from the adapter list at the tapped position, which must be
        // within its size.
        orderEnterDoer.enterOrder(((SpecollistItemBean) refreshListView.getAdapterList().get(position)).getSpecol_id(),
                ((SpecollistItemBean) refreshListView.getAdapterList().get(position)).getSpecol_name());
    }


    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            // Cleared before refreshing so that each order start gives exactly one reload.
            needRefresh = false;
            refreshListView.refresh();
        }
    }

    @Override
    public void setAdapterConvert(ViewHolder viewHolder, Object data, String adapterTAG) {
        try {
            SpecollistItemBean bean = (SpecollistItemBean) data;
            viewHolder.setImageUrl(R.id.img, bean.getSpecol_list_pic());
            viewHolder.setText(R.id.title, bean.getSpecol_name());
            viewHolder.setText(R.id.age, bean.getSpecol_price_desc() + " | " + bean.getSpecol_order_count() + " 人购买");
            viewHolder.setText(R.id.desc, bean.getSpecol_desc());
            TextView textView = viewHolder.getView(R.id.studystatus);
            // Status "1" or "3" shows a studying badge, "0" a waiting-for-payment badge and "2" an
            // expired badge, each with its own background; any other value hides the badge, which
            // also clears one left from a reused row. A null status throws and is only logged,
            // leaving the row partly filled.
            if (bean.getSpecol_order_status().equals("1")
                    || bean.getSpecol_order_status().equals("3")) {
                textView.setBackgroundResource(R.drawable.homev4_item_addcoursebtn_style_shape);
                viewHolder.getView(R.id.studystatus).setVisibility(View.VISIBLE);
                viewHolder.setText(R.id.studystatus, "正在学习");
            } else if (bean.getSpecol_order_status().equals("0")) {
                textView.setBackgroundResource(R.drawable.homev4_item_addcoursebtn_waitpay_style_shape);
                viewHolder.getView(R.id.studystatus).setVisibility(View.VISIBLE);
                viewHolder.setText(R.id.studystatus, "待支付");
            } else if (bean.getSpecol_order_status().equals("2")) {
                textView.setBackgroundResource(R.drawable.homev4_item_addcoursebtn_overtime_style_shape);
                viewHolder.getView(R.id.studystatus).setVisibility(View.VISIBLE);
                viewHolder.setText(R.id.studystatus, "已过期");
            } else {
                viewHolder.getView(R.id.studystatus).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onSuccessAfterNet(String requestTag, Object resultObj, Object extraParamObj) {
        switch (requestTag) {
            case "/specol/specollist.json":
                listBean = (Ans4SpecollistBean) resultObj;
                // A null reply or missing rlt_data is passed on as a null list.
                refreshListView.doUIAfternet((listBean == null || listBean.getRlt_data() == null) ? null : listBean.getRlt_data().getSpecollist());
                break;
        }
    }

    @Override
    public void onFailuerAfterNet(String requestTag, String errorCode, String errorMsg, Object extraParamObj) {
        // Only an order query failure with code "01" acts, opening course details for the course
        // id in extraParamObj; every other tag and code is ignored.
        switch (requestTag) {
            case "banner/bannerlist.json":
                break;
            case "/course/qrycourseorder.json":
                if (errorCode.trim().equals("01")) {
                    Intent intent = new Intent(SpecollistActivity.this, CoursedetaisActivity.class);
                    intent.putExtra("courseid", (String) extraParamObj);
                    startActivity(intent);
                }
                break;
            case "/course/cancleorder.json":
                break;
            default:
                break;
        }
    }

    @Override
    public void drawUIWithEmptyList(String requestTAG) {
        emptyLayout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
    }

    @Override
    public void drawUIWithList(String requestTAG) {
        emptyLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }
}
