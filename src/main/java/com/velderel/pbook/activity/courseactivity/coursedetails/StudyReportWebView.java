package com.velderel.pbook.activity.courseactivity.coursedetails;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velderel.pbook.R;
import com.velderel.pbook.bean.course.StudyReportWebViewBean;
import com.velderel.pbook.common.base.BaseActivity;

import app.config.AppConfig;

/**
 * 学习报告：一门课的学习情况网页，按课程 id 和学员 id 打开；进入时带 "INTENT_VALUE"（StudyReportWebViewBean）。
 */
public class StudyReportWebView extends BaseActivity {

    public StudyReportWebViewBean info;
    public WebView webView;

    @Override
    public void initLayout() {
        setContentView(R.layout.studyreport_webview_layout);
        setVisibility();
        info = (StudyReportWebViewBean) getIntent().getSerializableExtra("INTENT_VALUE");
        setHead_Name(info == null || info.coursename == null ? "学习报告" : info.coursename + " 学习报告");
        webView = findViewById(R.id.report_webview);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        if (info != null) {
            webView.loadUrl(reportUrl(info));
        }
    }

    public static String reportUrl(StudyReportWebViewBean info) {
        return AppConfig.getMobileBaseUrl() + "/mobile/course/studyreport_" + info.courseid + ".do?customer_id="
                + Uri.encode(info.customer_id == null ? "" : info.customer_id);
    }
}
