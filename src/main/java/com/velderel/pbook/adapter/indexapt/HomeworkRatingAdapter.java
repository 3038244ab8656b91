/*
 * Shows each step property's code name beside a rating bar whose value comes from the item's
 * hotspot string.
 */
package com.velderel.pbook.adapter.indexapt;

import android.content.Context;
import android.widget.RatingBar;

import com.velderel.pbook.R;
import com.velderel.pbook.adapter.base.MyBaseAdapter;
import com.velderel.pbook.bean.course.homework.SteppropertylistBean;

import java.util.List;

import app.log.Logger;

import app.util.StringUtils;

import app.adapter.ViewHolder;

public class HomeworkRatingAdapter extends MyBaseAdapter<SteppropertylistBean> {

    public HomeworkRatingAdapter(Context context, int resourceId,
                                 List<SteppropertylistBean> list) {
        super(context, resourceId, list);
    }

    @Override
    public void setConvert(ViewHolder viewHolder, SteppropertylistBean item) {
        try {
            viewHolder.setText(R.id.name, item.getCodename());
            // A hotspot such as "3.5" sets the bar to 3.5 and an empty one sets it to 0. Text that
            // is not a number throws, is logged, and leaves the bar as the recycled row had it.
            if (StringUtils.isNotEmpty(item.getHotspot())) {
                ((RatingBar) viewHolder.getView(R.id.ratingbar))
                        .setRating(Float.parseFloat(item.getHotspot()));
            } else {
                ((RatingBar) viewHolder.getView(R.id.ratingbar)).setRating(0);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

}
