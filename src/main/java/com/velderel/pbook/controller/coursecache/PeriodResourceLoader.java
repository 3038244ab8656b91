/*
 * Caches the resources of one course period on local storage in three phases. startPeriod either
 * reuses a stored catalog from the period status store or posts a step-list request, after which
 * fetchNextStepModel walks the steps one HTTP call at a time and turns each model's URLs into
 * cache records queued in pendingResources. Once every step is read, the period status is written
 * and startDownload hands queued records to ResourceDownloader one by one; its onDownloaded and
 * onSkipped callbacks advance resourceIndex until finishPeriod reports completion. The stopped and
 * downloading flags, the current request objects and entry identity let late callbacks from a
 * stopped or replaced run return without side effects, while DownloadEventListener receives every
 * outcome.
 */
package com.velderel.pbook.controller.coursecache;

import com.google.gson.JsonObject;
import com.velderel.pbook.bean.JsonManage;
import com.velderel.pbook.bean.course.Ans4Steplist;
import com.velderel.pbook.bean.course.Ans4Stepmodel;
import com.velderel.pbook.bean.course.Ask4Steplist;
import com.velderel.pbook.bean.course.Ask4Stepmodel;
import com.velderel.pbook.bean.course.Periodlistinfo;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.bean.course.Stepmodelinfo;
import com.velderel.pbook.bean.dbbean.CourseResCacheBean;
import com.velderel.pbook.bean.dbbean.PeriodResStatusBean;
import com.velderel.pbook.entity.LoginBackVo;
import com.velderel.pbook.util.IGxtConstants;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.config.AppConfig;
import app.db.CourseResCacheDao;
import app.db.PeriodResStatusDao;
import app.util.ApiPaths;
import app.util.AppUtils;
import app.util.DeviceInfo2;
import app.util.StringUtils;

import app.common.DisplayUtils;
import common.FileNameBuilder;
import app.file.FileUtil;
import app.constants.PathConstants;
import app.core.UserSession;

import resource.ResourceTypeUtil;
import app.http.HttpCallback;
import app.http.HttpClient;

/**
 * 加载一个period下面的资源
 */
public class PeriodResourceLoader implements ResourceDownloader.DownloadListener, IGxtConstants {
    public CourseResCacheDao resourceCache;
    public String catalogTag = "catalog";
    public int stepIndex = 0;
    public String logTag = "PeriodResourceDoer";
    public DownloadEventListener listener;
    /**
     * Set by stopDownload and cleared by startPeriod; the HTTP callbacks and the download
     * callbacks check it before issuing the next request or download.
     */
    public boolean stopped = false;
    /**
     * Latest request objects; each callback compares the request it captured with these fields by
     * reference, so responses to requests made before a restart or a newer call are ignored.
     */
    public Ask4Steplist stepListRequest;
    public Ans4Stepmodel stepModelAnswer;
    public Ask4Stepmodel stepModelRequest;
    public Ans4Steplist stepListAnswer;
    public LoginBackVo loginInfo;
    /**
     * True from the moment startPeriod accepts a period until the run finishes, fails or is
     * stopped; while true, startPeriod refuses any other period.
     */
    public boolean downloading = false;
    public ResourceDownloader downloader;
    /**
     * Index into pendingResources of the entry in progress; -1 until a run starts, and equal to
     * the list size after the last entry completes.
     */
    public int resourceIndex = -1;

    public FileNameBuilder fileNameBuilder = new FileNameBuilder();
    /**
     * Cached rows already known for this period's models; only existing database rows are added,
     * never records built in addUrlResource.
     */
    public List<CourseResCacheBean> loadedResources = new ArrayList<CourseResCacheBean>();
    /**
     * Download queue for the current run: new records plus cached rows needing redownload, or, for
     * a period with a stored catalog, the undownloaded rows from the database.
     */
    public List<CourseResCacheBean> pendingResources = new ArrayList<CourseResCacheBean>();
    /**
     * File types never fetched ahead of time; the constructor leaves mp4 as the only entry.
     */
    public List<String> excludedTypes = new ArrayList<String>();
    public Periodlistinfo period;
    public PeriodResStatusDao periodStatusStore;

    /**
     * Each loader owns its own DAOs and downloader, and registers itself as the downloader's
     * listener so onDownloaded and onSkipped drive the queue.
     */
    public PeriodResourceLoader(DownloadEventListener eventListener) {
        this.listener = eventListener;
        this.resourceCache = new CourseResCacheDao();
        this.periodStatusStore = new PeriodResStatusDao();
        this.excludedTypes = new ArrayList<String>();
        excludedTypes.add("mp4");
        this.downloader = new ResourceDownloader(this);
        this.downloading = false;
    }

    @Override
    public void onDownloaded(CourseResCacheBean variable, int currentPosition) {
        // Writes the real file size and date and saves the row even for a stale callback;
        // File.length gives 0 when no file exists at that path.
        String rootpath = variable.resrootpath;
        variable.resize = String.valueOf(new File(rootpath + PathConstants.SEPARATOR + variable.resname).length());
        variable.createdate = StringUtils.formatDate(new Date());
        resourceCache.save(variable);
        if (!isCurrentEntry(variable, currentPosition)) {
            return;
        }

        resourceIndex = currentPosition + 1;
        // Only downloaded files are reported; onSkipped advances without this event.
        listener.onResourceSaved(variable);
        // The end-of-queue check comes before the stop check, so stopping during the last file
        // still completes the period and writes its size.
        if (resourceIndex >= pendingResources.size()) {
            finishPeriod();
            return;
        }
        if (stopped) {
            AppUtils.log(logTag, "load 停止下载 ");
            downloading = false;
            return;
        }
        downloader.download(pendingResources.get(resourceIndex), resourceIndex);
    }

    /**
     * Compares by reference, so a callback for a record from an earlier run, whose queue
     * startPeriod replaced, or for a position out of range, counts as stale.
     */
    private boolean isCurrentEntry(CourseResCacheBean variable, int currentPosition) {
        return currentPosition < pendingResources.size() && pendingResources.get(currentPosition) == variable;
    }

    @Override
    public void onSkipped(CourseResCacheBean variable, int currentPosition) {
        // Same advance logic as onDownloaded, but nothing is written to the database and the
        // listener gets no per-resource event.
        if (!isCurrentEntry(variable, currentPosition)) {
            return;
        }
        resourceIndex = currentPosition + 1;
        if (resourceIndex >= pendingResources.size()) {
            finishPeriod();
            return;
        }
        if (stopped) {
            AppUtils.log(logTag, "load 停止下载 ");
            downloading = false;
            return;
        }
        downloader.download(pendingResources.get(resourceIndex), resourceIndex);
    }

    /**
     * 检查缓存是否正确
     */
    public final void verifyCache() {
        // Matches every cached row of the period against the models in both in-memory lists by
        // modelid and only logs rows whose model was not seen in this catalog pass; nothing is
        // deleted here.
        List<CourseResCacheBean> cachedResources = resourceCache.getByPeriodId(period.getPeriod_id());
        if (cachedResources == null || cachedResources.size() == 0) {
            if (loadedResources.size() == 0) {
                return;
            }
        }
        for (CourseResCacheBean cr : cachedResources) {
            boolean isfind = false;
            for (CourseResCacheBean widget : loadedResources) {
                if (widget.modelid.equals(cr.modelid)) {
                    isfind = true;
                    break;
                }
            }
            for (CourseResCacheBean widget : pendingResources) {
                if (widget.modelid.equals(cr.modelid)) {
                    isfind = true;
                    break;
                }
            }

            if (!isfind) {
                AppUtils.log("GXT", "发现无效的缓存数据 " + cr.modelid);
            }
        }
    }

    /**
     * 删除原缓存的内容
     */
    public final void deleteCachedResource(CourseResCacheBean cacheResBean) {
        resourceCache.deleteByUrl(cacheResBean);
        // The database row is removed first; the file is deleted only when all six path and size
        // fields are non-empty, and the resize "-1" set by addUrlResource counts as non-empty.
        if (!StringUtils.isNotEmpty(cacheResBean.resrootpath) || !StringUtils.isNotEmpty(cacheResBean.resize) || !StringUtils.isNotEmpty(cacheResBean.courseid) || !StringUtils.isNotEmpty(cacheResBean.periodid) || !StringUtils.isNotEmpty(cacheResBean.stepid) || !StringUtils.isNotEmpty(cacheResBean.resname)) {
            return;
        }
        // Rebuilds the same path that addUrlResource stores as resrootpath followed by resname.
        FileUtil.delete(PathConstants.COURSE_DIR + cacheResBean.courseid + PathConstants.SEPARATOR + cacheResBean.periodid + PathConstants.SEPARATOR + cacheResBean.stepid + PathConstants.SEPARATOR + cacheResBean.resname);
    }

    /**
     * 完成某个period链接的资源
     */
    public final void finishPeriod() {
        // Every path here reaches finishPeriod after a status row for the period has been found or
        // saved, which updatePeriodSize reads; the size is saved before the listener is told.
        updatePeriodSize();
        downloading = false;
        listener.onPeriodFinished(period);
    }

    /**
     * 将step的资源链接收集
     */
    public final void collectStepResources(List<Stepmodelinfo> infos, String stepId) {
        Stepinfo stepInfo = stepListAnswer.getRlt_data().get(stepIndex);
        for (Stepmodelinfo info : infos) {
            AppUtils.log(logTag, "开始拉取period中第[" + stepIndex + "]个step中第0model的资源... id[" + info.getModel_id() + "]");
            CourseResCacheBean variable = new CourseResCacheBean();
            variable.modelid = info.getModel_id();
            // A model with no cached rows gets new records for its URLs; a model with rows reuses
            // them and no new URLs are added for it.
            List<CourseResCacheBean> courses = this.resourceCache.getByModelId(info.getModel_id());
            if (courses == null || courses.size() <= 0) {
                // The order of these four calls is the queue and download order: audio, picture,
                // resources, then model URL.
                addUrlResource(info, info.getModel_audio(), stepId);// 音频
                addUrlResource(info, info.getModel_pic(), stepId);// 图片
                addUrlResource(info, info.getModel_resources(), stepId);
                addUrlResource(info, info.getModel_url(), stepId);
                continue;
            }
            for (CourseResCacheBean variable1 : courses) {
                // 无效资源，清空缓存
                if (!isDownloadable(variable1.url)) {
                    AppUtils.log("GXT", "发现类型无效的缓存数据 " + variable1.modelid);
                    deleteCachedResource(variable1);
                    continue;
                }
                // Every kept row is recorded for verifyCache, whether or not it is queued again.
                loadedResources.add(variable1);
                // 需要重新下载的加入下载队列
                if (CourseResCacheDao.needsRedownload(variable1)) {
                    this.pendingResources.add(variable1);
                }
            }
        }
    }

    public final void addUrlResource(Stepmodelinfo info, String modelUrl, String stepId) {
        // Empty URLs and excluded types make no record, so a model yields zero to four records.
        if (StringUtils.isEmpty(modelUrl) || !isDownloadable(modelUrl)) {
            return;
        }
        CourseResCacheBean res = new CourseResCacheBean();
        res.modelid = info.getModel_id();
        res.catalogdate = StringUtils.formatDate(new Date());
        res.courseid = period.courseid;
        res.coursename = period.coursename;
        res.periodid = period.getPeriod_id();
        res.periodname = period.getPeriod_name();
        res.stepid = stepId;
        // The root path ends with the separator; deleteCachedResource rebuilds the same directory
        // from courseid, periodid and stepid.
        res.resrootpath = PathConstants.COURSE_DIR + res.courseid + PathConstants.SEPARATOR + res.periodid + PathConstants.SEPARATOR + res.stepid + PathConstants.SEPARATOR;
        res.type = "1";
        res.url = modelUrl;
        res.restype = ResourceTypeUtil.getResType(res.url);
        // The row is saved before any download with resize "-1"; onDownloaded later overwrites it
        // with the file length.
        res.resize = "-1";
        res.resname = fileNameBuilder.buildName(res.url);
        // Saving now lets a later run's getByModelId find this row and reuse it instead of
        // building a new one.
        resourceCache.save(res);
        this.pendingResources.add(res);
    }

    /**
     * 判断该model的资源能否缓存，排除类型中的格式不提前缓存
     */
    public final boolean isAcceptable(Stepmodelinfo info) {
        // A model with no URL at all is rejected, and any one non-empty URL whose type is in
        // excludedTypes rejects the whole model, even when its other URLs are acceptable.
        if (StringUtils.isEmpty(info.getModel_resources()) && StringUtils.isEmpty(info.getModel_audio()) && StringUtils.isEmpty(info.getModel_url()) && StringUtils.isEmpty(info.getModel_pic())) {
            return false;
        }
        if (StringUtils.isNotEmpty(info.getModel_resources()) && ResourceTypeUtil.isTypeIn(info.getModel_resources(), this.excludedTypes)) {
            return false;
        }
        if (StringUtils.isNotEmpty(info.getModel_audio()) && ResourceTypeUtil.isTypeIn(info.getModel_audio(), this.excludedTypes)) {
            return false;
        }
        if (StringUtils.isNotEmpty(info.getModel_url()) && ResourceTypeUtil.isTypeIn(info.getModel_url(), this.excludedTypes)) {
            return false;
        }
        if (StringUtils.isNotEmpty(info.getModel_pic()) && ResourceTypeUtil.isTypeIn(info.getModel_pic(), this.excludedTypes)) {
            return false;
        }
        return true;
    }

    /**
     * 判断是否可提前下载该资源
     */
    public final boolean isDownloadable(String url) {

        // A null or empty URL passes; addUrlResource tests emptiness itself before calling this.
        if (StringUtils.isNotEmpty(url) && ResourceTypeUtil.isTypeIn(url, this.excludedTypes)) {
            return false;
        }
        return true;
    }

    /**
     * 所有结构准备完毕，开始下载！！！
     */
    public final void startDownload() {
        // With nothing queued the period finishes at once; otherwise only the first entry is
        // started here and the downloader callbacks chain the rest.
        if (this.pendingResources == null || this.pendingResources.size() <= 0) {
            finishPeriod();
        } else {
            resourceIndex = 0;
            CourseResCacheBean resCacheBean = this.pendingResources.get(resourceIndex);
            downloader.download(resCacheBean, resourceIndex);
        }
    }

    /**
     * 拉取下一个step model
     */
    public final void fetchNextStepModel() {
        // Past the last step the catalog pass ends: verifyCache, then updatePeriodStatus marks the
        // period catalogable so a later startPeriod skips these requests, then downloads begin.
        // This check runs before the stop check.
        if (stepIndex >= stepListAnswer.getRlt_data().size()) {
            AppUtils.log(logTag, "^_^  成功拉取period中所有资源目录....");
            verifyCache();
            updatePeriodStatus();
            startDownload();
            return;
        }
        if (stopped) {
            AppUtils.log(logTag, "load 停止下载 ");
            return;
        }
        final Stepinfo step = stepListAnswer.getRlt_data().get(stepIndex);
        // Steps of type 13 are passed over synchronously through recursion, with no request sent.
        if (step.getStep_type().equals("13")) {// 跳过该类型的step
            stepIndex++;
            fetchNextStepModel();
            return;
        }
        // A new request object per call gives the callbacks a unique reference to compare against
        // the field.
        stepModelRequest = new Ask4Stepmodel();
        stepModelRequest.setStep_id(step.getStep_id());
        stepModelRequest.setOs_type(DeviceInfo2.getDeviceType());
        stepModelRequest.setVersion(AppConfig.getVersionName());
        // customer_id is sent only when the login info has both a phone and an id.
        if (loginInfo != null && StringUtils.isNotEmpty(loginInfo.getCustomer_phone()) && StringUtils.isNotEmpty(loginInfo.getCustomer_id())) {
            stepModelRequest.setCustomer_id(loginInfo.getCustomer_id());
        }
        String requestJsonStr = JsonManage.getRequestJson(stepModelRequest);
        final Ask4Stepmodel request = stepModelRequest;
        HttpClient.post(ApiPaths.withBaseUrl("/course/stepmodel.json"), requestJsonStr, new HttpCallback() {
            @Override
            public void success(JsonObject json) {
                stepModelAnswer = JsonManage.getGson().fromJson(json, Ans4Stepmodel.class);
                // The response is parsed first, but a stop or a newer request makes the callback
                // return without changing stepIndex.
                if (stopped || request != stepModelRequest) {
                    AppUtils.log(logTag, "load 停止下载 ");
                    return;
                }
                // An empty model list adds no resources and moves on to the next step.
                if (stepModelAnswer == null || stepModelAnswer.getRlt_data() == null || stepModelAnswer.getRlt_data().size() == 0) {
                    AppUtils.log(catalogTag, "当前step model没有数据");
                    stepIndex++;
                    fetchNextStepModel();
                    return;
                }
                // 获得step下所有STEP mode资源链接
                collectStepResources(stepModelAnswer.getRlt_data(), step.getStep_id());
                // 进入下一步STEP
                stepIndex++;
                fetchNextStepModel();
            }

            @Override
            public void failure(String message) {
                // A failure for an outdated request is ignored; a current one ends the run through
                // the same onStepListFailed event used for the step list.
                if (request != stepModelRequest) {
                    return;
                }
                listener.onStepListFailed(period);
                downloading = false;
            }
        }, 1000L);
    }

    /**
     * 根据periodinfo 拉取step列表
     */
    public final void fetchStepList(final Periodlistinfo periodinfo) {
        //获取用户信息
        loginInfo = UserSession.getLoginInfo();
        stepListRequest = new Ask4Steplist();
        stepListRequest.setCourse_id(periodinfo.courseid);
        stepListRequest.setPeriod_id(periodinfo.getPeriod_id());
        stepListRequest.setOs_type(DeviceInfo2.getDeviceType());
        stepListRequest.setVersion(AppConfig.getVersionName());
        if (loginInfo != null && StringUtils.isNotEmpty(loginInfo.getCustomer_phone()) && StringUtils.isNotEmpty(loginInfo.getCustomer_id())){
            stepListRequest.setCustomer_id(loginInfo.getCustomer_id());
        }
        String requestJsonStr = JsonManage.getRequestJson(stepListRequest);
        final Ask4Steplist request = stepListRequest;
        // Trial periods post to the trial step-list path; the request body is the same for both.
        String url = periodinfo.istry == true ? "/course/trialsteplist.json" : "/course/steplist.json";
        HttpClient.post(ApiPaths.withBaseUrl(url), requestJsonStr, new HttpCallback() {
            @Override
            public void failure(String message) {
                if (request != stepListRequest) {
                    return;
                }
                listener.onStepListFailed(period);
                downloading = false;
            }

            @Override
            public void success(JsonObject json) {
                stepListAnswer = JsonManage.getGson().fromJson(json, Ans4Steplist.class);
                if (stopped || request != stepListRequest) {
                    return;
                }
                // An empty step list ends the run as a failure, unlike an empty model list, which
                // just moves on to the next step.
                if (stepListAnswer == null || stepListAnswer.getRlt_data() == null || stepListAnswer.getRlt_data().size() == 0) {
                    listener.onStepListFailed(period);
                    downloading = false;
                    return;
                }
                // Each step is stamped with the course, period and trial data of periodinfo.
                for (Stepinfo stepinfo : stepListAnswer.getRlt_data()) {
                    stepinfo.setCourse_id(periodinfo.courseid);
                    stepinfo.setPeriod_id(periodinfo.getPeriod_id());
                    stepinfo.setCourse_name(periodinfo.coursename);
                    stepinfo.setIstry(periodinfo.istry);
                }
                AppUtils.log(logTag, "成功获取当前period下所有step列表...数量[" + stepListAnswer.getRlt_data().size() + "]");
                // Resetting stepIndex starts the model walk at the first step.
                stepIndex = 0;
                // 获取下一个step
                fetchNextStepModel();
            }
        }, 1000L);

    }


    /**
     * 停止当前下载
     */
    public void stopDownload() {
        // Clearing downloading lets startPeriod accept a new period at once; pending HTTP
        // callbacks then return on stopped, or on the request check once a new run has reset
        // stopped.
        this.downloader.stop();
        this.stopped = true;
        downloading = false;
    }

    /**
     * period catalog & resource加载<br/>
     * 全部完成会有回调
     */
    public void startPeriod(Periodlistinfo periodinfo) {
        // One period runs per loader at a time; a second call while busy is only logged.
        if (downloading) {
            AppUtils.log(logTag, "有正在下载的 " + period.getPeriod_id() + ", 不允许下载新的 " + periodinfo.getPeriod_id());
            return;
        }
        // 存储空间不足
        if (DisplayUtils.getAvailableSpace() < 100L) {
            // Reported before any state changes, so downloading stays false and the period field
            // is left as it was.
            listener.onStorageLow(periodinfo);
            return;
        }
        // All per-run state is reset and the request fields nulled, so callbacks still pending
        // from a previous run fail their identity checks.
        stopped = false;
        resourceIndex = 0;
        stepIndex = 0;
        loadedResources = new ArrayList<CourseResCacheBean>();
        pendingResources = new ArrayList<CourseResCacheBean>();
        this.stepListRequest = null;
        this.stepModelRequest = null;
        this.stepListAnswer = null;
        this.stepModelAnswer = null;
        // period is set before the branch because finishPeriod and the callbacks read it.
        this.period = periodinfo;
        downloading = true;
        PeriodResStatusBean periodStatus = periodStatusStore.findByPeriodId(periodinfo.getPeriod_id());
        // A stored catalog skips the HTTP phase: at 100 percent the period finishes at once,
        // otherwise the undownloaded rows become the queue and loadedResources stays empty.
        if (periodStatus != null && periodStatus.iscatalogable == 1) {
            if (periodStatus.downloadpercent == 100) {
                finishPeriod();
                return;
            }
            this.pendingResources = this.resourceCache.getUndownloadedByPeriodId(periodinfo.getPeriod_id());
            startDownload();
        } else {
            fetchStepList(periodinfo);
        }

    }

    /**
     * 更新periodstatus
     */
    public final void updatePeriodStatus() {
        PeriodResStatusBean periodStatus = periodStatusStore.findByPeriodId(this.period.getPeriod_id());
        if (periodStatus == null) {
            periodStatus = new PeriodResStatusBean();
            periodStatus.periodid = this.period.getPeriod_id();
            periodStatus.downloadstate = 10;
        }
        periodStatus.perioidname = this.period.getPeriod_name();
        periodStatus.lastupdatetime = StringUtils.formatDate(new Date());
        periodStatus.courseid = this.period.courseid;
        periodStatus.coursename = this.period.coursename;
        periodStatus.iscatalogable = 1;
        int resNum = resourceCache.countByPeriodId(this.period.getPeriod_id());
        int downloadedNum = resourceCache.countDownloadedByPeriodId(this.period.getPeriod_id());
        // Equal counts set state 1; otherwise -1 turns back into 10 and any other state is kept.
        // With no resources both counts are 0, so the state becomes 1 while the percent is 0.
        if (resNum == downloadedNum) {
            periodStatus.downloadstate = 1;
        } else {
            if (periodStatus.downloadstate == -1) {
                periodStatus.downloadstate = 10;
            }
        }
        periodStatus.resnum = resNum;
        if (!(resNum == 0)) {
            // The ratio is rounded half up to two decimals before scaling: 2 of 3 downloaded gives
            // 0.666…, then 0.67, then 67.
            String val = Double.toString((double) downloadedNum / resNum);
            Double value2 = (new BigDecimal(val)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            double number = value2.doubleValue() * 100;
            periodStatus.downloadpercent = (int) Math.round(number);
        } else {
            periodStatus.downloadpercent = 0;
        }
        periodStatusStore.save(periodStatus);
    }

    public final void updatePeriodSize() {
        PeriodResStatusBean periodStatus = periodStatusStore.findByPeriodId(period.getPeriod_id());
        // Sums the sizes stored for the period's resources, which onDownloaded fills from file
        // lengths.
        periodStatus.resize = resourceCache.sumSizeByPeriodId(period.getPeriod_id());
        periodStatus.lastupdatetime = StringUtils.formatDate(new Date());
        periodStatusStore.save(periodStatus);
    }


    /**
     * 一系列下载事件
     */
    public interface DownloadEventListener {
        /**
         * Called when the step list or a step model request fails, or the step list comes back
         * empty; downloading is cleared right after.
         */
        void onStepListFailed(Periodlistinfo period);

        /**
         * Called after the period size is saved, whether files were downloaded, none were queued
         * or the stored status was already at 100 percent.
         */
        void onPeriodFinished(Periodlistinfo period);

        /**
         * Called instead of starting, with the period that was asked for.
         */
        void onStorageLow(Periodlistinfo periodinfo);

        /**
         * Called once per downloaded file after its row is saved, never for skipped ones.
         */
        void onResourceSaved(CourseResCacheBean cr);
    }

}
