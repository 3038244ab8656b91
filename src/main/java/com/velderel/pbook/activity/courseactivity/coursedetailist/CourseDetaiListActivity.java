/*
 * Shows the periods of one course as a pull-to-refresh list, in trial or regular mode as set by
 * the launching intent. initLayout reads the course id and the optional lesson id, position and
 * paper id. Without a course name it first requests course details, and onSuccessAfterNet calls
 * loadData once the name arrives. loadData creates the detail and download helpers and a list
 * bound to the trial or regular period path; every other successful reply goes to
 * onPeriodListLoaded. Tapping an open, ready row starts StepListActivity, and onResume reloads the
 * list on return.
 */
package com.velderel.pbook.activity.courseactivity.coursedetailist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.coursedetailist.recycler.Lessionlist2Activity;
import com.velderel.pbook.activity.courseactivity.stephome.StepListActivity;
import com.velderel.pbook.bean.Intent2LessonList2Bean;
import com.velderel.pbook.bean.activity.intentbean.Intent2SteplistBean;
import com.velderel.pbook.bean.course.Ans4Coursedetails;
import com.velderel.pbook.bean.course.Ans4Periodlist;
import com.velderel.pbook.bean.course.Periodlistinfo;
import com.velderel.pbook.bean.homeguideview.HomeGuideCacheBean;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.controller.netinfo.INetinfoListener;
import com.velderel.pbook.controller.netinfo.NetAskAnsDoer;
import com.velderel.pbook.controller.util.NetRefreshListView;
import com.velderel.pbook.widget.PullToRefreshListView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import popup.CourseTipPopup;

import course.ui.CourseDetailDoer;
import course.ui.CourseResDoer;

import app.core.UserSession;

import app.util.AppUtils;
import app.util.StringUtils;

import app.adapter.ViewHolder;

import app.ui.ToastUtil;

/**
 * 课程详情列表
 */
public class CourseDetaiListActivity extends BaseActivity implements INetinfoListener, NetRefreshListView.INetRefreshListListener, CourseDetailDoer.CourseDetailHost, CourseResDoer.DownloadHost, NetRefreshListView.IAdapterRefrshListener, CourseTipPopup.CourseTipListener {
    public View avView;
    public LinearLayout emptyLayout;
    public PullToRefreshListView listView;
    public NetRefreshListView refreshList;
    public NetAskAnsDoer netDoer;
    public String courseId;
    /**
     * Stays empty for the whole-course view. A non-empty id from the "lessonid" extra hides the
     * header and is sent as a second period-list parameter.
     */
    public String episodeId = "";
    public String courseName;
    public String showLesson;
    /**
     * Starts from the "paperid" extra and is replaced by the paper id in each period-list reply;
     * getExtraId exposes it.
     */
    public String paperId;
    // 下载操作
    public CourseResDoer downloadManager;
    //条例列表数据
    public Ans4Periodlist episodeList;

    /**
     * Set whenever the intent holds an "istry" extra, whatever its boolean value. It picks the
     * trial path, stamps each row and hides the change-time link.
     */
    public boolean trail = false;
    /**
     * Raised just before StepListActivity starts, so that onResume reloads the list once on
     * return.
     */
    public boolean isResum = false;

    public String bannerUrl;
    public CourseDetailDoer courseHelper;

    /**
     * Stays -1 when the extra is absent. A value of -1 or 0 lets the change-time link appear on
     * the first row.
     */
    public int episodePosition = -1;

    //跳转
    public static void launch(Activity ctx, String strCourseId, String strCourseName, Boolean istry, String isShowLesson) {
        // A value of "1" opens Lessionlist2Activity with a bean, while any other value, null
        // included, opens this activity with plain extras. Both routes use request code 22. Any
        // non-null istry marks trial mode, even Boolean.FALSE.
        if (StringUtils.isNotEmpty(isShowLesson) && isShowLesson.equals("1")) {
            //调到课件课表
            Intent2LessonList2Bean coderBean = new Intent2LessonList2Bean();
            coderBean.courseId = strCourseId;
            coderBean.courseName = strCourseName;
            if (istry != null) coderBean.istry = true;
            Intent _intent = new Intent(ctx, Lessionlist2Activity.class);
            _intent.putExtra("GEC_INTENT_KEY", coderBean);
            ctx.startActivityForResult(_intent, 22);
        } else {
            Intent _intent = new Intent(ctx, CourseDetaiListActivity.class);
            _intent.putExtra("courseid", strCourseId);
            _intent.putExtra("coursename", strCourseName);
            if (istry != null) {
                _intent.putExtra("istry", istry);
            }
            ctx.startActivityForResult(_intent, 22);
        }
    }

    //无数据布局
    @Override
    public void drawUIWithEmptyList(String flag) {
        emptyLayout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
    }

    //有数据
    @Override
    public void drawUIWithList(String flag) {
        emptyLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    public final void showDownloadGuide(Ans4Periodlist periodList) {
        HomeGuideCacheBean homeGuideCache = UserSession.getHomeGuideCache();
        // The broadcast goes out unless a cache exists and both guide flags are set. The download
        // extra is added only when the reply's isdownload is "1".
        if (homeGuideCache == null || !(homeGuideCache.getCourseDetailistDownload() && homeGuideCache.getCourseDetailistOpen())) {
            //下载
            Intent intent = new Intent();
            intent.setAction("com.velderel.pbook.intent.INTENT_TYPE_BGM_GUIDEVIEW");
            if (periodList.getRlt_data() != null && periodList.getRlt_data().getIsdownload().equals("1")) { //离线下载
                intent.putExtra("HOMEGUIDEVIEW_INTENT_TYPE_DOWNLOAD", "HOMEGUIDEVIEW_INTENT_TYPE_DOWNLOAD");
            }
            sendBroadcast(intent);
        }
    }

    public final void loadData() {
        Intent intent = getIntent();
        if (intent.hasExtra("LESSION_PIC")) {
            bannerUrl = intent.getStringExtra("LESSION_PIC");
        }
        // Both helpers must exist before the first refresh, because onPeriodListLoaded and
        // bindItem call them once the reply arrives.
        courseHelper = new CourseDetailDoer(this);
        courseHelper.init();
        downloadManager = new CourseResDoer(this);
        // The path chosen here uses the same trail test as netList, so the adapter and the request
        // agree.
        refreshList = new NetRefreshListView(trail ? "/course/trialperiodlist.json" : "/course/periodlist.json", R.layout.activity_coursedetailist_item_layout, this);
        refreshList.initeAdapterListener(this);
        showProgressBar();
        refreshList.refresh();
        downloadManager.start();
    }

    //初始化数据
    public final void onPeriodListLoaded(Object o) {
        hideProgressBar();
        //设置条例列表数据
        this.episodeList = (Ans4Periodlist) o;
        if (this.episodeList != null && this.episodeList.getRlt_data() != null) {
            this.paperId = this.episodeList.getRlt_data().getPaper_id();
        }
        /**
         * 列表数据中填充课程id 课程名字
         * */
        List<Periodlistinfo> periodlistinfos = this.episodeList != null && this.episodeList.getRlt_data() != null ? this.episodeList.getRlt_data().getList() : new ArrayList<Periodlistinfo>();
        for (Periodlistinfo periodlistinfo : periodlistinfos) {
            periodlistinfo.istry = trail;
            periodlistinfo.courseid = courseId;
            periodlistinfo.coursename = courseName;
        }
        downloadManager.syncDownloadStatus();
        refreshList.doUIAfternet(episodeList != null && episodeList.getRlt_data() != null ? episodeList.getRlt_data().getList() : null);
        courseHelper.bindDetail(trail);
        if (StringUtils.isEmpty(episodeId)) {
            showDownloadGuide(episodeList);
        }

    }

    @Override
    public int getDataTotalSize(String tag) {
        // Counts the rows of the last reply, or 0 before any reply or when it carried no data.
        return episodeList != null && episodeList.getRlt_data() != null ? Integer.valueOf(episodeList.getRlt_data().getList().size()) : 0;
    }


    //处理数据
    public final void setStatusIcon(ImageView img, Periodlistinfo data) {
        try {
            if (AppUtils.isNotEmpty(data.getTraining_period_status()) && !data.getTraining_period_status().equals("-1")) {
                img.setVisibility(View.VISIBLE);
                Date strCurrDate = StringUtils.parseDate(StringUtils.formatDate(new Date()));
                Date strCompDate = StringUtils.parseDate(data.getTraining_period_date());
                boolean isGreatrTime = strCompDate.after(strCurrDate);
                boolean isToday = StringUtils.formatDate(strCurrDate).equals(StringUtils.formatDate(strCompDate));
                String status = data.getTraining_period_status();
                switch (status) {
                    case "0":
                        img.setVisibility(View.VISIBLE);
                        if (isToday) {
                            img.setImageResource(R.drawable.cardlist_cardit);
                        } else {
                            // Example: a row dated tomorrow gives isToday false and isGreatrTime
                            // true, so the future icon is shown.
                            if (isGreatrTime) {
                                img.setImageResource(R.drawable.cardlist_future);
                            } else {
                                img.setImageResource(R.drawable.cardlist_timeout);
                            }
                        }
                        break;
                    case "1":
                        img.setVisibility(View.VISIBLE);
                        img.setImageResource(R.drawable.cardlist_complete);
                        break;
                    default:
                        img.setVisibility(View.GONE);
                        break;
                }
            } else {
                img.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }


    //初始化数据UI
    public final void bindItem(Object obj, ViewHolder holder) throws ParseException {
        final Periodlistinfo item = (Periodlistinfo) obj;
        ImageView img = (ImageView) holder.getView(R.id.img1);
        setStatusIcon(img, item);//处理状态

        TextView changeTimeTxt = (TextView) holder.getView(R.id.txt_changetime);
        if (!trail) {
            // The link shows only at adapter position 0 and only when episodePosition is -1 or 0.
            // For example, opening the screen with position 3 hides it on every row.
            changeTimeTxt.setVisibility(((this.episodePosition == -1) && holder.getPosition() == 0) || ((this.episodePosition == 0) && (holder.getPosition() == 0)) ? View.VISIBLE : View.GONE);
        } else {
            changeTimeTxt.setVisibility(View.GONE);
        }
        changeTimeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The popup is anchored at the bottom centre of the list, and this activity
                    // receives its CourseTipListener callbacks.
                    CourseTipPopup popup = new CourseTipPopup(getThis(), courseId, CourseDetaiListActivity.this);
                    popup.showAtLocation((View) findViewById(R.id.list_view), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } catch (Exception e) {
                    AppUtils.logError(e);
                }
            }
        });

        holder.setText(R.id.name, item.getPeriod_name());
        holder.setText(R.id.desc, item.getPeriod_desc());

        if (StringUtils.isEmpty(item.getPeriod_percent())) {
            holder.getView(R.id.finishrate).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.finishrate).setVisibility(View.VISIBLE);
            holder.setText(R.id.finishrate, "已完成" + item.getPeriod_percent());
        }

        // A value of "1" marks the row locked: it gets a placeholder image and grey text. Any
        // other value loads the period picture and uses darker text.
        if (item.getPeriod_lock().equals("1")) {
            holder.setImageResource(R.id.img, R.drawable._1_0000000003);
            // 标题颜色
            ((TextView) holder.getView(R.id.name)).setTextColor(Color.parseColor("#BEBEBE"));
            // 概述颜色
            ((TextView) holder.getView(R.id.desc)).setTextColor(Color.parseColor("#BEBEBE"));
        } else {
            AppUtils.loadImage(getThis(), (ImageView) holder.getView(R.id.img), item.getPeriod_pic());
            // 标题颜色
            ((TextView) holder.getView(R.id.name)).setTextColor(Color.parseColor("#585858"));
            // 概述颜色
            ((TextView) holder.getView(R.id.desc)).setTextColor(Color.parseColor("#8d8d8d"));
        }
        // This reads the stored reply directly, so it relies on onPeriodListLoaded having set
        // episodeList first.
        if (episodeList.getRlt_data().getIsdownload().equals("1")) { // 离线下载
            downloadManager.updateItemView(holder, item);// 更新列表项下载图标
        } else {
            // 无下载功能
            holder.getView(R.id.downloadstatus).setVisibility(View.GONE);
            holder.getView(R.id.downinglay).setVisibility(View.GONE);
        }

    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_coursedetailist_layout);
        // Views are looked up first, and netDoer is created before any request is sent.
        initView();
        netDoer = new NetAskAnsDoer(this);
        Intent intent = getIntent();
        //课程id
        courseId = intent.getStringExtra("courseid");
        AppUtils.courseTracker.recordCourse(getThis(), courseId);

        if (intent.hasExtra("istry")) {
            trail = true;
        }
        if (intent.hasExtra("paperid")) {
            paperId = intent.getStringExtra("paperid");
        }
        if (intent.hasExtra("lessonid")) {
            episodeId = intent.getStringExtra("lessonid");
        }
        if (intent.hasExtra("lessionlistpos")) {
            episodePosition = intent.getIntExtra("lessionlistpos", -1);
        }
        // When opened for a given lesson id, the header is removed and share (with its word) keeps
        // its space but is not shown.
        if (StringUtils.isNotEmpty(episodeId)) {
            findViewById(R.id.cdl_header).setVisibility(View.GONE);
            ((View) findViewById(R.id.share).getParent()).setVisibility(View.INVISIBLE);
        } else {
            findViewById(R.id.cdl_header).setVisibility(View.VISIBLE);
            ((View) findViewById(R.id.share).getParent()).setVisibility(View.VISIBLE);
        }
        courseName = intent.getStringExtra("coursename");
        // Without a name the details request goes first, and loadData waits for its reply. With a
        // name the list loads at once.
        if (StringUtils.isEmpty(courseName)) {
            List<Object> p = new ArrayList<>();
            p.add(this.courseId);
            netDoer.netInfo(p, "/course/coursedetail.json");
        } else {
            loadData();
        }
    }

    public final void initView() {
        avView = findViewById(R.id.avv);
        emptyLayout = (LinearLayout) findViewById(R.id.nonelay);
        listView = (PullToRefreshListView) findViewById(R.id.list_view);
        statusBarView(avView);
    }


    @Override
    public void netList(int offset, String tag) {
        // The parameters go in this order: the course id, then the lesson id only when it is
        // non-empty.
        List<Object> p = new ArrayList<>();
        p.add(courseId);
        if (StringUtils.isNotEmpty(episodeId))
            p.add(episodeId);
        netDoer.netInfo(p, trail ? "/course/trialperiodlist.json" : "/course/periodlist.json");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // downloadManager is created only in loadData, so it is still null if the screen closes
        // before the details arrive.
        if (downloadManager != null) {
            downloadManager.unregisterReceiver();
        }
    }

    @Override
    public void onFailuerAfterNet(String cmdName, String status, String message, Object sourceAns) {
        // A failure of either request ends the spinner and shows the server message, or a fixed
        // fallback text when the message is empty.
        hideProgressBar();
        if (StringUtils.isNotEmpty(message)) {
            ToastUtil.show(this, message);
        } else {
            ToastUtil.show(this, "网络异常，请稍后再试");
        }
    }


    @Override
    public void onItemClickListener(int position, String tag) {

        Periodlistinfo periodItem = (Periodlistinfo) refreshList.getAdapterList().get(position);
        //根据课列表是否开启下载功能分别处理
        if (!episodeList.getRlt_data().getIsdownload().equals("1") || this.downloadManager.isDownloadReady(periodItem)) {
            if (!periodItem.getPeriod_lock().equals("1")) {
                Intent intent = new Intent(this, StepListActivity.class);
                Intent2SteplistBean bean = new Intent2SteplistBean();
                bean.courseid = this.courseId;
                bean.lessonid = this.episodeId;
                bean.periodname = periodItem.getPeriod_name();
                bean.coursename = this.courseName;
                bean.period_pic = periodItem.getPeriod_pic();
                bean.periodid = periodItem.getPeriod_id();
                bean.downLoadType = episodeList.getRlt_data().getIsdownload();

                if (StringUtils.isNotEmpty(periodItem.getTraining_id())) {
                    bean.training_id = periodItem.getTraining_id();
                }
                if (StringUtils.isNotEmpty(periodItem.getTraining_name())) {
                    bean.training_name = periodItem.getTraining_name();
                }
                if (StringUtils.isNotEmpty(bannerUrl)) {
                    bean.lessonpic = bannerUrl;
                }

                // The share marker is set only for exactly "100%", so "99%" or "100" leave it
                // unset.
                if (StringUtils.isNotEmpty(periodItem.getPeriod_percent())) {
                    if (periodItem.getPeriod_percent().equals("100%")) {
                        bean.periodlistshare = "PERIODLIST4SHARE";
                    }
                }
                if (this.trail) {
                    bean.istry = "true";
                }
                intent.putExtra("GEC_INTENT_KEY", bean);
                isResum = true;
                startActivity(intent);
            } else {
                // A locked row shows a different toast in trial mode than in regular mode.
                ToastUtil.show(this, this.trail ? "您还未购买正式课程哦" : "您还没有学到这里，请先完成前面的课程哦");
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before refreshing, so only the first resume after StepListActivity
        // reloads the list.
        if (this.isResum) {
            isResum = false;
            showProgressBar();
            refreshList.refresh();
        }
    }


    @Override
    public void onSuccessAfterNet(String cmd, Object ans, Object sourceAns) {

        // Only course details has its own case; any other command is treated as a period-list
        // reply.
        switch (cmd) {
            case "/course/coursedetail.json":
                Ans4Coursedetails ansObj = (Ans4Coursedetails) ans;
                // If the details come back without data, loadData never runs and no list is
                // requested.
                if (ansObj != null && ansObj.getRlt_data() != null) {
                    this.courseName = ansObj.getRlt_data().getCourse_name();
                    this.showLesson = ansObj.getRlt_data().getShow_lesson();
                    loadData();
                }
                break;
            default:
                onPeriodListLoaded(ans);
                break;
        }
    }

    //列表条目刷新
    @Override
    public void onUpdateView(View item, int position) {
        try {
            // Rebinds one row from the adapter's data. Any failure, including the ParseException
            // that bindItem declares, is logged.
            ViewHolder holder = (ViewHolder) item.getTag();
            NetRefreshListView.ListAdapter listAdapter = (NetRefreshListView.ListAdapter) refreshList.adapter;
            Object obj = listAdapter.getList().get(position);
            bindItem(obj, holder);
        } catch (Exception e) {
            AppUtils.log("GXT", e.toString());
        }
    }

    @Override
    public Activity onGetContext() {
        return this;
    }


    @Override
    public Ans4Periodlist getPeriodList() {
        return episodeList;
    }

    @Override
    public PullToRefreshListView onGetPullToRefreshListView(String flag) {
        return (PullToRefreshListView) this.listView;
    }

    @Override
    public String getExtraId() {
        return this.paperId;
    }

    @Override
    public String getCoursePic() {
        // Returns null before any reply arrives or when the reply has no detail picture.
        if (this.episodeList != null && this.episodeList.getRlt_data() != null && StringUtils.isNotEmpty(this.episodeList.getRlt_data().getCourse_detail_pic())) {
            return this.episodeList.getRlt_data().getCourse_detail_pic();
        }
        return null;
    }

    @Override
    public String getCourseId() {
        return this.courseId;
    }

    @Override
    public NetRefreshListView.ListAdapter getListAdapter() {
        return (NetRefreshListView.ListAdapter) this.refreshList.adapter;
    }

    @Override
    public AdapterView getListView() {
        return (AdapterView) this.refreshList.listView;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void reloadList() {
        refreshList.refresh();
    }

    @Override
    public void isEnd(String tag) {
        ToastUtil.show(this, "没有更多了");
    }

    @Override
    public void initHandler(Message msg) {

    }

    @Override
    public View findViewById2(int resid) {
        return this.findViewById(resid);
    }

    @Override
    public String getCourseTitle() {
        return courseName;
    }

    @Override
    public void setAdapterConvert(ViewHolder holder, Object data, String flag) {
        try {
            // Uses the same binding as onUpdateView, and failures are likewise only logged.
            bindItem(data, holder);
        } catch (Exception e) {
            AppUtils.log("GXT", e.toString());
        }
    }
}
