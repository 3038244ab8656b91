package com.velderel.pbook.controller.coursecache;

import android.content.Context;
import android.content.Intent;

import com.velderel.pbook.bean.course.Periodlistinfo;
import com.velderel.pbook.bean.dbbean.CourseResCacheBean;
import com.velderel.pbook.bean.dbbean.PeriodResStatusBean;

import java.util.LinkedList;

import app.db.CourseResCacheDao;
import app.db.PeriodResStatusDao;
import app.util.AppUtils;

/**
 * 课时资源的下载队列（在 BgmonitorService 里）：一次下一个课时（PeriodResourceLoader），其余排队。
 * 状态存在 PeriodResStatusDao：4 等待、3 下载中、2 暂停、1 完成、10 未下载；每次变化都发出
 * courseres.* 广播（KEY_LESSONID 为课时 id），课程详情列表据此刷新下载图标。
 */
public class CourseResManager implements PeriodResourceLoader.DownloadEventListener {

    public static final String ACTION = "com.velderel.pbook.intent.action.courseres.";

    public Context context;
    public PeriodResourceLoader loader;
    public PeriodResStatusDao statusDao;
    public CourseResCacheDao resDao;
    public LinkedList<Periodlistinfo> waitList = new LinkedList<>();
    public Periodlistinfo current;
    public boolean paused = false;

    public CourseResManager(Context context) {
        this.context = context;
        this.statusDao = new PeriodResStatusDao();
        this.resDao = new CourseResCacheDao();
        this.loader = new PeriodResourceLoader(this);
    }

    /** 某状态的第一个课时记录，没有为 null */
    public static PeriodResStatusBean getTaskByState(int state) {
        return new PeriodResStatusDao().findByState(state);
    }

    /** 上次没下完的（下载中、等待）队列已不在了：记为暂停，用户再点时重新排队 */
    public void init() {
        for (int state : new int[]{3, 4}) {
            PeriodResStatusBean bean;
            while ((bean = statusDao.findByState(state)) != null) {
                statusDao.updateStateById(bean.periodid, 2);
            }
        }
    }

    public void addTask(Periodlistinfo item) {
        if (item == null || isQueued(item.getPeriod_id())) {
            return;
        }
        statusDao.updateState(item, 4);
        waitList.add(item);
        send("DOWNLOADWAIT", item.getPeriod_id());
        next();
    }

    /** 点了正在下载或等待中的课时：暂停它；其余的加入队列 */
    public void handleDownloadingItem(Periodlistinfo item) {
        if (current != null && current.getPeriod_id().equals(item.getPeriod_id())) {
            loader.stopDownload();
            current = null;
            pause(item);
            next();
        } else if (isQueued(item.getPeriod_id())) {
            for (Periodlistinfo p : waitList) {
                if (p.getPeriod_id().equals(item.getPeriod_id())) {
                    waitList.remove(p);
                    break;
                }
            }
            pause(item);
        } else {
            addTask(item);
        }
    }

    /** 断网或换到移动网络：停下当前的，队列里的都记为暂停 */
    public void pauseAll() {
        paused = true;
        if (current != null) {
            loader.stopDownload();
            waitList.addFirst(current);
            current = null;
        }
        for (Periodlistinfo p : waitList) {
            pause(p);
        }
    }

    public void resumeAll() {
        paused = false;
        for (Periodlistinfo p : waitList) {
            statusDao.updateState(p, 4);
            send("DOWNLOADWAIT", p.getPeriod_id());
        }
        next();
    }

    public final void next() {
        if (paused || current != null || waitList.isEmpty()) {
            return;
        }
        current = waitList.poll();
        statusDao.updateState(current, 3);
        send("DOWNLOADING", current.getPeriod_id());
        loader.startPeriod(current);
    }

    public final boolean isQueued(String periodId) {
        if (current != null && current.getPeriod_id().equals(periodId)) {
            return true;
        }
        for (Periodlistinfo p : waitList) {
            if (p.getPeriod_id().equals(periodId)) {
                return true;
            }
        }
        return false;
    }

    public final void pause(Periodlistinfo item) {
        statusDao.updateState(item, 2);
        send("DOWNLOADPAUSE", item.getPeriod_id());
    }

    public final void send(String action, String periodId) {
        Intent intent = new Intent(ACTION + action);
        intent.setPackage(context.getPackageName());
        intent.putExtra("KEY_LESSONID", periodId);
        context.sendBroadcast(intent);
    }

    /** 当前课时结束（成功或失败）后换下一个 */
    public final void finish(Periodlistinfo period, int state, String action) {
        statusDao.updateState(period, state);
        send(action, period.getPeriod_id());
        if (current != null && current.getPeriod_id().equals(period.getPeriod_id())) {
            current = null;
        }
        next();
    }

    @Override
    public void onStepListFailed(Periodlistinfo period) {
        finish(period, 10, "FAILURE_REFRESHCATALOG");
    }

    @Override
    public void onPeriodFinished(Periodlistinfo period) {
        PeriodResStatusBean bean = statusDao.findByPeriodId(period.getPeriod_id());
        bean.downloadpercent = 100;
        statusDao.save(bean);
        finish(period, 1, "DOWNLOADFINISH");
    }

    @Override
    public void onStorageLow(Periodlistinfo periodinfo) {
        AppUtils.showToast("存储空间不足，无法下载");
        finish(periodinfo, 10, "DOWNLOADREMOVE");
    }

    @Override
    public void onResourceSaved(CourseResCacheBean cr) {
        PeriodResStatusBean bean = statusDao.findByPeriodId(cr.periodid);
        int total = resDao.countByPeriodId(cr.periodid);
        if (bean == null || total == 0) {
            return;
        }
        bean.downloadpercent = resDao.countDownloadedByPeriodId(cr.periodid) * 100 / total;
        statusDao.save(bean);
        send("DOWNLOADPERCENTREFRESH", cr.periodid);
    }
}
