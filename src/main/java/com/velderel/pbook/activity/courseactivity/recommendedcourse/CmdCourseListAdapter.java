package com.velderel.pbook.activity.courseactivity.recommendedcourse;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.recommendedcourse.rmdshare.RmdCourseDialogActivity;
import com.velderel.pbook.bean.course.scholarship.RmdCourseItemBean;
import com.velderel.pbook.bean.customerbean.IntentBean;
import com.velderel.pbook.util.IGxtConstants;

import java.util.List;

import app.config.AppConfig;

import app.util.AppUtils;

/**
 * 推荐课程的一行：图、课程名、推荐赏金；"推荐"键带本行数据打开 RmdCourseDialogActivity。
 * 金额为分，显示为元；有报名费时对话框里的费用为报名费，否则为赏金。
 */
public class CmdCourseListAdapter extends BaseQuickAdapter<RmdCourseItemBean, BaseViewHolder> implements IGxtConstants {
    public Context context;

    public CmdCourseListAdapter(Context context, List<RmdCourseItemBean> data) {
        super(R.layout.item_cmdcourselist_layout, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, RmdCourseItemBean item) {
        try {
            AppUtils.loadImage(context, (ImageView) helper.getView(R.id.img), item.getCourse_list_pic());
            helper.setText(R.id.txt1, item.getCourse_name());
            String bonus = null;
            if (AppUtils.isNotEmpty(item.getRecommend_bonus())) {
                bonus = String.valueOf(Math.abs(AppConfig.roundTo2(Double.valueOf(item.getRecommend_bonus().trim()) / 100)));
                helper.setText(R.id.txt3, bonus + "元");
            } else {
                helper.setText(R.id.txt3, "");
            }
            String fee = bonus;
            if (AppUtils.isNotEmpty(item.getRecommend_fee())) {
                fee = String.valueOf(Math.abs(AppConfig.roundTo2(Double.valueOf(item.getRecommend_fee().trim()) / 100)));
            }
            final String finalFee = fee;
            final String finalBonus = bonus;
            helper.getView(R.id.txt4).setOnClickListener(v -> {
                IntentBean bean = new IntentBean();
                bean.putOBJ(IntentTypeName.courseid.name(), item.getCourse_id());
                bean.putOBJ(IntentTypeName.fee.name(), finalFee);
                bean.putOBJ(IntentTypeName.shareimg.name(), item.getCourse_list_pic());
                bean.putOBJ(IntentTypeName.coursename.name(), item.getCourse_name());
                bean.putOBJ(IntentTypeName.scholarship_fee.name(), finalBonus);
                bean.putOBJ(IntentTypeName.cmd_pic.name(), item.getCourse_recommend_pic());
                RmdCourseDialogActivity.start(context, bean);
                ((Activity) context).overridePendingTransition(0, 0);
            });
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }
}
