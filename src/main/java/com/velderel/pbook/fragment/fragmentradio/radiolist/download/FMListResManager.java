/*
 * Keeps a download state for each URL in FMusicListDao and starts a download only when no other
 * record is in state 3; otherwise the new download is queued. A URL's state is 3 while
 * downloading, 4 while waiting and 2 when paused, and 10 is returned when no record exists.
 * Changes are announced by broadcasts carrying the URL under KEY_LESSONID, and startDownload hands
 * the transfer to DownloadNotifier. onDownloadClick picks the next step from the record, the queue
 * flag and the current state.
 */
package com.velderel.pbook.fragment.fragmentradio.radiolist.download;

import android.content.Context;
import android.content.Intent;

import com.velderel.pbook.bean.dbbean.FMusicListBean;
import com.velderel.pbook.bean.home.radio.PaperFmBean;

import player.PlayStateListener;

import download.DownloadNotifier;

import app.db.FMusicListDao;

import app.util.AppUtils;

/**
 * FM下载及下载状态记录管理
 */
public class FMListResManager implements PlayStateListener {
    public FMusicListDao musicDb;
    public Context context;

    public FMListResManager(Context context) {
        this.context = context;
        musicDb = new FMusicListDao();
    }

    /**
     * 自动下载下一个
     */
    public void downloadNext() {
        AppUtils.log("下一步自动下载");
        // Only the URL and paper type survive toPaperFm, so the started bean carries no title or
        // id.
        FMusicListBean topBean = musicDb.getFirstPending();
        if (topBean == null) {
            return;
        }
        startDownload(toPaperFm(topBean));
    }

    public final boolean queueBehindActive(PaperFmBean bean) {
        // Another record already in state 3 moves this bean into the wait state. A state-3 record
        // for the same URL does not, so startDownload goes ahead for it.
        FMusicListBean bean1 = musicDb.getByState(3);
        if (bean1 != null && !bean1.url.equals(bean.getPaper_model_resources())) {
            waitDownload(bean);
            return true;
        }
        return false;
    }

    /**
     * 开始下载
     */
    public void startDownload(PaperFmBean bean) {
        //等队列
        if (queueBehindActive(bean)) {
            return;
        }

        // The record is marked as downloading before the notifier starts, so a later
        // queueBehindActive sees it as the active download.
        musicDb.saveStateFromPaper(bean, 3);
        DownloadNotifier.notifyStart(context, bean.getPaper_model_resources());

    }


    /**
     * 点击下载
     */
    public void onDownloadClick(final PaperFmBean bean) {
        try {

            boolean isOK = isRecorded(bean.getPaper_model_resources());
            boolean isDowning = isQueueBusy();
            int downLoadState = getDownloadState(bean.getPaper_model_resources());
            //表单组
            String key = !isOK ? "-1" : "1";
            // The first part is "1" when a record exists and "-1" otherwise. With a record, the
            // second part is "1" plus the state if isQueueBusy is true, else "-1"; without a
            // record, it is "1" if busy, else "-1". For example, recorded, busy and state 4 gives
            // "114", which pauses, while recorded but not busy gives "1-1", which starts again.
            // Keys such as "115" fall to default and do nothing.
            key += isOK ? (isDowning ? "1" + downLoadState : "-1") : (!isDowning ? "-1" : "1");
            AppUtils.log("下载状态： " + key);
            switch (key) {
                case "1-1":
                case "-1-1":
                    retryDownload(bean);
                    break;
                case "-11":
                case "116":
                case "112":
                    waitDownload(bean);
                    break;
                case "113":
                    onPaused(bean);
                    break;
                case "114":
                    pauseDownload(bean);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    public final void pauseDownload(PaperFmBean bean) {
        musicDb.saveStateFromPaper(bean, 2);

        sendAction("Broadcast_UI_PauseDownLoad", bean.getPaper_model_resources());
    }

    public final void waitDownload(PaperFmBean bean) {
        musicDb.saveStateFromPaper(bean, 4);

        sendAction("Broadcast_UI_WaitDownLoad", bean.getPaper_model_resources());
        // Only when isQueueBusy is false does waiting lead straight on to starting the first
        // pending record.
        if (!isQueueBusy()) {
            downloadNext();
        }
    }

    /**
     * 查看记录的下载状态，无记录时为10
     */
    public final int getDownloadState(String url) {
        FMusicListBean lastState = musicDb.getByUrl(url);
        // 10 is the no-record value that the list adapter shows as the plain download icon.
        int downLoadState = lastState == null ? 10 : lastState.downloadstate;
        return downLoadState;
    }

    /**
     * 发出广播
     */
    public void sendAction(String action, String resId) {
        Intent intent2 = new Intent();
        intent2.putExtra("KEY_LESSONID", resId);
        intent2.setAction(action);
        context.sendBroadcast(intent2);
    }

    /**
     * 把下载记录转换成PaperFmBean
     */
    public final PaperFmBean toPaperFm(FMusicListBean bean) {
        PaperFmBean fmBean = new PaperFmBean();
        fmBean.setPaper_model_resources(bean.url);
        fmBean.setPaper_type(bean.paper_type);
        return fmBean;
    }


    public final void retryDownload(PaperFmBean bean) {
        startDownload(bean);
    }

    public final void onPaused(PaperFmBean bean) {
        AppUtils.log("暂停");
    }


    public final boolean isRecorded(String url) {
        FMusicListBean oldFm = musicDb.getByUrl(url);
        return oldFm != null;
    }


    public final boolean isQueueBusy() {
        // The busy flag comes from the DAO's hasFailed result.
        return musicDb.hasFailed();
    }
}
