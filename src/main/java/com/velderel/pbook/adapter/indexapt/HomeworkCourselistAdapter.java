/*
 * Shows one homework course per row by writing the item's name field into the course_name text
 * view.
 */
package com.velderel.pbook.adapter.indexapt;

import android.content.Context;

import com.velderel.pbook.R;
import com.velderel.pbook.adapter.base.MyBaseAdapter;
import com.velderel.pbook.bean.course.homeworkperiodlist.MyhomeworkClassBean;

import java.util.List;

import app.adapter.ViewHolder;

public class HomeworkCourselistAdapter extends MyBaseAdapter<MyhomeworkClassBean> {

    public HomeworkCourselistAdapter(Context context, int resourceId,
                                     List<MyhomeworkClassBean> list) {
        super(context, resourceId, list);
    }

    @Override
    public void setConvert(ViewHolder viewHolder, MyhomeworkClassBean item) {
        // Reads the public name field directly; it is the only view this row binds, so nothing
        // else needs resetting when rows are recycled.
        viewHolder.setText(R.id.course_name, item.name);
    }

}
