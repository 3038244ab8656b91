package com.velderel.pbook.activity.homeactivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.paperlist.NewspaperListActivity;
import com.velderel.pbook.adapter.indexapt.NewspaperClassifyAdapter;
import com.velderel.pbook.bean.Paperclassinfo;
import com.velderel.pbook.bean.intent.NewspaperClassifyActivityIntentBean;
import com.velderel.pbook.bean.intent.NewspaperListActivityIntentBean;
import com.velderel.pbook.bean.request.PaperClassInfoRequest;
import com.velderel.pbook.bean.response.PaperclassinfoResponse;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.databinding.NewspaperclassinfoListBinding;

import java.util.ArrayList;

import app.util.AppUtils;

/**
 * 报刊分类：列出分类，点击分类打开该分类的报刊列表
 */
public class NewspaperClassifyActivity extends BaseActivity {
    public NewspaperclassinfoListBinding binding;
    public NewspaperClassifyAdapter adapter;
    public String paperBelong;

    @Override
    public void initLayout() {
        binding = NewspaperclassinfoListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.headerText.setText("分类");
        binding.leftImg.setOnClickListener(this);
        NewspaperClassifyActivityIntentBean bean = (NewspaperClassifyActivityIntentBean) getIntent().getSerializableExtra("GEC_INTENT_KEY");
        if (bean != null) paperBelong = bean.paper_belong;
        adapter = new NewspaperClassifyAdapter(this, R.layout.newspaperclassinfo_item, new ArrayList<>());
        binding.huiLifeList.refreshableView.setAdapter(adapter);
        binding.huiLifeList.refreshableView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            Object item = parent.getItemAtPosition(position);
            if (!(item instanceof Paperclassinfo)) return;
            Intent intent = new Intent(this, NewspaperListActivity.class);
            NewspaperListActivityIntentBean intentBean = new NewspaperListActivityIntentBean();
            // 列表请求只带 paper_belong 一个字段：分类页用它带这个分类的 paper_type，后台按分类只列这一类
            intentBean.paper_belong = ((Paperclassinfo) item).getPaper_type();
            intent.putExtra("GEC_INTENT_KEY", intentBean);
            startActivity(intent);
        });
        AppUtils.apiClient.request(new PaperClassInfoRequest(paperBelong), (url, response, errorBean, extra) -> {
            if (errorBean != null || response == null) {
                showToast(getString(R.string.net_error));
                return;
            }
            PaperclassinfoResponse classes = (PaperclassinfoResponse) response;
            if (classes.getRlt_data() != null) {
                adapter.setList(classes.getRlt_data());
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void bindClickView(int id) {
        if (id == R.id.left_img) finish();
    }
}
