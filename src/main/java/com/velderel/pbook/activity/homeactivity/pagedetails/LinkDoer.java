package com.velderel.pbook.activity.homeactivity.pagedetails;

import android.content.Intent;
import android.net.Uri;

import com.velderel.pbook.activity.WebViewActivity;

import app.util.AppUtils;

/**
 * 报刊详情里点开的链接：带 paper_id 的打开那篇报刊，其余 http(s) 地址用应用内网页打开
 */
public class LinkDoer {
    public PaperDetailsActivity activity;

    public LinkDoer(PaperDetailsActivity activity) {
        this.activity = activity;
    }

    public void handleUrl(String url) {
        if (AppUtils.isEmpty(url)) return;
        Uri uri = Uri.parse(url);
        String paperId = uri.isHierarchical() ? uri.getQueryParameter("paper_id") : null;
        Intent intent;
        if (AppUtils.isNotEmpty(paperId)) {
            intent = new Intent(activity, PaperDetailsActivity.class);
            intent.putExtra("paperid", paperId);
        } else if (url.startsWith("http")) {
            intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", url);
        } else {
            AppUtils.log("不支持的链接 " + url);
            return;
        }
        activity.startActivity(intent);
    }
}
