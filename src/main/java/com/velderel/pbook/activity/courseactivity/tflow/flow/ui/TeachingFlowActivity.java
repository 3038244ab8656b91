package com.velderel.pbook.activity.courseactivity.tflow.flow.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.tflow.exercise.ui.AndroidOExerciseActivity;
import com.velderel.pbook.activity.courseactivity.tflow.exercise.ui.ExerciseActivity;
import com.velderel.pbook.activity.courseactivity.tflow.flow.adapter.TeachingFlowPagerAdapter;
import com.velderel.pbook.activity.courseactivity.tflow.flow.bean.TeachingFlowBean;
import com.velderel.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;
import com.velderel.pbook.bean.course.Ans4Stepmodel;
import com.velderel.pbook.bean.course.Ask4Stepmodel;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.bean.course.Stepmodelinfo;
import com.velderel.pbook.bean.dbbean.TeachingFlowProgressTableBean;

import java.util.ArrayList;
import java.util.List;

import app.teaching.TeachingFlowProgressManager;
import app.util.AppUtils;
import step.AudioStepPresenter;
import step.DragPageHost;
import step.StepInfoLoader;

/**
 * 教学流程环节：环节内容是一个或几个教学流程，每页一个，点开始进入练习页（ExerciseActivity）。
 * 练完一个流程（练习页返回 RESULT_OK）记进本地进度表，再打开时从第一个没练完的流程开始；
 * 全部练完时报本环节学完，并清掉进度。
 */
public class TeachingFlowActivity extends FragmentActivity implements DragPageHost {

    public static final int REQUEST_EXERCISE = 1;

    public Stepinfo stepInfo;
    public final List<TeachingFlowBean> flows = new ArrayList<>();
    public final List<TeachingFlowFragment> fragments = new ArrayList<>();
    public ViewPager viewPager;
    /** 已练完的流程数，也就是下一个要练的流程序号 */
    public int finishedCount;
    public int openingIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teaching_flow);
        viewPager = findViewById(R.id.view_pager);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        stepInfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");
        if (stepInfo == null) {
            finish();
            return;
        }
        new StepInfoLoader(this, stepInfo).load();
        ((TextView) findViewById(R.id.tv_title)).setText(stepInfo.getStep_name());
        loadFlows();
    }

    public final void loadFlows() {
        Ask4Stepmodel model = new Ask4Stepmodel();
        model.setStep_id(stepInfo.getStep_id());
        AppUtils.apiClient.request(model, (tag, response, error, ex) -> {
            if (isFinishing()) return;
            if (error != null) {
                AppUtils.showToast(error.msg);
                return;
            }
            List<Stepmodelinfo> models = response instanceof Ans4Stepmodel ? ((Ans4Stepmodel) response).getRlt_data() : null;
            flows.clear();
            flows.addAll(toFlows(models));
            if (flows.isEmpty()) {
                AppUtils.showToast("数据不完整");
                return;
            }
            finishedCount = Math.min(readProgress(), flows.size() - 1);
            fragments.clear();
            for (int i = 0; i < flows.size(); i++) {
                fragments.add(TeachingFlowFragment.newInstance(flows.get(i), i, flows.size()));
            }
            viewPager.setAdapter(new TeachingFlowPagerAdapter(fragments, getSupportFragmentManager()));
            viewPager.setCurrentItem(finishedCount, false);
        });
    }

    /**
     * 环节内容按顺序：没有练习分组（model_practice_group 空）的一条开始一个流程（名称、封面）；
     * "1" 开始流程里的一道练习（练习类型 model_practice_type，图、文、音频为题干）；
     * 其余是这道练习的选项（validity 为答案标记或配对号，action 为答对后的效果）。
     */
    public static List<TeachingFlowBean> toFlows(List<Stepmodelinfo> models) {
        List<TeachingFlowBean> result = new ArrayList<>();
        if (models == null) return result;
        TeachingFlowBean flow = null;
        ExerciseInfo exercise = null;
        for (Stepmodelinfo m : models) {
            String group = m.getModel_practice_group();
            if (TextUtils.isEmpty(group)) {
                flow = new TeachingFlowBean();
                flow.flowId = m.getModel_id();
                flow.flowName = m.getModel_name();
                flow.cover = m.getModel_pic();
                flow.exerciseInfos = new ArrayList<>();
                result.add(flow);
                exercise = null;
            } else if (flow == null) {
                continue;
            } else if ("1".equals(group)) {
                exercise = new ExerciseInfo();
                exercise.type = m.getModel_practice_type();
                exercise.setPracticeType(m.getModel_practice_type());
                exercise.image = m.getModel_pic();
                exercise.text = m.getModel_text();
                exercise.audio = m.getModel_audio();
                exercise.setStemText(m.getModel_text());
                exercise.setStemAudio(m.getModel_audio());
                exercise.setCoverImage(m.getModel_pic());
                exercise.setAnswers(new ArrayList<>());
                flow.exerciseInfos.add(exercise);
            } else if (exercise != null) {
                ExerciseInfo.AnswerBean an = new ExerciseInfo.AnswerBean();
                an.setId(m.getModel_id());
                an.setName(m.getModel_name());
                an.setPic(m.getModel_pic());
                an.setText(m.getModel_text());
                an.setAudio(m.getModel_audio());
                an.setColor(m.getModel_color());
                an.setValidity(m.getModel_validity());
                an.targetFlag = m.getModel_validity();
                an.setAction(m.getModel_action());
                an.effect = m.getModel_action();
                exercise.getAnswers().add(an);
            }
        }
        return result;
    }

    public final String progressId() {
        return AppUtils.HashUtil.getCustomerId() + "_" + stepInfo.getStep_id();
    }

    public final int readProgress() {
        TeachingFlowProgressTableBean bean = TeachingFlowProgressManager.getInstance().queryProgress(progressId());
        if (bean == null || TextUtils.isEmpty(bean.progress)) return 0;
        try {
            return new Gson().fromJson(bean.progress, JsonObject.class).get("finished").getAsInt();
        } catch (Exception e) {
            AppUtils.logError(e);
            return 0;
        }
    }

    /** Android O 的练习页另有一个类（清单里不同的设置），其余系统用 ExerciseActivity */
    public void openFlow(int index) {
        openingIndex = index;
        Class<?> page = Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? AndroidOExerciseActivity.class : ExerciseActivity.class;
        Intent intent = new Intent(this, page);
        intent.putExtra("TeachingFlowBean", flows.get(index));
        startActivityForResult(intent, REQUEST_EXERCISE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_EXERCISE || resultCode != RESULT_OK || openingIndex < 0) return;
        if (openingIndex != finishedCount) return;
        finishedCount = openingIndex + 1;
        for (TeachingFlowFragment fragment : fragments) {
            fragment.showFinished(fragment.index < finishedCount);
        }
        if (finishedCount >= flows.size()) {
            TeachingFlowProgressManager.getInstance().deleteProgress(progressId());
            new AudioStepPresenter(this).init();
            AppUtils.showToast("本环节已学完");
            return;
        }
        JsonObject progress = new JsonObject();
        progress.addProperty("finished", finishedCount);
        TeachingFlowProgressManager.getInstance().saveProgress(progressId(), progress.toString());
        viewPager.setCurrentItem(finishedCount, true);
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public Stepinfo getStepInfo() {
        return stepInfo;
    }
}
