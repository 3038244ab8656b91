/*
 * Shows paged reward records in a RecyclerView with a bold header row, loading one page per
 * request. pageNum and totalCount are shared by the request, the result handler and the load-more
 * check. The first page replaces the list and later pages are appended. A load-more request
 * advances pageNum only while fewer items are loaded than the server's total. A failed later page
 * steps pageNum back, so a retry asks for the same page.
 */
package com.velderel.pbook.activity.homeactivity.garden.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.garden.adapter.WFDetailAdapter;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.home.homepage.garden.GetRewardPageRequest;
import com.velderel.pbook.bean.home.homepage.garden.GetRewardPageResponse;
import com.velderel.pbook.bean.home.homepage.garden.RewardPageInfo;
import com.velderel.pbook.databinding.DialogWfDetailBinding;
import com.velderel.pbook.databinding.LayoutWfDetailDialogHeaderBinding;

import app.ui.ToastUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.ViewExtKt;
import app.util.ParseUtils;
import app.util.AppUtils;
import app.common.ApiClient;

/**
 * 交易记录弹窗
 */
public final class WFDetailDialog extends DialogFragment implements BaseQuickAdapter.RequestLoadMoreListener
{

    /**
     * Main view binding; set in onCreateView and cleared in onDestroyView.
     */
    @Nullable
    public DialogWfDetailBinding binding;

    /**
     * Header row binding, inflated with the main binding and added to the adapter as its header.
     */
    @Nullable
    public LayoutWfDetailDialogHeaderBinding headerBinding;

    /**
     * Set in init; the handlers throw when it has not been set.
     */
    public WFDetailAdapter adapter;

    /**
     * Total record count from the latest successful page, compared with the loaded item count to
     * decide whether more pages exist.
     */
    public int totalCount;

    /**
     * Page to request next, sent as page_id; 1 means the first page, which replaces the list.
     */
    public int pageNum = 1;


    @Override
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
    {
        // 设置显示的样式
        setStyle(STYLE_NO_TITLE, R.style.gif_dialog_style);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        this.binding = DialogWfDetailBinding.inflate(inflater, container, false);
        // The header is inflated without attaching, because the adapter adds it as a header view.
        this.headerBinding = LayoutWfDetailDialogHeaderBinding.inflate(inflater, container, false);

        // init needs both bindings, so it runs after they are inflated; it also starts the first
        // page request.
        this.init();

        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public final void init()
    {
        TextView textView22 = this.headerBinding.textView22;
        Intrinsics.checkNotNullExpressionValue(textView22, "headerBinding.textView22");
        ViewExtKt.setBold(textView22);

        this.binding.ivClose.setOnClickListener(view ->
        {
            onCloseClick(this, view);
        });

        // 使用LinearLayoutManager
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));

        WFDetailAdapter adapter = new WFDetailAdapter();

        // The header, animation and load-more listener are set on the adapter together as it is
        // bound to the RecyclerView.
        adapter.addHeaderView(this.headerBinding.getRoot());
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.bindToRecyclerView(this.binding.recyclerView);
        adapter.setOnLoadMoreListener(this, this.binding.recyclerView);

        this.adapter = adapter;

        // Requests page 1, since pageNum starts at 1.
        this.requestRewardPage();
    }

    /**
     * Any response that is not a GetRewardPageResponse, including null, counts as a failure: a
     * toast is shown and, for later pages, pageNum steps back and load-more is marked failed.
     * totalCount is updated from each good response before the list is checked.
     */
    public static final void onRewardPageResult(final WFDetailDialog dialog, String requestCode, Response response, NetErrorBean netErrorBean, Object requestParams)
    {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        GetRewardPageResponse resultData = response instanceof GetRewardPageResponse ? (GetRewardPageResponse) response : null;

        if(resultData != null)
        {
            RewardPageInfo rlt_data = resultData == null ? null : resultData.getRlt_data();
            dialog.totalCount = ParseUtils.parseInt(rlt_data == null ? null : rlt_data.getTotal());

            Collection collection = rlt_data == null ? null : rlt_data.getList();
            boolean isEmpty = collection == null || collection.isEmpty();

            if(!isEmpty)
            {
                // The first page replaces any existing data; later pages are appended and the
                // load-more spinner is finished.
                if(dialog.pageNum <= 1)
                {
                    WFDetailAdapter wfDetailAdapter = dialog.adapter;
                    if(wfDetailAdapter == null)
                    {
                        wfDetailAdapter = null;
                        // Throws when init has not run.
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    }

                    wfDetailAdapter.setNewData(rlt_data.getList());
                    return;
                }

                WFDetailAdapter wfDetailAdapter = dialog.adapter;
                if(wfDetailAdapter == null)
                {
                    wfDetailAdapter = null;
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                }

                wfDetailAdapter.addData(rlt_data.getList());

                WFDetailAdapter wfDetailAdapter2 = dialog.adapter;
                if(wfDetailAdapter2 == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    wfDetailAdapter2 = null;
                }

                wfDetailAdapter2.loadMoreComplete();
                return;
            }

            // An empty first page clears the list. An empty later page leaves the data and ends
            // paging.
            if(dialog.pageNum <= 1)
            {
                WFDetailAdapter wfDetailAdapter = dialog.adapter;
                if(wfDetailAdapter == null)
                {
                    wfDetailAdapter = null;
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                }

                // Passing null empties the list shown under the header.
                wfDetailAdapter.setNewData(null);
            }
            else
            {
                // true hides the end-of-list footer.
                dialog.adapter.loadMoreEnd(true);
            }
        }
        else
        {
            String errorTips = "网络错误";
            if(netErrorBean != null)
            {
                errorTips = netErrorBean.msg;
            }
            ToastUtil.show(dialog.getContext(), errorTips);
            if(dialog.pageNum > 1)
            {
                // The failed page is requested again on retry.
                dialog.pageNum -= 1;
                dialog.adapter.loadMoreFail();
            }
        }
    }

    /**
     * The check is posted with a 5 ms delay on the RecyclerView rather than run inside the
     * adapter's callback.
     */
    @Override
    public void onLoadMoreRequested()
    {
        binding.recyclerView.postDelayed(() ->
        {
            checkLoadMore(this);
        }, 5);
    }

    /**
     * Ends paging when the adapter already holds at least totalCount items. Otherwise it advances
     * pageNum and requests that page. For example, with totalCount 25 and 20 items loaded, pageNum
     * goes from 2 to 3; with 25 loaded, loading ends.
     */
    public static final void checkLoadMore(final WFDetailDialog dialog)
    {
        Intrinsics.checkNotNullParameter(dialog, "dialog");

        WFDetailAdapter wfDetailAdapter = dialog.adapter;
        WFDetailAdapter wfDetailAdapter2 = null;

        if(wfDetailAdapter == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            wfDetailAdapter = null;
        }

        // A negative totalCount never ends paging here, so another page is always requested.
        if(wfDetailAdapter.getData().size() >= dialog.totalCount && dialog.totalCount >= 0)
        {
            WFDetailAdapter wfDetailAdapter3 = dialog.adapter;
            if(wfDetailAdapter3 == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
            else
            {
                wfDetailAdapter2 = wfDetailAdapter3;
            }
            wfDetailAdapter2.loadMoreEnd(true);
            return;
        }

        dialog.pageNum += 1;
        dialog.requestRewardPage();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Both bindings are released here, but the adapter stays in its field.
        this.binding = null;
        this.headerBinding = null;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        Dialog dialog = this.getDialog();
        if(dialog != null)
        {
            dialog.setCanceledOnTouchOutside(true);
        }
        Dialog dialog2 = this.getDialog();

        Window window = dialog2 != null ? dialog2.getWindow() : null;
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        Intrinsics.checkNotNull(window);
        // Throws at the line above if there is no dialog window.
        WindowManager.LayoutParams p = window.getAttributes();
        window.setGravity(Gravity.CENTER);

        double dim = 0.83;
        int shortSide = Math.min(dm.heightPixels, dm.widthPixels);
        // Width is 83% of the shorter screen side and height is 1.37 times that. A 1080px short
        // side gives 896×1228.
        p.width = (int) (shortSide * dim);
        p.height = (int) (shortSide * dim * 1.37);

        window.setAttributes(p);
    }

    public static final void onCloseClick(final WFDetailDialog dialog, View it)
    {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }

    @NotNull
    public final String getName()
    {
        return "WFDetailDialog";
    }

    /**
     * Sends pageNum as page_id; the result is handled by onRewardPageResult for this dialog.
     */
    public final void requestRewardPage()
    {
        ApiClient client = AppUtils.apiClient;
        GetRewardPageRequest request = new GetRewardPageRequest();
        request.setPage_id(String.valueOf(this.pageNum));
        client.request(request, (requestCode, response, error, requestParams) ->
        {
            onRewardPageResult(this, requestCode, response, error, requestParams);
        });
    }

    /**
     * Throws when called outside the view's lifetime.
     */
    public final DialogWfDetailBinding getBinding()
    {
        DialogWfDetailBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    /**
     * Throws when the header binding has been cleared or was never inflated.
     */
    public final LayoutWfDetailDialogHeaderBinding getHeaderBinding()
    {
        LayoutWfDetailDialogHeaderBinding headerBinding = this.headerBinding;
        Intrinsics.checkNotNull(headerBinding);
        return headerBinding;
    }
}
