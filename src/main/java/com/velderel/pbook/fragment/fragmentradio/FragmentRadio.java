/*
 * Drives the radio tab: a banner carousel, a weekly featured grid and two FM blocks, fm3 and fm4.
 * onActivityCreated finds the views through the host activity, creates a RadioController and an
 * AudioManager, and starts three loads. The controller reports each finished load through
 * onRequestResult with a category string, and the fragment then redraws from the controller's
 * cached data. AudioManager callbacks for programs of intent type 16 mark the matching FM row as
 * playing or paused through radioController.playingLayout. When such a program finishes without a
 * forced interrupt, the next item is played. A pull-down refresh reruns the three loads after one
 * second.
 */
package com.velderel.pbook.fragment.fragmentradio;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.coursestep2.IDAA;
import com.velderel.pbook.activity.courseactivity.coursestep2.BaseStepPresenter;
import com.velderel.pbook.activity.homeactivity.pagedetails.PaperDetailsActivity;
import com.velderel.pbook.activity.homeactivity.paperlist.NewspaperListActivity;
import com.velderel.pbook.bean.Banners;
import com.velderel.pbook.bean.home.radio.Ans4FMBean;
import com.velderel.pbook.bean.home.radio.FMItemBean;
import com.velderel.pbook.bean.home.radio.StarpaperItemBean;
import com.velderel.pbook.bean.intent.NewspaperListActivityIntentBean;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.fragment.fragmentradio.radiolist.FmRadioListActivity;
import com.velderel.pbook.fragment.fragmentradio.widget.BannerLooperView;
import com.velderel.pbook.service.Program;
import com.velderel.pbook.util.IGxtConstants;
import com.velderel.pbook.widget.MyGridView;
import com.velderel.pbook.widget.TryRefreshableView;
import com.velderel.pbook.widget.audiov2.audiov2.AudioManager;
import com.velderel.pbook.widget.audiov2.audiov2.PlayMode;

import java.util.Date;
import java.util.List;

import radio.RadioController;

import radio.BannerNavigator;

import app.util.AppUtils;

/**
 * The fragment registers itself for refresh, banner clicks, audio state and progress and the
 * controller's request results, so all of these callbacks arrive on this one instance.
 */
public class FragmentRadio extends Fragment
        implements SwipeRefreshLayout.OnRefreshListener, TryRefreshableView.HeaderRefreshListener,
        BannerLooperView.OnItemClickListener, AudioManager.AudioStateListener,
        AudioManager.AudioProgressListener,IGxtConstants,
        BaseStepPresenter.CourseStepCallback , IDAA
{
    /**
     * The host is cast to BaseActivity, so the fragment can only sit in a BaseActivity.
     */
    public BaseActivity hostActivity;

    // 以下是UI控件声明
    // 分享电台
    public RelativeLayout fmTitleLayout;
    public RelativeLayout fm3Layout;
    public RelativeLayout fm4Layout;
    public MyGridView featuredGrid;
    public RelativeLayout featuredTitleLayout;
    // 上下刷新
    public TryRefreshableView refreshView;

    // 以下是适配器声明
    // Banner
    public BannerLooperView bannerView;
    // 本周精选
    public RadioFeaturedAdapter featuredAdapter;

    // 以下是其它公共控件声明
    public AudioManager audioManager;
    /**
     * The controller holds the state shared between callbacks: starpaperList for the adapter,
     * playingLayout, playMode and the cached request data.
     */
    public RadioController radioController;
    public BannerNavigator bannerNavigator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is not attached here. Its views are later found through the host
        // activity rather than through this root.
        return inflater.inflate(R.layout.fragment_radio_layout, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            // Without an activity the method returns early and every field stays null.
            if (getActivity() == null)
                return;

            hostActivity = (BaseActivity) getActivity();

            bannerNavigator = new BannerNavigator(hostActivity);

            radioController = new RadioController(getActivity(), this);

            // Lookups go through the activity's whole view tree, so these ids must be unique
            // across the activity.
            bannerView = (BannerLooperView) hostActivity.findViewById(R.id.test_banner);
            bannerView.itemClickListener = this;

            // 电台
            fmTitleLayout = (RelativeLayout) hostActivity.findViewById(R.id.title_fm);
            fm3Layout = (RelativeLayout) hostActivity.findViewById(R.id.fm3);

            fm4Layout = (RelativeLayout)hostActivity.findViewById(R.id.fm4);
            // Only the fm4 block gets its own icon; fm3 keeps the default image from its layout.
            ImageView img = fm4Layout.findViewById(R.id.img);
            img.setImageResource(R.drawable.fm_parent);

            // 本周精选表格
            featuredGrid = (MyGridView) hostActivity.findViewById(R.id.noScrollgridview);

            featuredTitleLayout = (RelativeLayout) hostActivity.findViewById(R.id.title_featured);
            TextView textTitle = (TextView) featuredTitleLayout.findViewById(R.id.title);
            textTitle.setText("本周精选");

            // 下拉刷新
            refreshView = (TryRefreshableView) getActivity().findViewById(R.id.trymyRV);
            refreshView.setOnHeaderRefreshListener(this);
            refreshView.setLastUpdated(new Date().toLocaleString());
            refreshView.refreshEnabled = false;

            // 本周精选 适配器
            featuredAdapter = new RadioFeaturedAdapter(getActivity(), R.layout.fragmentradio_featured_item,
                    radioController.starpaperList);
            // The adapter is built over radioController.starpaperList. onRequestResult calls
            // refreshStarpapers and then notifyDataSetChanged to redraw it.
            featuredGrid.setAdapter(featuredAdapter);
            featuredGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    // The grid position selects the item, and its paper_id is passed to the
                    // details screen under the key "paperid".
                    StarpaperItemBean starpaper = featuredAdapter.getItem(position);
                    AppUtils.startActivity(getActivity(), PaperDetailsActivity.class, "paperid", starpaper.getPaper_id());
                }
            });

            // 初始化音频播放
            audioManager = new AudioManager(getActivity(), this);
            // The loads start only after featuredAdapter and audioManager exist, because their
            // results reach onRequestResult, which uses the adapter, and bindFmItem, which queries
            // audioManager.
            audioManager.listener = this;

            radioController.loadBanners();
            radioController.loadStarpapers();
            radioController.loadFm();

            featuredTitleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                // 点击精选
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), NewspaperListActivity.class);
                    NewspaperListActivityIntentBean bean = new NewspaperListActivityIntentBean();
                    bean.paper_belong = "5";
                    intent.putExtra("GEC_INTENT_KEY", bean);
                    FragmentRadio.this.startActivity(intent);
                }
            });

            fmTitleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                // 打开电台列表
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), FmRadioListActivity.class);
                    getActivity().startActivity(intent);
                }
            });
        }
        catch (Exception ex)
        {
            // A failure at any step is only logged, and the views set up after that step stay
            // null.
            AppUtils.logError(ex);
        }
    }

    @Override
    public void onProgramChanged(Program program) {

    }

    /**
     * 播放模式变更时调用
     */
    @Override
    public void onPlayModeChanged(Program program) {
        // Only programs of intent type 16 change the mode. The intent id is converted to a
        // PlayMode and kept on the controller, where onPlayFinish logs it.
        if(program != null && program.intent.intentype == 16){
            radioController.playMode = PlayMode.valueOf(program.intent.id);
            AppUtils.log("变更后的playmode "+ radioController.playMode);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // register runs on every resume, while release runs only in onDestroy; onPause does
            // not unregister.
            audioManager.register();

            // The row remembered as playing is reset to the paused look when nothing is playing,
            // or when the current program has an intent type other than 16. playingLayout itself
            // is not cleared here.
            if (radioController.playingLayout != null) {
                if(!audioManager.isPlaying()){
                    // 未播放的情况下
                    updatePlayingState(radioController.playingLayout, false);
                }else if(audioManager.isPlaying() && audioManager.getCurrentProgram() != null
                        && audioManager.getCurrentProgram().intent != null
                        && audioManager.getCurrentProgram().intent.intentype != 16){
                    // 播放中 但播放的不是 fm
                    updatePlayingState(radioController.playingLayout, false);
                }
            }
        }catch (Exception ex){
            AppUtils.logError(ex);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        audioManager.release();
    }

    @Override
    public void onRefresh() {}

    @Override
    public void onHeaderRefresh(TryRefreshableView view) {
        // After a one-second delay, the header time is updated and the same three loads as at
        // startup run again.
        refreshView.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        refreshView.setLastUpdated("更新于:" + new Date()
                                .toLocaleString());

                        radioController.loadBanners();
                        radioController.loadStarpapers();
                        radioController.loadFm();
                    }
                }, 1000);
    }

    // 更新页面
    @Override
    public void onRequestResult(boolean isFromRemote, String category, String code) {
        // Only remote results redraw the page; local results are ignored.
        if (!isFromRemote)
            return;

        switch (category) {
            case "Daa_BannerList":
                // The list is read from the "Daa_FR_BannerList" cache key, the same key
                // onItemClick2 reads, so a clicked banner index refers to this list. An empty or
                // missing list hides the carousel.
                List<Banners> originalBannersList = (List<Banners>) radioController.getCachedData("Daa_FR_BannerList");
                if (originalBannersList != null && originalBannersList.size() > 0) {
                    bannerView.setVisibility(View.VISIBLE);
                    bannerView.setBanners(originalBannersList);
                }else{
                    bannerView.setVisibility(View.GONE);
                }
                break;

            case "Daa_Starpaper_Paper":
                radioController.refreshStarpapers();
                featuredAdapter.notifyDataSetChanged();
                break;

            case "Daa_Fm_Paper":
                loadFmPapers();
                break;
        }
    }

    public final void loadFmPapers(){
        // fm3 and fm4 are bound independently, and a null list leaves its block as it was.
        Ans4FMBean fmBean = (Ans4FMBean) radioController.getCachedData("Daa_Fm_Paper");
        if(fmBean != null && fmBean.getRlt_data() != null) {
            if (fmBean.getRlt_data().getFm3() != null) {
                List<FMItemBean> fmList = fmBean.getRlt_data().getFm3();
                bindFmList(fmList, fm3Layout);
            }

            if (fmBean.getRlt_data().getFm4() != null) {
                List<FMItemBean> fmList = fmBean.getRlt_data().getFm4();
                bindFmList(fmList, fm4Layout);
            }
        }
    }

    public final void bindFmList(final List<FMItemBean> fmList, RelativeLayout fmParent){
        // Example: with two items, rows line1 and line2 show items 0 and 1 and line3 turns
        // INVISIBLE but keeps its space. Zero items or more than three fall to the default branch,
        // which hides all three rows.
        int size = fmList.size();
        switch(size){
            case 3:
                // fm 3
                fmParent.findViewById(R.id.line1).setVisibility(View.VISIBLE);
                fmParent.findViewById(R.id.line2).setVisibility(View.VISIBLE);
                fmParent.findViewById(R.id.line3).setVisibility(View.VISIBLE);

                RelativeLayout fm1Img = (RelativeLayout) fmParent.findViewById(R.id.line1);
                RelativeLayout fm2Img = (RelativeLayout) fmParent.findViewById(R.id.line2);
                RelativeLayout fm3Img = (RelativeLayout) fmParent.findViewById(R.id.line3);

                bindFmItem(fm1Img, fmList.get(0));
                bindFmItem(fm2Img, fmList.get(1));
                bindFmItem(fm3Img, fmList.get(2));


                break;
            case 2:
                // fm 2
                fmParent.findViewById(R.id.line1).setVisibility(View.VISIBLE);
                fmParent.findViewById(R.id.line2).setVisibility(View.VISIBLE);
                fmParent.findViewById(R.id.line3).setVisibility(View.INVISIBLE);

                RelativeLayout fm1Img2 = (RelativeLayout) fmParent.findViewById(R.id.line1);
                RelativeLayout fm2Img2 = (RelativeLayout) fmParent.findViewById(R.id.line2);

                bindFmItem(fm1Img2, fmList.get(0));
                bindFmItem(fm2Img2, fmList.get(1));
                break;
            case 1:
                // fm 1
                fmParent.findViewById(R.id.line1).setVisibility(View.VISIBLE);
                fmParent.findViewById(R.id.line2).setVisibility(View.INVISIBLE);
                fmParent.findViewById(R.id.line3).setVisibility(View.INVISIBLE);

                RelativeLayout fm1Img3 = (RelativeLayout) fmParent.findViewById(R.id.line1);

                bindFmItem(fm1Img3, fmList.get(0));

                break;
            default:
                fmParent.findViewById(R.id.line1).setVisibility(View.INVISIBLE);
                fmParent.findViewById(R.id.line2).setVisibility(View.INVISIBLE);
                fmParent.findViewById(R.id.line3).setVisibility(View.INVISIBLE);
                break;
        }
    }

    // 绑定fm数据
    public final void bindFmItem(RelativeLayout fmImg, final FMItemBean fmItem){
        TextView tv = (TextView)fmImg.findViewById(R.id.txt1);
        tv.setText(fmItem.getPaper_title());

        // The click listener is replaced on each bind. A click builds a Program from this item and
        // plays it.
        fmImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Program program = radioController.createProgram(fmItem);
                audioManager.play(program);
            }
        });

        // 执行判断是否在播放
        if(audioManager.getCurrentProgram() != null && audioManager.isPlaying()
                && audioManager.getCurrentProgram().name
                .equals(fmItem.getPaper_model_resources())){
            // A row is marked playing only when the current program's name equals the item's
            // paper_model_resources. Otherwise the row is not reset here and keeps its previous
            // look.
            updatePlayingState(fmImg, true);
        }
    }

    // 更新播放状态
    public final void updatePlayingState(RelativeLayout layout, boolean isPlaying){
        // A null layout is ignored, because callers pass playingLayout or the result of
        // findLayoutForProgram.
        if(layout == null) return;

        if(isPlaying) {
            // 正在播放
            ImageView imageView = (ImageView) layout.findViewById(R.id.fm_song_stauts);
            // Both states change the status icon and the title colour, so the two branches must
            // stay symmetric.
            imageView.setImageResource(R.drawable.fr_fm_play);
            TextView tv = (TextView)layout.findViewById(R.id.txt1);
            tv.setTextColor(getResources().getColor(R.color.fr_fm_play));
        }else{
            // 未在播放
            ImageView imageView = (ImageView) layout.findViewById(R.id.fm_song_stauts);
            imageView.setImageResource(R.drawable.fr_fm_pause);
            TextView tv = (TextView)layout.findViewById(R.id.txt1);
            tv.setTextColor(getResources().getColor(R.color.gray_8d));
        }
    }

    @Override
    public void onItemClick2(int index) {
        List<Banners> originalBannersList = (List<Banners>) radioController.getCachedData("Daa_FR_BannerList");
        // The banner index is used directly on the cached list that setBanners received in
        // onRequestResult.
        Banners banners = originalBannersList.get(index);
        bannerNavigator.navigate(banners);
    }

    @Override
    public void onPlayStart(Program program) {
        if (program.intent.intentype == 16) {
            // 是电台
            RelativeLayout currentLayout = radioController.findLayoutForProgram(program, fm3Layout, fm4Layout);

            // The row is remembered so that onResume can reset it if playback has stopped
            // meanwhile.
            radioController.playingLayout = currentLayout;
            updatePlayingState(currentLayout, true);
        }
    }

    @Override
    public void onPlayPause(Program program) {
        if (program.intent.intentype == 16) {
            RelativeLayout currentLayout = radioController.findLayoutForProgram(program, fm3Layout, fm4Layout);
            // The remembered row is cleared and the row found for this program is shown as paused.
            radioController.playingLayout = null;
            updatePlayingState(currentLayout, false);
        }
    }

    @Override
    public void onPlayFinish(Program program) {
        if (program.intent.intentype == 16) {
            RelativeLayout currentLayout = radioController.findLayoutForProgram(program, fm3Layout, fm4Layout);
            radioController.playingLayout = null;
            updatePlayingState(currentLayout, false);

            AppUtils.log("当前播放模式 "+radioController.playMode);

            // Auto-advance runs only when playback was not forcibly interrupted. findFmItem picks
            // the next item, and a null result ends playback.
            if(!program.intent.ifForcedInterrupt) { // 如果不是点击其它中断
                // 查找接着播放的条目
                FMItemBean fmItemBean = radioController.findFmItem(program);
                if(fmItemBean != null) {
                    Program program2 = radioController.createProgram(fmItemBean);
                    audioManager.play(program2);
                }
            }
        }

    }
}
