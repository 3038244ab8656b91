/*
 * Presents one page of a read-along course screen: it shows the page's picture and text, plays the
 * page audio while highlighting each word in red as playback reaches it, and lets the user record,
 * stop and replay their own reading with a score icon. bindFragment looks up the views from the
 * fragment's root view, splits the text into word spans with their timestamps, and then picks
 * trial or full controls. The fragment forwards player events to onProgramChanged and
 * onProgramEvent, which start delayed message loops on the main-thread handler. These loops poll
 * the activity's player and recorder to update highlighting and timers until playback or recording
 * ends.
 */
package garbedor;

import android.Manifest;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.garbedor.FragmentGarbeDor;
import com.velderel.pbook.activity.courseactivity.garbedor.doer.SpanTextView;
import com.velderel.pbook.bean.activity.bookstory.TeeItemBean;
import com.velderel.pbook.bean.activity.garbedor.GarbeDorPageBean;
import com.velderel.pbook.bean.course.Gethomeworkinfo;
import com.velderel.pbook.service.Program;

import java.util.ArrayList;
import java.util.List;

import app.permission.PermissionCallback;
import app.image.ImageLoadUtils;
import app.log.Logger;
import app.permission.request.PermissionRequester;
import app.ui.ToastUtil;
import app.util.AppUtils;
import app.util.Platform;
import app.util.SingleClickListener;

/**
 * 翻页页面录音UI
 */
public class GarbeDorPagePresenter implements PermissionCallback {

    public FragmentGarbeDor fragment;

    public SpanTextView textView;// 自定义的TextView，用于高亮显示设置。
    public ImageView image;// 课本配图
    public ImageView audioIcon;// 课文播放控制按钮
    public ImageView myRecordImage;// 我的录音的播放按钮
    public ImageView myRecordLayout;// 我的录音的状态评分图标
    public TextView myRecordText;// "我的录音"文本。
    public TextView playingTimeText;//播放状态下时间显示控件
    public RelativeLayout playingLayout;//播放状态下布局
    public ImageView recordButton;
    public TextView recordHintText;//没有录音的 录音hint文本
    public RelativeLayout recordingLayout;// 录音中的布局
    public TextView recordingTimeText;//录音状态下时间显示控件
    public long recordStartTime;//录音开始时间戳

    /**
     * Word spans in text order, filled by parseTeeItems and read by the highlight loop; each
     * item's start and end are inclusive character offsets into the page text.
     */
    public List<TeeItemBean> teeItems = new ArrayList<>();
    /**
     * Index of the last word highlighted by the playback loop; resetPlayback sets it back to 0.
     */
    public int teeIndex = 0;

    /**
     * Bound to the main looper, so every view update posted through these messages runs on the UI
     * thread. Each case re-posts its own message while its condition holds, which turns it into a
     * polling loop. An exception thrown before the re-post is logged and ends that loop.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            try {
                switch (msg.what) {
                    case 1:// 录音中
                        //录音限制 时间 30秒
                        long allowRecordingTime = 30;
                        // Whole seconds since recording began. The test is strictly greater than
                        // the limit, so at 30999 ms elapsed the value is 30 and recording goes on;
                        // the first tick at or after 31000 ms gives 31 and stops it.
                        long recordingTime = (System.currentTimeMillis() - recordStartTime) / 1000;
                        if (recordingTime > allowRecordingTime) {
                            if(fragment.activity.recorder.isRecording()){
                                fragment.activity.recorder.stopRecording();
                            }
                            recordButton.setImageResource(R.drawable.garbedor_unrecord);
                            recordingLayout.setVisibility(View.GONE);
                            recordHintText.setText("点击录音");
                            ToastUtil.show(fragment.activity, "亲，录音最多支持"+allowRecordingTime+"秒时间~");
                            // Drops any tick already queued so the timer cannot restart after the
                            // forced stop; this is the handler's own removeMessages.
                            removeMessages(1);
                            break;
                        }

                        recordingTimeText.setText(recordingTime + "");
                        // Ticks every 800 ms, so the displayed seconds can repeat a value before
                        // advancing.
                        handler.sendEmptyMessageDelayed(1, 800);
                        break;
                    // Loop for replaying the user's recording: while the current program's name
                    // matches the homework path and the player is still playing, refreshPlayState
                    // redraws the elapsed time every 800 ms.
                    case 20:// 【播放程序事件】课文的作业
                        Program program = (Program) msg.obj;
                        //判断是否要改变播放状态
                        if (fragment.pageBean.homeworkItem.getPath().equals(program.name)) {
                            if(fragment.activity.isPlaying()){
                                refreshPlayState();
                                Message message = new Message();
                                message.obj = program;
                                message.what = 20;
                                handler.sendMessageDelayed(message, 800);
                            }
                        }
                        break;
                    case 100:// 【播放程序事件】课文
                        program = (Program) msg.obj;
                        // Only the page whose audio is playing runs the highlight loop; other
                        // pages drop the message.
                        if (fragment.pageBean.audiourl.equals(program.name)) {// 判断是否此页课文在播放
                            if(fragment.activity.isPlaying()){
                                //根据课文当前播放位置判断应该高亮哪个词组
                                int index = TeeItemBean.getCurTeeIndex(fragment.activity.getCurrentPosition(), teeItems);
                                Message message = new Message();
                                message.obj = program;
                                message.what = 100;
                                // A return of -1 is taken as no word matching the current
                                // position, so the loop retries sooner, after 20 ms instead of 50
                                // ms.
                                if (index != -1) {// 已知时间，跳动高亮显示
                                    // Every preceding word is reset to black, so the highlight
                                    // may advance several words per step.
                                    for (int i = 0; i < index; i++) {
                                        TeeItemBean itemBefore = teeItems.get(i);// 取地前一个词
                                        // item.end is inclusive, so end + 1 is passed as the
                                        // exclusive end of the span.
                                        textView.setSpanColor(itemBefore.start, itemBefore.end + 1, fragment.getResources().getColor(android.R.color.black));// 前一个词高亮颜色去除
                                    }
                                    TeeItemBean item = teeItems.get(index);// 取得当前词
                                    textView.setSpanColor(item.start, item.end + 1, fragment.getResources().getColor(R.color.red));
                                    handler.sendMessageDelayed(message, 50);
                                    teeIndex = index;
                                } else {
                                    handler.sendMessageDelayed(message, 20);// 没有取得该点时间，延时等待
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception ex) {
                AppUtils.logError(ex);
            }
        }
    };

    public GarbeDorPagePresenter(){
    }

    /**
     * 绑定fragment中的数据和视图模型
     */
    public void bindFragment(FragmentGarbeDor f) {
        this.fragment = f;
        if(fragment.userVisible){
            // Stops whatever the previous page was playing before this page may start its own
            // audio further down.
            fragment.activity.stopPlay();
        }
        // 初始化此页图片和文字
        textView = (SpanTextView) fragment.rootView.findViewById(R.id.txt);
        image = (ImageView) fragment.rootView.findViewById(R.id.img);
        ImageLoadUtils.loadWithDefaults(fragment.getActivity(), image, fragment.pageBean.imgurl);
        // 播放按钮
        audioIcon = (ImageView) fragment.rootView.findViewById(R.id.iv_audio);
        // 底部"我的录音"UI集合
        myRecordImage = (ImageView) fragment.rootView.findViewById(R.id.img_myrecord);
        myRecordLayout = (ImageView) fragment.rootView.findViewById(R.id.rlt_myrecord);
        myRecordText = (TextView) fragment.rootView.findViewById(R.id.txt_myrecord);
        playingTimeText = (TextView) fragment.rootView.findViewById(R.id.playing_leftime);
        playingLayout = (RelativeLayout) fragment.rootView.findViewById(R.id.lay_playing);

        recordButton = (ImageView) fragment.rootView.findViewById(R.id.img_dorecord);
        recordHintText = (TextView) fragment.rootView.findViewById(R.id.txt_domyrecord);
        // 初始化录音部分界面
        recordingTimeText = (TextView) fragment.rootView.findViewById(R.id.dorecoding_leftime);
        recordingLayout = (RelativeLayout) fragment.rootView.findViewById(R.id.lay_dorecording);

        parseTeeItems();
        resetPlayback();
        if (fragment.userVisible) {
            fragment.activity.playAudio(fragment.pageBean.audiourl, buildAudioProgram());
        }
        audioIcon.setOnClickListener(this::onAudioClick);
        updateRecordMode();
    }

    /**
     * 根据当前页面的 普通用户/试用用户 更新录音模式
     */
    public final void updateRecordMode() {
        if (fragment.pageBean.isTry) {
            bindTrialClicks();
        } else {
            bindRecordListeners();
            refreshPlayState();
        }
    }

    /**
     * 【播放程序事件】程序状态改变时调用 在此更改某页课文playingLayout的显示隐藏
     */
    public void onProgramChanged(Program program) {
        if (program.name.equals(fragment.pageBean.audiourl)) {
            resetPlayback();
        }else{
            refreshPlayState();
        }
    }

    /**
     * 【播放程序事件】程序音频返回
     */
    public void onProgramEvent(Program program) {
        if (program.name.equals(fragment.pageBean.audiourl)) {
            startPlayingAnimation();
            Message message = new Message();
            message.obj = program;
            message.what = 100;
            handler.sendMessageDelayed(message, 30);
        } else {
            Message message = new Message();
            message.obj = program;
            message.what = 20;
            handler.sendMessageDelayed(message, 30);
        }
    }

    /**
     * 【录音控制 】界面更新
     */
    public final void refreshPlayState() {
        playingLayout.setVisibility(View.GONE);
        myRecordText.setVisibility(View.VISIBLE);
        if (fragment.pageBean.homeworkItem == null) {
            myRecordImage.setImageResource(R.drawable.garbedor_unplay);
            myRecordLayout.setVisibility(View.GONE);
        } else {
            myRecordImage.setImageResource(R.drawable.garbedor_play);
            myRecordText.setVisibility(View.INVISIBLE);

            myRecordLayout.setVisibility(View.VISIBLE);
            setScoreIcon(myRecordLayout, fragment.pageBean.homeworkItem);

            //播放中部分
            if(fragment.activity.isPlaying()){
                if (fragment.activity.getCurrentProgram() instanceof Program
                        && ((Program) fragment.activity.getCurrentProgram()).name.equals(fragment.pageBean.homeworkItem.getPath())) {

                    playingLayout.setVisibility(View.VISIBLE);
                    myRecordText.setVisibility(View.INVISIBLE);
                    myRecordImage.setImageResource(R.drawable.fread_txt_play);
                    //直接获取当前播放位置
                    long programCurTime = fragment.activity.getCurrentPosition();
                    playingTimeText.setText(programCurTime/1000+"");
                }
            }
            myRecordImage.setOnClickListener(this::onHomeworkPlayClick);
        }
        // An empty submit_homework value changes nothing. The value "0" runs last, so it overrides
        // the branches above: it shows the label again and hides the score icon.
        if (AppUtils.isNotEmpty(fragment.activity.homework.getSubmit_homework())) {
            if (fragment.activity.homework.getSubmit_homework().equals("0")) {
                myRecordText.setVisibility(View.VISIBLE);
                myRecordLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 【录音控制 】绑定录音监听 没有录音时录音控件显示
     */
    public final void bindRecordListeners() {
        recordingLayout.setVisibility(View.GONE);
        recordButton.setImageResource(R.drawable.garbedor_unrecord);
        recordButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // With scoped storage only the microphone permission is requested; otherwise
                // external storage write access is requested as well.
                if (Platform.INSTANCE.isScopedStorage()) {
                    PermissionRequester.request(fragment, GarbeDorPagePresenter.this, Manifest.permission.RECORD_AUDIO);
                } else {
                    PermissionRequester.request(fragment, GarbeDorPagePresenter.this, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        });

        recordingLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                recordButton.setImageResource(R.drawable.garbedor_unrecord);
                recordingLayout.setVisibility(View.GONE);
                recordHintText.setText("点击录音");
                handler.removeMessages(1);
                if (fragment.activity.recorder.isRecording()) {
                    fragment.activity.recorder.stopRecording();
                }
            }
        });
    }

    @Override
    public void onPermissionsGranted(List<String> grantedPermissions) {
        if (!fragment.activity.recorder.isRecording()) {
            resetPlayback();
            refreshPlayState();

            fragment.activity.startRecord(fragment.pageBean.model_id);
            recordStartTime = System.currentTimeMillis();
            handler.sendEmptyMessageDelayed(1, 10);

            recordHintText.setText("点击结束");
            recordButton.setImageResource(R.drawable.garbedor_record);
            recordingLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPermissionsDenied(List<String> deniedPermissions) {
    }

    /**
     * 【播放控制 】播放此课文的录音
     */
    private void onHomeworkPlayClick(View v) {
        if (fragment.pageBean.homeworkItem != null) {
            audioIcon.setImageResource(R.drawable.garbedor_song_3);
            fragment.activity.playRecord(fragment.pageBean.homeworkItem.getPath(), buildHomeworkProgram());
        }
    }

    /**
     * 【播放控制 】播放此课文
     */
    private void onAudioClick(View v) {
        resetPlayback();
        fragment.activity.playAudio(fragment.pageBean.audiourl, buildAudioProgram());
    }

    /**
     * A new three-frame animation is built each time, with 200 ms per frame, and shown on the
     * page-audio button while the text audio plays.
     */
    public final void startPlayingAnimation() {
        AnimationDrawable ad = new AnimationDrawable();
        ad.addFrame(fragment.getResources().getDrawable(R.drawable.garbedor_song_1), 200);
        ad.addFrame(fragment.getResources().getDrawable(R.drawable.garbedor_song_2), 200);
        ad.addFrame(fragment.getResources().getDrawable(R.drawable.garbedor_song_3), 200);
        audioIcon.setImageDrawable(ad);
        ad.start();
    }

    /**
     * 构建播放课文 程序事件
     */
    public final Program buildAudioProgram() {
        if (fragment.pageBean == null) {
            return null;
        }
        Program program = new Program(fragment.pageBean.audiourl, 21);
        program.position = fragment.pageBean.pagePos;// 页码
        return program;
    }

    /**
     * 构建此课文作业 程序事件
     */
    public final Program buildHomeworkProgram() {
        if (fragment.pageBean == null) {
            return null;
        }
        Program program = new Program(fragment.pageBean.homeworkItem.getPath(), 21);
        program.position = fragment.pageBean.pagePos;
        return program;
    }

    /**
     * Reads the number after the first colon of the score string; for example, "a:2" gives 2 and
     * the second icon. Scores other than 1 to 3 get the zero icon. A string with no colon, or with
     * a non-integer after it, throws, and the exception is logged and the icon left as it was.
     */
    public final void setScoreIcon(ImageView iconView, Gethomeworkinfo item) {
        int score = 0;
        try {
            score = Integer.valueOf(item.getStep_properties_scores().split(":")[1]);
            switch (score) {
                case 1:
                    iconView.setImageResource(R.drawable.fread_gz_1);
                    break;
                case 2:// 良
                    iconView.setImageResource(R.drawable.fread_gz_2);
                    break;
                case 3:// 好
                    iconView.setImageResource(R.drawable.fread_gz_3);
                    break;
                default:
                    iconView.setImageResource(R.drawable.fread_gz_0);
                    break;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * 添加点击录音提示
     */
    public final void bindTrialClicks() {
        playingLayout.setVisibility(View.GONE);
        recordingLayout.setVisibility(View.GONE);
        myRecordLayout.setVisibility(View.GONE);
        myRecordImage.setImageResource(R.drawable.garbedor_unplay);
        recordButton.setImageResource(R.drawable.garbedor_unrecord);
        recordButton.setOnClickListener(GarbeDorPagePresenter::onTrialRecordClick);
        myRecordImage.setOnClickListener(GarbeDorPagePresenter::onTrialPlayClick);
    }

    /**
     * 试用录音不给录音
     */
    public static void onTrialRecordClick(View v){
        AppUtils.showToast("当前是试用版，请购买后再试");
    }

    /**
     * 试用版用户点击播放不生效
     */
    public static void onTrialPlayClick(View v){
        AppUtils.showToast("当前是试用版，请购买后再试");
    }

    /**
     * Reapplies the trial or full controls, for example after the page data has changed.
     */
    public void refresh(){
        updateRecordMode();
    }

    /**
     * 可见性改变
     */
    public void onVisibilityChanged() {
        //播放状态
        if (fragment.userVisible && fragment.activity != null) {
            resetPlayback();
            fragment.activity.stopPlay();
            fragment.activity.playAudio(fragment.pageBean.audiourl, buildAudioProgram());
        }
        //录音状态
        if (!fragment.userVisible) {
            resetPlayback();
            recordButton.setImageResource(R.drawable.garbedor_unrecord);
            recordingLayout.setVisibility(View.GONE);
            recordHintText.setText("点击录音");
            handler.removeMessages(1);
            if (fragment.activity.recorder.isRecording()) {
                AppUtils.log("取消录音");
                fragment.activity.recorder.cancelRecording();
            }
        }
    }

    /**
     * 解析TEE文本
     */
    public void parseTeeItems() {
        GarbeDorPageBean pageBean = fragment.pageBean;
        String txt = pageBean.txt;
        String[] times = pageBean.timestamp.split(",");
        // Runs of newlines count as one break, and blank lines are skipped below, so tokens come
        // only from lines with text.
        String[] linestrs = txt.split("\n+");
        List<String> letters = new ArrayList<String>();
        for (String str : linestrs) {
            if (str == null || str.trim().isEmpty()) {
                continue;
            }
            str = str.trim();
            str = str.replaceAll("\r|\n", "");
            str = str.trim();
            String[] temps = str.split(" +");
            for (String t : temps) {
                if (t == null || t.isEmpty()) {
                    continue;
                }
                t = t.trim();
                letters.add(t);
            }
        }
        List<TeeItemBean> items = new ArrayList<TeeItemBean>();
        int wordinfoEnd = 0;
        int wordinfoStart = 0;
        int pos = 0;// 词组末尾位置
        for (int i = 0; i < letters.size(); i++) {
            String str = letters.get(i);
            // The search starts just after the previous word, so a repeated word maps to
            // its next occurrence rather than the first one. Every token comes from txt itself, so
            // indexOf finds it.
            wordinfoStart = txt.indexOf(str, pos);
            wordinfoEnd = wordinfoStart + str.length();
            TeeItemBean item = new TeeItemBean();
            item.letter = str;
            item.start = wordinfoStart;
            item.end = wordinfoEnd - 1;// -1后是准确位置 末尾字符和中间空格必须减去
            items.add(item);
            pos = wordinfoEnd;
            AppUtils.log("词组 " + item.letter + " 开始值 " + item.start + " 结束值 " + item.end + " pos " + pos);
        }

        teeItems.clear();
        teeItems.addAll(items);

        // A count mismatch is only logged. Extra timestamps are ignored, and items past the end of
        // the list keep no timestamp.
        if (times.length != teeItems.size()) {
            Logger.info("时间戳不符");
        }

        for (int i = 0; i < teeItems.size(); i++) {
            if (i < times.length) {// 添加时间值
                TeeItemBean item = teeItems.get(i);
                item.timestamp = times[i];
                item.timestamp = item.timestamp.trim();
                item.timestamp = item.timestamp.replaceAll("\r|\n", "");
            }
        }
    }

    /**
     * 初始化此页面为停止播放状态
     */
    public void resetPlayback(){
        if(textView != null){
            teeIndex = 0;
            textView.clearSpans();
            textView.setText(fragment.pageBean.txt + "  ");
            audioIcon.setImageResource(R.drawable.garbedor_song_3);
        }
    }
}
