/*
 * Drives a home screen by sending header, today-task, joined-class and study-date requests through
 * the shared API client, taking every reply in onAfterNet and publishing the results as LiveData.
 * The header reply and the today-task reply are chained: once the header arrives and autoLoadTask
 * is true, today's tasks are requested, and their reply triggers buildHomeItems. buildHomeItems
 * turns the header's plan status and today's broadcasts, lexicon and class tasks into a flat list
 * of adapter rows. The rows are built in the reused items list and classTaskMap. If headerInfo is
 * still unset when the today-task reply arrives, the build emits only the single fallback row.
 */
package com.velderel.pbook.activity.homeactivity.homepage.home.vm;

import androidx.lifecycle.MutableLiveData;

import app.common.ApiClient;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.musiclibrary.Music;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.home.homepage.GetHomeHeaderRequest;
import com.velderel.pbook.bean.home.homepage.GetHomeHeaderResultBean;
import com.velderel.pbook.bean.home.homepage.GetJoinedClassListRequestBean;
import com.velderel.pbook.bean.home.homepage.GetTodayTaskRequest;
import com.velderel.pbook.bean.home.homepage.GetTodayTaskResultBean;
import com.velderel.pbook.bean.home.homepage.HomeHeaderInfo;
import com.velderel.pbook.bean.home.homepage.HomePageAdapterBean;
import com.velderel.pbook.bean.home.homepage.JoinedClassInfo;
import com.velderel.pbook.bean.home.homepage.JoinedClassListResultBean;
import com.velderel.pbook.bean.home.homepage.PlanInfo;
import com.velderel.pbook.bean.home.homepage.TodayTaskInfo;
import com.velderel.pbook.bean.home.sesame.Broadcast;
import com.velderel.pbook.bean.home.studyplan.ClassTaskBean;
import com.velderel.pbook.bean.home.studyplan.TaskStudyDateInfoBean;
import com.velderel.pbook.bean.home.studyplan.TaskStudyDateRequestBean;
import com.velderel.pbook.bean.home.studyplan.TaskStudyDateResultBean;
import com.velderel.pbook.bean.home.studyplan.ThesaurusTaskBean;
import com.velderel.pbook.common.base.BaseViewModel;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import app.util.AppUtils;

import app.core.UserSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Passes itself as the callback on each of its four requests, so every reply, whatever the
 * endpoint, comes back through onAfterNet.
 */
public final class NewHomePageVM extends BaseViewModel implements INetinfo2Listener {

    /**
     * Set from the getnewplan reply; its plan status picks the branch buildHomeItems takes, and
     * while it is null the build yields only the fallback row.
     */
    @NotNull
    public final MutableLiveData<HomeHeaderInfo> headerInfo = new MutableLiveData<>();
    /**
     * Written only when the today-task reply is a GetTodayTaskResultBean, so after a failed reply
     * buildHomeItems reuses whatever value was there before.
     */
    @NotNull
    public final MutableLiveData<TodayTaskInfo> todayTaskInfo = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<TaskStudyDateInfoBean> taskStudyDate = new MutableLiveData<>();

    /**
     * Always receives the same items instance, so an observer holding on to the list sees it
     * cleared and refilled by the next build.
     */
    @NotNull
    public final MutableLiveData<ArrayList<HomePageAdapterBean>> homePageItems = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<ArrayList<JoinedClassInfo>> joinedClasses = new MutableLiveData<>();
    /**
     * Written only when the header reply fails; the other endpoints leave it untouched.
     */
    @NotNull
    public final MutableLiveData<String> errorMsg = new MutableLiveData<>();

    /**
     * Read when the header reply arrives: true chains a today-task request with an empty date.
     * loadHomeHeader overwrites it on every call.
     */
    public boolean autoLoadTask = true;
    /**
     * Reused working list for buildHomeItems; it is cleared at the start of each build rather than
     * replaced.
     */
    @NotNull
    public final ArrayList<HomePageAdapterBean> items = new ArrayList<>(10);
    /**
     * Today's tasks keyed by class id, refilled by groupTasksByClass; being a HashMap, its
     * iteration order is not the order in which tasks arrived.
     */
    @NotNull
    public final HashMap<String, ArrayList<ClassTaskBean>> classTaskMap =
            new HashMap<>();

    /**
     * The reply lands in joinedClasses only on success; a failure leaves the previous value and
     * sets no error.
     */
    public final void loadJoinedClasses() {
        GetJoinedClassListRequestBean request = new GetJoinedClassListRequestBean();
        AppUtils.apiClient.request(request, this);
    }

    /**
     * Bit 1 of mask forces autoLoadTask to true whatever was passed: mask 1 with false still
     * chains the task load, while mask 0 keeps the argument.
     */
    public static void loadHomeHeaderWithDefaults(NewHomePageVM vm, boolean autoLoadTask, int mask, Object marker) {
        if ((mask & 1) != 0) {
            autoLoadTask = true;
        }
        vm.loadHomeHeader(autoLoadTask);
    }

    public final void loadHomeHeader(boolean autoLoadTask) {
        // Stored before the request is sent, so the header handler in onAfterNet reads the flag
        // from this call.
        this.autoLoadTask = autoLoadTask;
        AppUtils.apiClient.request(new GetHomeHeaderRequest(), this);
    }

    /**
     * The date goes out as study_date; the reply updates todayTaskInfo and rebuilds the home rows.
     */
    public final void loadTodayTask(@NotNull String date) {
        ApiClient apiClient = AppUtils.apiClient;
        GetTodayTaskRequest getTodayTaskRequest = new GetTodayTaskRequest();
        getTodayTaskRequest.setStudy_date(date);
        apiClient.request(getTodayTaskRequest, this);
    }

    /**
     * With bit 1 of mask set, the date is replaced by an empty string; onAfterNet calls it that
     * way with a null date, so the null never reaches the request.
     */
    public static void loadTodayTaskWithDefaults(NewHomePageVM vm, String date, int mask, Object marker) {
        if ((mask & 1) != 0) {
            date = "";
        }
        vm.loadTodayTask(date);
    }

    /**
     * Rebuilds the row list from headerInfo and todayTaskInfo and publishes it. The login check
     * and the plan status decide the row types, and each section is a title row followed by its
     * entries, with the last entry flagged.
     */
    public final void buildHomeItems() {
        // Needed because items is reused; without the clear, rows from the previous build would
        // pile up.
        if (!this.items.isEmpty()) {
            this.items.clear();
        }
        HomeHeaderInfo value = this.headerInfo.getValue();
        // With no login info or no header yet, the else branch publishes a single row of type "1".
        if (UserSession.getLoginInfo() != null && value != null) {
            String plan_status = value.getPlan_status();
            // Switches on the string's hashCode and then confirms with equals: "0", "1" and "2"
            // hash to 48, 49 and 50. Any other status adds nothing, so an empty list is published.
            switch (plan_status.hashCode()) {
                case 48:
                    // Status "0" adds, in order, the broadcast section and the first lexicon entry
                    // when today's data has them, then always ends with a row of type "1".
                    if (plan_status.equals("0")) {
                        if (this.todayTaskInfo.getValue() != null) {
                            ArrayList<Broadcast> broadcastlist = this.todayTaskInfo.getValue().getBroadcastlist();
                            ArrayList<ThesaurusTaskBean> lexiconlist = this.todayTaskInfo.getValue().getLexiconlist();
                            if (!(broadcastlist == null || broadcastlist.isEmpty())) {
                                HomePageAdapterBean titleBean = new HomePageAdapterBean("6", "课程直播", null, 4, null);
                                titleBean.setTaskTitleType("2");
                                this.items.add(titleBean);
                                int i = 0;
                                // The manual index marks the last entry: with 3 broadcasts the
                                // indices run 0, 1, 2, and only index 2 gets setLast(true).
                                // throwIndexOverflow fires only if the counter wrapped past the
                                // int range.
                                for (Broadcast broadcast : broadcastlist) {
                                    int nextIndex = i + 1;
                                    if (i < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                    }
                                    HomePageAdapterBean liveBean = new HomePageAdapterBean("8", null, null, 6, null);
                                    liveBean.setLiveBroadcast(broadcast);
                                    liveBean.setLast(i == broadcastlist.size() - 1);
                                    this.items.add(liveBean);
                                    i = nextIndex;
                                }
                            }
                            // Only the first lexicon entry is shown, and only if it is non-null;
                            // that single row is always flagged last.
                            if (!(lexiconlist == null || lexiconlist.isEmpty()) && lexiconlist.get(0) != null) {
                                this.items.add(new HomePageAdapterBean("6", "单词学习", null, 4, null));
                                HomePageAdapterBean lexiconBean = new HomePageAdapterBean("9", null, null, 6, null);
                                lexiconBean.setThesaurusTaskBean(lexiconlist.get(0));
                                lexiconBean.setLast(true);
                                this.items.add(lexiconBean);
                            }
                        }
                        this.items.add(new HomePageAdapterBean("1", null, null, 6, null));
                    }
                    break;
                case 49:
                    // Status "1" adds nothing at all when today's data is missing. Otherwise the
                    // order is pending plans, then broadcasts, then the first lexicon entry.
                    if (plan_status.equals("1") && this.todayTaskInfo.getValue() != null) {
                        ArrayList<Broadcast> broadcastlist = this.todayTaskInfo.getValue().getBroadcastlist();
                        ArrayList<ThesaurusTaskBean> lexiconlist = this.todayTaskInfo.getValue().getLexiconlist();
                        ArrayList<PlanInfo> tobesetplanlist = this.todayTaskInfo.getValue().getTobesetplanlist();
                        if (!(tobesetplanlist == null || tobesetplanlist.isEmpty())) {
                            // The title carries the count, e.g. 3 pending plans give "待设置计划3条".
                            String title = "待设置计划" + tobesetplanlist.size() + "条";
                            HomePageAdapterBean titleBean = new HomePageAdapterBean("6", title, null, 4, null);
                            titleBean.setTaskTitleType("1");
                            this.items.add(titleBean);
                            int i = 0;
                            for (PlanInfo planInfo : tobesetplanlist) {
                                int nextIndex = i + 1;
                                if (i < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                }
                                HomePageAdapterBean planBean = new HomePageAdapterBean("2", null, null, 6, null);
                                planBean.setPlanInfo(planInfo);
                                planBean.setLast(i == tobesetplanlist.size() - 1);
                                this.items.add(planBean);
                                i = nextIndex;
                            }
                        }
                        if (!(broadcastlist == null || broadcastlist.isEmpty())) {
                            HomePageAdapterBean titleBean = new HomePageAdapterBean("6", "课程直播", null, 4, null);
                            titleBean.setTaskTitleType("2");
                            this.items.add(titleBean);
                            int i = 0;
                            for (Broadcast broadcast : broadcastlist) {
                                int nextIndex = i + 1;
                                if (i < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                }
                                HomePageAdapterBean liveBean = new HomePageAdapterBean("8", null, null, 6, null);
                                liveBean.setLiveBroadcast(broadcast);
                                liveBean.setLast(i == broadcastlist.size() - 1);
                                this.items.add(liveBean);
                                i = nextIndex;
                            }
                        }
                        if (!(lexiconlist == null || lexiconlist.isEmpty()) && lexiconlist.get(0) != null) {
                            this.items.add(new HomePageAdapterBean("6", "单词学习", null, 4, null));
                            HomePageAdapterBean lexiconBean = new HomePageAdapterBean("9", null, null, 6, null);
                            lexiconBean.setThesaurusTaskBean(lexiconlist.get(0));
                            lexiconBean.setLast(true);
                            this.items.add(lexiconBean);
                        }
                    }
                    break;
                case 50:
                    // The hash matched "2" but the string differs, so no rows are added.
                    if (!plan_status.equals("2")) {
                        break;
                    }
                    if (this.todayTaskInfo.getValue() != null) {
                        // A null todayTaskInfo, or one whose isEmptyTask is true, skips to the
                        // single row of type "3" below.
                        if (!this.todayTaskInfo.getValue().isEmptyTask()) {
                            if (!this.todayTaskInfo.getValue().broadcastListEmpty()) {
                                HomePageAdapterBean titleBean = new HomePageAdapterBean("6", "课程直播", null, 4, null);
                                titleBean.setTaskTitleType("2");
                                this.items.add(titleBean);
                                Iterable<Broadcast> broadcastlist = this.todayTaskInfo.getValue().getBroadcastlist();
                                int i = 0;
                                for (Broadcast broadcast : broadcastlist) {
                                    int nextIndex = i + 1;
                                    if (i < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                    }
                                    HomePageAdapterBean liveBean = new HomePageAdapterBean("8", null, null, 6, null);
                                    liveBean.setLiveBroadcast(broadcast);
                                    // The list size is re-read from todayTaskInfo on each pass
                                    // instead of reusing broadcastlist.
                                    ArrayList<Broadcast> currentBroadcasts = this.todayTaskInfo.getValue().getBroadcastlist();
                                    liveBean.setLast(i == currentBroadcasts.size() - 1);
                                    this.items.add(liveBean);
                                    i = nextIndex;
                                }
                            }
                            ArrayList<ThesaurusTaskBean> lexiconlist = this.todayTaskInfo.getValue().getLexiconlist();
                            if (!(lexiconlist == null || lexiconlist.isEmpty()) && lexiconlist.get(0) != null) {
                                this.items.add(new HomePageAdapterBean("6", "单词学习", null, 4, null));
                                HomePageAdapterBean lexiconBean = new HomePageAdapterBean("9", null, null, 6, null);
                                lexiconBean.setThesaurusTaskBean(lexiconlist.get(0));
                                lexiconBean.setLast(true);
                                this.items.add(lexiconBean);
                            }
                            ArrayList<ClassTaskBean> tasklist = this.todayTaskInfo.getValue().getTasklist();
                            // An empty task list stops here and skips the type "3" row, so the
                            // published list holds only the broadcast and lexicon rows added so
                            // far.
                            if (tasklist == null || tasklist.isEmpty()) {
                                break;
                            }
                            // Regrouping is required before the loop because classTaskMap still
                            // holds the groups from the previous build until it is cleared.
                            groupTasksByClass(this.todayTaskInfo.getValue().getTasklist());
                            for (String classId : this.classTaskMap.keySet()) {
                                // The class title row takes its name and task info from the
                                // class's first task; the subtitle counts that class's tasks, e.g.
                                // 4 tasks give "今日共4条任务".
                                String class_name = this.classTaskMap.get(classId).get(0).getClass_name();
                                String subTitle = "今日共" + this.classTaskMap.get(classId).size() + "条任务";
                                HomePageAdapterBean classBean = new HomePageAdapterBean("6", class_name, subTitle);
                                classBean.setTaskInfo(this.classTaskMap.get(classId).get(0));
                                this.items.add(classBean);
                                int i = 0;
                                for (ClassTaskBean task : this.classTaskMap.get(classId)) {
                                    int nextIndex = i + 1;
                                    if (i < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                    }
                                    HomePageAdapterBean taskBean = new HomePageAdapterBean("7", null, null, 6, null);
                                    // Song tasks have their music ids adjusted in place before the
                                    // row is added; the row itself still carries the whole task.
                                    if (task.isSongTask()) {
                                        // Repeated music ids are made unique by appending the position
                                        ArrayList<Object> seenIds = new ArrayList<>();
                                        Iterable<Music> musicList = task.getMusic().getMusicList();
                                        Collection<Music> uniqueMusic = new ArrayList<>();
                                        int musicIndex = 0;
                                        for (Music music : musicList) {
                                            int nextMusicIndex = musicIndex + 1;
                                            if (musicIndex < 0) {
                                                CollectionsKt.throwIndexOverflow();
                                            }
                                            // The check covers ids already seen, including
                                            // adjusted ones. setMi changes the Music object held
                                            // by the task, so the adjusted id stays in the task's
                                            // own music list after this build.
                                            if (seenIds.contains(music.getMi())) {
                                                music.setMi(music.getMi() + musicIndex);
                                            }
                                            if (seenIds.add(music.getMi())) {
                                                uniqueMusic.add(music);
                                            }
                                            musicIndex = nextMusicIndex;
                                        }
                                    }
                                    taskBean.setTaskInfo(task);
                                    // Marks only the final task of each class as last, so each
                                    // class group closes separately.
                                    taskBean.setLast(i == this.classTaskMap.get(classId).size() - 1);
                                    this.items.add(taskBean);
                                    i = nextIndex;
                                }
                            }
                            break;
                        }
                    }
                    // Added when status is "2" but today's data is null or empty.
                    this.items.add(new HomePageAdapterBean("3", null, null, 6, null));
                    break;
                default:
                    break;
            }
        } else {
            this.items.add(new HomePageAdapterBean("1", null, null, 6, null));
        }
        // setValue is LiveData's main-thread setter, so buildHomeItems, and the today-task reply
        // that calls it, must run on the main thread.
        this.homePageItems.setValue(this.items);
    }

    /**
     * Groups in arrival order within each class: tasks with class ids A, B, A give {A: [first,
     * third], B: [second]}. The clear makes each call replace the earlier grouping instead of
     * adding to it.
     */
    public final void groupTasksByClass(ArrayList<ClassTaskBean> tasks) {
        this.classTaskMap.clear();
        for (ClassTaskBean classTaskBean : tasks) {
            // The first task seen for a class id creates that class's list; later tasks with the
            // same id are appended to it.
            if (this.classTaskMap.keySet().contains(classTaskBean.getClass_id())) {
                ArrayList<ClassTaskBean> classTasks = this.classTaskMap.get(classTaskBean.getClass_id());
                classTasks.add(classTaskBean);
            } else {
                String class_id = classTaskBean.getClass_id();
                ArrayList<ClassTaskBean> classTasks = new ArrayList<>();
                classTasks.add(classTaskBean);
                this.classTaskMap.put(class_id, classTasks);
            }
        }
    }

    /**
     * Routes each reply by its endpoint path and writes the matching LiveData. Since setValue is
     * used, this callback must arrive on the main thread.
     */
    @Override
    public void onAfterNet(@Nullable String url, @Nullable Response response, @Nullable NetErrorBean netErrorBean, @Nullable Object tag) {
        if (url != null) {
            // Matches on the path's hashCode, then confirms with equals; a null url, or a path
            // that matches none of the four, is ignored.
            switch (url.hashCode()) {
                case -2052363984:
                    // The study-date value is set only on success; a failed reply changes nothing
                    // and reports no error.
                    if (url.equals("org/user/gettaskstudydate_v2.json") && (response instanceof TaskStudyDateResultBean)) {
                        this.taskStudyDate.setValue(((TaskStudyDateResultBean) response).getRlt_data());
                        return;
                    }
                    return;
                case -1822392706:
                    // buildHomeItems runs even when the reply failed, so the rows are rebuilt from
                    // the previous todayTaskInfo and the current header.
                    if (url.equals("org/user/gettaskpagewithtime_v3.json")) {
                        if (response instanceof GetTodayTaskResultBean) {
                            this.todayTaskInfo.setValue(((GetTodayTaskResultBean) response).getRlt_data());
                        }
                        buildHomeItems();
                        return;
                    }
                    return;
                case -1425862772:
                    // Joined classes are written only on success; a failure is dropped silently.
                    if (url.equals("org/group/getgrouporder.json") && (response instanceof JoinedClassListResultBean)) {
                        this.joinedClasses.setValue(((JoinedClassListResultBean) response).getRlt_data());
                        return;
                    }
                    return;
                case 1318560074:
                    if (url.equals("org/user/getnewplan.json")) {
                        if (response instanceof GetHomeHeaderResultBean) {
                            this.headerInfo.setValue(((GetHomeHeaderResultBean) response).getRlt_data());
                        } else {
                            // A failed header reply with no error bean publishes an empty message.
                            this.errorMsg.setValue(netErrorBean == null ? "" : netErrorBean.msg);
                        }
                        // The task load chains after failures too; in that case the build uses
                        // whatever headerInfo already holds.
                        if (this.autoLoadTask) {
                            loadTodayTaskWithDefaults(this, null, 1, null);
                            return;
                        }
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * The getters hand out the same mutable LiveData instances as the public fields, so callers
     * can also post values through them.
     */
    @NotNull
    public final MutableLiveData<String> getErrorMsg() {
        return this.errorMsg;
    }

    @NotNull
    public final MutableLiveData<HomeHeaderInfo> getHeaderInfo() {
        return this.headerInfo;
    }

    @NotNull
    public final MutableLiveData<ArrayList<HomePageAdapterBean>> getHomePageItems() {
        return this.homePageItems;
    }

    @NotNull
    public final MutableLiveData<ArrayList<JoinedClassInfo>> getJoinedClasses() {
        return this.joinedClasses;
    }

    /**
     * The reply is expected as a TaskStudyDateResultBean and ends up in taskStudyDate; nothing
     * else reacts to it.
     */
    public final void loadTaskStudyDate() {
        AppUtils.apiClient.request(new TaskStudyDateRequestBean(), this);
    }

    /**
     * Holds only the last successful study-date reply; failed replies leave it unchanged.
     */
    @NotNull
    public final MutableLiveData<TaskStudyDateInfoBean> getTaskStudyDate() {
        return this.taskStudyDate;
    }
}
