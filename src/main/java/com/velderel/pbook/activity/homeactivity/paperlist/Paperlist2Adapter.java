/*
 * Binds each NewspaperListBean to a newspaperlist2_item row showing a thumbnail, the author, the
 * title and two counters. BaseQuickAdapter calls convert for each row it shows. The stored Context
 * is used only for loading the image.
 */
package com.velderel.pbook.activity.homeactivity.paperlist;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.data.NewspaperListBean;
import com.velderel.pbook.util.IGxtConstants;

import java.util.List;

import app.util.AppUtils;
import app.util.ParseUtils;

public class Paperlist2Adapter extends BaseQuickAdapter<NewspaperListBean, BaseViewHolder> implements IGxtConstants {
    public Context context;

    public Paperlist2Adapter(Context context, List<NewspaperListBean> list) {
        super(R.layout.newspaperlist2_item, list);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, NewspaperListBean item) {
        // 加载图片
        ImageView thumbView = helper.getView(R.id.img_transfer_photo);
        AppUtils.loadImage(context, thumbView, item.getPaper_list_pic(), -1, -1);
        helper.setText(R.id.info_author, item.getPaper_author());

        helper.setText(R.id.paper_title, item.getPaper_title() + " .");
        //评论次数
        helper.setText(R.id.info_talk_homepage, ParseUtils.parseInt(item.getPaper_review_times()) > 999 ? "999+" : item.getPaper_review_times());
        // 点赞 收藏次数
        helper.setText(R.id.info_collect_homepage, ParseUtils.parseInt(item.getPaper_comment_count()) > 999 ? "999+" : item.getPaper_comment_count());
    }
}
