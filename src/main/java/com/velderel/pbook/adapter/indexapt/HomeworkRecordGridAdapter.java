/*
 * Fills grid cells for homework record media. One flag for the whole adapter decides whether every
 * cell is shown as a video or as a loaded picture.
 */
package com.velderel.pbook.adapter.indexapt;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.velderel.pbook.R;
import com.velderel.pbook.adapter.base.MyBaseAdapter;
import com.velderel.pbook.bean.course.homeworkrecord.HCBean;

import java.util.List;

import app.adapter.ViewHolder;

public class HomeworkRecordGridAdapter extends MyBaseAdapter<HCBean> {
    private boolean isVideo;

    public HomeworkRecordGridAdapter(Context context, int resourceId, List<HCBean> list, boolean isVideo) {
        super(context, resourceId, list);
        this.isVideo = isVideo;
    }

    @Override
    public void setConvert(ViewHolder viewHolder, HCBean item) {
        //判断是视频还是图片，如果是视频，显示播放按钮并使用黑色背景，否则加载图片
        ImageView iv_play = viewHolder.getView(R.id.iv_play);
        // Video cells load no picture; they only show the play icon over a black background. The
        // flag is set only in the constructor, so cells never mix the two looks.
        if (isVideo) {
            ImageView imageView = viewHolder.getView(R.id.img);
            iv_play.setVisibility(View.VISIBLE);
            imageView.setBackgroundResource(R.color.pub_color_000000);
        } else {
            iv_play.setVisibility(View.GONE);
            viewHolder.setImageUrl(R.id.img, item.getPath());
        }
    }
}
