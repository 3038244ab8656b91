/*
 * Runs one matching page of a course: four draggable picture tiles in two rows, two line-drawing
 * strips, three audio pictures (one per row plus a whole-page one) and a result image per tile.
 * onCreateView reads the serialized DragPageBean from the arguments, makes this fragment the
 * callback of every tile and strip, and builds each strip's expected answers by comparing texts. A
 * tile reports itself through onDragPosChanged when its drag starts, and the drop on the
 * surrounding layout moves that tile to the drop point and primes its springs to carry it back to
 * where it started. Starting a line on a strip plays that row's audio, and when an audio picture
 * finishes while both rows have started lines, the presenter re-inits and the whole-page picture
 * is shown and played through a delayed handler message. One AudioBtnManager is shared by all
 * audio views and is paused, resumed and released with the fragment's lifecycle.
 */
package com.velderel.pbook.activity.courseactivity.dragpage;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velderel.pbook.R;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.bean.course.dragpage.DragPageBean;
import com.velderel.pbook.bean.course.dragpage.DragPageItemBean;
import com.velderel.pbook.widget.audiorecord.widget.AudioImageView;
import com.velderel.pbook.widget.audiov2.AudioBtnManager;
import com.velderel.pbook.widget.audiov2.BaseAudioBtn;

import dragdata.DragAnswer;
import dragdata.DragItemInfo;
import listener.AudioShowListener;
import app.log.Logger;
import step.AudioStepPresenter;
import step.DragPageHost;
import app.common.ImageLoader2;
import app.util.AppUtils;
import app.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 两列四格图片拖动页面.
 */
public class DragPageFragment extends Fragment implements
        View.OnDragListener, DragableImageView2.DragPageCallback, DragLineDrawer.DragLineListener, DragPageHost {
    /**
     * Bundle key under which newInstance stores the page bean; onCreateView reads the bean back
     * from the same key.
     */
    public static final String PAGE_NUMBER_KEY = "pageNumber";

    public String TAG = "GXT";

    /**
     * Draggable tiles: row one left and right, row two left and right, matching DragPos one_1,
     * one_2, two_1 and two_2.
     */
    public DragableImageView2 oneOne, oneTwo, twoOne, twoTwo;

    public RelativeLayout oneLayout, twoLayout;

    public AudioImageView oneImg, twoImg, allImg;

    public RelativeLayout dragLayout;

    /**
     * Tile currently being dragged, set by onDragPosChanged; null while the position is none.
     */
    public DragableImageView2 selectedView;

    public AudioBtnManager audioBtnManager;

    public DragPos currentPos;

    public DragPageBean pageBean;

    /**
     * Per-tile result images, looked up by position in getRightImage.
     */
    public ImageView bgImage, oneOneRightImage, oneTwoRightImage, twoOneRightImage, twoTwoRightImage;

    public AudioStepPresenter pageController;

    public DragLine currentLine;

    public DragLineDrawer oneLine, twoLine;

    /**
     * Set when the matching strip starts a line; both are cleared together once an audio
     * completion sees both true, so the whole-page audio is queued once per pair of lines.
     */
    public boolean oneLineDone, twoLineDone;

    /**
     * startWhenReady proceeds only when both equal 1.
     */
    public int readyOne = 0, readyTwo = 0;

    public DragPageFragment() {
        oneLineDone = false;
        twoLineDone = false;
    }

    /**
     * Packs the bean into the arguments so onCreateView can read it from there instead of from a
     * constructor.
     */
    public static Fragment newInstance(int pageNumber, DragPageBean pageBean) {
        Fragment fragment = new DragPageFragment();
        Bundle args = new Bundle();
        args.putSerializable(PAGE_NUMBER_KEY, pageBean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same start sequence as the audio completion path: init the presenter, then show and play the
     * whole-page picture 200 ms later through message 1.
     */
    public final void startWhenReady() {
        if (readyTwo == 1 && readyOne == 1) {
            pageController.init();
            messageHandler.sendEmptyMessageDelayed(1, 200);
        }
    }

    public final DragAnswer createAnswerItem(DragPos pos, String content) {
        DragAnswer answer = new DragAnswer();
        answer.pos = pos;
        answer.text = content;
        return answer;
    }

    /**
     * Maps a tile position to its result image; none yields null.
     */
    @Override
    public ImageView getRightImage(DragPos pos) {
        ImageView image = null;
        switch (pos) {
            case one_1:
                image = oneOneRightImage;
                break;
            case one_2:
                image = oneTwoRightImage;
                break;
            case two_1:
                image = twoOneRightImage;
                break;
            case two_2:
                image = twoTwoRightImage;
                break;
            default:
                break;
        }
        return image;
    }

    /**
     * Sizes the picture by index: 1 and 2 (the row pictures) get a 111 dp square, any other index
     * (the whole-page picture uses 3) gets 360 by 190 dp; each dp value is converted to pixels and
     * rounded up.
     */
    public final void setupAudioImage(final AudioImageView audioImage, final DragPageItemBean item, final int index) {
        ViewGroup.LayoutParams imgParam = audioImage.imageView.getLayoutParams();
        ViewGroup.MarginLayoutParams mParam1 = new ViewGroup.MarginLayoutParams(imgParam);
        if (index == 1 || index == 2) {
            mParam1.width = (int) Math.ceil(DensityUtil.dpToPx(getActivity(), 111f));
            mParam1.height = (int) Math.ceil(DensityUtil.dpToPx(getActivity(), 111f));
        } else {
            mParam1.width = (int) Math.ceil(DensityUtil.dpToPx(getActivity(), 360f));
            mParam1.height = (int) Math.ceil(DensityUtil.dpToPx(getActivity(), 190f));
        }

        LinearLayout.LayoutParams para4 = new LinearLayout.LayoutParams(mParam1);
        audioImage.imageView.setLayoutParams(para4);

        ImageLoader2.loadImage(audioImage.imageView, item.getPic());

        // Binding to the shared manager before setting the audio routes playback through the
        // manager that the lifecycle methods pause, resume and release.
        audioImage.bindManager(audioBtnManager);
        audioImage.setAudio(item.getAudio(), 6, false);
        audioImage.setOnShowListener(new AudioShowListener() {
            @Override
            public void onStop() {
                // Stopping the animation and reloading the picture restores the still image after
                // playback.
                audioImage.clearAnimation();
                ImageLoader2.loadImage(audioImage.imageView, item.getPic());

            }

            @Override
            public void onComplete() {
                audioImage.clearAnimation();
                ImageLoader2.loadImage(audioImage.imageView, item.getPic());
                // Runs only when both rows have started a line; clearing both flags first keeps
                // later completions from queueing the whole-page audio again until both rows start
                // lines anew.
                if (oneLineDone && twoLineDone) {
                    oneLineDone = false;
                    twoLineDone = false;
                    pageController.init();
                    messageHandler.sendEmptyMessageDelayed(1, 200);
                }
            }

            @Override
            public long onProgress() {
                // Starts the animation at most once per playback, since a running animation is
                // left alone on repeated progress calls; row pictures rotate, the whole-page
                // picture zooms.
                if (audioImage.getAnimation() == null || !audioImage.getAnimation().hasStarted()) {
                    Animation animation;
                    if (index == 1 || index == 2) {
                        animation = AnimationUtils.loadAnimation(getActivity(), R.anim.englishcourse_rotate_animation);
                    } else {
                        animation = AnimationUtils.loadAnimation(getActivity(), R.anim.zoom_t);
                    }
                    audioImage.startAnimation(animation);
                }
                // The returned duration is the animation step length the audio button uses.
                return BaseAudioBtn.ANIM_DURATION;
            }
        });
    }

    // 消息 1：显示并播放整体图片
    public final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 1 makes the hidden whole-page picture visible before playing it; other
            // message codes are ignored.
            if (msg.what == 1) {
                allImg.setVisibility(View.VISIBLE);
                allImg.play();
            }
        }
    };

    /**
     * Called by a tile with its own position when its drag starts and with none when it ends, so
     * selectedView follows the tile in flight.
     */
    @Override
    public void onDragPosChanged(DragPos pos) {
        currentPos = pos;
        switch (pos) {
            case one_1:
                selectedView = oneOne;
                break;
            case one_2:
                selectedView = oneTwo;
                break;
            case two_1:
                selectedView = twoOne;
                break;
            case two_2:
                selectedView = twoTwo;
                break;
            case none:
                selectedView = null;
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dragview_layout, container, false);
        // Must come first, since every view setup below reads pageBean.
        pageBean = (DragPageBean) getArguments().getSerializable(PAGE_NUMBER_KEY);
        pageController = new AudioStepPresenter(this);

        currentPos = DragPos.none;
        currentLine = DragLine.none;
        // Created before any AudioImageView is set up, because setupAudioImage binds each of them
        // to it.
        audioBtnManager = new AudioBtnManager(getActivity());

        bgImage = (ImageView) rootView.findViewById(R.id.bg);
        ImageLoader2.loadImage(bgImage, pageBean.bgimg);

        /* 一行的拖动项初始化 */
        oneOne = (DragableImageView2) rootView.findViewById(R.id.one_1);
        oneLayout = (RelativeLayout) rootView.findViewById(R.id.one_lay);
        twoLayout = (RelativeLayout) rootView.findViewById(R.id.two_lay);
        oneOne.setDragPos(DragPos.one_1);
        // Each tile carries its position and item bean so it can play the item's audio when
        // tapped.
        oneOne.setInfo(createItemInfo(DragPos.one_1, pageBean.one_1));
        oneOne.setDragCallback(this);
        ImageLoader2.loadImage(oneOne, pageBean.one_1.getPic());

        oneTwo = (DragableImageView2) rootView.findViewById(R.id.one_2);
        oneTwo.setDragPos(DragPos.one_2);
        oneTwo.setInfo(createItemInfo(DragPos.one_2, pageBean.one_2));
        oneTwo.setDragCallback(this);
        ImageLoader2.loadImage(oneTwo, pageBean.one_2.getPic());

        /* 二行的拖动项初始化 */
        twoOne = (DragableImageView2) rootView.findViewById(R.id.two_1);
        twoOne.setDragPos(DragPos.two_1);
        twoOne.setInfo(createItemInfo(DragPos.two_1, pageBean.two_1));
        twoOne.setDragCallback(this);
        ImageLoader2.loadImage(twoOne, pageBean.two_1.getPic());

        twoTwo = (DragableImageView2) rootView.findViewById(R.id.two_2);
        twoTwo.setDragPos(DragPos.two_2);
        twoTwo.setInfo(createItemInfo(DragPos.two_2, pageBean.two_2));
        twoTwo.setDragCallback(this);
        ImageLoader2.loadImage(twoTwo, pageBean.two_2.getPic());

        /* 一行连线初始化 */
        oneLine = (DragLineDrawer) rootView.findViewById(R.id.one_line);
        oneLine.setDragLine(DragLine.one);
        // Passing one_1 selects the row-one branch of buildAnswers.
        oneLine.setInfo(buildAnswers(DragPos.one_1));
        oneLine.setDragLineListener(this);

        /* 二行连线初始化 */
        twoLine = (DragLineDrawer) rootView.findViewById(R.id.two_line);
        twoLine.setDragLine(DragLine.two);
        // Any position other than one_1 selects the row-two branch.
        twoLine.setInfo(buildAnswers(DragPos.two_1));
        twoLine.setDragLineListener(this);

        /* 右侧正确或者不正确图片及问题图片初始化 */
        oneOneRightImage = (ImageView) rootView.findViewById(R.id.one_1_right);
        oneImg = (AudioImageView) rootView.findViewById(R.id.one_img);
        oneImg.initView();
        // Index 1 and 2 pick the square size and rotate animation; 3 below picks the wide size and
        // zoom.
        setupAudioImage(oneImg, pageBean.one_img, 1);

        twoImg = (AudioImageView) rootView.findViewById(R.id.two_img);
        twoImg.initView();
        setupAudioImage(twoImg, pageBean.two_img, 2);

        allImg = (AudioImageView) rootView.findViewById(R.id.all_img);
        allImg.initView();
        setupAudioImage(allImg, pageBean.all_img, 3);

        oneTwoRightImage = (ImageView) rootView.findViewById(R.id.one_2_right);
        twoOneRightImage = (ImageView) rootView.findViewById(R.id.two_1_right);
        twoTwoRightImage = (ImageView) rootView.findViewById(R.id.two_2_right);

        dragLayout = (RelativeLayout) rootView.findViewById(R.id.dragableLayout);
        // The whole drag area receives the drop, so drop coordinates are relative to this layout.
        dragLayout.setOnDragListener(this);
        // When a status bar height is reported, row one is placed 44 dp below view one_2 and row
        // two 35 dp below row one; otherwise the layout file's positions stand.
        if (DensityUtil.getStatusBarHeight(getActivity()) > 0) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, (int) DensityUtil.dpToPx(getActivity(), 44f), 0, 0);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.one_2);
            oneLayout.setLayoutParams(layoutParams);

            layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, (int) DensityUtil.dpToPx(getActivity(), 35f), 0, 0);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.one_lay);
            twoLayout.setLayoutParams(layoutParams);

            Logger.info("有状态栏");
        } else {
            Logger.info("没有状态栏");
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a pending message 1 so the handler cannot show or play allImg after the view is
        // gone.
        messageHandler.removeMessages(1);
        if (audioBtnManager != null) {
            audioBtnManager.release(6);
        }

    }

    /**
     * Handles only the drop; every event returns true so this layout keeps receiving the drag.
     */
    @Override
    public boolean onDrag(View View, DragEvent dragEvent) {
        int dragEvnet = dragEvent.getAction();
        switch (dragEvnet) {
            case DragEvent.ACTION_DROP:
                float droppedX = dragEvent.getX();
                float droppedY = dragEvent.getY();

                AppUtils.log(TAG, "DragPageFragment ACTION_DROP x[" + droppedX + "], y [" + droppedY + "], " + oneOne.getLeft() + "   " + oneOne.getTop());

                // Relies on selectedView having been set when the drag started.
                selectedView.setVisibility(View.VISIBLE);
                // Moves the tile so its centre lands on the drop point, measured from originPos.
                selectedView.centerAt((int) droppedX, (int) droppedY);

                // 要做自断位置动画，把当前位置和终点位置设置一下
                selectedView.setCurrentPosition(selectedView.getLeft(), selectedView.getTop());
                selectedView.setEndPosition(selectedView.originPos.x, selectedView.originPos.y);

                break;
        }
        return true;

    }

    @Override
    public void onPause() {
        super.onPause();
        if (audioBtnManager != null) {
            audioBtnManager.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        audioBtnManager.resume();
    }

    /**
     * Orders a row's two words by the row picture's text: if it starts with the left tile's text
     * and ends with the right tile's, each text is paired with its own tile, otherwise the two are
     * swapped. E.g. tiles "sun" and "flower" with picture text "sunflower" give one_1 "sun", one_2
     * "flower"; with "flowersun" they give one_2 "sun", one_1 "flower".
     */
    public final List<DragAnswer> buildAnswers(DragPos pos) {
        List<DragAnswer> answers = new ArrayList<DragAnswer>();
        if (pos == DragPos.one_1) {
            if (pageBean.one_img.getTxt().startsWith(pageBean.one_1.getTxt()) && pageBean.one_img.getTxt().endsWith(pageBean.one_2.getTxt())) {
                answers.add(createAnswerItem(DragPos.one_1, pageBean.one_1.getTxt()));
                answers.add(createAnswerItem(DragPos.one_2, pageBean.one_2.getTxt()));
            } else {
                answers.add(createAnswerItem(DragPos.one_2, pageBean.one_1.getTxt()));
                answers.add(createAnswerItem(DragPos.one_1, pageBean.one_2.getTxt()));
            }
        } else {
            if (pageBean.two_img.getTxt().startsWith(pageBean.two_1.getTxt()) && pageBean.two_img.getTxt().endsWith(pageBean.two_2.getTxt())) {
                answers.add(createAnswerItem(DragPos.two_1, pageBean.two_1.getTxt()));
                answers.add(createAnswerItem(DragPos.two_2, pageBean.two_2.getTxt()));
            } else {
                answers.add(createAnswerItem(DragPos.two_2, pageBean.two_1.getTxt()));
                answers.add(createAnswerItem(DragPos.two_1, pageBean.two_2.getTxt()));
            }
        }

        return answers;
    }

    @Override
    public void onLineDragStart(DragLine line) {
        // Marks the row as started and plays its audio picture; its completion may then trigger
        // the whole-page audio.
        switch (line) {
            case one:
                oneLineDone = true;
                oneImg.play();
                break;
            case two:
                twoLineDone = true;
                twoImg.play();
                break;
        }
    }

    public final DragItemInfo createItemInfo(DragPos pos, DragPageItemBean bean) {
        DragItemInfo info = new DragItemInfo();
        info.pos = pos;
        info.bean = bean;
        return info;
    }

    /**
     * DragPageHost accessors expose the activity, step info, shared audio manager, current line
     * and dragged tile.
     */
    @Override
    public Activity onGetContext() {
        return getActivity();
    }

    @Override
    public Stepinfo getStepInfo() {
        return pageBean.stepinfo;
    }

    @Override
    public AudioBtnManager getAudioBtnManager() {
        return audioBtnManager;
    }

    @Override
    public void setCurrentLine(DragLine line) {
        currentLine = line;
    }

    @Override
    public DragLine getCurrentLine() {
        return currentLine;
    }

    @Override
    public DragableImageView2 getSelectedView() {
        return selectedView;
    }
}
