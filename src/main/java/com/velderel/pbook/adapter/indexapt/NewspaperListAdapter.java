/*
 * Draws a row in one of two layouts held in the same item view. Items without classinfo show the
 * full article layout with picture, author, title and capped counts. Items with classinfo show a
 * brief category header with its name and article count.
 */
package com.velderel.pbook.adapter.indexapt;

import android.content.Context;
import android.view.View;

import com.velderel.pbook.R;
import com.velderel.pbook.adapter.base.MyBaseAdapter;
import com.velderel.pbook.bean.data.NewspaperListBean;

import java.util.List;

import app.adapter.ViewHolder;
import app.util.ParseUtils;

public class NewspaperListAdapter extends MyBaseAdapter<NewspaperListBean> {

    public NewspaperListAdapter(Context context, int resourceId,
                                List<NewspaperListBean> list) {
        super(context, resourceId, list);

    }

    @Override
    public void setConvert(ViewHolder viewHolder, NewspaperListBean item) {
        // Each branch sets the visibility of both layouts because a recycled row may arrive
        // showing the other one.
        if (item.getClassinfo() == null) {
            viewHolder.setVisibility(R.id.lay_list, View.VISIBLE);
            viewHolder.setVisibility(R.id.lay_brief, View.GONE);
            viewHolder.setRoundImageUrl(R.id.img_transfer_photo, item.getPaper_list_pic(), 15);
            viewHolder.setText(R.id.info_author, item.getPaper_author());
            // Appends " ." to every title, so "News" shows as "News .".
            viewHolder.setText(R.id.paper_title, item.getPaper_title() + " .");
            // Counts arrive as strings; anything above 999 shows "999+", e.g. "1500". A
            // non-numeric count is shown as it came, and a missing one as empty text.
            viewHolder.setText(R.id.info_talk_homepage, ParseUtils.parseInt(item.getPaper_review_times()) > 999 ? "999+" : item.getPaper_review_times());
            viewHolder.setText(R.id.info_collect_homepage, ParseUtils.parseInt(item.getPaper_comment_count()) > 999 ? "999+" : item.getPaper_comment_count());
        } else {
            viewHolder.setVisibility(R.id.lay_list, View.GONE);
            viewHolder.setVisibility(R.id.lay_brief, View.VISIBLE);
            viewHolder.setText(R.id.info_name_brief, item.getClassinfo().getPaper_type_name());
            // The category count gets the suffix "篇", so a count of 12 reads "12篇".
            viewHolder.setText(R.id.info_count_brief, item.getClassinfo().getPaper_type_count() + "篇");
        }


    }

}
