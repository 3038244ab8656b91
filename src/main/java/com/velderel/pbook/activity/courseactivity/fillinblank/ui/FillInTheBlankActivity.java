package com.velderel.pbook.activity.courseactivity.fillinblank.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.velderel.pbook.activity.courseactivity.fillinblank.bean.FillInTheBlankInfo;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.course.Ans4Stepmodel;
import com.velderel.pbook.bean.course.Ask4Stepmodel;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.bean.course.Stepmodelinfo;
import com.velderel.pbook.common.base.ShortAudioBaseActivity;
import com.velderel.pbook.common.manage.audiomanage.ShortAudioPlayStatus;
import com.velderel.pbook.databinding.ActivityFillInTheBlankBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import audio.AudioPlayer;

import listener.AudioPlayStatusListener;

import step.AudioStepPresenter;
import step.DragPageHost;

import app.util.AppUtils;

/**
 * 填空环节：每个 model_group 一道题（model_practice_group 为 "1" 的是题目：model_text 用 #答案# 标出空，
 * model_extend_text 提示，model_pic 图，model_audio 读音；其余的 model_text 是可选的词），一页一题。
 * 答对最后一题后记下环节完成并关闭。
 */
public class FillInTheBlankActivity extends ShortAudioBaseActivity implements DragPageHost, AudioPlayStatusListener {

    public ActivityFillInTheBlankBinding binding;
    public Stepinfo stepInfo;
    /**
     * 环节类型，"39" 的空不分先后
     */
    public String questionType;
    /**
     * 正则里有特殊意义的单个字符，作答案时要转义
     */
    public String[] specialChars = {"?", ".", "*", "+", "(", ")", "[", "]", "{", "}", "$", "^", "|", "\\"};
    public List<FillInTheBlankInfo> questions = new ArrayList<>();
    public Map<Integer, FillInTheBlankFragment> fragments = new HashMap<>();
    public AudioStepPresenter stepPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFillInTheBlankBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        stepInfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");
        questionType = stepInfo.getStep_type();
        addAudioCallback(this);
        stepPresenter = new AudioStepPresenter(this);
        stepPresenter.setOnFinish(this::finish);

        binding.vp.setUserInputEnabled(false);
        binding.vp.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                FillInTheBlankFragment fragment = new FillInTheBlankFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("FillInTheBlankInfo", questions.get(position));
                fragment.setArguments(bundle);
                fragments.put(position, fragment);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return questions.size();
            }
        });
        binding.ivClose.setOnClickListener(v -> finish());
        requestQuestions();
    }

    public final void requestQuestions() {
        Ask4Stepmodel ask = new Ask4Stepmodel();
        ask.setStep_id(stepInfo.getStep_id());
        AppUtils.apiClient.request(ask, this::onQuestionsResponse);
    }

    private void onQuestionsResponse(String requestId, Response response, NetErrorBean error, Object extra) {
        if (error != null) {
            AppUtils.showToast(error.msg);
            return;
        }
        Ans4Stepmodel answer = (Ans4Stepmodel) response;
        if (answer == null || answer.getRlt_data() == null || answer.getRlt_data().isEmpty()) {
            AppUtils.showToast("数据不完整");
            return;
        }
        Map<String, FillInTheBlankInfo> groups = new LinkedHashMap<>();
        for (Stepmodelinfo model : answer.getRlt_data()) {
            String group = model.getModel_group() == null ? "" : model.getModel_group();
            FillInTheBlankInfo info = groups.get(group);
            if (info == null) {
                info = new FillInTheBlankInfo();
                groups.put(group, info);
            }
            if ("1".equals(model.getModel_practice_group())) {
                info.content = model.getModel_text();
                info.hint = model.getModel_extend_text();
                info.imageUrl = model.getModel_pic();
                info.audioUrl = model.getModel_audio();
                info.hornInContent = !TextUtils.isEmpty(info.audioUrl) && TextUtils.isEmpty(info.imageUrl);
            } else {
                info.answerList.add(new FillInTheBlankInfo.AnswerInfo(model.getModel_text()));
            }
        }
        questions.clear();
        questions.addAll(groups.values());
        binding.vp.getAdapter().notifyDataSetChanged();
        onPageResume();
    }

    /**
     * 题目页显示时刷新页码
     */
    public void onPageResume() {
        binding.tvPageNumber.setText((binding.vp.getCurrentItem() + 1) + "/" + questions.size());
    }

    public void playAudio(String url) {
        playAudioSource(url);
    }

    public void onAnswerRight() {
        playAudioSource(AudioPlayer.ASSET_PREFIX + "pryes.mp3");
    }

    public void onAnswerWrong() {
        playAudioSource(AudioPlayer.ASSET_PREFIX + "prno.mp3");
    }

    /**
     * 下一题；最后一题答完记下环节完成后关闭
     */
    public void showNext() {
        int next = binding.vp.getCurrentItem() + 1;
        if (next < questions.size()) {
            binding.vp.setCurrentItem(next, false);
            onPageResume();
        } else {
            stepPresenter.init();
        }
    }

    @Override
    public void onPlayStatusChange(@Nullable ShortAudioPlayStatus status) {
        FillInTheBlankFragment fragment = fragments.get(binding.vp.getCurrentItem());
        if (fragment == null || fragment.info == null || fragment.adapter == null) {
            return;
        }
        fragment.setHornPlaying(status == ShortAudioPlayStatus.Started);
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
