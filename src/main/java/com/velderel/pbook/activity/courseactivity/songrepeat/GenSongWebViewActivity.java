package com.velderel.pbook.activity.courseactivity.songrepeat;

import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velderel.pbook.bean.course.GenSongWebViewBean;
import com.velderel.pbook.bean.course.Gethomeworkinfo;
import com.velderel.pbook.bean.course.Stepmodelinfo;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.databinding.GensongwebviewactivityLayoutBinding;

/**
 * 作品页：交完跟读后打开（"INTENT_VALUE" 为 GenSongWebViewBean），逐页列出原文和自己的录音。
 */
public class GenSongWebViewActivity extends BaseActivity {

    public GensongwebviewactivityLayoutBinding binding;
    public GenSongWebViewBean info;

    @Override
    public void initLayout() {
        binding = GensongwebviewactivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setVisibility();
        info = (GenSongWebViewBean) getIntent().getSerializableExtra("INTENT_VALUE");
        setHead_Name(info == null || info.stepinfo == null ? "我的作品" : info.stepinfo.getStep_name());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.pb.setVisibility(View.GONE);
            }
        });
        binding.webView.loadDataWithBaseURL(null, pageHtml(info), "text/html", "utf-8", null);
    }

    /** 每页一段：原文，有录音时跟一个播放器 */
    public static String pageHtml(GenSongWebViewBean info) {
        StringBuilder html = new StringBuilder("<html><body>");
        if (info != null && info.ans4Stepmodel != null && info.ans4Stepmodel.getRlt_data() != null) {
            for (Stepmodelinfo model : info.ans4Stepmodel.getRlt_data()) {
                html.append("<p>").append(Html.escapeHtml(model.getModel_text() == null ? "" : model.getModel_text().replace("@@", " "))).append("</p>");
                String path = recordOf(info, model.getModel_id());
                if (path != null) {
                    html.append("<audio controls src=\"").append(Html.escapeHtml(path)).append("\"></audio>");
                }
            }
        }
        return html.append("</body></html>").toString();
    }

    private static String recordOf(GenSongWebViewBean info, String modelId) {
        String path = null;
        if (info.ans4Gethomework != null && !info.ans4Gethomework.isEmptyData()) {
            for (Gethomeworkinfo item : info.ans4Gethomework.getRlt_data().getList()) {
                if (item.getModel_id() != null && item.getModel_id().equals(modelId) && item.getPath() != null && !item.getPath().isEmpty()) {
                    path = item.getPath();
                }
            }
        }
        return path;
    }
}
