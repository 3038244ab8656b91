/*
 * Lets the user pick a coupon for one product and returns the choice to the caller. The caller
 * passes an IntentBean whose product id and type filter the request. Its "curselectnone" entry
 * shows the no-coupon option, and its "curselectitem" entry names the coupon id already chosen.
 * loadUseCoupons fetches the matching coupons, keeps the raw beans in useItems and the rows built
 * from them in items, and falls back to an empty view when nothing comes back. Either a row tap or
 * the no-coupon button sets result code 24 with a single extra and finishes.
 */
package com.velderel.pbook.activity.myactivity.yhq.yhquse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.activity.yhq.Ans4UseYhqBean;
import com.velderel.pbook.bean.activity.yhq.Ask4UseYhqBean;
import com.velderel.pbook.bean.activity.yhq.UseYhqItemBean;
import com.velderel.pbook.bean.customerbean.AdapterItem;
import com.velderel.pbook.bean.customerbean.IntentBean;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.velderel.pbook.databinding.ActivityYhqselectorLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import coupon.SelectorHandler;

import app.util.AppUtils;

public class YhqSelectorActivity extends BaseActivity implements SelectorHandler {

    public ActivityYhqselectorLayoutBinding binding;  //界面视图集合
    /**
     * items holds the rows shown. useItems holds the beans as received, in the same order, and is
     * indexed by adapter position when a row is tapped.
     */
    public List<AdapterItem> items = new ArrayList<>(5);  //数据集合
    public List<UseYhqItemBean> useItems = new ArrayList<>(5);
    public YhqSelectorAdapter adapter;

    public String productId; //产品id，用于过滤数据

    public String productType;

    public String selectedItem; //当前已选中的数据 couponid

    /**
     * Handed to the adapter's setPreLoadNumber in initLayout.
     */
    public int preLoadNumber = 10;

    public IntentBean intentBean;


    /**
     * Launched for a result with request code 24. The IntentBean travels under the "intent" extra,
     * which initLayout reads back.
     */
    public static void start(Activity activity, IntentBean intentBean)
    {
        Intent intent = new Intent(activity, YhqSelectorActivity.class);
        intent.putExtra("intent", intentBean);
        activity.startActivityForResult(intent, 24);
    }

    /**
     * 空数据时显示
     */
    public final void showEmptyView()
    {
        try
        {
            // While coupons are present this method changes nothing.
            if (useItems.size() <= 0)
            {
                // setNewData(null) clears the rows so that the empty view can take over.
                adapter.setNewData(null);
                // Inflated against the list's parent without attaching it, so it gets that
                // parent's layout params; the adapter then owns it as its empty view.
                View emptyView = getThis().getLayoutInflater().inflate(R.layout.empty_list_layout, (ViewGroup) binding.recyclerView.getParent(), false);
                TextView txt1 = (TextView) emptyView.findViewById(R.id.txt1);
                if (txt1 != null)
                {
                    txt1.setText("暂无优惠券");
                }
                adapter.setEmptyView(emptyView);
            }
        }
        catch (Exception e)
        {
            AppUtils.logError(e);
        }
    }

    /**
     * 加载可用的优惠券
     */
    public final void loadUseCoupons()
    {
        Ask4UseYhqBean bean = new Ask4UseYhqBean();
        bean.setProduct_detail_id(productId);
        bean.setProduct_type(productType);
        // Only coupons for this product id and product type with status "0" are requested.
        bean.setStatus("0");
        AppUtils.apiClient.request(bean, new INetinfo2Listener()
        {
            @Override
            public void onAfterNet(String requestTag, Response response, NetErrorBean warning, Object object) {
                try
                {
                    if (!AppUtils.isActivityAlive(getThis()))
                    {
                        return;
                    }
                    if (warning != null)
                    {
                        // On a warning only a toast is shown. The list keeps its current rows and
                        // the empty view is not set.
                        AppUtils.showToast(warning.msg);
                        return;
                    }
                    if (response != null)
                    {
                        Ans4UseYhqBean data = (Ans4UseYhqBean) response;
                        if (data.getRlt_data() != null)
                        {
                            // useItems is replaced by the server's list, so later taps index into
                            // the newest data.
                            useItems = data.getRlt_data();
                            // An empty list, a missing rlt_data and a null response all end in the
                            // empty view.
                            if (useItems.size() <= 0)
                            {
                                refreshEmptyState(YhqSelectorActivity.this);
                            }
                            else
                            {
                                // Passing selectedItem lets buildItems record which row holds the
                                // previously chosen coupon id, so that convert can show its check
                                // mark.
                                List<AdapterItem> item = adapter.buildItems(data.getRlt_data(), selectedItem);
                                items.clear();
                                items.addAll(item);
                                adapter.setNewData(items);
                            }
                        }
                        else
                        {
                            refreshEmptyState(YhqSelectorActivity.this);
                        }
                    }
                    else
                    {
                        refreshEmptyState(YhqSelectorActivity.this);
                    }
                }
                catch (Exception e)
                {
                    AppUtils.logError(e);
                }
            }
        });
    }

    /**
     * 创建一个item
     */
    public final AdapterItem buildAdapterItem(String type, String status, String price, String name, String validity)
    {
        // Packs the five given strings into a new AdapterItem under fixed keys, storing them
        // exactly as passed with no formatting.
        AdapterItem item = new AdapterItem();
        item.valueMap.put("Key_Type", type);
        item.valueMap.put("Type_Status", status);
        item.valueMap.put("Key_PRICE", price);
        item.valueMap.put("Key_Name", name);
        item.valueMap.put("Key_Validity", validity);
        return item;
    }

    @Override
    public void initLayout() {
        try {
            binding = ActivityYhqselectorLayoutBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            statusBarView(binding.statusBar);
            binding.backButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    finish();
                }
            });
            // A missing "intent" extra leaves intentBean null, so the next call throws. The catch
            // at the end logs it and skips the rest of the setup, including the request and the
            // click handlers.
            intentBean = (IntentBean) getIntent().getSerializableExtra("intent");
            productId = (String) intentBean.getObj("productid");
            productType = (String) intentBean.getObj("productype");
            //针对无可用优惠券情况，是否显示不使用优惠券模块
            if (intentBean.getObj("curselectnone") != null)
            {
                binding.noneLayout.setVisibility(View.VISIBLE);
            }
            else
            {
                binding.noneLayout.setVisibility(View.GONE);
            }
            //是否已选中某个数据
            if (intentBean.getObj("curselectitem") != null)
            {
                // The coupon id to mark as chosen; null means no row gets the check mark.
                selectedItem = (String) intentBean.getObj("curselectitem");
            }
            else
            {
                selectedItem = null;
            }
            binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
            // Change animations are switched off on the next line, so a row updated in place is
            // redrawn without the default cross-fade.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            ((DefaultItemAnimator)binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            //初始化adapter
            adapter = new YhqSelectorAdapter(this, items);
            // The entry animation replays on every bind instead of only on a row's first
            // appearance.
            adapter.isFirstOnly(false);
            adapter.setPreLoadNumber(preLoadNumber);
            binding.recyclerView.setAdapter(adapter);
            //加载可用优惠券
            loadUseCoupons();
            binding.noneButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    //不使用优惠券
                    Intent intent = new Intent();
                    // The result carries only this key, with the key itself as the value.
                    intent.putExtra("Type_Selector_Rlt_NONE", "Type_Selector_Rlt_NONE");
                    setResult(24, intent);
                    finish();
                }
            });
            //选中某个优惠券
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    UseYhqItemBean clickItem = null;
                    // position is used directly as an index into useItems, which relies on rows
                    // being built in the same order as the beans. With no coupons the tap is
                    // ignored.
                    if (useItems.size() > 0)
                    {
                        clickItem = useItems.get(position);  //获取条目
                        Intent intent = new Intent();
                        // The bean itself goes back to the caller as an extra, so UseYhqItemBean
                        // must be Serializable or Parcelable.
                        intent.putExtra("Type_Selector_Rlt_Item", clickItem);
                        setResult(24, intent);
                        finish();
                    }
                }
            });
        }
        catch (Exception e)
        {
            AppUtils.logError(e);
        }
    }

    /**
     * 刷新场景状态显示，暂无数据
     */
    public static void refreshEmptyState(YhqSelectorActivity activity)
    {
        // A static entry point used by the request callback; it forwards to showEmptyView on the
        // given activity.
        activity.showEmptyView();
    }

}
