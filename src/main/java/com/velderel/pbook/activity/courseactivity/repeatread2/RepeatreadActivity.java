package com.velderel.pbook.activity.courseactivity.repeatread2;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.followread.SpeechRecorder;
import com.velderel.pbook.bean.activity.repeatread.HomeworkRateItemBean;
import com.velderel.pbook.bean.activity.repeatread.MultipleRepeatItemBean;
import com.velderel.pbook.bean.activity.repeatread.RepeatreadActivityDataBean;
import com.velderel.pbook.bean.course.Ans4Gethomework;
import com.velderel.pbook.bean.course.Ans4Stepmodel;
import com.velderel.pbook.bean.course.Ask4Stepmodel;
import com.velderel.pbook.bean.course.Ask4gethomework;
import com.velderel.pbook.bean.course.GethomeworkRltData;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.bean.course.Stepmodelinfo;
import com.velderel.pbook.bean.course.homework.SteppropertylistBean;
import com.velderel.pbook.common.base.ShortAudioBaseActivity;
import com.velderel.pbook.common.manage.audiomanage.ShortAudioPlayStatus;
import com.velderel.pbook.service.Program;
import com.velderel.pbook.widget.audiov2.AudioBtnManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.AppUtils;

/**
 * 跟读录音页（repeatread2）：环节的各页成行，展开的一行可听原音、录音、听自己的录音；
 * 每次录完即交给 /course/dohomework.json（同一页后录的顶替先录的），老师批阅后显示点评、评分与送花。
 * 打开时带 "stepinfo"（Stepinfo）。
 */
public class RepeatreadActivity extends ShortAudioBaseActivity implements RepeatreadAdapter.RepeatreadAdapterHost {
    public Stepinfo stepinfo;
    public final RepeatreadActivityDataBean data = new RepeatreadActivityDataBean();
    public RepeatreadAdapter adapter;
    public String playingPath;
    public final Handler refreshHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repeatread);
        stepinfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");
        // 环节列表把试听记在 newTry 上
        if (stepinfo.isNewTry()) {
            stepinfo.setIstry(true);
        }
        ((TextView) findViewById(R.id.tv_title)).setText(stepinfo.getStep_name());
        findViewById(R.id.back_image).setOnClickListener(v -> finish());
        adapter = new RepeatreadAdapter(new ArrayList<>());
        adapter.activity = this;
        adapter.setHost(this);
        adapter.audioManager = new AudioBtnManager(this);
        adapter.homeworkSubmitHelper = new HomeworkSubmitHelper(this);
        // 点一行展开它
        adapter.setOnItemClickListener((a, view, position) -> {
            if (adapter.getItemViewType(position) == 1 && !adapter.recordController.recorder.recording) {
                adapter.expandedPosition = position;
                adapter.notifyDataSetChanged();
            }
        });
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        loadSteps();
    }

    public void loadSteps() {
        Ask4Stepmodel ask4 = new Ask4Stepmodel();
        ask4.setStep_id(stepinfo.getStep_id());
        ask4.setStep_type(stepinfo.getStep_type());
        AppUtils.apiClient.request(ask4, (api, response, error, extra) -> {
            if (!(response instanceof Ans4Stepmodel) || ((Ans4Stepmodel) response).getRlt_data() == null) {
                showToast(error != null ? error.msg : getString(R.string.net_error));
                return;
            }
            for (Stepmodelinfo model : ((Ans4Stepmodel) response).getRlt_data()) {
                model.setCourse_id(stepinfo.getCourse_id());
                model.setStep_id(stepinfo.getStep_id());
                model.setIstry(stepinfo.istry());
            }
            data.ans4Stepmodel = (Ans4Stepmodel) response;
            loadHomework();
        });
    }

    public void loadHomework() {
        Ask4gethomework ask4 = new Ask4gethomework();
        ask4.setCourse_id(stepinfo.getCourse_id());
        ask4.setStep_id(stepinfo.getStep_id());
        AppUtils.apiClient.request(ask4, (api, response, error, extra) -> {
            if (!(response instanceof Ans4Gethomework)) {
                showToast(error != null ? error.msg : getString(R.string.net_error));
                return;
            }
            Ans4Gethomework homework = (Ans4Gethomework) response;
            // 作业按交的先后排；倒过来，findHomework（取第一条）取到这一页最新的录音
            if (homework.getRlt_data() != null && homework.getRlt_data().getList() != null) {
                Collections.reverse(homework.getRlt_data().getList());
            }
            data.jjHomeWork = homework;
            data.put("Daa_Homework", homework);
            adapter.setNewData(buildItems(homework.getRlt_data()));
        });
    }

    /** 各页；老师批阅过（状态 "4"）加点评、评分与送花；收作业的环节最后是提交 */
    public List<MultiItemEntity> buildItems(GethomeworkRltData homework) {
        List<MultiItemEntity> items = new ArrayList<>();
        for (Stepmodelinfo model : data.ans4Stepmodel.getRlt_data()) {
            MultipleRepeatItemBean item = new MultipleRepeatItemBean(1);
            item.jjModel = model;
            items.add(item);
        }
        if (homework != null && "4".equals(homework.getStatus())) {
            MultipleRepeatItemBean teacher = new MultipleRepeatItemBean(2);
            teacher.jjHomewrok = data.jjHomeWork;
            items.add(teacher);
            if (homework.getSteppropertylist() != null) {
                for (SteppropertylistBean property : homework.getSteppropertylist()) {
                    items.add(new HomeworkRateItemBean(property));
                }
            }
            if (AppUtils.isNotEmpty(homework.getFlower_status())) {
                MultipleRepeatItemBean flower = new MultipleRepeatItemBean(7);
                flower.hc_id = homework.getHc_id();
                flower.flowerstatus = homework.getFlower_status();
                items.add(flower);
            }
        }
        if (!"0".equals(stepinfo.getSubmit_homework())) {
            items.add(new MultipleRepeatItemBean(6));
        }
        return items;
    }

    public void play(String name, Program program) {
        setAudioParam(name, program);
    }

    public Object getCurrentItem() {
        return getAudioData();
    }

    public boolean isPlaying() {
        return audioHelper.isPlaying();
    }

    public int getRemainingTime() {
        return audioHelper.getRemainingTime();
    }

    @Override
    public RepeatreadActivityDataBean getActivityData() {
        return data;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setPlayingPath(String path) {
        playingPath = path;
    }

    /** 自己的录音放完（或换了别的音频）后这一行回到播放键 */
    @Override
    public void scheduleRefresh(Stepmodelinfo stepmodelinfo, int delayMs) {
        refreshHandler.removeCallbacksAndMessages(null);
        refreshHandler.postDelayed(() -> {
            int position = adapter.findPositionByModelId(stepmodelinfo.getModel_id());
            ShortAudioPlayStatus status = audioHelper == null ? null : audioHelper.status;
            boolean mine = (status == ShortAudioPlayStatus.Preparing || status == ShortAudioPlayStatus.Prepared || status == ShortAudioPlayStatus.Started)
                    && getCurrentItem() instanceof Program && ((Program) getCurrentItem()).name.equals(playingPath);
            if (!mine) {
                stepmodelinfo.getCustomModelInfoBean().playing_startime = -1;
            }
            if (position != -1) {
                adapter.notifyItemChanged(position);
            }
        }, delayMs);
    }

    /** 录完即交：存为这一页的作业，再重取作业 */
    @Override
    public void onRecordSaved(Stepmodelinfo stepmodelinfo) {
        SpeechRecorder.upload(this, stepinfo.getCourse_id(), stepinfo.getStep_id(), stepmodelinfo.getModel_id(),
                adapter.recordController.recorder.audioPath, this::loadHomework);
    }

    @Override
    public void onRecordStarted() {
        pauseAudio();
    }

    @Override
    public void onDestroy() {
        refreshHandler.removeCallbacksAndMessages(null);
        adapter.recordController.release();
        super.onDestroy();
    }
}
