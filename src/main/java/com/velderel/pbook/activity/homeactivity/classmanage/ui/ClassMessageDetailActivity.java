package com.velderel.pbook.activity.homeactivity.classmanage.ui;

import android.text.TextUtils;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.bean.classmanage.ClassMessageDetailResultBean;
import com.velderel.pbook.bean.classmanage.ClassMessageInfo;
import com.velderel.pbook.common.base.MvpBaseActivity;

import classtask.MessageDetailPresenter;
import ui.MessageDetailView;

/**
 * 班级留言详情（Intent 参数 messageId、classId）：标题、发布时间和内容。
 */
public class ClassMessageDetailActivity extends MvpBaseActivity<MessageDetailPresenter, MessageDetailView> implements MessageDetailView {

    @Override
    public MessageDetailPresenter createPresenter() {
        return new MessageDetailPresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_class_message_detail);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        presenter.loadMessageDetail(getIntent().getStringExtra("messageId"), getIntent().getStringExtra("classId"));
    }

    @Override
    public void showMessageDetail(ClassMessageDetailResultBean msg) {
        ClassMessageInfo info = msg.getRlt_data();
        if (info == null) {
            onMessageDetailFailed("");
            return;
        }
        ((TextView) findViewById(R.id.tv_message_title)).setText(info.getMessage_title());
        ((TextView) findViewById(R.id.tv_message_date)).setText(info.getPublish_date());
        ((TextView) findViewById(R.id.tv_message_content)).setText(info.getMessage_content());
    }

    @Override
    public void onMessageDetailFailed(String msg) {
        showToast(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
    }
}
