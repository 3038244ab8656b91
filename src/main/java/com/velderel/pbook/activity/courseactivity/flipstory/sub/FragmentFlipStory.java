/*
 * Shows one story page inside FlipStoryActivity's pager, built from the DataBean passed in its
 * arguments. onCreateView picks the result layout or the reading layout. A reading page starts its
 * audio when visible, and the activity then calls startHighlight, whose handler polls playback to
 * paint the spoken word red. On completion the activity calls initSongUi, which restores the plain
 * text and may ask the activity to turn the page. The host is used for pausing and starting audio,
 * checking readiness, and reading its DA_isAutoPageTurn flag.
 */
package com.velderel.pbook.activity.courseactivity.flipstory.sub;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.flipstory.FlipStoryActivity;
import com.velderel.pbook.bean.activity.bookstory.TeeItemBean;
import com.velderel.pbook.bean.activity.syllable.DataBean;
import com.velderel.pbook.service.Program;
import com.velderel.pbook.util.IGxtConstants;

import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import busflow.StepInfoHost;

import fragmentpage.FragmentDao;
import fragmentpage.FragmentViews;

import app.util.AppUtils;

public class FragmentFlipStory extends Fragment implements IGxtConstants, StepInfoHost {
    public View rootView;
    /**
     * Index of the word painted red last; reset to 0 whenever the plain text is restored.
     */
    public int currentTeeIndex = 0;
    public boolean isVisibleToUser;
    public FragmentViews views;
    public FragmentDao dao;
    public FlipStoryActivity activity;
    // 按音频进度高亮当前单词，并持续轮询
    public Handler audioHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            try
            {
                // Polling continues only while this page's audio, DA_model_audio, is the one
                // loaded and the player reports ready; otherwise no message is re-sent and the
                // loop ends.
                if(msg.what == 100){
                    Program p = (Program) msg.obj;
                    if (((String)dao.get("DA_model_audio")).equals(p.name) && activity.isAudioReady()) {
                        List<TeeItemBean> teeItemBeans = (List<TeeItemBean>) dao.get("DA_Timestamp_list");
                        int curIndex = TeeItemBean.getCurTeeIndex(activity.getAudioLength(), teeItemBeans);
                        // A fresh Message is needed because the one being handled is still in use
                        // and cannot be sent again.
                        Message m = new Message();
                        m.obj = p;
                        m.what = 100;
                        // -1 means no timestamp entry matched, so the loop retries after 20 ms
                        // without repainting.
                        if(curIndex != -1){
                            // Resets the last painted word to black before painting the current one
                            // red.
                            if(currentTeeIndex >= 0 && currentTeeIndex < teeItemBeans.size()){
                                TeeItemBean prevWordItem = teeItemBeans.get(currentTeeIndex);

                                views.textView.setSpanColor(prevWordItem.start, prevWordItem.end + 1, getResources().getColor(R.color.black));
                            }

                            TeeItemBean curWordItem = teeItemBeans.get(curIndex);

                            // Each entry's end is widened by one before painting, for example
                            // start 4 and end 7 give the range 4 to 8.
                            views.textView.setSpanColor(curWordItem.start, curWordItem.end + 1, getResources().getColor(R.color.red));

                            // After a repaint the next check waits 50 ms instead of 20.
                            audioHandler.sendMessageDelayed(m, 20 + 30);
                            currentTeeIndex = curIndex;
                        }
                        else audioHandler.sendMessageDelayed( m, 20);
                    }
                }
            }
            catch (Exception e){
                AppUtils.logError(e);
            }
        }
    };
    public DataBean dataBean;

    /**
     * The position argument is not stored; autoPlayAudio takes the page position from DA_PagePos
     * instead.
     */
    public static Fragment newInstance(int position, DataBean page) {
        FragmentFlipStory fragment = new FragmentFlipStory();
        Bundle bundle = new Bundle();
        bundle.putSerializable("GEC_INTENT_KEY", page);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * A page with no DataBean or no objMap counts as a result page; otherwise the
     * DA_ISFragmentResult_Page flag decides.
     */
    public boolean isResultPage(){
        if(dataBean != null && dataBean.objMap!= null) return (Boolean)dataBean.objMap.get("DA_ISFragmentResult_Page");
        else return true;
    }

    /**
     * Plays only for a visible reading page with an audio source. Current audio is paused first,
     * and the Program built here carries type 12 and the page position, which
     * FlipStoryActivity.isCurrentPageProgram checks.
     */
    public final void autoPlayAudio(){
        if(isVisibleToUser && dao != null && dao.get("DA_model_audio") != null && !isResultPage()) {
            AppUtils.log("cgg  pause ");
            activity.pauseAudio();
            AppUtils.log("cgg  autoplay ");
            Program program = new Program((String)dao.get("DA_model_audio"),12);
            program.cover = (String) dao.get("DA_Modelid");
            program.position =  (Integer)dao.get("DA_PagePos");
            activity.setAudioParam(program.name,program);
        }
    }

    /**
     * Three frames of 200 ms make a 600 ms cycle that repeats, because an AnimationDrawable is not
     * one-shot by default, until resetSongIcon replaces the drawable.
     */
    public final void startSongAnimation(){
        if(!isResultPage()){
            ImageView songImg = rootView.findViewById(R.id.iv_audio);
            AnimationDrawable animation = new AnimationDrawable();
            animation.addFrame(getResources().getDrawable(R.drawable.garbedor_song_1),200);
            animation.addFrame(getResources().getDrawable(R.drawable.garbedor_song_2),200);
            animation.addFrame(getResources().getDrawable(R.drawable.garbedor_song_3),200);
            songImg.setImageDrawable(animation);
            animation.start();
        }
    }

    public final void resetSongIcon(){
        if(!isResultPage()){
            ImageView songImg = rootView.findViewById(R.id.iv_audio);
            songImg.setImageResource(R.drawable.garbedor_song_3);
        }
    }

    private void onRestartClick(View view) {
        activity.resetToFirstPage();
    }

    private void onCloseClick(View v){
        activity.clearResource();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Bundle args = getArguments();
        try {
            // activity and dataBean must be set before isResultPage is consulted, and views and
            // dao before the flows and initPage run, since autoPlayAudio reads dao.
            activity = (FlipStoryActivity)getActivity();
            dataBean = (DataBean) args.getSerializable("GEC_INTENT_KEY");

            if(isResultPage()) {
                rootView = inflater.inflate(R.layout.fragment_flipstory_rlt, container, false);
            } else {
                rootView = inflater.inflate(R.layout.fragment_flipstory, container, false);
                rootView.findViewById(R.id.iv_audio).setOnClickListener(this::onAudioClick);
            }

            views = new FragmentViews(rootView, this);
            dao = new FragmentDao(this);
            initState();
            dispatchBusFlows();
            initPage();
        } catch(Exception e){
            AppUtils.logError(e);
        }
        // After a failure the exception is logged and whatever rootView was reached, possibly
        // null, is returned.
        return rootView;
    }

    private void onAudioClick(View view) {
        autoPlayAudio();
    }

    public final void dispatchBusFlows() {
        for(String busFlow : dataBean.busFlows){
            dispatchBusFlow(busFlow);
        }
    }

    /**
     * resBusFlow runs before the name is matched; exceptions from either are logged here so the
     * loop in dispatchBusFlows continues.
     */
    public final void dispatchBusFlow(String busFlow){
        try {
            dataBean.resBusFlow(busFlow);
            switch (busFlow) {

                default:
                    AppUtils.log("存在未实现的业务流 ： " + busFlow);
            }
        }catch(Exception e){
            AppUtils.logError(e);
        }
    }

    public final void initState() {
    }

    /**
     * Result pages only get their buttons; reading pages set up their views and try to play at
     * once, which succeeds only if the page is already visible.
     */
    public final void initPage(){
        if(isResultPage()) bindClicks();
        else {
            views.initViews();
            autoPlayAudio();
        }
    }

    /**
     * img2 returns the pager to the first page and img3 calls the activity's clearResource. The
     * GIF constructor can throw on a bad resource, which is caught and logged.
     */
    public final void bindClicks(){
        try {
            ImageView img2 = rootView.findViewById(R.id.img2);
            ImageView img3 = rootView.findViewById(R.id.img3);
            img2.setOnClickListener(this::onRestartClick);
            img3.setOnClickListener(this::onCloseClick);

            GifImageView gifImageView = rootView.findViewById(R.id.gifimg);
            GifDrawable gifDrawable = new GifDrawable(getResources(), R.drawable.qa_rlt_gg);
            gifImageView.setImageDrawable(gifDrawable);
        }catch (Exception e){
            AppUtils.logError(e);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        this.isVisibleToUser = isVisibleToUser;

        if(isVisibleToUser)  autoPlayAudio();
        else{
            if(views != null && dao != null){
                if(views.textView != null){
                    currentTeeIndex = 0;
                    views.textView.clearSpans();
                    views.textView.setSpanTag("1");
                    String wordTxt = (String)dao.get("DA_wordtxt");
                    views.textView.setText(wordTxt);
                }
            }
        }
    }

    /**
     * Starts the song animation, then schedules the first highlight poll 30 ms later, but only
     * when the program is this page's audio.
     */
    public void startHighlight(Program p){
        try {
            if(isResultPage()) return;
            startSongAnimation();
            String audioUrl = (String)dao.get("DA_model_audio");
            if(p.name.equals(audioUrl)) {
                Message message = new Message();
                message.obj = p;
                message.what = 100;
                audioHandler.sendMessageDelayed(message, 15 * 2);
            }
        }catch(Exception e){
            AppUtils.logError(e);
        }
    }

    /**
     * Called when this page's audio completes. After the text is restored, the last reading page
     * always schedules a turn so the final page follows; other pages turn only when the activity's
     * DA_isAutoPageTurn is true.
     */
    public void initSongUi(){
        if(isResultPage()) {
            AppUtils.log("下一页: initSongUi isResultPage");
            return;
        }
        resetSongIcon();

        if(views.textView != null){
            currentTeeIndex = 0;
            views.textView.clearSpans();
            views.textView.setSpanTag("1");
            String txt = (String)dao.get("DA_wordtxt");
            views.textView.setText(txt);

            if(activity.isLastReadPage()) {
                AppUtils.log("下一页: initSongUi isLastReadPage");
                activity.scheduleNextPage();
            }
            else{
                boolean isAutoPageTurn = (Boolean)activity.dao.get("DA_isAutoPageTurn");
                if(isAutoPageTurn){
                    AppUtils.log("下一页: initSongUi");
                    activity.scheduleNextPage();
                }
            }
        }
    }

}
