package com.velderel.pbook.activity.courseactivity.homeworkrecord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.course.Ans4Gethomework;
import com.velderel.pbook.bean.course.Ask4gethomework;
import com.velderel.pbook.bean.course.GethomeworkRltData;
import com.velderel.pbook.bean.course.Gethomeworkinfo;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.velderel.pbook.entity.LoginBackVo;

import app.config.AppConfig;
import app.core.UserSession;
import app.util.AppUtils;

/**
 * 我的作业记录：某课程某环节自己交过的作业（intent 的 courseid、stepid；录像作业另带 isVideo）。
 */
public class MyHomeworkRecordActivity extends BaseActivity implements INetinfo2Listener {
    public String courseId, stepId;
    public boolean isVideo;
    public TextView statusText;
    public LinearLayout recordList;

    @Override
    public void initLayout() {
        setContentView(R.layout.myhomework_record_layout);
        courseId = getIntent().getStringExtra("courseid");
        stepId = getIntent().getStringExtra("stepid");
        isVideo = getIntent().getBooleanExtra("isVideo", false);
        ((TextView) findViewById(R.id.header_text)).setText("我的作业");
        findViewById(R.id.header_left).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        statusText = (TextView) findViewById(R.id.txt1);
        recordList = (LinearLayout) findViewById(R.id.login_content);
        loadRecord();
    }

    public final void loadRecord() {
        Ask4gethomework ask = new Ask4gethomework();
        ask.setVersion(AppConfig.getVersionName());
        LoginBackVo loginInfo = UserSession.getLoginInfo();
        if (loginInfo != null) {
            ask.setCustomer_id(loginInfo.getCustomer_id());
        }
        ask.setCourse_id(courseId);
        ask.setStep_id(stepId);
        AppUtils.apiClient.request(ask, this);
    }

    @Override
    public void onAfterNet(String urlPath, Response response, NetErrorBean errorBean, Object extra) {
        recordList.removeAllViews();
        if (errorBean != null) {
            statusText.setText(errorBean.msg);
            return;
        }
        Ans4Gethomework ans = (Ans4Gethomework) response;
        if (ans == null || ans.isEmptyData()) {
            statusText.setText("还没有提交过作业");
            return;
        }
        GethomeworkRltData data = ans.getRlt_data();
        statusText.setText("已提交 " + data.getSubmit_times() + " 次，最多 " + data.getMax_times() + " 次");
        for (Gethomeworkinfo item : data.getList()) {
            TextView row = new TextView(this);
            row.setPadding(0, 12, 0, 12);
            String desc = item.getHomework_desc();
            row.setText(AppUtils.isNotEmpty(desc) ? desc : (isVideo ? "录像作业" : "作业") + " " + item.getHomework_id());
            recordList.addView(row);
        }
    }
}
