/*
 * Binds each course entry to a row with an icon, name, three apple images and a switch, and sends
 * a status change to the server when the switch is flipped. convert paints the row from the
 * entry's course3apple value. onSwitchChanged builds the request. onSwitchResult, run from the
 * request callback, flips the stored value on success and rebinds the row in either case.
 */
package com.velderel.pbook.activity.myactivity.scoresettings;

import android.content.Context;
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

public class ScoreSettingsAdapter extends BaseQuickAdapter<LockCourseListBean.ListBean, BaseViewHolder> {

    /**
     * Used for image loading and for the failure toast.
     */
    public final Context context;

    public ScoreSettingsAdapter(Context context) {
        super(R.layout.item_score_settings);
        this.context = context;
    }

    //改变apple锁定状态result
    private void onSwitchResult(final BaseViewHolder helper, String s, Response response, NetErrorBean netErrorBean, Object o) {
        if (response != null && "00".equals(response.getRlt_code())) {
            // The stored value is toggled rather than copied from the switch: "0" becomes "1", and
            // any other value, null included, becomes "0".
            if ("0".equals(mData.get(helper.getLayoutPosition()).getCourse3apple())) {
                mData.get(helper.getLayoutPosition()).setCourse3apple("1");
            } else {
                mData.get(helper.getLayoutPosition()).setCourse3apple("0");
            }
        } else {
            ToastUtil.show(this.context, "操作失败,请重试~");
        }
        // Runs on failure too, so convert redraws the switch from the unchanged stored value and
        // the row goes back to its previous state.
        notifyItemChanged(helper.getLayoutPosition());
    }

    //改变apple的锁定状态
    private void onSwitchChanged(final BaseViewHolder helper, SwitchButton sb, boolean checked) {
        String orderId = mData.get(helper.getLayoutPosition()).getOrder_id();
        // The constructor argument "0" is the request kind this screen sends; the video adapter
        // sends "2" through the same bean.
        ModifyLockStatusRequestBean requestBean = new ModifyLockStatusRequestBean("0");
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
        // The holder is kept out of the recycle pool, so its view is not reused for another
        // position.
        helper.setIsRecyclable(false);
        ImageView icon = helper.getView(R.id.iv_icon);
        ImageView apple1 = helper.getView(R.id.iv_apple1);
        ImageView apple2 = helper.getView(R.id.iv_apple2);
        ImageView apple3 = helper.getView(R.id.iv_apple3);
        TextView name = helper.getView(R.id.tv_name);
        SwitchButton sb = helper.getView(R.id.sb);
        sb.setShadowEffect(true);
        sb.setEnableEffect(true);//是否允许使用触摸特效（默认为true）

        if (item != null) {
            String iconUrl = item.getCourse_square_pic();
            String nameStr = item.getCourse_name();
            String apple = item.getCourse3apple();
            AppUtils.loadImage(context, icon, iconUrl, -1);
            name.setText(nameStr);
            // "0" shows the switch off with gray apples; any other value, null included, shows it
            // on with the apple images.
            if ("0".equals(apple)) {
                sb.setChecked(false);
                apple1.setImageResource(R.drawable.icon_gray_apple);
                apple2.setImageResource(R.drawable.icon_gray_apple);
                apple3.setImageResource(R.drawable.icon_gray_apple);
            } else {
                sb.setChecked(true);
                apple1.setImageResource(R.drawable.qa_rlt_apple);
                apple2.setImageResource(R.drawable.qa_rlt_apple);
                apple3.setImageResource(R.drawable.qa_rlt_apple);
            }

            sb.setOnCheckedChangeListener((view, check) -> onSwitchChanged(helper, (SwitchButton) view, check));
        }
    }

}
