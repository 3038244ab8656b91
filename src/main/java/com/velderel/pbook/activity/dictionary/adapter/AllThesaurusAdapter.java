package com.velderel.pbook.activity.dictionary.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.dictionary.LearningActivity;
import com.velderel.pbook.bean.activity.dictionary.AllThesaurusListBean;

import app.login.LoginHelper;
import app.ui.ToastUtil;
import app.util.AppUtils;
import app.util.ParseUtils;

/**
 * 词库列表的行：封面、名称、简介、已学/总词数；已开通的词库点开进入“我的学习”。
 */
public class AllThesaurusAdapter extends BaseQuickAdapter<AllThesaurusListBean.LexiconListBean, BaseViewHolder> {

    private final Context context;
    /** 用户开通过词库时，每行才显示开通状态。 */
    private boolean ordered;

    public AllThesaurusAdapter(Context context) {
        super(R.layout.item_all_thesaurus, null);
        this.context = context;
    }

    public void setOrdered(boolean ordered) {
        this.ordered = ordered;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, final AllThesaurusListBean.LexiconListBean item) {
        if (item == null) return;
        TextView name = helper.getView(R.id.tv_name);
        TextView desc = helper.getView(R.id.tv_desc);
        TextView count = helper.getView(R.id.tv_count);
        TextView status = helper.getView(R.id.tv_status);
        ImageView pic = helper.getView(R.id.iv_pic);
        name.setText(item.getLexicon_name());
        desc.setText(item.getLexicon_desc());
        count.setText("已学 " + ParseUtils.parseInt(item.getLearned_count()) + " / " + ParseUtils.parseInt(item.getWord_count()) + " 词");
        final boolean open = "1".equals(item.getOrder_status());
        status.setText(open ? "已开通" : "未开通");
        status.setVisibility(ordered ? TextView.VISIBLE : TextView.GONE);
        AppUtils.loadImage(context, pic, item.getLexicon_pic(), -1);
        helper.itemView.setOnClickListener(v -> {
            if (!LoginHelper.checkLogin(context)) return;
            if (!open) {
                ToastUtil.show(context, "该词库暂未开通");
                return;
            }
            context.startActivity(new Intent(context, LearningActivity.class).putExtra("lexiconId", item.getLexicon_id()));
        });
    }
}
