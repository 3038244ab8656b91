/*
 * Tracks and uploads study time that is stored as comma-separated "start:<millis>" and
 * "end:<millis>" entries in files under FilePathConst.basePath. recordModifiedFile appends a file
 * name to the list file ModifyAiMusicHistoryFileNames. uploadStudyTimes reads that list, picks the
 * matching files, and turns each one into an AiTaskStudyTimeBean through buildStudyTimeBean, using
 * the last upload time as the threshold; it then sends all beans in one request. On success,
 * onUploadResult advances the threshold and clears the list. sumStudyTime uses the same segment
 * parsing to total a string's time, counting an unfinished final segment against the current
 * clock.
 */
package app.telvarix;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.classmanage.AiMusicStudyTimeUploadRequest;
import com.velderel.pbook.bean.classmanage.AiTaskStudyTimeBean;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

import app.file.FileUtil;

import app.util.AppUtils;
import app.util.CompetitionCache;
import app.util.ParseUtils;
import app.util.PreferenceUtil;

import app.constant.FilePathConst;

public final class TelvaRixTimes {
    /**
     * 累加历史时间字符串中各 start/end 时间段的学习时长
     * <p>
     * 最后一段只有开始时间时按当前时间计算，时长不小于 maxMillis 则不计入
     */
    public static final long sumStudyTime(@NotNull String historyTimeString, int maxMillis) {
        // Kotlin's null check here throws at once if the string is null.
        Intrinsics.checkNotNullParameter(historyTimeString, "historyTimeString");
        long timeLong = 0L;
        // Without a comma the string is not parsed at all and the total is 0.
        if (StringsKt.contains(historyTimeString, ",", false)) {
            // The piece after the last comma is never read as an entry; it only closes the last
            // segment, so an entry counts only if a comma follows it. Example:
            // "start:1000,end:4000,start:5000,end:6000," splits into five pieces, the last one
            // empty.
            List<String> split = StringsKt.split(historyTimeString, new String[]{","}, false, 0);
            // Holds the entries of the segment being built, from its start entry up to the next
            // start.
            ArrayList<String> cacheList = new ArrayList<>();
            int i = 0;
            for (Object item : split) {
                int nextIndex = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                String entry = (String) item;
                // Final piece: close the segment still in the cache.
                if (i == split.size() - 1) {
                    String startString = "";
                    String endString = startString;
                    // Only the first start and the first end in the group count; later duplicates
                    // are ignored.
                    for (String cacheString : cacheList) {
                        if (StringsKt.startsWith(cacheString, "start", false) && startString.length() == 0) {
                            startString = StringsKt.replace(cacheString, "start:", "", false);
                        }
                        if (StringsKt.startsWith(cacheString, "end", false) && endString.length() == 0) {
                            endString = StringsKt.replace(cacheString, "end:", "", false);
                        }
                    }
                    long startTime = ParseUtils.parseLong(startString);
                    long endTime = ParseUtils.parseLong(endString);
                    // With both times the closed length is added. With only a start the segment is
                    // still open, so the time up to now counts, but only below maxMillis; a start
                    // 10 minutes ago with maxMillis of 5 minutes adds nothing.
                    if (startTime > 0 && endTime > 0) {
                        timeLong += endTime - startTime;
                    } else if (startTime > 0) {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed < maxMillis) {
                            timeLong += elapsed;
                        }
                    }
                    cacheList.clear();
                } else if (StringsKt.startsWith(entry, "start", false) || StringsKt.startsWith(entry, "end", false)) {
                    if (StringsKt.startsWith(entry, "start", false)) {
                        String startString = "";
                        String endString = startString;
                        for (String cacheString : cacheList) {
                            if (StringsKt.startsWith(cacheString, "start", false) && startString.length() == 0) {
                                startString = StringsKt.replace(cacheString, "start:", "", false);
                            }
                            if (StringsKt.startsWith(cacheString, "end", false) && endString.length() == 0) {
                                endString = StringsKt.replace(cacheString, "end:", "", false);
                            }
                        }
                        long startTime = ParseUtils.parseLong(startString);
                        long endTime = ParseUtils.parseLong(endString);
                        // Unlike the final piece, a group without an end adds nothing here. In the
                        // example above, the second start closes 1000–4000 and adds 3000, and the
                        // empty last piece closes 5000–6000 and adds 1000, for a total of 4000.
                        if (startTime > 0 && endTime > 0) {
                            timeLong += endTime - startTime;
                        }
                        cacheList.clear();
                    }
                    cacheList.add(entry);
                }
                i = nextIndex;
            }
        }
        return timeLong;
    }

    /**
     * 从历史时间字符串中解析出 AiTaskStudyTimeBean
     *
     * @param taskId            任务ID
     * @param historyTimeString 历史时间字符串
     * @param minTime           最低时间过滤阈值（lastUploadTime），只统计 startTime > minTime 的记录
     * @return AiTaskStudyTimeBean，无有效时间段时返回 null
     */
    @Nullable
    public static final AiTaskStudyTimeBean buildStudyTimeBean(@NotNull String taskId, @NotNull String historyTimeString, long minTime) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(historyTimeString, "historyTimeString");
        long timeLong = 0L;
        // Stays 0 until a segment passes the minTime filter, and 0 also marks the no-result case
        // at the end.
        long beginTime = 0;
        if (StringsKt.contains(historyTimeString, ",", false)) {
            List<String> split = StringsKt.split(historyTimeString, new String[]{","}, false, 0);
            ArrayList<String> cacheList = new ArrayList<>();
            int i = 0;
            for (Object item : split) {
                int nextIndex = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                String entry = (String) item;
                if (i == split.size() - 1) {
                    String startString = "";
                    String endString = startString;
                    for (String cacheString : cacheList) {
                        if (StringsKt.startsWith(cacheString, "start", false) && startString.length() == 0) {
                            startString = StringsKt.replace(cacheString, "start:", "", false);
                        }
                        if (StringsKt.startsWith(cacheString, "end", false) && endString.length() == 0) {
                            endString = StringsKt.replace(cacheString, "end:", "", false);
                        }
                    }
                    long startTime = ParseUtils.parseLong(startString);
                    long endTime = ParseUtils.parseLong(endString);
                    // The final group needs a start above minTime and both times, so an open final
                    // segment neither counts nor sets beginTime.
                    if (startTime > minTime && startTime > 0 && endTime > 0) {
                        if (beginTime == 0) {
                            beginTime = startTime;
                        }
                        timeLong += endTime - startTime;
                    }
                    cacheList.clear();
                } else {
                    if (StringsKt.startsWith(entry, "start", false)) {
                        String startString = "";
                        String endString = startString;
                        for (String cacheString : cacheList) {
                            if (StringsKt.startsWith(cacheString, "start", false) && startString.length() == 0) {
                                startString = StringsKt.replace(cacheString, "start:", "", false);
                            }
                            if (StringsKt.startsWith(cacheString, "end", false) && endString.length() == 0) {
                                endString = StringsKt.replace(cacheString, "end:", "", false);
                            }
                        }
                        long startTime = ParseUtils.parseLong(startString);
                        long endTime = ParseUtils.parseLong(endString);
                        if (startTime > minTime) {
                            // beginTime is the start of the first segment after minTime that a
                            // later start or a closed final segment gives. This holds even if that segment has no end.
                            if (beginTime == 0) {
                                beginTime = startTime;
                            }
                            // Only a segment with both times adds its length.
                            if (startTime > 0 && endTime > 0) {
                                timeLong += endTime - startTime;
                            }
                        }
                        cacheList.clear();
                    }
                    cacheList.add(entry);
                }
                i = nextIndex;
            }
        }
        if (beginTime == 0) {
            return null;
        }
        // The end time is beginTime plus the summed lengths, not the last segment's end, so gaps
        // between segments drop out. Example: with minTime 2000 and segments 1000–4000, 5000–6000
        // and 7000–9000, the first segment fails the filter, beginTime is 5000, the total is 3000
        // and the end is 8000.
        String beginTimeString = ParseUtils.formatTimestamp(beginTime);
        Intrinsics.checkNotNullExpressionValue(beginTimeString, "getTimeStringYMDHMS(beginTime)");
        String endTimeString = ParseUtils.formatTimestamp(beginTime + timeLong);
        Intrinsics.checkNotNullExpressionValue(endTimeString, "getTimeStringYMDHMS(beginTime + tempTimeLong)");
        return new AiTaskStudyTimeBean(taskId, beginTimeString, endTimeString, null, 8, null);
    }

    /**
     * Appends the name with a trailing comma. It is skipped when the list text already contains
     * it, so repeated calls for the same name leave one entry.
     */
    public static final void recordModifiedFile(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        String listPath = FilePathConst.basePath + "ModifyAiMusicHistoryFileNames";
        String fileString = FileUtil.readText(listPath);
        Intrinsics.checkNotNullExpressionValue(fileString, "names");
        if (StringsKt.contains(fileString, name, false)) {
            return;
        }
        FileUtil.writeText(listPath, fileString + name + ',');
    }

    /**
     * Empties the list file; onUploadResult calls it after a successful upload.
     */
    public static final void clearModifiedFiles() {
        FileUtil.writeText(FilePathConst.basePath + "ModifyAiMusicHistoryFileNames", "");
    }

    /**
     * Returns early when the list is empty, the base directory is missing, listFiles gives null,
     * no file name appears in the list text, or no file yields a bean.
     */
    public static final void uploadStudyTimes() {
        String fileString = readModifiedFiles();
        if (fileString.length() == 0) {
            return;
        }
        File file = new File(FilePathConst.basePath);
        if (!file.exists()) {
            return;
        }
        File[] files = file.listFiles();
        if (files != null) {
            ArrayList matchedFiles = new ArrayList();
            for (File child : files) {
                String name = child.getName();
                Intrinsics.checkNotNullExpressionValue(name, "it.name");
                if (StringsKt.contains(fileString, name, false)) {
                    matchedFiles.add(child);
                }
            }
            if (matchedFiles.isEmpty()) {
                return;
            }
            // Segments that started at or before the last successful upload are left out of every
            // bean.
            long lastUploadTime = CompetitionCache.getLastUploadTime();
            // Taken before sending, so onUploadResult records when the request began rather than
            // when it ended.
            final long requestTime = System.currentTimeMillis();
            ArrayList<AiTaskStudyTimeBean> beanList = new ArrayList<>();
            Iterator it = matchedFiles.iterator();
            while (it.hasNext()) {
                File historyFile = (File) it.next();
                String filePath = FilePathConst.basePath + historyFile.getName();
                String cacheHistoryTime = FileUtil.readText(filePath);
                String fileName = historyFile.getName();
                Intrinsics.checkNotNullExpressionValue(fileName, "it.name");
                // The task id is the file name with "taskId_" removed.
                String taskId = StringsKt.replace(fileName, "taskId_", "", false);
                Intrinsics.checkNotNullExpressionValue(cacheHistoryTime, "cacheHistoryTime");
                AiTaskStudyTimeBean bean = TelvaRixTimes.buildStudyTimeBean(taskId, cacheHistoryTime, lastUploadTime);
                if (bean != null) {
                    beanList.add(bean);
                }
            }
            // With nothing to send no request is made, and the list and threshold stay as they
            // are.
            if (beanList.isEmpty()) {
                return;
            }
            AiMusicStudyTimeUploadRequest aiMusicStudyTimeUploadRequest = new AiMusicStudyTimeUploadRequest();
            aiMusicStudyTimeUploadRequest.setStudytimelist(beanList);
            // fileString is the list text as read before the request; onUploadResult compares it
            // with the list at response time.
            AppUtils.apiClient.request(aiMusicStudyTimeUploadRequest, (api, response, error, rspHash) -> {
                // 仅在成功时更新上传时间并清空文件名列表
                onUploadResult(response, requestTime, fileString);
            });
        }
    }

    /**
     * 将 PlayPosition 重置为0
     */
    public static final void resetPlayPosition() {
        // Writes 0 under the key "PlayPosition" in PreferenceUtil's shared instance.
        PreferenceUtil.getInstance().putInt("PlayPosition", 0);
    }

    @NotNull
    public static final String readModifiedFiles() {
        // Names are joined by commas, each followed by one, as recordModifiedFile writes them.
        String readToFile = FileUtil.readText(FilePathConst.basePath + "ModifyAiMusicHistoryFileNames");
        Intrinsics.checkNotNullExpressionValue(readToFile, "readToFile(FilePathConst…AiMusicHistoryFileNames\")");
        return readToFile;
    }

    /**
     * A null response or any code other than "00" leaves the threshold and the list unchanged, so
     * the same segments are sent again on the next upload.
     */
    public static final void onUploadResult(Response response, long requestTime, String fileString) {
        if (response != null && Intrinsics.areEqual("00", response.getRlt_code())) {
            // The time of the request becomes the new threshold, so segments begun while it was in
            // flight are sent next time, and the list is cleared only if no name was added meanwhile.
            CompetitionCache.setLastUploadTime(requestTime);
            if (readModifiedFiles().equals(fileString)) {
                clearModifiedFiles();
            }
        }
    }
}
