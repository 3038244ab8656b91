package com.velderel.pbook.activity.dictionary;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.dictionary.bean.WordDictationBean;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.dictionary.GetLearningIndexRequest;
import com.velderel.pbook.bean.activity.dictionary.GetLearningIndexResponse;
import com.velderel.pbook.bean.activity.dictionary.GetTodayLearnWordRequest;
import com.velderel.pbook.bean.activity.dictionary.LearningIndexBean;
import com.velderel.pbook.bean.activity.dictionary.TodayLearnWordBean;
import com.velderel.pbook.bean.activity.dictionary.TodayLearnWordResponse;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.dbbean.WordLearningScheduleTableBean;
import com.velderel.pbook.common.base.BaseFragment;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import app.core.UserSession;
import app.db.WordLearningScheduleDao;
import app.util.ApiPaths;
import app.util.AppUtils;
import app.util.ParseUtils;

/**
 * 我的学习：正在学的词库（在 LearningActivity 里是它带来的词库）、已学进度和今天要学的单词数。
 * 未登录或没有在学的词库时显示提示。登录状态或词库状态变了、页面重新可见时重新取（学习计划设好回来时也就显示新计划）。
 * “设置学习计划”带上词库、总词数和现在的计划去 LearningSettingsActivity；还没学的词库在这里设了计划才开始学。
 * “开始学习”去今日单词（带上单词学习进度表里记下的阶段，可以接着学）；“单词听写”取今天的单词，分成今日新词和复习词，由 WordDictationDialog 选一组去听写。
 */
public class LearningFragment extends BaseFragment implements INetinfo2Listener {

    private View content;
    private TextView tvEmpty;
    private TextView tvName;
    private TextView tvProgress;
    private TextView tvToday;
    private ImageView ivPic;
    private String lexiconId;
    private LearningIndexBean data;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_learning, container, false);
        content = view.findViewById(R.id.cl_content);
        tvEmpty = view.findViewById(R.id.tv_empty);
        tvName = view.findViewById(R.id.tv_name);
        tvProgress = view.findViewById(R.id.tv_progress);
        tvToday = view.findViewById(R.id.tv_today);
        ivPic = view.findViewById(R.id.iv_pic);
        view.findViewById(R.id.tv_learn).setOnClickListener(v -> startLearning());
        view.findViewById(R.id.tv_plan).setOnClickListener(v -> startActivity(new Intent(getContext(), LearningSettingsActivity.class)
                .putExtra("thesaurusId", lexiconId).putExtra("allWordNum", data.getWord_count())
                .putExtra("setPlanNum", data.getPlan_count()).putExtra("setReviewNum", data.getReview_count())));
        view.findViewById(R.id.tv_dictation).setOnClickListener(v ->
                AppUtils.apiClient.request(new GetTodayLearnWordRequest(lexiconId, false), this));
        registerEvent(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(String data) {
        if ("ThesaurusStatusChange".equals(data) || "LoginStatusChange".equals(data)) loadData();
    }

    private void loadData() {
        if (UserSession.getLoginInfo() == null) {
            showEmpty("登录后查看学习进度");
            return;
        }
        String lexiconId = getActivity() instanceof LearningActivity ? ((LearningActivity) getActivity()).getLexiconId() : "";
        AppUtils.apiClient.request(new GetLearningIndexRequest(lexiconId), this);
    }

    @Override
    public void onAfterNet(String urlPath, Response response, NetErrorBean errorBean, Object extra) {
        if (content == null) return;
        if (urlPath != null && urlPath.endsWith(ApiPaths.LEXICON_TODAY_TASK_WORD)) {
            if (response instanceof TodayLearnWordResponse && errorBean == null) {
                showDictation(((TodayLearnWordResponse) response).getRlt_data());
            } else {
                showToast(errorBean == null || TextUtils.isEmpty(errorBean.msg) ? getString(R.string.net_error) : errorBean.msg);
            }
            return;
        }
        if (!(response instanceof GetLearningIndexResponse) || errorBean != null) {
            showEmpty(errorBean == null || TextUtils.isEmpty(errorBean.msg) ? getString(R.string.net_error) : errorBean.msg);
            return;
        }
        data = ((GetLearningIndexResponse) response).getRlt_data();
        if (data == null) {
            showEmpty("还没有在学的词库，去“全部词库”选一个吧");
            return;
        }
        lexiconId = data.getLexicon_id();
        tvEmpty.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
        tvName.setText(data.getLexicon_name());
        tvProgress.setText("已学 " + ParseUtils.parseInt(data.getLearned_count()) + " / " + ParseUtils.parseInt(data.getWord_count()) + " 词");
        tvToday.setText(TextUtils.isEmpty(data.getPlan_count()) ? "还没有设置学习计划"
                : "今日新学 " + ParseUtils.parseInt(data.getToday_count()) + " 词，复习 " + ParseUtils.parseInt(data.getReview_count()) + " 词");
        AppUtils.loadImage(getContext(), ivPic, data.getLexicon_pic(), -1);
    }

    private void startLearning() {
        Intent intent = new Intent(getContext(), ExerciseAndListMergeActivity.class).putExtra("thesaurusId", lexiconId);
        WordLearningScheduleTableBean saved = new WordLearningScheduleDao().findByUserId(UserSession.getUserId());
        if (saved != null && !TextUtils.isEmpty(saved.schedule)) {
            intent.putExtra("schedule", saved.schedule);
        }
        startActivity(intent);
    }

    private void showDictation(ArrayList<TodayLearnWordBean> words) {
        ArrayList<WordDictationBean> todayWords = new ArrayList<>();
        ArrayList<WordDictationBean> reviewWords = new ArrayList<>();
        if (words != null) {
            for (TodayLearnWordBean item : words) {
                TodayLearnWordBean.LearnWord word = item.getLearnWord();
                if (word == null) continue;
                WordDictationBean bean = new WordDictationBean(word.getWord_key(),
                        word.getWord_audio_url() == null ? "" : word.getWord_audio_url(), word.getWord_explanation());
                if ("1".equals(item.getIs_todayword())) todayWords.add(bean);
                else reviewWords.add(bean);
            }
        }
        if (todayWords.isEmpty() && reviewWords.isEmpty()) {
            showToast("今天没有要听写的单词");
            return;
        }
        WordDictationDialog dialog = new WordDictationDialog();
        dialog.setDictationWords(todayWords, reviewWords);
        dialog.show(getChildFragmentManager(), dialog.getName());
    }

    private void showEmpty(String text) {
        content.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.VISIBLE);
        tvEmpty.setText(text);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterEvent(this);
        content = null;
    }
}
