/*
 * Builds and shows the reward summary from the held SeedWaterFertilizer after a seed claim, then
 * sends the claim request when the confirm button is tapped. initView counts seeds in order_list
 * by plant type and adds reward_list entries. From these it fills one summary line and one list of
 * GardenReward items for a grid. The grid is sized after layout from the summary text's width. The
 * confirm button stays disabled while the request runs and is enabled again only if the claim
 * fails, so repeated taps cannot send duplicate claims.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.sort.customer.GridDecoration;
import com.velderel.pbook.activity.homeactivity.garden.adapter.GardenRewardsAdapter;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.home.homepage.garden.FlowerInfo;
import com.velderel.pbook.bean.home.homepage.garden.GetSeedRequest;
import com.velderel.pbook.bean.home.homepage.garden.SeedWaterFertilizer;
import com.velderel.pbook.bean.home.homepage.garden.WFDetail;
import com.velderel.pbook.databinding.DialogGetSeedBinding;

import app.ui.ToastUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import reward.GardenReward;

import app.util.DensityUtil;
import app.util.AppUtils;

/**
 * 领取种子弹窗
 */
public final class GetSeedDialog extends DialogFragment
{

    /**
     * View binding, set in onCreateView and cleared in onDestroyView; it is null whenever the view
     * does not exist.
     */
    @Nullable
    public DialogGetSeedBinding binding;

    /**
     * Data read by initView during onCreateView, so setSeedData must be called before the dialog
     * is shown; if it is null the summary and grid are built from empty counts.
     */
    @Nullable
    public SeedWaterFertilizer seedData;

    /**
     * The style is set before super.onCreateDialog so the dialog is created with it.
     */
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

        // The binding is inflated first because initView and initListener both read it.
        binding = DialogGetSeedBinding.inflate(inflater, container, false);

        this.initView();
        this.initListener();

        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Counts seed types and adds one GardenReward per nonzero seed count and per reward_list
     * entry. Reward type codes: "1" common, "2" rare, "3" golden seeds, "4" for bill_type "1", "5"
     * for any other bill_type.
     */
    public final void initView()
    {
        ArrayList<GardenReward> dataList = new ArrayList<>();

        int pt = 0;
        int rp = 0;
        int gp = 0;

        Iterable<FlowerInfo> order_list = this.seedData == null ? null : this.seedData.getOrder_list();

        if(order_list != null)
        {
            for(FlowerInfo info : order_list)
            {
                // plant_type "3" and "2" are counted separately; any other value, including null,
                // counts as a common seed.
                if(Intrinsics.areEqual(info.getPlant_type(), "3"))
                {
                    gp++;
                }
                else if(Intrinsics.areEqual(info.getPlant_type(), "2"))
                {
                    rp++;
                }
                else
                {
                    pt++;
                }
            }
        }


        StringBuilder sb = new StringBuilder("获得");

        if(pt > 0)
        {
            sb.append(pt + "颗普通种子、");
            dataList.add(new GardenReward("1", String.valueOf(pt)));
        }

        if(rp > 0)
        {
            sb.append(rp + "颗稀有种子、");
            dataList.add(new GardenReward("2", String.valueOf(rp)));
        }

        if(gp > 0)
        {
            sb.append(gp + "颗金色种子、");
            dataList.add(new GardenReward("3", String.valueOf(gp)));
        }

        WFDetail detail;

        if(this.seedData != null)
        {
            Iterable<WFDetail> list = this.seedData.getReward_list();

            if(list != null)
            {
                for (WFDetail wfDetail : list)
                {
                    detail = wfDetail;

                    // Only bill_type "1" gets the "水滴" text and code "4"; every other bill_type is
                    // shown as "肥料" with code "5".
                    if(Intrinsics.areEqual(detail.getBill_type(), "1"))
                    {
                        sb.append("水滴x" + detail.getBill_value() + "、");
                        dataList.add(new GardenReward("4", detail.getBill_value()));
                    }
                    else
                    {
                        sb.append("肥料x" + detail.getBill_value() + "、");
                        dataList.add(new GardenReward("5", detail.getBill_value()));
                    }
                }
            }
        }

        String rewardText = sb.toString();

        // Each appended part ends with "、", so the last character is dropped to remove the
        // trailing separator.
        this.binding.tvRewards.setText(rewardText.substring(0, rewardText.length() - 1));

        // Posted so it runs after layout, when tvRewards has a real width to size the cells from.
        this.binding.rvRewards.post(() ->
        {
            // The view may have been destroyed before this runnable runs.
            if (this.binding == null)
            {
                return;
            }

            int spanCount = 3;

            // Up to four rewards get one column each, with at least one column; five or more wrap
            // into three columns. For example, 4 items give 4 columns and 5 items give 3.
            if (dataList.size() <= 4)
            {
                spanCount = Math.max(1, dataList.size());
            }

            GridLayoutManager manager = new GridLayoutManager(getActivity(), spanCount);

            int width = this.binding.tvRewards.getWidth();

            int spacing = DensityUtil.dimenToPx(getActivity(), R.dimen.dp_10);

            // 按文字区域宽度平分每格宽度，最大不超过dp_66
            int cellWidth = (width - spacing * (spanCount - 1)) / spanCount;

            // For example, with tvRewards 600px wide, 3 columns and 30px spacing, cellWidth is
            // (600 − 60) / 3 = 180px before this cap to dp_66.
            if (cellWidth > DensityUtil.dimenToPx(getActivity(), R.dimen.dp_66))
            {
                cellWidth = DensityUtil.dimenToPx(getActivity(), R.dimen.dp_66);
            }

            // The grid is narrowed to fit the cells exactly, so it can be narrower than the text.
            // For example, a 900px width with a 198px cap gives 3 × 198 + 60 = 654px.
            int gridViewWidth = spanCount * cellWidth + DensityUtil.dimenToPx(getActivity(), R.dimen.dp_10) * (spanCount - 1);

            this.binding.rvRewards.getLayoutParams().width = gridViewWidth;

            GridDecoration decoration = new GridDecoration.Builder(getActivity())
                    .setHorizontalSpan(R.dimen.dp_10)
                    .setVerticalSpan(R.dimen.dp_10)
                    .setColorResource(R.color.transparent2)
                    .setShowLastLine(false)
                    .setTotalWidth(gridViewWidth)
                    .setItemWidth(cellWidth)
                    .setOffset(0)
                    .build();

            this.binding.rvRewards.addItemDecoration(decoration);

            this.binding.rvRewards.setLayoutManager(manager);

            GardenRewardsAdapter adapter = new GardenRewardsAdapter(dataList, cellWidth);

            this.binding.rvRewards.setAdapter(adapter);
        });
    }

    public final void initListener()
    {
        this.binding.tvGet.setOnClickListener(view ->
        {
            onConfirmClick(this, view);
        });
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null)
        {
            // 点击空白处不消失
            dialog.setCanceledOnTouchOutside(false);
        }

        Dialog dialog2 = this.getDialog();
        Window window = dialog2 != null ? dialog2.getWindow() : null;
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        // Throws if the dialog has no window at this point.
        Intrinsics.checkNotNull(window);
        WindowManager.LayoutParams p = window.getAttributes();
        window.setGravity(Gravity.CENTER);

        int shortSide;

        if (dm.heightPixels < dm.widthPixels)
        {
            shortSide = dm.heightPixels;
        }
        else
        {
            shortSide = dm.widthPixels;
        }

        // Width is 82% of the shorter screen side, so it stays the same across rotation; a
        // 1080×1920 screen gives 885px.
        double dim = 0.82;
        p.width = (int) (shortSide * dim);
        // The width comes from the shorter screen side, while the height fills the screen.
        p.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(p);
    }

    /**
     * Disables the tapped button before requesting, so repeated taps cannot send more requests;
     * onGetSeedResult enables it again on failure.
     */
    public static final void onConfirmClick(final GetSeedDialog dialog, View it)
    {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        it.setEnabled(false);
        dialog.requestGetSeed();
    }

    @NotNull
    public final String getName()
    {
        return "GetSeedDialog";
    }

    public final void setSeedData(@NotNull SeedWaterFertilizer resultData)
    {
        Intrinsics.checkNotNullParameter(resultData, "resultData");
        seedData = resultData;
    }

    /**
     * Throws if called before onCreateView or after onDestroyView.
     */
    public final DialogGetSeedBinding getBinding()
    {
        DialogGetSeedBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    /**
     * A claim succeeds only when a non-null response has rlt_code "00". Success shows a toast and
     * dismisses the dialog. Failure shows the error message, or "领取失败" when there is none, and
     * enables the confirm button again.
     */
    public static final void onGetSeedResult(final GetSeedDialog dialog, String requestCode, Response response, NetErrorBean error, Object requestParams)
    {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The response can arrive after the dialog is removed, so it is ignored then.
        if (!dialog.isAdded())
        {
            return;
        }
        boolean resuelt = false;
        if(response != null && Intrinsics.areEqual(response.getRlt_code(), "00"))
        {
            resuelt = true;
        }

        if(resuelt)
        {
            ToastUtil.show(dialog.getContext(), "领取成功！");
            dialog.dismiss();
        }
        else
        {
            String tips = "领取失败";
            if(error != null)
            {
                tips = error.msg;
            }
            // The binding is checked because the view may be gone even while the fragment is still
            // added.
            if (dialog.binding != null)
            {
                dialog.binding.tvGet.setEnabled(true);
            }
            ToastUtil.show(dialog.getContext(), tips);
        }
    }

    /**
     * Sends a GetSeedRequest with no parameters; the result goes to onGetSeedResult on this
     * dialog.
     */
    public final void requestGetSeed()
    {
        AppUtils.apiClient.request(new GetSeedRequest(), (requestCode, response, error, requestParams) ->
        {
            onGetSeedResult(this, requestCode, response, error, requestParams);
        });
    }
}
