/*
 * Draws each follow-read step as a list row in one of three layouts (end, expanded, collapsed).
 * The expanded row's buttons play the model audio, replay the user's own recording, and start or
 * stop a new recording. Play and record state live in each item's custom bean as start timestamps,
 * with -1 meaning idle; while a timestamp is set, each bind redraws a seconds counter and calls
 * refreshItem on the host listener. Tap handlers read the row at openIndex, which binding updates,
 * rather than the row they were attached to. SpeechRecorder callbacks are passed on to the
 * FollowReadListener, so initListener must run before rows bind or are tapped.
 */
package com.velderel.pbook.activity.courseactivity.followread;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.velderel.pbook.R;
import com.velderel.pbook.adapter.base.MyBaseAdapter;
import com.velderel.pbook.bean.course.Gethomeworkinfo;
import com.velderel.pbook.bean.course.Stepmodelinfo;
import com.velderel.pbook.service.Program;
import com.velderel.pbook.util.IGxtConstants;

import app.ui.ToastUtil;
import audio.AudioPlayer;
import app.log.Logger;
import app.util.SingleClickListener;
import app.util.StringUtils;
import app.adapter.ViewHolder;

import java.util.List;

/**
 * Acts as the SpeechRecorder listener itself, so recorder events reach the host through this
 * adapter.
 */
public class FollowReadAdapter extends MyBaseAdapter<Stepmodelinfo> implements IGxtConstants, SpeechRecorder.SpeechRecorderListener {

    /**
     * Index taken from the custom bean (not the list position) of the last bound expanded item;
     * every tap handler and both permission callbacks look up their row through it.
     */
    public int openIndex = 0;

    /**
     * Created in the constructor with this adapter as its listener; the record and stop buttons
     * drive it.
     */
    public SpeechRecorder iseDoer;

    /**
     * Host callbacks, null until initListener runs; most drawing and tap paths dereference it.
     */
    public FollowReadListener jjListener;

    public FragmentActivity mContext;

    public FollowReadAdapter(FragmentActivity context, int layoutId, List<Stepmodelinfo> steplist) {
        super(context, layoutId, steplist);
        this.mContext = context;
        iseDoer = new SpeechRecorder(mContext, this);
    }

    /**
     * Linear scan returning the first step whose model id equals modelid, or -1 when none matches;
     * every item needs a non-null model id or equals throws.
     */
    public int getItemPosByModelid(String modelid) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getModel_id().equals(modelid)) return i;
        }
        return -1;
    }

    @Override
    public void onStopPlaying() {
        // If no listener has been set, the resulting exception is caught and logged instead of
        // escaping the recorder callback.
        try {
            jjListener.getPlayer().stop();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Rebinds one visible row in place; the view's tag must be its ViewHolder, and a null view is
     * ignored.
     */
    public void updateView(View convertView, int position) {
        if (convertView == null) return;
        setConvert((ViewHolder) convertView.getTag(), getList().get(position));
    }

    @Override
    public void setConvert(ViewHolder helper, Stepmodelinfo item) {
        // An item whose playingimg is -489 is drawn as the end row, hiding both step layouts.
        if (item.getCustomModelInfoBean().playingimg == -489) {
            helper.getView(R.id.lay_open).setVisibility(View.GONE);
            helper.getView(R.id.lay_close).setVisibility(View.GONE);
            helper.getView(R.id.lay_end).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.lay_end).setVisibility(View.GONE);
            if (item.getCustomModelInfoBean().is_autopage_open) {
                // Binding an expanded item is what moves openIndex, so taps act on whichever
                // expanded item was bound most recently.
                openIndex = item.getCustomModelInfoBean().index;
                showOpenStauts(helper, item);
            } else {
                showCloseStauts(helper, item);
            }
        }
    }

    private void showCloseStauts(ViewHolder helper, Stepmodelinfo item) {
        try {
            helper.getView(R.id.lay_open).setVisibility(View.GONE);
            helper.getView(R.id.lay_close).setVisibility(View.VISIBLE);
            // Text is split on "@@" into two lines: "Hello@@World" gives two titles, while no
            // separator or more than one (three pieces) shows the whole text on one line. split
            // drops trailing empty pieces, so "a@@" also stays on one line.
            String ss[] = item.getModel_text().split("\\@\\@");
            if (ss.length == 2) {
                helper.getView(R.id.close_title2).setVisibility(View.VISIBLE);
                helper.setText(R.id.close_title1, ss[0].trim());
                helper.setText(R.id.close_title2, ss[1].trim());
            } else {
                helper.setText(R.id.close_title1, item.getModel_text().trim());
                helper.getView(R.id.close_title2).setVisibility(View.GONE);
            }
            if (item.getCustomModelInfoBean().isHomeworkFinished) {
                helper.getView(R.id.fread_flag2).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.fread_flag2).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any failure while binding, such as a null text, is logged and leaves the row partly
            // drawn.
            Logger.logException(e);
        }
    }

    private void showOpenStauts(final ViewHolder helper, final Stepmodelinfo item) {
        helper.getView(R.id.lay_open).setVisibility(View.VISIBLE);
        helper.getView(R.id.lay_close).setVisibility(View.GONE);
        // Tapping the title plays the model audio of the item at openIndex, and is refused with a
        // toast while that item is recording.
        helper.getView(R.id.lay_titile).setOnClickListener(new View.OnClickListener() {//开 题目区域点击
            @Override
            public void onClick(View v) {
                if (getList().get(openIndex).getCustomModelInfoBean().recording_startime != -1) {
                    ToastUtil.show(mContext, "正在录音...");
                    return;
                }
                // The cover field carries openIndex as text along with the program handed to the
                // player.
                Program pr = new Program(getList().get(openIndex).getModel_audio(), 13);
                pr.cover = openIndex + "";
                jjListener.getPlayer().play(pr.name, pr);
            }
        });

        drawPlayStatus(helper, item);

        //朗读题
        String ss[] = item.getModel_text().split("\\@\\@");
        // Same "@@" rule as the collapsed row, with both parts also logged.
        if (ss.length == 2) {
            Logger.info("modelid " + item.getModel_id() + " " + ss[0].trim());
            Logger.info("modelid " + item.getModel_id() + " " + ss[1].trim());
            helper.setText(R.id.title, ss[0].trim());
            helper.getView(R.id.title2).setVisibility(View.VISIBLE);
            helper.setText(R.id.title2, ss[1].trim());
        } else {
            helper.setText(R.id.title, item.getModel_text().trim());
            helper.getView(R.id.title2).setVisibility(View.GONE);
        }
        if (item.getCustomModelInfoBean().isHomeworkFinished) {
            helper.getView(R.id.fread_flag).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.fread_flag).setVisibility(View.GONE);
        }

        // Shows a one-based position over the list size minus one: index 2 in a list of 6 gives
        // "3/5".
        helper.setText(R.id.pagenum, item.getCustomModelInfoBean().index + 1 + "/" + (list.size() - 1));

        // Finished items show the colored replay button plus the score image; unfinished ones show
        // the grey replay button and the record prompt instead.
        if (item.getCustomModelInfoBean().isHomeworkFinished) {
            ((ImageView) helper.getView(R.id.img_myrecord)).setVisibility(View.VISIBLE);//播放我的录音
            ((ImageView) helper.getView(R.id.rlt_myrecord)).setVisibility(View.VISIBLE);//考核结果
            helper.getView(R.id.txt_myrecord).setVisibility(View.INVISIBLE);
            ((ImageView) helper.getView(R.id.img_myrecord)).setImageResource(R.drawable.fread_play);
            showAppleNums((ImageView) helper.getView(R.id.rlt_myrecord), item.getCustomModelInfoBean().homeworkItem);//苹果
        } else {
            //录音按钮
            ((ImageView) helper.getView(R.id.img_myrecord)).setVisibility(View.VISIBLE);//播放我的录音
            helper.getView(R.id.txt_myrecord).setVisibility(View.VISIBLE);
            ((ImageView) helper.getView(R.id.rlt_myrecord)).setVisibility(View.GONE);//考核结果
            ((ImageView) helper.getView(R.id.img_myrecord)).setImageResource(R.drawable.fread_play_grey);
        }

        // Picks one of four title images from title_play_status; any other value leaves the
        // previous image in place.
        switch (item.getCustomModelInfoBean().title_play_status) {
            case 0:
                ((ImageView) helper.getView(R.id.img_title)).setImageResource(R.drawable.fread_p1);
                break;
            case 1:
                ((ImageView) helper.getView(R.id.img_title)).setImageResource(R.drawable.fread_p2);
                break;
            case 2:
                ((ImageView) helper.getView(R.id.img_title)).setImageResource(R.drawable.fread_p3);
                break;
            case 3:
                ((ImageView) helper.getView(R.id.img_title)).setImageResource(R.drawable.fread_p4);
                break;
        }

        //我要录音
        drawRecordStauts(helper, item);
    }

    //画开始播放状态
    private void drawPlayStatus(final ViewHolder helper, final Stepmodelinfo item) {
        // -1 means the user's recording is not playing; any other value is its start time and
        // switches the row to the countdown layout.
        if (item.getCustomModelInfoBean().playing_startime == -1) {//未播放
            helper.getView(R.id.img_myrecord).setVisibility(View.VISIBLE);
            helper.getView(R.id.lay_playing).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.playing_leftime)).setText("0");
            helper.getView(R.id.img_myrecord).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Replay is refused while recording, or when the openIndex item has no saved
                    // homework path.
                    if (getList().get(openIndex).getCustomModelInfoBean().recording_startime != -1) {
                        ToastUtil.show(mContext, "正在录音...");
                        return;
                    }
                    if (getList().get(openIndex).getCustomModelInfoBean().homeworkItem == null || StringUtils.isEmpty(getList().get(openIndex).getCustomModelInfoBean().homeworkItem.getPath())) {
                        ToastUtil.show(mContext, "您还没有录制作业");
                        return;
                    }

                    // Setting the start time before play makes the next bind show the countdown
                    // layout.
                    item.getCustomModelInfoBean().playing_startime = System.currentTimeMillis();
                    Program pr = new Program(getList().get(openIndex).getCustomModelInfoBean().homeworkItem.getPath(), 14);
                    pr.cover = openIndex + "";
                    jjListener.getPlayer().play(pr.name, pr);
                }
            });
        } else {
            try {
                helper.getView(R.id.img_myrecord).setVisibility(View.GONE);
                helper.getView(R.id.lay_playing).setVisibility(View.VISIBLE);

                // Remaining seconds are shown only when the player is playing a Program whose name
                // is that homework path; otherwise the text keeps its last value, since it is
                // reset to "0" only in the idle branch.
                if (jjListener.getPlayer().isPlaying()) {
                    if (jjListener.getPlayer().getCurrentProgram() instanceof Program && ((Program) jjListener.getPlayer().getCurrentProgram()).name.equals(getList().get(openIndex).getCustomModelInfoBean().homeworkItem.getPath())) {
                        ((TextView) helper.getView(R.id.playing_leftime)).setText((jjListener.getPlayer().getRemainingTime() / 1000) + "");
                    }
                }
                // Each bind in this state asks the host for another refresh with 800 ms, which
                // keeps the countdown moving for as long as the host rebinds the row.
                jjListener.refreshItem(item, 800);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //画录音状态
    private void drawRecordStauts(ViewHolder helper, final Stepmodelinfo item) {
        ImageView iv = (ImageView) helper.getView(R.id.img_dorecord);
        RelativeLayout lay_dorecording = (RelativeLayout) helper.getView(R.id.lay_dorecording);
        // Same timestamp rule as playback: -1 is idle and shows the record button, otherwise the
        // stop area and elapsed seconds are shown.
        if (item.getCustomModelInfoBean().recording_startime == -1) {
            ((TextView) helper.getView(R.id.txt_domyrecord)).setText("点击录音");
            lay_dorecording.setVisibility(View.GONE);
            iv.setVisibility(View.VISIBLE);
            // A new RecordClickListener is attached on each bind so it carries this row's item
            // into the permission request.
            iv.setOnClickListener(new RecordClickListener(this, item));
        } else {
            ((TextView) helper.getView(R.id.txt_domyrecord)).setText("点击结束");
            iv.setVisibility(View.GONE);
            lay_dorecording.setVisibility(View.VISIBLE);
            lay_dorecording.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick() {
                    iseDoer.stopRecording();
                }
            });

            // Whole seconds elapsed since recording started, truncated: 30.9 s gives 30 and is
            // still shown, 31.2 s gives 31 and ends the recording.
            long lefttime = (System.currentTimeMillis() - item.getCustomModelInfoBean().recording_startime) / 1000;
            if (lefttime > 30) {
                // The recorder is stopped only if it still reports running; the toast tells the
                // user recordings are limited to 30 seconds.
                if (iseDoer.isRecording()) iseDoer.stopRecording();
                Toast.makeText(mContext, "亲，录音最多支持30秒时间~", Toast.LENGTH_LONG).show();
                // Clearing the start time makes the next bind show the idle record button;
                // refreshItem below still runs to request that bind.
                item.getCustomModelInfoBean().recording_startime = -1;
            } else {
                ((TextView) helper.getView(R.id.dorecoding_leftime)).setText(lefttime + "");
            }
            //刷新时间
            jjListener.refreshItem(item, 800);
        }
    }

    private void showAppleNums(ImageView aple, Gethomeworkinfo homeworkItem) {
        try {
            // The part after the first colon is read as a count: "x:2" selects fread_gz_2, while 0
            // or anything above 3 selects fread_gz_0. A null homework item, a missing colon or a
            // non-number throws, is logged, and leaves the image unchanged.
            int nums = Integer.parseInt(homeworkItem.getStep_properties_scores().split(":")[1]);
            switch (nums) {
                case 1:
                    aple.setImageResource(R.drawable.fread_gz_1);
                    break;
                case 2:
                    aple.setImageResource(R.drawable.fread_gz_2);
                    break;
                case 3:
                    aple.setImageResource(R.drawable.fread_gz_3);
                    break;
                default:
                    aple.setImageResource(R.drawable.fread_gz_0);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Must be called before rows are bound, since binding and taps call this listener.
     */
    public void initListener(FollowReadListener jjListener) {
        this.jjListener = jjListener;
    }

    /**
     * Both recorder callbacks are forwarded unchanged to the host listener.
     */
    @Override
    public void onRefreshRecordingtime(Stepmodelinfo item) {
        jjListener.onRefreshRecordingtime(item);
    }

    @Override
    public void uploadAudio(Stepmodelinfo item, String audiopath) {
        jjListener.uploadAudio(item, audiopath);
    }

    /**
     * Supplied by the host: it owns the audio player, schedules row refreshes after a delay in
     * milliseconds, and receives the path of each finished recording.
     */
    public interface FollowReadListener {
        void refreshItem(Stepmodelinfo item, int millis);

        void onRefreshRecordingtime(Stepmodelinfo item);

        AudioPlayer getPlayer();

        void uploadAudio(Stepmodelinfo item, String audiopath);
    }
}
