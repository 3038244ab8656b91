/*
 * Shows courses as cards, each with a name, a picture and a selection overlay. getView binds each
 * card from the shared list. A tap on a card reports the course id to the listener, rewrites every
 * course's select flag so only the tapped one is true, and redraws the list, so the overlay then
 * shows on that card alone. The flags live on the course objects of the list passed in, so the
 * caller sees the same selection state.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.bean.classmanage.ClassDetailForTeacherResultInfo;

import java.util.List;

import app.util.AppUtils;

public class TaskCourseListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference as given. It may be null, which getCount and getItem treat as an empty
     * list.
     */
    private List<ClassDetailForTeacherResultInfo.CourseListBean> dataList;
    /**
     * Stays null until setOnItemSelectListener is called. Taps still move the selection without
     * it.
     */
    private OnItemSelectListener listener;

    public interface OnItemSelectListener {
        void onItemSelect(String courseId);
    }

    public TaskCourseListAdapter(Context context, List<ClassDetailForTeacherResultInfo.CourseListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public ClassDetailForTeacherResultInfo.CourseListBean getItem(int position) {
        return dataList == null ? null : dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Views are inflated and looked up once per new row and kept in the ViewHolder tag.
        // Recycled rows reuse them, so every view below must be set again for the course now
        // shown.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_cardcourseset, parent, false);

            viewHolder.layout = (LinearLayout) convertView.findViewById(R.id.ll);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.img1);
            viewHolder.selectedLayer = (RelativeLayout) convertView.findViewById(R.id.lay1);
            viewHolder.name = (TextView) convertView.findViewById(R.id.txt1);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final ClassDetailForTeacherResultInfo.CourseListBean course = getItem(position);
        if (course != null) {
            viewHolder.name.setText(course.getCourse_name());
            if (!TextUtils.isEmpty(course.getCourse_square_pic())) {
                // An empty or null picture URL falls back to a bundled placeholder.
                AppUtils.loadImage(context, viewHolder.image, course.getCourse_square_pic(), -1);
            } else {
                viewHolder.image.setImageResource(R.drawable.default_glide_load3);
            }

            if (course.isSelect()) {
                viewHolder.selectedLayer.setVisibility(View.VISIBLE);
            } else {
                viewHolder.selectedLayer.setVisibility(View.GONE);
            }

            // A new listener is set on each bind, so a recycled card reports the course and
            // position it now shows.
            viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemSelect(course.getCourse_id());
                    }

                    // Example: with three courses and a tap on position 2, the flags become false,
                    // false, true, whatever they were before.
                    for (int i = 0; i < dataList.size(); i++) {
                        if (i == position) {
                            dataList.get(i).setSelect(true);
                        } else {
                            dataList.get(i).setSelect(false);
                        }
                    }

                    // Rebinds all rows so each card's overlay follows its new flag.
                    notifyDataSetChanged();
                }
            });
        }


        return convertView;
    }

    public class ViewHolder {
        public LinearLayout layout;
        public ImageView image;
        public RelativeLayout selectedLayer;
        public TextView name;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }
}
