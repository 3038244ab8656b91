/*
 * Fills push message rows: every row gets the same round launcher icon, a delete-selection marker,
 * title, elapsed time, a shortened message body and an unread dot. The icon bitmap is decoded and
 * rounded once in the constructor and shared by all rows, so binding a row does not decode it
 * again.
 */
package com.velderel.pbook.adapter.indexapt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.velderel.pbook.ApplicationController;
import com.velderel.pbook.R;
import com.velderel.pbook.adapter.base.MyBaseAdapter;
import com.velderel.pbook.entity.LoginBackVo;
import com.velderel.pbook.entity.PushMessageBean;
import com.velderel.pbook.util.IGxtConstants;

import java.util.List;

import app.common.ImageLoader2;
import app.core.UserSession;

import app.adapter.ViewHolder;

public class MyMsgAdapter extends MyBaseAdapter<PushMessageBean> implements
        IGxtConstants {
    private LoginBackVo loginModel;

    /**
     * Takes the same value as the base class's public resourceId, which it hides inside this
     * class.
     */
    private int resourceId;
    private Bitmap bitmap;

    public MyMsgAdapter(Context context, int _resourceId,
                        List<PushMessageBean> pushMessageBeans) {
        super(context, _resourceId, pushMessageBeans);
        this.loginModel = UserSession.getLoginInfo();
        this.resourceId = _resourceId;
        bitmap = ImageLoader2.toRoundBitmap(BitmapFactory
                .decodeResource(
                        ApplicationController.getInstance().getResources(),
                        R.drawable.ic_launcher));
    }

    @Override
    public void setConvert(ViewHolder viewHolder, PushMessageBean item) {

        ((ImageView) viewHolder.getView(R.id.user_icon_message))
                .setImageBitmap(bitmap);

        // Delete status 0 hides the marker, 1 shows the unselected mark and 2 the selected one;
        // any other value leaves the marker as the recycled row had it.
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
        viewHolder.setText(R.id.user_title_message, item.getTitle());
        viewHolder.setText(R.id.time_message, item.getElapsed_time());

        String message = item.getMessage();
        // Bodies over 35 characters are cut to their first 35 plus "...", so a 40-character
        // message shows 38 characters.
        if (item.getMessage().length() > 35) {
            message = item.getMessage().substring(0, 35) + "...";
        }
        // Status "0" marks an unread message and shows the dot; every other status hides it.
        if (item.getStatus().equals("0")) {
            viewHolder.getView(R.id.unreadmsg).setVisibility(View.VISIBLE);
        } else {
            viewHolder.getView(R.id.unreadmsg).setVisibility(View.GONE);
        }

        viewHolder.setText(R.id.title_message, message);

    }
}
