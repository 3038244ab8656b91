/*
 * Runs one page of the radio pager: it loads a category's FM entries page by page into a
 * RecyclerView with load-more, and mirrors playback and download progress onto the rows.
 * onCreateView wires the presenter, AudioManager, download manager and adapter, reads the category
 * from the arguments and requests page 1. onRequestResult replaces the list, while onResult
 * appends further pages or ends load-more. Playback callbacks act only on programs whose intentype
 * is 17, and most of them only while isVisibleToUser is true, because the pager keeps neighbouring
 * pages alive too. Download broadcasts are registered in onResume and unregistered in onPause, and
 * they update the matching row's download_status.
 */
package com.velderel.pbook.fragment.fragmentradio.radiolist;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.coursestep2.BaseStepPresenter;
import com.velderel.pbook.bean.Paperclassinfo;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.dbbean.FMusicListBean;
import com.velderel.pbook.bean.home.radio.Ans4PaperFmListBean;
import com.velderel.pbook.bean.home.radio.PaperFmBean;
import com.velderel.pbook.fragment.fragmentradio.radiolist.download.FMListResManager;
import com.velderel.pbook.service.Program;
import com.velderel.pbook.util.IGxtConstants;
import com.velderel.pbook.widget.audiov2.audiov2.AudioManager;
import com.velderel.pbook.widget.audiov2.audiov2.PlayMode;

import app.db.FMusicListDao;

import app.log.Logger;

import player.PlayStateListener;

import app.util.AppUtils;

/**
 * 收音机列表页面
 */
public class FragmentRadioListPage extends Fragment implements IGxtConstants, PlayStateListener, BaseStepPresenter.CourseStepCallback, BaseQuickAdapter.RequestLoadMoreListener, FmListPresenter.ResultListener, AudioManager.AudioStateListener, AudioManager.AudioProgressListener {

    /**
     * Under this key the arguments hold the serialized Paperclassinfo for the page.
     */
    public static final String PAGE_NUMBER_ARG = "pageNumber";
    public FmListPresenter pagePresenter;
    public FMusicListDao downloadInfoHelper;
    public RadioListAdapter listAdapter;
    public Paperclassinfo paperClassInfo;
    public RecyclerView recyclerView;//这是需要刷新的那个View
    public DownLoadReceiver downloadReceiver;
    public FMListResManager resManager;
    public AudioManager audioManager;
    /**
     * Mirrors the pager's visibility hint. It starts false, so playback callbacks are ignored
     * until the pager marks this page visible.
     */
    public boolean isVisibleToUser = false;

    /**
     * Only classinfo goes into the arguments. pageNumber is not stored.
     */
    public static Fragment newInstance(int pageNumber, Paperclassinfo classinfo) {
        Fragment f = new FragmentRadioListPage();
        Bundle b = new Bundle();
        b.putSerializable(PAGE_NUMBER_ARG, classinfo);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onPlayStart(Program event) {
        AppUtils.log("fragment " + paperClassInfo.getPaper_type() + " startpaly " + getUserVisibleHint());
        if (!isVisibleToUser) return;
        if (event != null && event.intent != null)
            if (event.intent.intentype == 17) {
                // markPlaying returns the row of the started program in this page's list, or -1
                // when the program is not on this page.
                int index = pagePresenter.markPlaying(event);
                if (index != -1) {
                    pagePresenter.playingIndex = index;
                    listAdapter.notifyItemChanged(index);
                }
            }
    }

    @Override
    public void onPlayModeChanged(Program event) {
        if (!isVisibleToUser) return;
        if (event == null) return;
        if (event.intent.intentype == 17) {
            // intent.id must be the name of a PlayMode constant, otherwise valueOf throws
            // IllegalArgumentException.
            pagePresenter.playMode = PlayMode.valueOf(event.intent.id);
            AppUtils.log("变更后的playmode " + pagePresenter.playMode);
        }
    }

    @Override
    public void onProgramChanged(Program event) {
    }

    @Override
    public void onPlayFinish(Program event) {
        AppUtils.log("fragment " + paperClassInfo.getPaper_type() + " finishplay " + getUserVisibleHint());
        // Unlike start and pause, the row is cleared here even when the page is hidden. Only the
        // auto-advance below needs visibility.
        if (event == null || event.intent == null) return;
        if (event.intent.intentype != 17) return;
        int index = pagePresenter.markStopped(event);
        if (index != -1) {
            pagePresenter.playingIndex = -1;
            listAdapter.notifyItemChanged(index);
        }
        //播完自动播放下一条
        if (isVisibleToUser && !event.intent.ifForcedInterrupt) {
            PaperFmBean next = pagePresenter.getNextFm(event);
            if (next != null) {
                Program program = pagePresenter.buildProgram(next);
                program.intent.id = paperClassInfo.getPaper_type();
                audioManager.play(program);
            }
        }
    }

    @Override
    public void onPlayPause(Program event) {
        AppUtils.log("fragment " + paperClassInfo.getPaper_type() + " pauseplay " + getUserVisibleHint());
        if (!isVisibleToUser) return;
        if (event == null || event.intent == null) return;
        if (event.intent.intentype != 17) return;
        int index = pagePresenter.markStopped(event);
        if (index != -1) {
            pagePresenter.playingIndex = -1;
            listAdapter.notifyItemChanged(index);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Loading ends once the list holds at least total items and total is not negative.
                // With total 20 and 20 rows it ends, while a negative total keeps requesting.
                if (pagePresenter.fmList.size() >= pagePresenter.total && pagePresenter.total >= 0) {
                    listAdapter.loadMoreEnd();
                } else {
                    // pageId is raised before the request. onResult lowers it again on failure so
                    // the next load-more retries the same page.
                    pagePresenter.pageId++;
                    pagePresenter.requestPage(paperClassInfo.getPaper_type());//获取更多数据
                }
            }
        }, 5);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_radio_list, container, false);
        downloadReceiver = new DownLoadReceiver();
        downloadInfoHelper = new FMusicListDao();
        pagePresenter = new FmListPresenter(getActivity(), this);
        pagePresenter.listener = this;
        audioManager = new AudioManager(getActivity(), this);
        audioManager.listener = this;
        resManager = new FMListResManager(getActivity());
        // Arguments are read here, which is why setUserVisibleHint guards against a null
        // paperClassInfo when it runs before onCreateView.
        paperClassInfo = (Paperclassinfo) getArguments().getSerializable(PAGE_NUMBER_ARG);

        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);

        // The adapter starts on the presenter's fmList and gets the audio, download and presenter
        // references its rows use.
        listAdapter = new RadioListAdapter(pagePresenter.fmList, getActivity());
        listAdapter.audioManager = audioManager;
        listAdapter.category = paperClassInfo;
        listAdapter.downloadManager = resManager;
        listAdapter.presenter = pagePresenter;
        listAdapter.isFirstOnly(false);
        listAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(listAdapter);
        listAdapter.setPreLoadNumber(6);
        listAdapter.setOnLoadMoreListener(FragmentRadioListPage.this, recyclerView);

        pagePresenter.pageId = 1;
        // pageId is reset to 1 so that load-more counts from the first page.
        pagePresenter.loadPage(1, paperClassInfo.getPaper_type());
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the AudioManager created in onCreateView.
        audioManager.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Unregistering a receiver that was never registered throws IllegalArgumentException,
            // for example if registration in onResume failed. The exception is caught and logged.
            getActivity().getApplicationContext().unregisterReceiver(downloadReceiver);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.log("fragment " + paperClassInfo.getPaper_type() + " onresume " + isVisibleToUser + " " + toString() + " " + isVisibleToUser);
        try {
            audioManager.register();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("Broadcast_UI_WaitDownLoad");
            intentFilter.addAction("Broadcast_UI_DownLoading");
            intentFilter.addAction("Broadcast_UI_Finish_DownLoad");
            intentFilter.addAction("Broadcast_UI_Error_DownLoad");
            intentFilter.addAction("Broadcast_Service_Net_NO");
            AppUtils.registerPrivateReceiver(getActivity().getApplicationContext(), downloadReceiver, intentFilter);
            // While the page was away, playback may have stopped or switched to a program with
            // another intentype. In that case the remembered playing row is cleared, but not while
            // an intentype-17 program is still playing.
            if (pagePresenter.playingIndex != -1) {
                if (!audioManager.isPlaying() || (audioManager.isPlaying() && audioManager.getCurrentProgram() != null && audioManager.getCurrentProgram().intent != null && audioManager.getCurrentProgram().intent.intentype != 17)) {
                    pagePresenter.fmList.get(pagePresenter.playingIndex).isPlaying = false;
                    listAdapter.notifyItemChanged(pagePresenter.playingIndex);
                }
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    @Override
    public void onRequestResult(boolean successOrFail, String requestType, String responseString) {
        if (!successOrFail) return;
        // After the presenter parses the list, each entry's download_status is copied from the
        // local database record with the same resource URL.
        pagePresenter.handleListResponse();
        for (PaperFmBean bean : pagePresenter.fmList) {
            FMusicListBean fMusicListBean = downloadInfoHelper.getByUrl(bean.getPaper_model_resources());
            if (fMusicListBean != null) bean.download_status = fMusicListBean.downloadstate;
        }
        listAdapter.setNewData(pagePresenter.fmList);
        // refreshDownloadStates redraws only the row findPlayingIndex reports, and only while
        // visible.
        refreshDownloadStates();
    }

    @Override
    public void onResult(boolean isSuccess, Response bean) {
        if (!isSuccess) {
            pagePresenter.pageId--;
            listAdapter.loadMoreFail();
        } else {
            if (bean != null) {
                // The cast assumes load-more responses are Ans4PaperFmListBean.
                Ans4PaperFmListBean paperFmListBean = (Ans4PaperFmListBean) bean;
                // Missing data or an empty page ends load-more instead of completing it.
                if (paperFmListBean.getRlt_data() == null || !AppUtils.hasItems(paperFmListBean.getRlt_data().getPaperFmBean()))
                    listAdapter.loadMoreEnd();
                else {
                    for (PaperFmBean paperFmBean : paperFmListBean.getRlt_data().getPaperFmBean()) {
                        FMusicListBean fMusicListBean = downloadInfoHelper.getByUrl(paperFmBean.getPaper_model_resources());
                        if (fMusicListBean != null)
                            paperFmBean.download_status = fMusicListBean.downloadstate;
                    }
                    // Stored download states are applied to the new page before it is appended.
                    listAdapter.addData(paperFmListBean.getRlt_data().getPaperFmBean());
                    listAdapter.loadMoreComplete();
                    refreshDownloadStates();
                }
            } else
                listAdapter.loadMoreEnd();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // The pager can call this before onCreateView has set paperClassInfo, so everything but
        // the flag is skipped then.
        if (paperClassInfo != null)
            if (isVisibleToUser) {
                refreshDownloadStates();
                AppUtils.log("fragment " + paperClassInfo.getPaper_type() + " 可视 " + getUserVisibleHint() + " " + isVisibleToUser + " " + toString());
            } else {
                AppUtils.log("fragment " + paperClassInfo.getPaper_type() + " 隐藏 " + getUserVisibleHint() + " " + isVisibleToUser + " " + toString());
            }
    }

    /**
     * 页面可见时刷新当前正在播放的那一条
     */
    public final void refreshDownloadStates() {
        // Hidden pages skip the redraw. setUserVisibleHint calls this again when the page becomes
        // visible.
        if (!isVisibleToUser) return;
        int index = pagePresenter.findPlayingIndex(audioManager);
        if (index != -1) listAdapter.notifyItemChanged(index);
    }

    /**
     * Receives download broadcasts, maps each action to an intermediate state and then to the
     * row's download_status. For example, Broadcast_UI_DownLoading with percent 42.7 sets status 3
     * and downloading_percent 42. An unknown action leaves the state at -1, so the row is redrawn
     * with no status change.
     */
    public class DownLoadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                AppUtils.log("GXT", "接收到音乐广播信息: %s" + intent.getAction());
                String resUrl = intent.getStringExtra("KEY_LESSONID");
                // Rows are matched by the resource URL sent in KEY_LESSONID. Broadcasts for
                // entries not on this page return here.
                int index = pagePresenter.indexOfResource(resUrl);
                if (index == -1) return;
                PaperFmBean paperFmBean = pagePresenter.fmList.get(index);
                int state = -1;
                switch (intent.getAction()) {
                    case "Broadcast_UI_WaitDownLoad":
                        state = 1;
                        break;
                    case "Broadcast_UI_DownLoading":
                        state = 2;
                        break;
                    case "Broadcast_UI_Finish_DownLoad":
                        state = 3;
                        break;
                    case "Broadcast_UI_Error_DownLoad":
                        state = 4;
                        break;
                    case "Broadcast_Service_Net_NO":
                        state = 0;
                        break;
                }
                switch (state) {
                    case 0://无网络
                    case 4://下载出错
                        paperFmBean.download_status = 10;
                        break;
                    case 1://等待下载
                        paperFmBean.download_status = 4;
                        break;
                    case 2://下载中
                        // A missing percent extra gives -1.
                        double percent = intent.getDoubleExtra("KEY_LESSONID_Percent", -1);
                        paperFmBean.download_status = 3;
                        paperFmBean.downloading_percent = (int) percent;
                        break;
                    case 3://下载完成
                        paperFmBean.download_status = 1;
                        // Each finished download starts the next queued one through the resource
                        // manager.
                        resManager.downloadNext();
                        break;
                }
                AppUtils.log("下载中更新位置 " + index);
                listAdapter.notifyItemChanged(index);
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }
}
