package com.velderel.pbook.activity.homeactivity.pagedetails.twolevelcmt;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velderel.pbook.bean.newspaper.CommentBean;
import com.velderel.pbook.service.Program;
import com.velderel.pbook.widget.audiov2.audiov2.AudioManager;

import java.util.List;

import app.util.StringUtils;

/**
 * 评论下的回复列表：每条一行“名字：内容”；有语音的回复点一下播放，
 * 其余点一下回复这条评论(消息 22，obj 为 评论id_>GXT<_名字)
 */
public class TwolevercmtViewer extends LinearLayout {

    public TwolevercmtViewer(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public TwolevercmtViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setData(List<CommentBean> list, final String parentCommentId, final Handler handler, final AudioManager audioManager) {
        removeAllViews();
        if (list == null) return;
        for (final CommentBean bean : list) {
            TextView row = new TextView(getContext());
            boolean voice = StringUtils.isNotEmpty(bean.getComment_voice());
            row.setText(bean.getCustomer_name() + "：" + (voice ? "[语音]" : bean.getComment()));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (StringUtils.isNotEmpty(bean.getComment_voice())) {
                        if (audioManager != null) audioManager.play(new Program(bean.getComment_voice(), 12));
                    } else if (handler != null) {
                        Message message = new Message();
                        message.what = 22;
                        message.obj = parentCommentId + "_>GXT<_" + bean.getCustomer_name();
                        handler.sendMessage(message);
                    }
                }
            });
            addView(row);
        }
    }
}
