package com.velderel.pbook.activity.bg;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velderel.pbook.R;
import com.velderel.pbook.bean.member.VersionUpdateResultBean;

import app.config.AppConfig;
import app.db.VersionIgnoreDao;

/**
 * 版本更新提示：显示新版本号和更新说明。“立即更新”把安装包地址交给系统（浏览器/下载器）下载安装；
 * “忽略此版本”记下忽略（必须更新的版本没有这个按钮，返回键也不能关闭）。
 */
public class VersionUpdaterDialogActivity extends AppCompatActivity {

    public static final String EXTRA_INFO = "version_info";

    /** 最近一次提示的新版本号；没有提示过为 null（VersionUpdateHelper 读它）。 */
    public static String versionName;

    public VersionUpdateResultBean.VersionInfo info;
    public TextView tvProgress;

    public static void start(Context context, VersionUpdateResultBean.VersionInfo info) {
        Intent intent = new Intent(context, VersionUpdaterDialogActivity.class);
        intent.putExtra(EXTRA_INFO, info);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        info = (VersionUpdateResultBean.VersionInfo) getIntent().getSerializableExtra(EXTRA_INFO);
        if (info == null) {
            finish();
            return;
        }
        versionName = info.version_no;
        setContentView(R.layout.activity_version_updater_dialog);
        setFinishOnTouchOutside(false);
        ((TextView) findViewById(R.id.tv_version)).setText("发现新版本 V" + info.version_no);
        ((TextView) findViewById(R.id.tv_desc)).setText(info.version_desc == null ? "" : info.version_desc);
        tvProgress = findViewById(R.id.tv_progress);
        findViewById(R.id.btn_update).setOnClickListener(v -> startDownload());
        View ignore = findViewById(R.id.btn_ignore);
        if (isForce()) {
            ignore.setVisibility(View.GONE);
        } else {
            ignore.setOnClickListener(v -> {
                new VersionIgnoreDao().recordIgnore(info.version_no, AppConfig.getVersionName());
                finish();
            });
        }
    }

    public final boolean isForce() {
        return "1".equals(info.is_force);
    }

    public final void startDownload() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.download_url)));
            tvProgress.setVisibility(View.VISIBLE);
            tvProgress.setText("正在下载新版本…");
        } catch (ActivityNotFoundException e) {
            tvProgress.setVisibility(View.VISIBLE);
            tvProgress.setText("没有可以下载安装包的应用");
        }
    }

    @Override
    public void onBackPressed() {
        // 必须更新时不能关掉提示
        if (!isForce()) {
            super.onBackPressed();
        }
    }
}
