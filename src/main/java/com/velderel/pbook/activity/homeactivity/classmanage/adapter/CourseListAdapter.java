package com.velderel.pbook.activity.homeactivity.classmanage.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.classmanage.SearchClassResultInfo;
import com.velderel.pbook.controller.fragmenthome.CourseEnterDoer;

import java.util.ArrayList;
import java.util.List;

/**
 * 计划报名页里计划包含的课程：封面、名称、副标题；点击进入课程。
 */
public class CourseListAdapter extends BaseQuickAdapter<SearchClassResultInfo.CourseInfo, BaseViewHolder> {
    public final Activity activity;
    public final CourseEnterDoer courseEnterDoer;

    public CourseListAdapter(Activity activity, CourseEnterDoer courseEnterDoer) {
        super(R.layout.item_class_course, null);
        this.activity = activity;
        this.courseEnterDoer = courseEnterDoer;
    }

    public void setData(List<SearchClassResultInfo.CourseInfo> list) {
        setNewData(list == null ? new ArrayList<>() : new ArrayList<>(list));
    }

    @Override
    public void convert(BaseViewHolder helper, SearchClassResultInfo.CourseInfo item) {
        ImageView iv = helper.getView(R.id.iv_course);
        TextView tvName = helper.getView(R.id.tv_course_name);
        TextView tvSub = helper.getView(R.id.tv_course_sub_name);
        tvName.setText(item.getCourse_name());
        tvSub.setText(item.getCourse_sub_name());
        if (!TextUtils.isEmpty(item.getCourse_square_pic())) {
            Glide.with(activity).load(item.getCourse_square_pic()).into(iv);
        }
        helper.itemView.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(item.getCourse_id())) {
                courseEnterDoer.enter(item.getCourse_id());
            }
        });
    }
}
