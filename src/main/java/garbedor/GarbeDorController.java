/*
 * Drives one reading page: it shows the page image and text, plays the page audio while marking
 * the word being read in red, plays back a stored homework recording with its score image, and
 * records a new attempt under a time limit. bindView must run first; it looks up the views, builds
 * teeItems (word offsets in the text paired with timestamps) and picks the trial or full state.
 * Playback events start self-rescheduling main-looper messages: what 100 moves the highlight, 20
 * refreshes the homework playback row, and 1 ticks the recording timer. The 100 and 20 loops stop
 * once their program is no longer playing; the timer stops after 30 seconds or on a stop click.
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

import androidx.annotation.NonNull;

import app.permission.PermissionCallback;
import app.image.ImageLoadUtils;
import app.log.Logger;
import app.permission.request.PermissionRequester;
import app.util.AppUtils;
import app.util.Platform;
import app.util.SingleClickListener;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.garbedor.FragmentGarbeDor;
import com.velderel.pbook.activity.courseactivity.garbedor.doer.SpanTextView;
import com.velderel.pbook.bean.activity.bookstory.TeeItemBean;
import com.velderel.pbook.bean.activity.garbedor.GarbeDorPageBean;
import com.velderel.pbook.bean.course.Gethomeworkinfo;
import com.velderel.pbook.service.Program;

import app.ui.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GarbeDorController implements PermissionCallback {
    public FragmentGarbeDor fragment;
    /**
     * Word spans of pageBean.txt in reading order, refilled in place by parseTeeItems; the
     * highlight loop looks up the current one by playback position.
     */
    public List<TeeItemBean> teeItems = new ArrayList<TeeItemBean>();
    /**
     * Index of the word last highlighted; resetPlayback sets it back to 0.
     */
    public int currentTeeIndex = 0;
    public ImageView audioButton;
    public ImageView imageView;
    public SpanTextView contentView;
    public ImageView myRecordImage;
    public TextView myRecordText;
    /**
     * Declared as ImageView because setScoreImage draws the score image into it.
     */
    public ImageView myRecordLayout;
    public RelativeLayout playingLayout;
    public TextView playingTimeText;
    public TextView doRecordText;
    /**
     * Wall-clock milliseconds when recording began; the what-1 timer measures elapsed seconds from
     * it.
     */
    public long recordStartTime;
    public ImageView doRecordImage;
    public RelativeLayout doRecordLayout;
    public TextView doRecordTimeText;
    /**
     * Bound to the main looper, so every case can touch views directly; each loop posts a fresh
     * Message because the one being handled is still in use.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(@NonNull Message msg) {
            try {
                switch (msg.what) {
                    case 100:
                        Program program = (Program) msg.obj;
                        // The loop continues only while this page's audio is the program and the
                        // activity is still playing; otherwise nothing is posted and it ends.
                        if (fragment.pageBean.audiourl.equals(program.name)) {
                            if (fragment.activity.isPlaying()) {
                                // -1 means no word matches the current position; the loop then
                                // polls again after 20 ms instead of 50.
                                int teeItemIndex = TeeItemBean.getCurTeeIndex(fragment.activity.getCurrentPosition(), teeItems);

                                Message message = new Message();
                                message.obj = program;
                                message.what = 100;
                                if (teeItemIndex != -1) {
                                    // Only the preceding word is turned back to black before the
                                    // current one turns red; the +1 turns the inclusive end offset
                                    // into the position just past the word.
                                    if (teeItemIndex - 1 >= 0) {
                                        TeeItemBean beforeItem = teeItems.get(teeItemIndex - 1);
                                        contentView.setSpanColor(beforeItem.start, beforeItem.end + 1, fragment.getResources().getColor(android.R.color.black));
                                    }
                                    TeeItemBean curItem = teeItems.get(teeItemIndex);
                                    contentView.setSpanColor(curItem.start, curItem.end + 1, fragment.getResources().getColor(R.color.red));
                                    handler.sendMessageDelayed(message, 50);

                                    currentTeeIndex = teeItemIndex;

                                } else {
                                    handler.sendMessageDelayed(message, 20);
                                }
                            }
                        }
                        break;
                    case 1:
                        // Integer division floors the elapsed time: 30,999 ms gives 30 and keeps
                        // recording, while 31,000 ms gives 31 and stops it. With ticks every 800
                        // ms after a 10 ms start, the stop comes on the first tick past 31 s,
                        // about 31.2 s in.
                        long time = System.currentTimeMillis();
                        long second = (time - recordStartTime) / 1000;
                        if (second > 30) {
                            fragment.activity.recorder.stopRecording();
                            ToastUtil.show(fragment.activity, "亲，录音最多支持30秒时间~");
                            // Drops any tick still queued so that no later tick runs after the
                            // stop.
                            handler.removeMessages(1);
                        } else {
                            // Shows whole elapsed seconds, counting up from 0.
                            doRecordTimeText.setText("" + second);
                            handler.sendEmptyMessageDelayed(1, 500 + 300);
                        }
                        break;
                    case 20:
                        Program recordProgram = (Program) msg.obj;
                        // Repeats every 800 ms while the homework recording is the program
                        // playing, so that showHomeworkState redraws its elapsed seconds.
                        if (fragment.pageBean.homeworkItem.getPath().equals(recordProgram.name)) {
                            if (fragment.activity.isPlaying()) {
                                showHomeworkState();
                                Message message = new Message();
                                message.obj = recordProgram;
                                message.what = 20;
                                handler.sendMessageDelayed(message, 500 + 300);
                            }
                        }
                        break;
                }
            } catch (Exception e) {
                // A failure before the reschedule is logged and ends that loop.
                AppUtils.logError(e);
            }
        }
    };

    /**
     * Reads the second colon-separated field of the scores text and shows the image for 1 to 3, or
     * the 0 image for any other number; for example "x:2" shows fread_gz_2 and "x:7" shows
     * fread_gz_0. Text with no colon, or a non-number in that field, throws; the error is logged
     * and the image is left as it was.
     */
    public final void setScoreImage(ImageView img, Gethomeworkinfo item) {
        try {
            String scoretext = item.getStep_properties_scores();
            int score = Integer.parseInt(scoretext.split(":")[1]);
            switch (score) {
                case 1:
                    img.setImageResource(R.drawable.fread_gz_1);
                    break;
                case 2:
                    img.setImageResource(R.drawable.fread_gz_2);
                    break;
                case 3:
                    img.setImageResource(R.drawable.fread_gz_3);
                    break;
                default:
                    img.setImageResource(R.drawable.fread_gz_0);
                    break;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }


    /**
     * Restarts the page audio from cleared text; the highlight loop itself is started by
     * onProgramEvent, not here.
     */
    private void onPlayClick(View v) {
        resetPlayback();
        fragment.activity.playAudio(fragment.pageBean.audiourl, buildPlayProgram());
    }

    /**
     * Page audio ending clears the highlight and the icon; any other program, such as the homework
     * recording, refreshes the homework row.
     */
    public void onProgramFinished(Program program) {
        if (program.name.equals(fragment.pageBean.audiourl)) {
            resetPlayback();
        } else {
            showHomeworkState();
        }
    }

    /**
     * Builds a looping animation of three frames at 200 ms each on the audio button; resetPlayback
     * and onHomeworkPlayClick replace it with a still frame.
     */
    public final void startPlayAnimation() {
        AnimationDrawable animationDrawable = new AnimationDrawable();
        animationDrawable.addFrame(fragment.getResources().getDrawable(R.drawable.garbedor_song_1), 200);
        animationDrawable.addFrame(fragment.getResources().getDrawable(R.drawable.garbedor_song_2), 200);
        animationDrawable.addFrame(fragment.getResources().getDrawable(R.drawable.garbedor_song_3), 200);
        audioButton.setImageDrawable(animationDrawable);
        animationDrawable.start();
    }

    /**
     * Starts the highlight loop (what 100) for the page audio, or the homework row loop (what 20)
     * for any other program, 30 ms later.
     */
    public void onProgramEvent(Program program) {
        if (program.name.equals(fragment.pageBean.audiourl)) {
            Message message = new Message();
            message.obj = program;
            message.what = 100;
            handler.sendMessageDelayed(message, 30);
            startPlayAnimation();
        } else {
            Message message = new Message();
            message.obj = program;
            message.what = 20;
            handler.sendMessageDelayed(message, 30);
        }
    }

    public static void onTrialRecordClick(View v) {
        AppUtils.showToast("当前是试用版，请购买后再试");
    }

    /**
     * Sets the still audio icon, which replaces any running page animation, before the recording
     * plays.
     */
    private void onHomeworkPlayClick(View v) {
        if (fragment.pageBean.homeworkItem != null) {
            audioButton.setImageResource(R.drawable.garbedor_song_3);
            fragment.activity.playRecord(fragment.pageBean.homeworkItem.getPath(), buildHomeworkProgram());
        }
    }

    /**
     * Returns null when no page is bound; otherwise a Program named by the audio URL, which the
     * handler compares against, and tagged with the page position.
     */
    public final Program buildPlayProgram() {
        if (fragment.pageBean == null) {
            return null;
        }
        Program program = new Program(fragment.pageBean.audiourl, 21);
        program.position = fragment.pageBean.pagePos;
        return program;
    }

    /**
     * Same as buildPlayProgram but for the homework recording path; homeworkItem must be non-null,
     * and onHomeworkPlayClick checks this first.
     */
    public final Program buildHomeworkProgram() {
        if (fragment.pageBean == null) {
            return null;
        }
        Program program = new Program(fragment.pageBean.homeworkItem.getPath(), 21);
        program.position = fragment.pageBean.pagePos;
        return program;
    }

    public void bindView(FragmentGarbeDor fragmentGarbeDor) {
        this.fragment = fragmentGarbeDor;

        // Stops whatever was playing before this visible page starts its own audio below.
        if (this.fragment.userVisible) {
            this.fragment.activity.stopPlay();
        }

        contentView = this.fragment.rootView.findViewById(R.id.txt);
        imageView = this.fragment.rootView.findViewById(R.id.img);
        ImageLoadUtils.loadWithDefaults(this.fragment.getActivity(), imageView, this.fragment.pageBean.imgurl);
        audioButton = this.fragment.rootView.findViewById(R.id.iv_audio);
        myRecordImage = this.fragment.rootView.findViewById(R.id.img_myrecord);
        myRecordLayout = this.fragment.rootView.findViewById(R.id.rlt_myrecord);
        myRecordText = this.fragment.rootView.findViewById(R.id.txt_myrecord);
        playingTimeText = this.fragment.rootView.findViewById(R.id.playing_leftime);
        playingLayout = this.fragment.rootView.findViewById(R.id.lay_playing);
        doRecordImage = this.fragment.rootView.findViewById(R.id.img_dorecord);
        doRecordText = this.fragment.rootView.findViewById(R.id.txt_domyrecord);
        doRecordTimeText = this.fragment.rootView.findViewById(R.id.dorecoding_leftime);
        doRecordLayout = this.fragment.rootView.findViewById(R.id.lay_dorecording);

        // Hidden on every bind; nothing in this controller shows it again.
        View vie = this.fragment.rootView.findViewById(R.id.lay_playrecord);
        vie.setVisibility(View.GONE);

        // Must come before playback starts, so the highlight loop has word spans to look up.
        parseTeeItems();

        // Runs only after the views above are found, since resetPlayback does nothing while
        // contentView is null.
        resetPlayback();
        if (this.fragment.userVisible) {
            this.fragment.activity.playAudio(this.fragment.pageBean.audiourl, buildPlayProgram());
        }

        audioButton.setOnClickListener(v -> {
            onPlayClick(v);
        });

        showInitialState();

    }


    /**
     * Trial pages disable both recording and playback; full pages set up the record button and the
     * homework row.
     */
    public final void showInitialState() {
        if (this.fragment.pageBean.isTry) {
            showTrialState();
        } else {
            showRecordState();
            showHomeworkState();
        }
    }

    /**
     * Rebuilds the homework row on each call. It is hidden when there is no homework item;
     * otherwise it shows the score and a play button, plus the playing layout with whole elapsed
     * seconds when that recording is the current program.
     */
    public final void showHomeworkState() {
        playingLayout.setVisibility(View.GONE);
        myRecordText.setVisibility(View.VISIBLE);
        if (fragment.pageBean.homeworkItem == null) {
            myRecordImage.setImageResource(R.drawable.garbedor_unplay);
            myRecordLayout.setVisibility(View.GONE);

        } else {
            myRecordImage.setImageResource(R.drawable.garbedor_play);
            myRecordLayout.setVisibility(View.VISIBLE);
            myRecordText.setVisibility(View.INVISIBLE);
            setScoreImage(myRecordLayout, fragment.pageBean.homeworkItem);

            if (fragment.activity.isPlaying()) {
                Object object = fragment.activity.getCurrentProgram();
                if (object instanceof Program) {
                    Program currentProgram = (Program) object;
                    if (currentProgram.name.equals(fragment.pageBean.homeworkItem.getPath())) {
                        playingLayout.setVisibility(View.VISIBLE);
                        myRecordText.setVisibility(View.INVISIBLE);
                        myRecordImage.setImageResource(R.drawable.fread_txt_play);
                        playingTimeText.setText(fragment.activity.getCurrentPosition() / 1000 + "");
                    }
                }
            }

            myRecordImage.setOnClickListener(v -> {
                onHomeworkPlayClick(v);
            });
        }

        // A submit flag of "0" hides the row and text last, overriding whatever the steps above
        // set.
        if (AppUtils.isNotEmpty(fragment.activity.homework.getSubmit_homework()) && fragment.activity.homework.getSubmit_homework().equals("0")) {
            myRecordLayout.setVisibility(View.GONE);
            myRecordText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Hides every recording and playback row and points both buttons at a trial toast.
     */
    public final void showTrialState() {
        playingLayout.setVisibility(View.GONE);
        doRecordLayout.setVisibility(View.GONE);
        myRecordLayout.setVisibility(View.GONE);
        myRecordImage.setImageResource(R.drawable.garbedor_unplay);
        doRecordImage.setImageResource(R.drawable.garbedor_unrecord);
        doRecordImage.setOnClickListener(v -> {
            onTrialRecordClick(v);
        });
        myRecordImage.setOnClickListener(v -> {
            onTrialPlayClick(v);
        });
    }

    public static void onTrialPlayClick(View t) {
        AppUtils.showToast("当前是试用版，请购买后再试");
    }

    /**
     * Always stops playback and resets the text; a visible page also replays its audio from the
     * start.
     */
    public void refreshView() {
        fragment.activity.stopPlay();
        if (fragment.userVisible && fragment.activity != null) {
            resetPlayback();
            fragment.activity.playAudio(fragment.pageBean.audiourl, buildPlayProgram());
        }

        if (!fragment.userVisible) {
            resetPlayback();
        }
    }

    /**
     * The record button requests the microphone permission, plus storage write access where scoped
     * storage does not apply; recording itself starts in onPermissionsGranted, and a click on the
     * recording layout stops it.
     */
    public final void showRecordState() {
        doRecordLayout.setVisibility(View.GONE);
        doRecordImage.setImageResource(R.drawable.garbedor_unrecord);
        doRecordImage.setOnClickListener(new SingleClickListener() {

            @Override
            public void onSingleClick() {
                if (Platform.INSTANCE.isScopedStorage()) {
                    PermissionRequester.request(fragment, GarbeDorController.this,
                            Manifest.permission.RECORD_AUDIO);
                } else {
                    PermissionRequester.request(fragment, GarbeDorController.this,
                            Manifest.permission.RECORD_AUDIO,Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        });

        doRecordLayout.setOnClickListener(new SingleClickListener() {

            @Override
            public void onSingleClick() {
                doRecordImage.setImageResource(R.drawable.garbedor_unrecord);
                doRecordLayout.setVisibility(View.GONE);
                doRecordText.setText("点击录音");
                // Cancels the pending timer tick, so the 30-second check cannot fire after this
                // manual stop.
                handler.removeMessages(1);

                fragment.activity.recorder.stopRecording();
            }
        });
    }

    @Override
    public void onPermissionsGranted(List<String> list) {
        // Ignores the grant while a recording is already running, so a repeated grant cannot
        // restart it or move its start time.
        if (!this.fragment.activity.recorder.isRecording()) {
            resetPlayback();
            showHomeworkState();

            fragment.activity.startRecord(fragment.pageBean.model_id);

            // Set before the first tick 10 ms later, which measures from it.
            recordStartTime = System.currentTimeMillis();

            handler.sendEmptyMessageDelayed(1, 10);

            doRecordText.setText("点击结束");
            doRecordImage.setImageResource(R.drawable.garbedor_record);
            doRecordLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPermissionsDenied(List<String> list) {}

    /**
     * Splits pageBean.txt into words on newlines and spaces, finds each word's offset by searching
     * forward from the previous match, then pairs the words with the comma-separated timestamps by
     * index.
     */
    public void parseTeeItems() {
        GarbeDorPageBean garbeDorPageBean = fragment.pageBean;

        String content = garbeDorPageBean.txt;
        String timestamp = garbeDorPageBean.timestamp;

        String[] timestamps = timestamp.split(",");
        String[] sentences = content.split("\n+");

        List<String> words = new ArrayList<String>();

        for (String sentence : sentences) {
            if (sentence == null || sentence.trim().isEmpty()) {
                continue;
            }
            sentence = sentence.trim();
            // Removes any CR or LF still inside the line after the split on runs of newlines.
            sentence = sentence.replaceAll("\r|\n", "");
            sentence = sentence.trim();

            String[] sentenceWords = sentence.split(" +");
            if (sentenceWords == null) {
                continue;
            }
            for (String word : sentenceWords) {
                if (word == null || word.isEmpty()) {
                    continue;
                }
                words.add(word.trim());
            }
        }

        List<TeeItemBean> teeItems = new ArrayList<TeeItemBean>();


        int pos = 0;
        for (int i = 0; i < words.size(); i++) {
            String word = words.get(i);

            // Searching from just past the previous word makes a repeated word map to its next
            // occurrence. For "Hi there\nBob": Hi is at 0-1, there is found from 2 at 3-7, and Bob
            // is found from 8 at 9-11.
            int indexStart = content.indexOf(word, pos);
            int indexEnd = word.length() + indexStart;

            TeeItemBean teeItem = new TeeItemBean();
            teeItem.letter = word;
            teeItem.start = indexStart;
            // end is inclusive: the index of the word's last character.
            teeItem.end = indexEnd - 1;
            teeItems.add(teeItem);

            pos = teeItem.end + 1;
            AppUtils.log("词组 " + teeItem.letter + " 开始值 " + teeItem.start + " 结束值 " + teeItem.end + " pos " + pos);
        }

        // Refilled in place, so the list the handler reads stays the same object.
        this.teeItems.clear();
        this.teeItems.addAll(teeItems);

        // A count mismatch is only logged. Extra words get no timestamp and extra timestamps are
        // ignored; with 5 words and 3 timestamps, words 3 and 4 are not assigned one.
        if (timestamps.length != this.teeItems.size()) {
            Logger.info("时间戳不符");
        }
        for (int i = 0; i < this.teeItems.size(); i++) {
            if (i >= timestamps.length) {
                continue;
            }
            timestamp = timestamps[i].trim();
            timestamp = timestamp.replaceAll("\r|\n", "");
            TeeItemBean teeItem = this.teeItems.get(i);
            teeItem.timestamp = timestamp;
        }
    }


    /**
     * Does nothing until bindView has found the views. teeItems offsets still index into the
     * restored text, because the two spaces are appended after its end.
     */
    public void resetPlayback() {
        if (contentView != null) {
            currentTeeIndex = 0;
            contentView.clearSpans();
            contentView.setText(fragment.pageBean.txt + "  ");
            audioButton.setImageResource(R.drawable.garbedor_song_3);
        }

    }
}
