package com.velderel.pbook.activity.courseactivity.coursedetails;

import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.CourseordersureActivity;
import com.velderel.pbook.activity.homeactivity.sesamebookclub.ui.SesamePackageDialog;
import com.velderel.pbook.bean.course.Ans4Coursedetails;
import com.velderel.pbook.bean.course.Courepackage;
import com.velderel.pbook.bean.course.CoursedetailsRltData;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.databinding.ActivityCoursedetailswebdescLayoutBinding;

import java.util.List;

import app.config.AppConfig;

/**
 * 课程介绍网页 + 底部购买条：选一个套餐后进入订单确认页（CourseordersureActivity）下单，付款在支付页。
 * 进入时带 "INTENT_TYPE_ENTRY"（课程详情 Ans4Coursedetails）；没有时只能看不能买。
 */
public class CoursedetailsWebDescActivity extends BaseActivity {

    public ActivityCoursedetailswebdescLayoutBinding binding;
    public Ans4Coursedetails details;
    public TextView buyText;

    @Override
    public void initLayout() {
        binding = ActivityCoursedetailswebdescLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        details = (Ans4Coursedetails) getIntent().getSerializableExtra("INTENT_TYPE_ENTRY");
        CoursedetailsRltData data = details == null ? null : details.getRlt_data();

        TextView title = new TextView(this);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 24, 0, 24);
        title.setText(data == null ? "课程介绍" : data.getCourse_name());
        title.setOnClickListener(v -> finish());
        binding.headerlay.getRoot().addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        binding.webView.setWebViewClient(new WebViewClient());
        if (data != null) {
            binding.webView.loadUrl(AppConfig.getMobileBaseUrl() + "/mobile/course/show_" + data.getCourse_id() + ".do");
        }

        buyText = new TextView(this);
        buyText.setGravity(Gravity.CENTER);
        buyText.setPadding(0, 32, 0, 32);
        buyText.setText(data == null ? "" : data.getCourse_price_desc() + "  立即购买");
        binding.buylay.getRoot().addView(buyText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding.buylay.getRoot().setOnClickListener(v -> choosePackage());
    }

    /**
     * 一个套餐时直接下单；多个时先选。
     */
    public final void choosePackage() {
        if (details == null || details.getRlt_data() == null) {
            showToast("课程信息加载失败");
            return;
        }
        final List<Courepackage> packages = details.getRlt_data().getPackage_list();
        if (packages == null || packages.isEmpty()) {
            showToast("该课程暂不可购买");
            return;
        }
        if (packages.size() == 1) {
            toOrder(packages.get(0));
            return;
        }
        SesamePackageDialog dialog = new SesamePackageDialog();
        dialog.setPackages(packages, null);
        dialog.setListener(this::toOrder);
        dialog.show(getFragmentManager(), SesamePackageDialog.TAG);
    }

    public final void toOrder(Courepackage pkg) {
        CoursedetailsRltData data = details.getRlt_data();
        Intent intent = new Intent(this, CourseordersureActivity.class);
        intent.putExtra("courseid", data.getCourse_id());
        intent.putExtra("coursename", data.getCourse_name());
        intent.putExtra("coursepic", data.getCourse_pic());
        intent.putExtra("package", pkg);
        startActivity(intent);
    }
}
