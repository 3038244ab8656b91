package com.velderel.pbook.activity.courseactivity.garbedor;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.followread.SpeechRecorder;
import com.velderel.pbook.activity.courseactivity.garbedor.doer.GarbeDorAdapter;
import com.velderel.pbook.bean.activity.garbedor.GarbeDorPageBean;
import com.velderel.pbook.bean.course.Ans4Gethomework;
import com.velderel.pbook.bean.course.Ans4Stepmodel;
import com.velderel.pbook.bean.course.Ask4Stepmodel;
import com.velderel.pbook.bean.course.Ask4gethomework;
import com.velderel.pbook.bean.course.Gethomeworkinfo;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.bean.course.Stepmodelinfo;
import com.velderel.pbook.common.base.ShortAudioBaseActivity;
import com.velderel.pbook.common.manage.audiomanage.ShortAudioPlayStatus;
import com.velderel.pbook.databinding.ActivityGarbedorBinding;
import com.velderel.pbook.service.Program;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import listener.AudioPlayStatusListener;

/**
 * 翻页录音：一页一页读课文（放课文音频时逐词高亮），每页录自己读的（最多 30 秒），录完即交给
 * /course/dohomework.json（同一页后录的顶替先录的），可放自己的录音。打开时带 "stepinfo"（Stepinfo）。
 */
public class GarbeDorActivity extends ShortAudioBaseActivity implements AudioPlayStatusListener, SpeechRecorder.SpeechRecorderListener {
    public ActivityGarbedorBinding binding;
    /** 环节 */
    public Stepinfo homework;
    public SpeechRecorder recorder;
    public final List<Stepmodelinfo> models = new ArrayList<>();
    public final List<GarbeDorPageBean> pages = new ArrayList<>();
    public GarbeDorAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGarbedorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        homework = (Stepinfo) getIntent().getSerializableExtra("stepinfo");
        if (homework.isNewTry()) {
            homework.setIstry(true);
        }
        recorder = new SpeechRecorder(this, this);
        addAudioCallback(this);
        binding.ivBack.setOnClickListener(v -> finish());
        adapter = new GarbeDorAdapter(pages, getSupportFragmentManager());
        binding.pager.setAdapter(adapter);
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPageIndex();
                for (FragmentGarbeDor f : adapter.fragments.values()) {
                    f.setUserVisible(f.pageBean.pagePos == position);
                }
            }
        });
        loadPages();
    }

    public int currentPage() {
        return binding.pager.getCurrentItem();
    }

    public void showPageIndex() {
        binding.tvPageIndex.setText((currentPage() + 1) + "/" + pages.size());
    }

    public void loadPages() {
        Ask4Stepmodel ask4 = new Ask4Stepmodel();
        ask4.setStep_id(homework.getStep_id());
        ask4.setStep_type(homework.getStep_type());
        AppUtils.apiClient.request(ask4, (api, response, error, extra) -> {
            if (!(response instanceof Ans4Stepmodel) || ((Ans4Stepmodel) response).getRlt_data() == null) {
                showToast(error != null ? error.msg : getString(R.string.net_error));
                return;
            }
            models.addAll(((Ans4Stepmodel) response).getRlt_data());
            loadHomework();
        });
    }

    /** 取已交的录音，挂到各页（同一页取最后一条），再显示各页 */
    public void loadHomework() {
        Ask4gethomework ask4 = new Ask4gethomework();
        ask4.setCourse_id(homework.getCourse_id());
        ask4.setStep_id(homework.getStep_id());
        AppUtils.apiClient.request(ask4, (api, response, error, extra) -> {
            if (!(response instanceof Ans4Gethomework)) {
                showToast(error != null ? error.msg : getString(R.string.net_error));
                return;
            }
            Ans4Gethomework answer = (Ans4Gethomework) response;
            boolean first = pages.isEmpty();
            for (int i = 0; i < models.size(); i++) {
                Stepmodelinfo model = models.get(i);
                model.setCourse_id(homework.getCourse_id());
                model.setStep_id(homework.getStep_id());
                GarbeDorPageBean page = first ? new GarbeDorPageBean() : pages.get(i);
                page.model_id = model.getModel_id();
                page.txt = model.getModel_text();
                page.timestamp = model.getModel_timestamp() == null ? "" : model.getModel_timestamp();
                page.imgurl = model.getModel_pic();
                page.audiourl = model.getModel_audio();
                page.pagePos = i;
                page.isTry = homework.istry();
                page.homeworkItem = null;
                if (answer.getRlt_data() != null && answer.getRlt_data().getList() != null) {
                    for (Gethomeworkinfo item : answer.getRlt_data().getList()) {
                        if (model.getModel_id().equals(item.getModel_id())) {
                            page.homeworkItem = item;
                        }
                    }
                }
                if (first) {
                    pages.add(page);
                }
            }
            if (first) {
                adapter.notifyDataSetChanged();
            } else {
                for (FragmentGarbeDor f : adapter.fragments.values()) {
                    if (f.rootView != null) {
                        f.presenter.refresh();
                    }
                }
            }
            showPageIndex();
        });
    }

    public FragmentGarbeDor pageFragment(int position) {
        return adapter.fragments.get(position);
    }

    public void playAudio(String url, Program program) {
        setAudioParam(url, program);
    }

    public void playRecord(String url, Program program) {
        setAudioParam(url, program);
    }

    public void stopPlay() {
        if (audioHelper != null) {
            audioHelper.stop();
        }
    }

    public boolean isPlaying() {
        return audioHelper != null && audioHelper.isPlaying();
    }

    public int getCurrentPosition() {
        return audioHelper.getCurrentPosition();
    }

    public Object getCurrentProgram() {
        return getAudioData();
    }

    public void startRecord(String modelId) {
        for (Stepmodelinfo model : models) {
            if (model.getModel_id().equals(modelId)) {
                recorder.startRecording(model);
            }
        }
    }

    /** 放起来时这一页开始高亮（或刷新录音的播放状态），停下时复原 */
    @Override
    public void onPlayStatusChange(ShortAudioPlayStatus status) {
        if (!(getAudioData() instanceof Program)) {
            return;
        }
        Program program = (Program) getAudioData();
        FragmentGarbeDor fragment = pageFragment(program.position);
        if (fragment == null || fragment.rootView == null) {
            return;
        }
        if (status == ShortAudioPlayStatus.Started) {
            fragment.presenter.onProgramEvent(program);
        } else if (status == ShortAudioPlayStatus.PlaybackCompleted || status == ShortAudioPlayStatus.Paused || status == ShortAudioPlayStatus.Error) {
            fragment.presenter.onProgramChanged(program);
        }
    }

    @Override
    public void onRefreshRecordingtime(Stepmodelinfo item) {
    }

    @Override
    public void onStopPlaying() {
        stopPlay();
    }

    @Override
    public void uploadAudio(Stepmodelinfo item, String audiopath) {
        SpeechRecorder.upload(this, homework.getCourse_id(), homework.getStep_id(), item.getModel_id(), audiopath, this::loadHomework);
    }

    @Override
    public void onDestroy() {
        recorder.destroy();
        super.onDestroy();
    }
}
