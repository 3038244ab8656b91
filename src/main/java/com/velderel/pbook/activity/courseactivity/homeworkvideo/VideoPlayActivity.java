package com.velderel.pbook.activity.courseactivity.homeworkvideo;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.velderel.pbook.R;
import com.velderel.pbook.common.base.BaseActivity;

import java.io.File;

import app.util.AppUtils;

/**
 * 视频播放页：播放 videoPath（网址或本地文件）。onlyPlay 为 true 时只播放；
 * 否则（自己录的作业视频）右上角可“删除”，以 RESULT_DELETE 返回，调用方丢掉这段视频
 */
public class VideoPlayActivity extends BaseActivity {

    public static final int RESULT_DELETE = 101;

    public VideoView videoView;
    public TextView deleteText;
    public String videoPath;
    public boolean onlyPlay;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_video_play);
        videoPath = getIntent().getStringExtra("videoPath");
        onlyPlay = getIntent().getBooleanExtra("onlyPlay", false);
        setHead_Name("视频播放");
        setVisibility();

        deleteText = (TextView) findViewById(R.id.txt_confirm);
        if (onlyPlay) {
            deleteText.setVisibility(View.GONE);
        } else {
            deleteText.setVisibility(View.VISIBLE);
            deleteText.setText("删除");
            deleteText.setOnClickListener(this);
        }

        videoView = (VideoView) findViewById(R.id.video_view);
        if (AppUtils.isEmpty(videoPath)) {
            showToast("视频地址为空");
            return;
        }
        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoView.seekTo(0);
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                showToast("视频无法播放");
                return true;
            }
        });
        videoView.setVideoURI(toUri(videoPath));
        videoView.start();
    }

    /**
     * 以 / 开头的是本地文件，其它（http、file、content）照原样解析
     */
    public static Uri toUri(String path) {
        if (path.startsWith("/")) {
            return Uri.fromFile(new File(path));
        }
        return Uri.parse(path);
    }

    @Override
    public void bindClickView(int id) {
        if (id == R.id.txt_confirm) {
            videoView.stopPlayback();
            setResult(RESULT_DELETE);
            finish();
        } else {
            super.bindClickView(id);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    public void onDestroy() {
        if (videoView != null) {
            videoView.stopPlayback();
        }
        super.onDestroy();
    }
}
