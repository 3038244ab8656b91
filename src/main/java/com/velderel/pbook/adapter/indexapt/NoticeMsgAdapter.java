/*
 * Fills reply notification rows. The replier's photo, name, reply text and elapsed time are set
 * first, then the delete-selection marker and the unread dot. Last, one of four layouts is chosen
 * by message type and by what the original post still has. Each of those branches overwrites texts
 * as needed and sets the visibility of text1, text3, text4 and img2, so a recycled row ends in one
 * layout only.
 */
package com.velderel.pbook.adapter.indexapt;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.adapter.base.MyBaseAdapter;
import com.velderel.pbook.entity.PushMessageBean;
import com.velderel.pbook.util.IGxtConstants;

import java.util.List;

import app.common.ImageLoader2;

import app.adapter.ViewHolder;

import app.util.StringUtils;

public class NoticeMsgAdapter extends MyBaseAdapter<PushMessageBean> implements
        IGxtConstants {

    public NoticeMsgAdapter(Context context, int _resourceId,
                            List<PushMessageBean> pushMessageBeans) {
        super(context, _resourceId, pushMessageBeans);

    }

    @Override
    public void setConvert(ViewHolder viewHolder, PushMessageBean item) {

        ImageLoader2.loadImage(
                ((ImageView) viewHolder.getView(R.id.img)),
                item.getReplay_customer_photo());

        viewHolder.setText(R.id.text1, item.getReplay_customer_name());
        viewHolder.setText(R.id.text2, item.getExtend_message());
        viewHolder.setText(R.id.text3, item.getElapsed_time());

        // text2 is reset to black on every bind because the deleted branch turns it grey, and a
        // recycled row would otherwise keep the grey.
        int textcolor = Color.parseColor("#000000");
        (((TextView) viewHolder.getView(R.id.text2))).setTextColor(textcolor);

        // Delete status 0 hides the marker, 1 shows the unselected mark and 2 the selected mark;
        // other values leave it as the recycled row had it.
        if (item.getDeletestaus() == 0) {
            ((ImageView) viewHolder.getView(R.id.del_flag))
                    .setVisibility(View.GONE);
        }
        if (item.getDeletestaus() == 1) {
            ((ImageView) viewHolder.getView(R.id.del_flag))
                    .setVisibility(View.VISIBLE);
            ((ImageView) viewHolder.getView(R.id.del_flag)).setImageResource(R.drawable.message_unselected);
        }
        if (item.getDeletestaus() == 2) {
            ((ImageView) viewHolder.getView(R.id.del_flag))
                    .setVisibility(View.VISIBLE);
            ((ImageView) viewHolder.getView(R.id.del_flag)).setImageResource(R.drawable.message_selected);
        }

        if (item.getStatus().equals("0")) {
            viewHolder.getView(R.id.unreadmsg).setVisibility(View.VISIBLE);
        } else {
            viewHolder.getView(R.id.unreadmsg).setVisibility(View.GONE);
        }

        // Type "31" replaces the reply text with the message itself, keeps the name's space but
        // hides it, and shows neither quoted text nor photo.
        if ("31".equals(item.getMessage_type())) {

            viewHolder.setText(R.id.text2, item.getMessage());
            viewHolder.setText(R.id.text3, item.getElapsed_time());

            viewHolder.getView(R.id.text2).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.text3).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.text1).setVisibility(View.INVISIBLE);
            viewHolder.getView(R.id.text4).setVisibility(View.GONE);
            viewHolder.getView(R.id.img2).setVisibility(View.GONE);

        } else if (StringUtils.isNotEmpty(item
                .getExtend_origin_photo())) {
            viewHolder.getView(R.id.text4).setVisibility(View.GONE);
            viewHolder.getView(R.id.img2).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.text1).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.text3).setVisibility(View.VISIBLE);
            viewHolder.setImageUrl(R.id.img2, item.getExtend_origin_photo());
        } else if (StringUtils.isNotEmpty(item
                .getExtend_origin_message())) {
            viewHolder.getView(R.id.text4).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.img2).setVisibility(View.GONE);
            viewHolder.getView(R.id.text1).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.text3).setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.text4,
                    item.getExtend_origin_message());
        } else {

            // With neither photo nor text, the original is treated as deleted. text2 reads "This
            // message has been deleted" in grey, the name keeps its space but is hidden, and the
            // time is removed from the layout.
            viewHolder.getView(R.id.text4).setVisibility(View.GONE);
            viewHolder.getView(R.id.text1).setVisibility(View.INVISIBLE);
            viewHolder.getView(R.id.text3).setVisibility(View.GONE);
            viewHolder.getView(R.id.img2).setVisibility(View.GONE);
            int textcolor1 = Color.parseColor("#8d8d8d");
            (((TextView) viewHolder.getView(R.id.text2))).setText("该条消息已被删除");
            (((TextView) viewHolder.getView(R.id.text2))).setTextColor(textcolor1);
            viewHolder.setText(R.id.text4, "该条消息已被删除");
        }
    }


}
