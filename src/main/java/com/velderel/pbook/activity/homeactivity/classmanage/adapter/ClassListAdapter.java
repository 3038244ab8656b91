/*
 * Lists classes by name and description and opens TeacherClassDetailActivity for a tapped class.
 * The leader id given to setLeaderId is read at tap time and sent with the class id and class
 * name.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.classmanage.ui.TeacherClassDetailActivity;
import com.velderel.pbook.bean.classmanage.PlanInfoBean;

/**班级列表的Adapter*/
public class ClassListAdapter extends BaseQuickAdapter<PlanInfoBean,BaseViewHolder>{
    public Context context;
    public String leaderId;
    public String keyword;
    public ClassListAdapter(Context context) {
        super(R.layout.item_class_list, null);
        this.context = context;
    }
    @Override
    public void convert(BaseViewHolder holder, PlanInfoBean bean) {
        LinearLayout ll_base = holder.getView(R.id.ll_base);
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_content = holder.getView(R.id.tv_content);
        TextView tv_money = holder.getView(R.id.tv_money);
        if (bean != null) {
            tv_name.setText(bean.getClass_name());
            tv_content.setText(bean.getClass_desc());
            // The listener captures this row's bean, so rebinding a reused holder replaces it with
            // the new class.
            ll_base.setOnClickListener(v -> openClassDetail(bean,v));
        }
    }
    /**打开班级详情*/
    private void openClassDetail(PlanInfoBean bean,View v) {
        Intent intent = new Intent(context, TeacherClassDetailActivity.class);
        // leaderId is read when the row is tapped, so setLeaderId must be called before any tap or
        // this extra is null.
        intent.putExtra("leaderId",leaderId);
        intent.putExtra("classId",bean.getClass_id());
        intent.putExtra("className",bean.getClass_name());
        context.startActivity(intent);
    }
    public void setLeaderId(String leaderId) {
        this.leaderId = leaderId;
    }
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
