/*
 * Keeps a course's lesson rows in step with background resource downloads. start registers
 * DownloadReceiver for download and catalog broadcasts and starts BgmonitorService.
 * updateItemStatus maps each status broadcast to a numeric downloadStatus on the matching adapter
 * item and redraws only that row if it is on screen. syncDownloadStatus seeds statuses from
 * PeriodResStatusDao, updateItemView draws an icon or progress bar for each status, and
 * isDownloadReady decides whether a lesson can open or must download first. unregisterReceiver
 * undoes the registration made by start.
 */
package course.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.CourseResDialogActivity;
import com.velderel.pbook.bean.course.Ans4Periodlist;
import com.velderel.pbook.bean.course.Periodlistinfo;
import com.velderel.pbook.bean.dbbean.PeriodResStatusBean;
import com.velderel.pbook.controller.util.BaseDoer;
import com.velderel.pbook.controller.util.IBaseListener;
import com.velderel.pbook.controller.util.NetRefreshListView;
import com.velderel.pbook.service.BgmonitorService;

import app.adapter.ViewHolder;
import app.db.PeriodResStatusDao;
import app.log.Logger;
import app.net.NetworkUtil;
import app.ui.ToastUtil;
import app.util.AppUtils;

public class CourseResDoer extends BaseDoer {

    /**
     * Set by registerReceiver and read by unregisterReceiver, so unregister only after
     * registering.
     */
    public DownloadReceiver receiver;
    /**
     * Stored download records for each period; syncDownloadStatus reads them for initial statuses,
     * and updateItemView reads them for the percentage of downloading rows.
     */
    public PeriodResStatusDao statusCache;
    public DownloadHost host;
    public Ans4Periodlist periodList;

    public CourseResDoer(DownloadHost h) {
        super(h);
        host = h;
        statusCache = new PeriodResStatusDao();
    }

    @Override
    public void init() {
    }

    /**
     * Broadcasts the lesson under KEY_LESSON_OBJ with the IN_ACTION_COURSERES_DO action, and
     * sendDoAction sends the identical intent. This doer's own filter lacks that action, so
     * DownloadReceiver never receives it.
     */
    public final void sendStartDownload(Periodlistinfo obj) {
        Intent intent = new Intent();
        intent.putExtra("KEY_LESSON_OBJ", obj);
        intent.setAction("com.velderel.pbook.intent.action.courseres.IN_ACTION_COURSERES_DO");
        jjBaseContext.sendBroadcast(intent);
    }

    public final void sendDoAction(Periodlistinfo obj) {
        Intent intent = new Intent();
        intent.putExtra("KEY_LESSON_OBJ", obj);
        intent.setAction("com.velderel.pbook.intent.action.courseres.IN_ACTION_COURSERES_DO");
        jjBaseContext.sendBroadcast(intent);
    }

    /**
     * 注册下载广播，并启动后台的下载监控服务（BgmonitorService，已在运行时不会再建）。
     */
    public void start() {
        // Registering first means status broadcasts the service sends as soon as it starts already
        // have a receiver.
        registerReceiver();
        jjBaseContext.startService(new Intent(jjBaseContext, BgmonitorService.class));
    }

    public void registerReceiver() {
        // Each call makes a new receiver and overwrites the field, so only the latest one can be
        // unregistered; call it once per unregisterReceiver.
        receiver = new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        // < ------------- 课程资源 ---------------> //
        filter.addAction("com.velderel.pbook.intent.action.courseres.DOWNLOADING");
        filter.addAction("com.velderel.pbook.intent.action.courseres.DOWNLOADWAIT");
        filter.addAction("com.velderel.pbook.intent.action.courseres.DOWNLOADFINISH");
        filter.addAction("com.velderel.pbook.intent.action.courseres.DOWNLOADPAUSE");
        filter.addAction("com.velderel.pbook.intent.action.courseres.DOWNLOADREMOVE");
        filter.addAction("com.velderel.pbook.intent.action.courseres.DOWNLOADPERCENTREFRESH");

        // The receiver reroutes NET_DOWNLOADPAUSE to a plain pause; 34GONCLICK carries a whole
        // lesson under KEY_FRONTITEM instead of a lesson id.
        filter.addAction("com.velderel.pbook.intent.action.courseres.NET_DOWNLOADPAUSE");
        filter.addAction("com.velderel.pbook.intent.action.courseres.34GONCLICK");

        // Results of a resource catalog refresh; both leave the row at status 10, and the failure
        // also shows a toast.
        filter.addAction("com.velderel.pbook.intent.action.courseres.FINISH_REFRESHCATALOG");
        filter.addAction("com.velderel.pbook.intent.action.courseres.FAILURE_REFRESHCATALOG");
        // < ------------- 课程资源 ---------------> //
        // Not exported from API 33, and before it open only to senders holding the app's signature
        // permission: broadcasts from other apps never reach this receiver, so every sender of these
        // actions must be inside this app.
        AppUtils.registerPrivateReceiver(jjBaseContext, receiver, filter);
    }

    public void unregisterReceiver() {
        jjBaseContext.unregisterReceiver(receiver);
    }

    /**
     * Inner class, so each case can hand the enclosing doer to the static dispatchers.
     */
    public class DownloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Stays null when KEY_LESSONID is missing; updateItemStatus then matches no row, since
            // equals(null) is false, and returns without redrawing.
            String lessonid = null;
            Periodlistinfo obj = null;
            if (intent.hasExtra("KEY_LESSONID")) {
                lessonid = intent.getStringExtra("KEY_LESSONID");
            }

            AppUtils.log("GXT", "当前action类型 " + action);
            switch (action) {
                // Forwarded as DOWNLOADPAUSE, so a network pause gives the row status 2, the same
                // as a manual pause.
                case "com.velderel.pbook.intent.action.courseres.NET_DOWNLOADPAUSE":
                    CourseResDoer.dispatchStatus(CourseResDoer.this, lessonid, "com.velderel.pbook.intent.action.courseres.DOWNLOADPAUSE");
                    break;
                case "com.velderel.pbook.intent.action.courseres.FINISH_REFRESHCATALOG":
                    CourseResDoer.dispatchStatus(CourseResDoer.this, lessonid, "com.velderel.pbook.intent.action.courseres.FINISH_REFRESHCATALOG");
                    break;
                case "com.velderel.pbook.intent.action.courseres.DOWNLOADWAIT":
                    CourseResDoer.dispatchStatus(CourseResDoer.this, lessonid, "com.velderel.pbook.intent.action.courseres.DOWNLOADWAIT");
                    break;
                case "com.velderel.pbook.intent.action.courseres.DOWNLOADING":
                    CourseResDoer.dispatchStatus(CourseResDoer.this, lessonid, "com.velderel.pbook.intent.action.courseres.DOWNLOADING");
                    break;
                case "com.velderel.pbook.intent.action.courseres.34GONCLICK":
                    // The lesson comes back under KEY_FRONTITEM, the key isDownloadReady put on
                    // the mobile-network dialog intent, and is resent through sendDoAction.
                    obj = (Periodlistinfo) intent.getSerializableExtra("KEY_FRONTITEM");
                    CourseResDoer.dispatchDoAction(CourseResDoer.this, obj);
                    break;
                case "com.velderel.pbook.intent.action.courseres.DOWNLOADPAUSE":
                    CourseResDoer.dispatchStatus(CourseResDoer.this, lessonid, "com.velderel.pbook.intent.action.courseres.DOWNLOADPAUSE");
                    break;
                case "com.velderel.pbook.intent.action.courseres.FAILURE_REFRESHCATALOG":
                    CourseResDoer.dispatchStatus(CourseResDoer.this, lessonid, "com.velderel.pbook.intent.action.courseres.FAILURE_REFRESHCATALOG");
                    break;
                case "com.velderel.pbook.intent.action.courseres.DOWNLOADFINISH":
                    CourseResDoer.dispatchStatus(CourseResDoer.this, lessonid, "com.velderel.pbook.intent.action.courseres.DOWNLOADFINISH");
                    break;
                case "com.velderel.pbook.intent.action.courseres.DOWNLOADPERCENTREFRESH":
                    CourseResDoer.dispatchStatus(CourseResDoer.this, lessonid, "com.velderel.pbook.intent.action.courseres.DOWNLOADPERCENTREFRESH");
                    break;
                case "com.velderel.pbook.intent.action.courseres.DOWNLOADREMOVE":
                    CourseResDoer.dispatchStatus(CourseResDoer.this, lessonid, "com.velderel.pbook.intent.action.courseres.DOWNLOADREMOVE");
                    break;
            }
        }
    }

    // 按下载状态刷新列表项的下载图标与进度条
    public void updateItemView(ViewHolder holder, Periodlistinfo item) {
        // Status 10 shows the coursedetailslist_undownload image, 4 shows download_wait, and 3
        // shows the progress bar; 1, 7 and 8 hide both the icon and the bar. Any other status,
        // such as 2 or 6, leaves the holder's views as they were.
        switch (item.downloadStatus) {
            case 10:
                holder.<ImageView>getView(R.id.downloadstatus).setVisibility(View.VISIBLE);
                holder.<ImageView>getView(R.id.downloadstatus).setImageResource(R.drawable.coursedetailslist_undownload);
                holder.<RelativeLayout>getView(R.id.downinglay).setVisibility(View.GONE);
                break;
            case 1:
            case 7:
            case 8:
                holder.<ImageView>getView(R.id.downloadstatus).setVisibility(View.GONE);
                holder.<RelativeLayout>getView(R.id.downinglay).setVisibility(View.GONE);
                break;
            case 4:
                holder.<ImageView>getView(R.id.downloadstatus).setVisibility(View.VISIBLE);
                holder.<ImageView>getView(R.id.downloadstatus).setImageResource(R.drawable.download_wait);
                holder.<RelativeLayout>getView(R.id.downinglay).setVisibility(View.GONE);
                break;
            case 3:
                holder.<ImageView>getView(R.id.downloadstatus).setVisibility(View.GONE);
                holder.<RelativeLayout>getView(R.id.downinglay).setVisibility(View.VISIBLE);
                holder.<ImageView>getView(R.id.downingimg).setVisibility(View.VISIBLE);
                holder.<SeekBar>getView(R.id.downingbar).setVisibility(View.VISIBLE);
                // The bar runs from 0 to 100, so downloadpercent is treated as a whole percentage;
                // a stored record for this period must exist, because its field is read without a
                // null check.
                holder.<SeekBar>getView(R.id.downingbar).setMax(100);
                holder.<SeekBar>getView(R.id.downingbar).setPadding(0, 0, 0, 0);
                PeriodResStatusBean baseinfo = statusCache.findByPeriodId(item.getPeriod_id());
                Logger.info("下载进度 " + baseinfo.downloadpercent);
                holder.<SeekBar>getView(R.id.downingbar).setProgress(baseinfo.downloadpercent);
                break;
        }
    }

    public boolean isDownloadReady(final Periodlistinfo item) {
        // The network is checked first, so even a lesson with status 1, 7 or 8 returns false while
        // offline.
        if (!NetworkUtil.isNetworkAvailable(jjBaseContext)) {
            ToastUtil.show(jjBaseContext, "网络不可用，请稍后尝试");
            return false;
        }

        // 状态 1、7、8 可直接使用，其余状态先走下载流程
        switch (item.downloadStatus) {
            case 1:
            case 7:
            case 8:
                return true;
            default:
                // On mobile data no download starts here; CourseResDialogActivity gets the item
                // under KEY_FRONTITEM with a TYPE_FRONT4NET marker, the same key the receiver's
                // 34GONCLICK case reads.
                if (NetworkUtil.isMobileNetwork(jjBaseContext)) {
                    Intent intent = new Intent(jjBaseContext, CourseResDialogActivity.class);
                    intent.putExtra("KEY_ISBACKGROUND", "TYPE_FRONT4NET");
                    intent.putExtra("KEY_FRONTITEM", item);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    jjBaseContext.startActivity(intent);
                    jjBaseContext.overridePendingTransition(0, 0);
                } else {
                    // Status 9 blocks a new download only on the non-mobile path; on mobile data
                    // the dialog opens regardless.
                    if (item.downloadStatus == 9) {
                        ToastUtil.show(jjBaseContext, "更新资源目录中,请稍后再试...");
                        return false;
                    }
                    sendStartDownload(item);
                }
                return false;
        }
    }

    /**
     * Runs only when the period list's isdownload flag is "1"; otherwise item statuses are left as
     * they were. Items with no stored record get 10, and the rest copy the stored downloadstate.
     */
    public void syncDownloadStatus() {
        periodList = host.getPeriodList();
        if (!periodList.getRlt_data().getIsdownload().equals("1")) {
            return;
        }
        PeriodResStatusBean baseinfo;
        for (Periodlistinfo item : periodList.getRlt_data().getList()) {
            baseinfo = statusCache.findByPeriodId(item.getPeriod_id());
            if (baseinfo == null) {
                item.downloadStatus = 10;
            } else {
                item.downloadStatus = baseinfo.downloadstate;
            }
        }
    }

    /**
     * Maps the action to a status on the first item whose period id equals lessonId: DOWNLOADING
     * and DOWNLOADPERCENTREFRESH give 3, DOWNLOADFINISH gives 1, DOWNLOADWAIT 4, DOWNLOADPAUSE 2
     * and NET_DOWNLOADPAUSE 6, while DOWNLOADREMOVE and both catalog results give 10. An unlisted
     * action leaves the status unchanged but still redraws the row.
     */
    public final void updateItemStatus(String lessonId, String action) {
        NetRefreshListView.ListAdapter adapter = host.getListAdapter();
        int index = -1;
        // Runs while i < size; an empty list or no match leaves index at -1, and the method
        // returns.
        for (int i = 0; i <= adapter.getList().size() - 1; i++) {
            Periodlistinfo temp = (Periodlistinfo) adapter.getList().get(i);
            if (temp.getPeriod_id().equals(lessonId)) {
                index = i;
                switch (action) {
                    case "com.velderel.pbook.intent.action.courseres.DOWNLOADPERCENTREFRESH":
                        temp.downloadStatus = 3;
                        break;
                    case "com.velderel.pbook.intent.action.courseres.DOWNLOADREMOVE":
                        temp.downloadStatus = 10;
                        break;
                    case "com.velderel.pbook.intent.action.courseres.DOWNLOADPAUSE":
                        temp.downloadStatus = 2;
                        break;
                    case "com.velderel.pbook.intent.action.courseres.NET_DOWNLOADPAUSE":
                        temp.downloadStatus = 6;
                        break;
                    case "com.velderel.pbook.intent.action.courseres.DOWNLOADING":
                        temp.downloadStatus = 3;
                        break;
                    case "com.velderel.pbook.intent.action.courseres.DOWNLOADFINISH":
                        temp.downloadStatus = 1;
                        break;
                    case "com.velderel.pbook.intent.action.courseres.DOWNLOADWAIT":
                        temp.downloadStatus = 4;
                        break;
                    case "com.velderel.pbook.intent.action.courseres.FINISH_REFRESHCATALOG":
                        temp.downloadStatus = 10;
                        break;
                    case "com.velderel.pbook.intent.action.courseres.FAILURE_REFRESHCATALOG":
                        temp.downloadStatus = 10;
                        ToastUtil.show(jjBaseContext, "更新资源目录失败，请稍后尝试");
                        break;
                }
                // Stops at the first match, so a duplicated period id updates only its first row.
                break;
            }
        }
        if (index == -1) {
            return;
        }

        // Turns the adapter position into a child index of the list: with index 12 and first
        // visible position 8, child 4 is redrawn; a negative result means the row is scrolled
        // above the screen and is skipped.
        int visidx = index - host.getListView().getFirstVisiblePosition();
        if (visidx >= 0) {
            adapter.updateView(host.getListView().getChildAt(visidx), index);
        }
    }

    /**
     * What the doer needs from its screen: the list view for locating row children, its adapter
     * for the items, and the period list.
     */
    public interface DownloadHost extends IBaseListener {
        AdapterView getListView();

        NetRefreshListView.ListAdapter getListAdapter();

        Ans4Periodlist getPeriodList();
    }

    public static void dispatchStatus(CourseResDoer self, String lessonId, String action) {
        self.updateItemStatus(lessonId, action);
    }

    public static void dispatchDoAction(CourseResDoer self, Periodlistinfo obj) {
        self.sendDoAction(obj);
    }
}
