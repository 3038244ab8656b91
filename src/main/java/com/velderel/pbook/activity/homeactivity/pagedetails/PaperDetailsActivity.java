package com.velderel.pbook.activity.homeactivity.pagedetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.bean.request.PaperDetailRequest;
import com.velderel.pbook.bean.response.PaperDetailResponse;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.common.manage.audiomanage.ShortAudioPlayStatus;

import audio.AudioPlayer;
import app.util.AppUtils;
import listener.AudioPlayStatusListener;

/**
 * 报刊详情：按 intent 的 paperid 取详情，显示标题、作者和正文，有音频时可播放/暂停
 */
public class PaperDetailsActivity extends BaseActivity implements AudioPlayStatusListener {
    /** 只能试读(未购买) */
    public boolean isTrial = false;
    public String paperId;
    public PaperDetailResponse.PaperDetail detail;
    public TextView titleText, authorText, contentText;
    public ImageView playImg;
    public AudioPlayer audioPlayer;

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
        playImg.setVisibility(AppUtils.isNotEmpty(paper.paper_model_resources) ? View.VISIBLE : View.GONE);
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
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        audioPlayer.release();
    }
}
