/*
 * Binds each recommended course package row with its cover image, its name and its recommend bonus
 * in yuan, and makes the row's txt4 view open RmdCourseDialogActivity with that package's details.
 * Amount strings are read as hundredths: each is trimmed, parsed, divided by 100, passed through
 * AppConfig.roundTo2 and then Math.abs, so "1250" becomes 12.5 before rounding. If binding throws,
 * for example on a non-numeric amount, the exception is logged and the rest of that row's binding
 * is skipped, including the click listener.
 */
package com.velderel.pbook.activity.courseactivity.recommendedcourse.rmdcoursev2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.recommendedcourse.rmdshare.RmdCourseDialogActivity;
import com.velderel.pbook.bean.course.scholarship.RmdCoursePackageItemBean;
import com.velderel.pbook.bean.customerbean.IntentBean;
import com.velderel.pbook.util.IGxtConstants;

import java.util.List;

import app.config.AppConfig;

import app.util.AppUtils;

/**
 * Built by PackageCmdCourseFragment over its dataList. The context must be the hosting Activity,
 * because the click handler casts it to one.
 */
public class CmdCoursePackageListAdapter extends BaseQuickAdapter<RmdCoursePackageItemBean, BaseViewHolder> implements IGxtConstants {
    public Context context;

    public CmdCoursePackageListAdapter(Context context, List<RmdCoursePackageItemBean> data) {
        super(R.layout.item_cmdcourselist_layout, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, RmdCoursePackageItemBean item) {
        try {

            AppUtils.loadImage(context, (ImageView) helper.getView(R.id.img), item.getGroup_list_pic());
            helper.setText(R.id.txt1, item.getGroup_name());

            String feeStr = null;
            String scholarship_fee = null;
            boolean isHasBouns = AppUtils.isNotEmpty(item.getRecommend_bonus());
            if (isHasBouns) {
                //推荐赏金
                double recommend_bonus = AppConfig.roundTo2(Double.valueOf(item.getRecommend_bonus().trim()) / 100);
                // Math.abs drops the sign, so both branches below show the same text for a
                // negative bonus as for a positive one.
                feeStr = String.valueOf(Math.abs(recommend_bonus));
                if (recommend_bonus > 0) {
                    helper.setText(R.id.txt3, feeStr + "元");
                } else {
                    helper.setText(R.id.txt3, feeStr + "元");
                }
            }
            //奖助学金费
            boolean isHasFee = AppUtils.isNotEmpty(item.getRecommend_bonus());
            if (isHasFee) {
                // The scholarship fee passed to the dialog is taken from the recommend bonus,
                // converted the same way as above.
                String recommend_bonus = String.valueOf(Math.abs(AppConfig.roundTo2(Double.valueOf(item.getRecommend_bonus().trim()) / 100)));
                scholarship_fee = recommend_bonus;
            }

            //报名费
            boolean isHasRealFee = AppUtils.isNotEmpty(item.getRecommend_fee());
            if (isHasRealFee) {
                String real_fee = String.valueOf(Math.abs(AppConfig.roundTo2(Double.valueOf(item.getRecommend_fee().trim()) / 100)));
                // When a recommend fee exists, it replaces the bonus in feeStr. The dialog's fee
                // is therefore the fee if present, else the bonus, else null.
                feeStr = real_fee;
            }

            // These are effectively final copies so the anonymous listener can capture them, and
            // they hold this row's values as they were at bind time.
            String finalFeeStr = feeStr;
            String finalscholarship_fee = scholarship_fee;
            helper.getView(R.id.txt4).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentBean bean = new IntentBean();
                    // The keys are the names of IntentTypeName constants. Both courseid and
                    // group_id carry the group id.
                    bean.putOBJ(IntentTypeName.courseid.name(), item.getGroup_id());
                    bean.putOBJ(IntentTypeName.fee.name(), finalFeeStr);
                    bean.putOBJ(IntentTypeName.shareimg.name(), item.getGroup_list_pic());
                    bean.putOBJ(IntentTypeName.coursename.name(), item.getGroup_name());
                    bean.putOBJ(IntentTypeName.scholarship_fee.name(), finalscholarship_fee);
                    bean.putOBJ(IntentTypeName.cmd_pic.name(), item.getGroup_recommend_pic());
                    bean.putOBJ(IntentTypeName.group_id.name(), item.getGroup_id());
                    // The transition is overridden with 0, 0 right after starting, so the dialog
                    // appears without an animation.
                    RmdCourseDialogActivity.start(context, bean);
                    ((Activity) context).overridePendingTransition(0, 0);

                }
            });
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }
}
