/*
 * Binds each course row and sends lock changes for it. Each row shows the course icon, the name,
 * and a switch plus lock icon taken from period_unlock: "0" shows locked with the switch off, and
 * any other value, null included, shows unlocked with the switch on. Flipping the switch sends a
 * lock-status request for that row's order id. On rlt_code "00" the handler flips period_unlock in
 * the backing list; otherwise it shows a toast. Either way it calls notifyItemChanged, so the row
 * is rebound from the stored value.
 */
package com.velderel.pbook.activity.myactivity.courselock;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.activity.courselock.LockCourseListBean;
import com.velderel.pbook.bean.activity.courselock.ModifyLockStatusRequestBean;
import com.velderel.pbook.customer.SwitchButton;

import app.ui.ToastUtil;
import app.util.AppUtils;

/**
 * @content 课程锁机的适配器
 */

public class CourseLockListAdapter extends BaseQuickAdapter<LockCourseListBean.ListBean, BaseViewHolder> {
    public Context context;

    public CourseLockListAdapter(Context context) {
        super(R.layout.item_course_lock);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, LockCourseListBean.ListBean item) {
        // Holders are never reused, so the switch listener set below stays bound to this row's
        // holder.
        helper.setIsRecyclable(false);
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        ImageView ivLock = helper.getView(R.id.iv_lock);
        TextView tvName = helper.getView(R.id.tv_name);
        SwitchButton sb = helper.getView(R.id.sb);
        sb.setShadowEffect(true);//enable shadow effect
        sb.setEnableEffect(true);//enable the switch animation
        if (item != null) {
            String course_square_pic = item.getCourse_square_pic();
            String course_name = item.getCourse_name();
            String period_unlock = item.getPeriod_unlock();

            AppUtils.loadImage(context, ivIcon, course_square_pic, -1);//课程头像
            tvName.setText(course_name);
            // Only the exact string "0" counts as locked. A null or any other value takes the
            // unlocked branch.
            if ("0".equals(period_unlock)) {
                sb.setChecked(false);
                ivLock.setImageResource(R.drawable.icon_locked);
            } else {
                sb.setChecked(true);
                ivLock.setImageResource(R.drawable.icon_unlock);
            }
            // The listener is attached after setChecked, so the state applied from the data is set
            // first. Rows whose item is null get no listener.
            sb.setOnCheckedChangeListener((view, isChecked) -> toggleLock(helper, (SwitchButton) view, isChecked));
        }
    }

    private void toggleLock(BaseViewHolder helper,SwitchButton view,boolean isChecked){
        // The position is read when the switch is flipped, not at bind time, so it reflects where
        // the row currently sits.
        String order_id = mData.get(helper.getLayoutPosition()).getOrder_id();
        ModifyLockStatusRequestBean requestBean = new ModifyLockStatusRequestBean("1");
        requestBean.setOrder_id(order_id);
        // Checked maps to unlock status "1" and unchecked to "0", the same mapping convert uses to
        // display period_unlock.
        if (isChecked) {
            requestBean.setUnlock_status("1");
        } else {
            requestBean.setUnlock_status("0");
        }
        //发起请求
        AppUtils.apiClient.request(requestBean, (netCode, response, netErrorBean, obj) -> {
            // On success the stored value is inverted rather than set from isChecked. For example,
            // a stored "0" becomes "1".
            if (response != null && "00".equals(response.getRlt_code())) {
                //刷新锁机状态
                if ("0".equals(mData.get(helper.getLayoutPosition()).getPeriod_unlock())) {
                    mData.get(helper.getLayoutPosition()).setPeriod_unlock("1");
                } else {
                    mData.get(helper.getLayoutPosition()).setPeriod_unlock("0");
                }
            } else {
                ToastUtil.show(context, "操作失败,请重试~");
            }
            // This also runs on failure, so the rebind puts the switch back to the unchanged
            // stored state.
            notifyItemChanged(helper.getLayoutPosition());
        });

    }
}
