/*
 * Fills one comment row per ActivityComments item through MyBaseAdapter's setConvert hook: the
 * commenter's photo is loaded by URL into the icon view, and the name, comment date and comment
 * text are set as plain text.
 */
package com.velderel.pbook.adapter.indexapt;

import android.content.Context;

import com.velderel.pbook.R;
import com.velderel.pbook.adapter.base.MyBaseAdapter;
import com.velderel.pbook.bean.ActivityComments;

import java.util.List;

import app.adapter.ViewHolder;

/**
 * 入口：活动评论
 */
public class ActivityCommentAdapter extends MyBaseAdapter<ActivityComments> {

    public ActivityCommentAdapter(Context context, int resourceId,
                                  List<ActivityComments> list) {
        super(context, resourceId, list);

    }

    @Override
    public void setConvert(ViewHolder viewHolder, ActivityComments item) {
        viewHolder.setImageUrl(R.id.borrow_dissIcon, item.getCustomer_photo());
        viewHolder.setText(R.id.book_diss_user, item.getCustomer_name());
        viewHolder.setText(R.id.book_diss_time, item.getComment_date());
        viewHolder.setText(R.id.book_diss_content, item.getComment());

    }

}
