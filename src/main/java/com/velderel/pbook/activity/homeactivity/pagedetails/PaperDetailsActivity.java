package com.velderel.pbook.activity.homeactivity.pagedetails;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velderel.pbook.R;
import com.velderel.pbook.bean.activity.paperdetails.MultiplePaperDetailItemBean;
import com.velderel.pbook.bean.activity.paperdetails.PaperInfoHeadItemBean;
import com.velderel.pbook.bean.newspaper.Modelbean;
import com.velderel.pbook.bean.request.PaperDetailRequest;
import com.velderel.pbook.bean.response.PaperDetailResponse;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.common.manage.audiomanage.ShortAudioPlayStatus;
import com.velderel.pbook.widget.audiov2.audiov2.AudioManager;

import java.util.ArrayList;
import java.util.List;

import audio.AudioPlayer;
import app.util.AppUtils;
import listener.AudioPlayStatusListener;

/**
 * 报刊详情：按 intent 的 paperid 取详情，显示标题、作者和正文，有音频时可播放/暂停；
 * 正文下的内容块(音频、图片、视频、文字/图片链接)由 PaperDetailsAdapter 按类型显示
 */
public class PaperDetailsActivity extends BaseActivity implements AudioPlayStatusListener {
    /** 只能试读(未购买) */
    public boolean isTrial = false;
    public String paperId;
    public PaperDetailResponse.PaperDetail detail;
    public TextView titleText, authorText, contentText;
    public ImageView playImg;
    public AudioPlayer audioPlayer;
    public RecyclerView modelList;
    public PaperDetailsAdapter adapter;
    /** 内容块里的音频交给电台播放服务 */
    public AudioManager audioManager;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_paper_details);
        titleText = findViewById(R.id.paper_title);
        authorText = findViewById(R.id.paper_author);
        contentText = findViewById(R.id.paper_content);
        playImg = findViewById(R.id.paper_play);
        findViewById(R.id.left_img).setOnClickListener(this);
        playImg.setOnClickListener(this);
        audioPlayer = new AudioPlayer();
        audioPlayer.addStatusListener(this);
        paperId = getIntent().getStringExtra("paperid");
        modelList = findViewById(R.id.paper_models);
        modelList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PaperDetailsAdapter(new ArrayList<>());
        adapter.setActivity(this);
        adapter.paperId = paperId;
        adapter.handler = new Handler(Looper.getMainLooper());
        audioManager = new AudioManager(this, null);
        adapter.audioManager = audioManager;
        modelList.setAdapter(adapter);
        if (AppUtils.isEmpty(paperId)) {
            showToast("报刊不存在");
            finish();
            return;
        }
        AppUtils.apiClient.request(new PaperDetailRequest(paperId), (url, response, errorBean, extra) -> {
            if (errorBean != null || response == null) {
                showToast(errorBean != null && AppUtils.isNotEmpty(errorBean.getMsg()) ? errorBean.getMsg() : getString(R.string.net_error));
                return;
            }
            showDetail(((PaperDetailResponse) response).getRlt_data());
        });
    }

    public final void showDetail(PaperDetailResponse.PaperDetail paper) {
        if (paper == null || isFinishing()) return;
        detail = paper;
        isTrial = "1".equals(paper.is_trial);
        titleText.setText(paper.paper_title);
        authorText.setText(paper.paper_author);
        contentText.setText(paper.paper_content);
        ((View) playImg.getParent()).setVisibility(AppUtils.isNotEmpty(paper.paper_model_resources) ? View.VISIBLE : View.GONE);
        PaperInfoHeadItemBean head = new PaperInfoHeadItemBean();
        head.paper_id = paper.paper_id;
        head.paper_title = paper.paper_title;
        head.paper_author = paper.paper_author;
        List<MultiplePaperDetailItemBean> items = new ArrayList<>();
        if (paper.paper_models != null) {
            for (Modelbean model : paper.paper_models) {
                int type = AppUtils.isEmpty(model.getPaper_model_type()) ? 2 : Integer.parseInt(model.getPaper_model_type());
                model.paperInfoHeadItemBean = head;
                MultiplePaperDetailItemBean item = new MultiplePaperDetailItemBean(type);
                item.jjModelBean = model;
                items.add(item);
            }
            if (!items.isEmpty()) items.add(new MultiplePaperDetailItemBean(40));
        }
        adapter.setNewData(items);
    }

    @Override
    public void bindClickView(int id) {
        if (id == R.id.left_img) {
            finish();
        } else if (id == R.id.paper_play && detail != null) {
            audioPlayer.togglePlay(detail.paper_model_resources);
        }
    }

    @Override
    public void onPlayStatusChange(ShortAudioPlayStatus status) {
        playImg.setImageResource(status == ShortAudioPlayStatus.Started ? R.drawable.rbt_stop : R.drawable.rbt_play);
    }

    @Override
    public void onPause() {
        super.onPause();
        audioPlayer.pause();
        if (adapter != null) adapter.helper.pauseAll();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        audioPlayer.release();
        if (adapter != null) adapter.helper.releaseAll();
        if (audioManager != null) audioManager.release();
    }
}
