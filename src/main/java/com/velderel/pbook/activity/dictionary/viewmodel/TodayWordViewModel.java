package com.velderel.pbook.activity.dictionary.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velderel.pbook.activity.dictionary.bean.LearnReusltBean;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.dictionary.CompleteTodayLearnWordRequest;
import com.velderel.pbook.bean.activity.dictionary.GetTodayLearnWordRequest;
import com.velderel.pbook.bean.activity.dictionary.TodayLearnWordResponse;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.common.base.BaseViewModel;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import app.util.ApiPaths;
import app.util.AppUtils;

/**
 * 今日单词：取今日要学的单词（learnWordsResult），提交学习结果（成功后 learnCompleted）。
 * 体验单词（isTrial）只是试学：结果不提交、不记录，直接 learnCompleted。
 */
public final class TodayWordViewModel extends BaseViewModel implements INetinfo2Listener {

    @NotNull
    private final MutableLiveData<TodayLearnWordResponse> learnWordsResult = new MutableLiveData();
    @NotNull
    private final MutableLiveData<Boolean> learnCompleted = new MutableLiveData();
    @NotNull
    private final MutableLiveData<String> message = new MutableLiveData();

    private boolean isTrial;

    @NotNull
    public final MutableLiveData<TodayLearnWordResponse> getLearnWordsResult() {
        return learnWordsResult;
    }

    @NotNull
    public final MutableLiveData<Boolean> getLearnCompleted() {
        return learnCompleted;
    }

    @NotNull
    public final MutableLiveData<String> getMessage() {
        return message;
    }

    public final void loadTodayWords(@Nullable String thesaurusId, boolean isTrial) {
        this.isTrial = isTrial;
        AppUtils.apiClient.request(new GetTodayLearnWordRequest(thesaurusId, isTrial), this);
    }

    public final void submitLearnResults(@Nullable String thesaurusId, @NotNull List<LearnReusltBean> results) {
        if (isTrial) {
            learnCompleted.setValue(true);
            return;
        }
        AppUtils.apiClient.request(new CompleteTodayLearnWordRequest(thesaurusId, results), this);
    }

    @Override
    public void onAfterNet(@Nullable String action, @Nullable Response res, @Nullable NetErrorBean err, @Nullable Object objData) {
        if (action == null) {
            return;
        }
        if (err != null) {
            message.setValue(err.msg != null ? err.msg : "");
            return;
        }
        if (action.endsWith(ApiPaths.LEXICON_TODAY_TASK_WORD) && res instanceof TodayLearnWordResponse) {
            learnWordsResult.setValue((TodayLearnWordResponse) res);
        } else if (action.endsWith(ApiPaths.LEXICON_COMPLETE_TODAY_TASK_WORD)) {
            learnCompleted.setValue(true);
        }
    }
}
