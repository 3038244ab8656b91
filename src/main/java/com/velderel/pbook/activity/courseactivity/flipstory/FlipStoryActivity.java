/*
 * Hosts a paged story reader. onCreate builds the data store, audio presenter, flow registry and
 * pager, runs the named bus flows that wire the buttons, page listener and step-model request,
 * then loads the page list asynchronously into the list it shares with the adapter. Playback
 * events reach onPlayStatusChange, which forwards start and completion of the current page's
 * Program to that page's fragment. Fragments call back into isLastReadPage, scheduleNextPage and
 * resetToFirstPage. scheduleNextPage posts message 100, which turns one page after a delay, and
 * onDestroy drops any pending turn.
 */
package com.velderel.pbook.activity.courseactivity.flipstory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.dragpage.NoScrollViewPager;
import com.velderel.pbook.activity.courseactivity.flipstory.sub.FlipStoryAdapter;
import com.velderel.pbook.activity.courseactivity.flipstory.sub.FragmentFlipStory;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.syllable.DataBean;
import com.velderel.pbook.bean.course.Ans4Stepmodel;
import com.velderel.pbook.bean.course.Ask4Stepmodel;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.common.base.ShortAudioBaseActivity;
import com.velderel.pbook.common.manage.audiomanage.ShortAudioPlayStatus;
import com.velderel.pbook.databinding.ActivityFlipstoryBinding;
import com.velderel.pbook.service.Program;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

import listener.AudioPlayStatusListener;

import callback.DataCallback;

import step.AudioStepPresenter;
import step.DragPageHost;
import step.StepInfoLoader;

import busflow.BaseDao;
import busflow.BusFlowRegistry;
import busflow.StepInfoHost;

public class FlipStoryActivity extends ShortAudioBaseActivity implements StepInfoHost, DragPageHost, AudioPlayStatusListener {
    public NoScrollViewPager pager;
    /**
     * The same list object is handed to FlipStoryAdapter, so it must be updated in place with
     * clear and addAll rather than reassigned, or the pager would keep reading the old list.
     */
    public List<DataBean> pages = new ArrayList<>(5);
    public FlipStoryAdapter adapter;
    public BusFlowRegistry flowRegistry;
    /**
     * Built without a looper argument, so it is bound to the thread constructing the activity; a
     * failing page turn is logged rather than thrown.
     */
    public Handler handler = new Handler(){ // 消息100：翻到下一页
        @Override
        public void handleMessage(Message msg) {
            try{
                if(msg.what == 100){
                    goToNextPage();
                }
            }catch (Exception e){
                AppUtils.logError(e);
            }
        }
    };

    public AudioStepPresenter audioStepPresenter;
    public DataBean dataBean;
    public BaseDao dao;
    public ActivityFlipstoryBinding binding;

    /**
     * The step info is attached as the "stepinfo" extra only when it is non-null.
     */
    public static void start(Context context, Stepinfo stepinfo) {
        Intent intent = new Intent(context, FlipStoryActivity.class);
        if(stepinfo != null) intent.putExtra("stepinfo",stepinfo);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFlipstoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        dataBean = new DataBean();
        addAudioCallback(this);
        dao = new BaseDao(this);
        audioStepPresenter = new AudioStepPresenter(this);
        audioStepPresenter.init();

        // Step info is read from the data store, not from the launch intent, and loading is
        // skipped when none is stored.
        Stepinfo stepinfo = (Stepinfo)dao.get("DA_stepinfo");
        if(null != stepinfo) {
            new StepInfoLoader(getThis(), stepinfo).load();
        }

        // initViews must run before the flows and the load, because it assigns pager and adapter,
        // which the Bus_ChangePage flow and the loadStepModel callback dereference.
        initViews();
        runBusFlows();
        loadStepModel();
    }

    /**
     * On success the answer is saved, the page list is read from DA_PageList, its pages replace
     * the shared list, and the adapter is told to redraw; on failure nothing changes.
     */
    public final void loadStepModel() {
        dao.load("DA_StepModel", new DataCallback() {
            @Override
            public void onResult(boolean ok, Object data) {
                if(ok){
                    Ans4Stepmodel answer = (Ans4Stepmodel) data;
                    dao.save(answer);
                    // This local name shadows the field, hence the qualified
                    // FlipStoryActivity.this.pages below.
                    List<DataBean> pages = (List<DataBean>)dao.get("DA_PageList");

                    FlipStoryActivity.this.pages.clear();
                    FlipStoryActivity.this.pages.addAll(pages);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * The request carries the step id stored under DA_Stepid.
     */
    public final void requestStepModel() {
        Ask4Stepmodel ask = new Ask4Stepmodel();
        ask.setStep_id((String) dao.get("DA_Stepid"));
        AppUtils.apiClient.requestOnlySuccess(ask, FlipStoryActivity::onStepModelResult);
    }

    public static void onStepModelResult(Response response, Object object) {
    }

    /**
     * Each flow runs in its own try block, so a failing flow is logged and the remaining flows
     * still run.
     */
    public final void runBusFlows() {
        for(String busFlow: dataBean.busFlows){
            try{
                dispatchBusFlow(busFlow);
            }catch (Exception e){
                AppUtils.logError(e);
            }
        }
    }

    /**
     * Maps a flow name to its setup step; unknown names are only logged.
     */
    public final void dispatchBusFlow(String busFlow){
        switch (busFlow){
            case "Bus_closepage":
                setupCloseClick();
                break;
            case "Bus_getStepModel":
                requestStepModel();
                break;
            case "Bus_ChangePage":
                setupPageListener();
                break;
            case "Bus_pageTurning":
                setupPageTurnClick();
                break;
            default:
                Log.e("BusFlow", "出现未处理的业务流 " + busFlow);
        }
    }

    /**
     * Binds img2 to onResetClick, which clears the data store.
     */
    public final void setupPageTurnClick() {
        binding.img2.setOnClickListener(this::onResetClick);
    }

    private void onResetClick(View view) {
        dao.clear();
    }

    public final void setupCloseClick() {
        binding.img1.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        clearResource();
    }


    /**
     * On each selection stores a 1-based marker under DA_pagemark, for example position 2 of 6
     * pages gives "3/6". It hides img1 (the close button), img2 and text1 on the final page and
     * shows them on every other page.
     */
    public final void setupPageListener() {
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                List<DataBean> pageList = (List<DataBean>)dao.get("DA_PageList");
                dao.put("DA_pagemark", (position+1) + "/" + pageList.size());
                if(position==pageList.size()-1){
                    binding.img1.setVisibility(View.GONE);
                    binding.img2.setVisibility(View.GONE);
                    binding.text1.setVisibility(View.GONE);

                } else {
                    binding.img1.setVisibility(View.VISIBLE);
                    binding.img2.setVisibility(View.VISIBLE);
                    binding.text1.setVisibility(View.VISIBLE);
                }

            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // Audio playback follows the activity lifecycle through the presenter.
        audioStepPresenter.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        audioStepPresenter.resume();
    }

    @Override
    public void onDestroy() {
        // Pending turns are removed before teardown so goToNextPage cannot run against the pager
        // after destruction.
        handler.removeMessages(100);
        super.onDestroy();
    }

    /**
     * Ignores audio that is not a Program or that belongs to another page. Started begins word
     * highlighting on the visible fragment. PlaybackCompleted calls initSongUi on the fragment at
     * the program's position; that entry may be absent if the page was never instantiated, hence
     * the null check.
     */
    @Override
    public void onPlayStatusChange(@Nullable ShortAudioPlayStatus status) {
        if(!(getAudioData() instanceof Program)) return;
        Program p = (Program)getAudioData();
        if(!isCurrentPageProgram(p)) return;
        if(status== ShortAudioPlayStatus.Started) {
            adapter.fragments.get(pager.getCurrentItem())
                    .startHighlight(p);
        }else if(status == ShortAudioPlayStatus.PlaybackCompleted){
            FragmentFlipStory fragment = adapter.fragments.get(p.position);
            if(fragment != null){
                AppUtils.log("下一页: llFinishPlay");
                fragment.initSongUi();
            }
        }
    }

    /**
     * A program counts only when its intent type is 12, the value FragmentFlipStory.autoPlayAudio
     * builds, and its position equals the pager's current page.
     */
    public final boolean isCurrentPageProgram(Program p){
        if(p.intent.intentype != 12) return false;
        return p.position == pager.getCurrentItem();
    }

    /**
     * Registers three flows by code, name, data key and description, then attaches the adapter
     * over the shared pages list. An offscreen limit of 8 keeps up to 8 pages on each side alive,
     * so their fragments stay reachable through the adapter's map.
     */
    public final void initViews() {
        flowRegistry = new BusFlowRegistry(this);

        flowRegistry
                .withCode(101)
                .withFlow("Bus_ChangePage")
                .withDataKey("DA_pagemark")
                .withDescription("页数标记");

        flowRegistry
                .withCode(1)
                .withFlow("Bus_closepage")
                .withDescription("关闭按钮");

        flowRegistry
                .withCode(2)
                .withFlow("Bus_pageTurning")
                .withDataKey("DA_isAutoPageTurn")
                .withDescription("按钮：自动切换或者手动切换");

        pager = findViewById(R.id.pager);
        adapter = new FlipStoryAdapter(pages, getSupportFragmentManager());
        pager.setAdapter(adapter);
        pager.setOffscreenPageLimit(8);
    }

    @Override
    public Stepinfo getStepInfo() {
        return (Stepinfo)dao.get("DA_stepinfo");
    }

    /**
     * @return 当前是否是最后一个储读页面
     */
    public boolean isLastReadPage() {
        // The final index is handled separately (onPageSelected hides the controls there), so the
        // last reading page is the one before it: with 6 pages this is true at index 4. With an
        // empty list it is false, since 0 never equals -2.
        return pager.getCurrentItem() == pages.size() - 2;
    }

    public void resetToFirstPage() {
        pager.setCurrentItem(0);
    }

    public void scheduleNextPage() {
        // Turns the page 750 ms later via message 100; calling it twice queues two turns.
        handler.sendEmptyMessageDelayed(100, 375 * 2);
    }

    /**
     * Stops at the end: with 5 pages, index 4 gives 5, which is not below 5, so the pager stays
     * put.
     */
    public final void goToNextPage(){
        int nextPage = pager.getCurrentItem() + 1;
        if(nextPage < pages.size()) pager.setCurrentItem(nextPage);
    }


    @Override
    public Activity onGetContext() {
        return this;
    }
}
