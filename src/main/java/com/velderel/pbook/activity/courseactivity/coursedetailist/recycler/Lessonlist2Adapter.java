/*
 * Binds each lesson to the item_lesson2 row. The row shows the title, the description, the period
 * count followed by 课, and the lesson picture loaded through AppUtils. It also staggers the load
 * animation of the first rows.
 */
package com.velderel.pbook.activity.courseactivity.coursedetailist.recycler;

import android.animation.Animator;
import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.course.Lessonlistinfo;
import com.velderel.pbook.util.IGxtConstants;

import java.util.List;

import app.util.AppUtils;

public class Lessonlist2Adapter extends BaseQuickAdapter<Lessonlistinfo, BaseViewHolder> implements IGxtConstants {


    public Context viewContext;

    public Lessonlist2Adapter(Context context, List<Lessonlistinfo> data) {
        super(R.layout.item_lesson2, data);
        this.viewContext = context;
    }

    @Override
    public void startAnim(Animator anim, int index) {
        super.startAnim(anim, index);
        // Only the first five rows get an extra start delay of index times 30 ms, for example 90
        // ms at index 3; this is set after the superclass has handled the animator.
        if (index < 5) {
            anim.setStartDelay(index * 30);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, Lessonlistinfo item) {
        // The setters are chained because each one returns the same holder.
        helper.setText(R.id.title, item.getLesson_name()).
                setText(R.id.context, item.getLesson_desc()).
                setText(R.id.booknum, item.getPeriod_count() + "课");
        ImageView img = (ImageView) helper.getView(R.id.img);
        AppUtils.loadImage(mContext, img, item.getLesson_pic(), -1, -1);
    }
}
