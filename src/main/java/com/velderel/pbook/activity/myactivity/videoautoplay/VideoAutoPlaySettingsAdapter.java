/*
 * Binds course entries to the row layout shared with the score settings list. It hides that
 * layout's apple images and shows only the icon, name and a switch for the video auto-play value.
 * Flipping the switch sends a request through onSwitchChanged. onSwitchResult then toggles the
 * stored value on success and rebinds the row in both outcomes.
 */
package com.velderel.pbook.activity.myactivity.videoautoplay;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.courselock.LockCourseListBean;
import com.velderel.pbook.bean.activity.courselock.ModifyLockStatusRequestBean;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.customer.SwitchButton;

import app.ui.ToastUtil;

import app.util.AppUtils;

public class VideoAutoPlaySettingsAdapter extends BaseQuickAdapter<LockCourseListBean.ListBean, BaseViewHolder> {

    public final Context context;

    public VideoAutoPlaySettingsAdapter(Context context) {
        // Reuses the score settings row layout; convert hides the apple images it contains.
        super(R.layout.item_score_settings);
        this.context = context;
    }

    //改变视频自动播放锁定状态result
    private void onSwitchResult(final BaseViewHolder helper, String s, Response response, NetErrorBean netErrorBean, Object o) {
        if (response != null && "00".equals(response.getRlt_code())) {
            // Toggled rather than copied from the switch: "0" becomes "1", and anything else, null
            // included, becomes "0".
            if ("0".equals(mData.get(helper.getLayoutPosition()).getVideo_auto_play())) {
                mData.get(helper.getLayoutPosition()).setVideo_auto_play("1");
            } else {
                mData.get(helper.getLayoutPosition()).setVideo_auto_play("0");
            }
        } else {
            ToastUtil.show(this.context, "操作失败,请重试~");
        }
        // Also runs on failure, so convert resets the switch to the unchanged stored value.
        notifyItemChanged(helper.getLayoutPosition());
    }

    //改变视频自动播放状态
    private void onSwitchChanged(final BaseViewHolder helper, SwitchButton sb, boolean checked) {
        String orderId = mData.get(helper.getLayoutPosition()).getOrder_id();
        // Same request bean as the score adapter, built with "2" instead of "0".
        ModifyLockStatusRequestBean requestBean = new ModifyLockStatusRequestBean("2");
        requestBean.setOrder_id(orderId);
        String unlock;
        // Switch on sends "1", off sends "0".
        if (checked) {//开
            unlock = "1";
        } else {//关
            unlock = "0";
        }
        requestBean.setUnlock_status(unlock);
        AppUtils.apiClient.request(requestBean, (resultCode, nowRequest, reObj, callBackTag) -> {
            onSwitchResult(helper, resultCode, nowRequest, reObj, callBackTag);
        });
    }


    @Override
    public void convert(BaseViewHolder helper, LockCourseListBean.ListBean item) {
        // The holder is kept out of the recycle pool, so its view stays with this position.
        helper.setIsRecyclable(false);
        ImageView icon = helper.getView(R.id.iv_icon);
        ImageView apple1 = helper.getView(R.id.iv_apple1);
        // Hidden on each bind, since the shared row layout contains the apple images.
        apple1.setVisibility(View.GONE);
        ImageView apple2 = helper.getView(R.id.iv_apple2);
        apple2.setVisibility(View.GONE);
        ImageView apple3 = helper.getView(R.id.iv_apple3);
        apple3.setVisibility(View.GONE);
        TextView name = helper.getView(R.id.tv_name);
        SwitchButton sb = helper.getView(R.id.sb);
        sb.setShadowEffect(true);
        sb.setEnableEffect(true);//是否允许使用触摸特效（默认为true）

        if (item != null) {
            String iconUrl = item.getCourse_square_pic();
            String nameStr = item.getCourse_name();
            AppUtils.loadImage(context, icon, iconUrl, -1);
            name.setText(nameStr);
            // Checked unless the value is exactly "0", so a null value shows as on.
            sb.setChecked(!"0".equals(item.getVideo_auto_play()));

            sb.setOnCheckedChangeListener((view, check) -> onSwitchChanged(helper, (SwitchButton) view, check));
        }
    }

}
