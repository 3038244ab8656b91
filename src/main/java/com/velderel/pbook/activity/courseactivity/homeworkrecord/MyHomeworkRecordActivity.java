package com.velderel.pbook.activity.courseactivity.homeworkrecord;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.velderel.pbook.R;
import com.velderel.pbook.bean.JsonManage;
import com.velderel.pbook.bean.course.Ask4gethomework;
import com.velderel.pbook.bean.course.homeworkrecord.HomeworkRecordBean;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.entity.LoginBackVo;
import com.velderel.pbook.widget.audiov2.AudioBtnManager;

import java.util.List;

import app.adapter.ViewHolder;
import app.config.AppConfig;
import app.core.UserSession;
import app.http.HttpCallback;
import app.http.HttpClient;
import app.util.ApiPaths;

/**
 * 我的作业记录：某课程某环节自己交过的每一次作业（intent 的 courseid、stepid；录像作业另带 isVideo），
 * 新交的在前，每条由 HomeworkRecordDoer 绑定；点图片看大图（MHRGalleryActivity）。
 */
public class MyHomeworkRecordActivity extends BaseActivity implements HomeworkRecordDoer.AudioManagerProvider {
    public String courseId, stepId;
    public boolean isVideo;
    public TextView statusText;
    public LinearLayout recordList;
    public AudioBtnManager audioManager;
    public HomeworkRecordDoer recordDoer;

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
        audioManager = new AudioBtnManager(this);
        recordDoer = new HomeworkRecordDoer(this);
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
        HttpClient.post(ApiPaths.withBaseUrl(ApiPaths.COURSE_HISTORY_HOMEWORK), JsonManage.getRequestJson(ask), new HttpCallback() {
            public void success(JsonObject json) {
                if (!"00".equals(json.get("rlt_code").getAsString())) {
                    statusText.setText(json.get("rlt_msg").getAsString());
                    return;
                }
                List<HomeworkRecordBean> records = JsonManage.getGson().fromJson(json.get("rlt_data"),
                        new TypeToken<List<HomeworkRecordBean>>() { }.getType());
                showRecords(records);
            }

            public void failure(String error) {
                statusText.setText(error);
            }
        });
    }

    public final void showRecords(List<HomeworkRecordBean> records) {
        recordList.removeAllViews();
        if (records == null || records.isEmpty()) {
            statusText.setText("还没有提交过作业");
            return;
        }
        statusText.setText("已提交 " + records.size() + " 次");
        for (int i = 0; i < records.size(); i++) {
            ViewHolder holder = ViewHolder.get(this, recordList, R.layout.myhomework_record_item_layout, i, null);
            recordDoer.bindRecord(records.get(i), holder, isVideo);
            recordList.addView(holder.getConvertView());
        }
    }

    @Override
    public AudioBtnManager getAudioManager() {
        return audioManager;
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        audioManager.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        audioManager.pause();
    }
}
