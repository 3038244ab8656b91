/*
 * Records how long the user stays on course steps as CourseStepStatisDao rows and uploads those
 * times. recordStep with flag 1 opens a row for a step and with flag 2 stamps its end time, first
 * collapsing duplicate unfinished rows for that step to the newest. uploadStudyTime reads all
 * rows, closes open ones at the current time, converts each to a second-precision
 * StudytimelistBean lasting at least one second, and sends them through AppUtils.apiClient.
 * onUploadResult deletes the sent rows only on result code "00". loginBack is refreshed from
 * UserSession by recordStep and uploadStudyTime and read by insertStep.
 */
package study;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.bean.course.StudytimelistBean;
import com.velderel.pbook.bean.dbbean.CourseStepStatisBean;
import com.velderel.pbook.bean.request.Ask4StudytimeBean;
import com.velderel.pbook.entity.LoginBackVo;
import com.velderel.pbook.util.IGxtConstants;

import app.db.CourseStepStatisDao;
import app.log.Logger;
import app.util.AppUtils;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.core.UserSession;

/**
 * Description: 用于记录
 * 停留页面的时间
 */

public class StudyTimeRecorder implements IGxtConstants {
    /**
     * Set from UserSession before insertStep runs; insertStep reads the customer id from it
     * without a null check.
     */
    public LoginBackVo loginBack;
    public CourseStepStatisDao dao = new CourseStepStatisDao();

    /**
     * 用于对成功回来的传递backbean进行处理
     */
    private void onUploadResult(String type, Response netResp, NetErrorBean errorBean, Object cls, List<CourseStepStatisBean> uploaded) {
        // Only result code "00" removes the rows that were sent, so rows added meanwhile stay; a
        // null response or any other code leaves every row for the next upload.
        if(netResp != null && "00".equals(netResp.getRlt_code())) {
            for (CourseStepStatisBean sb : uploaded) {
                dao.delete(sb);
            }
        }
    }

    /**
     * 删除重复的数据 只保留一条有效数据
     * 有效数据为创建时间最新的一条
     */
    public final void removeDuplicateRecords(List<CourseStepStatisBean> ur) {
        // An empty list throws at get(0); the exception is caught and logged, and nothing is
        // deleted.
        try {
            CourseStepStatisBean bean;
            bean = ur.get(0);
            for (CourseStepStatisBean sb : ur) {
                // Because the test is >=, a later element with an equal createtime wins; times
                // 10:00:00.000, 10:00:05.000, 10:00:05.000 keep the third row.
                int st = StringUtils.parseDate(sb.createtime, "yyyy-MM-dd HH:mm:ss.SSS").getTime()
                        >=
                        StringUtils.parseDate(bean.createtime, "yyyy-MM-dd HH:mm:ss.SSS").getTime() ? 1 : 0;
                if (st > 0) {
                    bean = sb;
                }
            }
            for (CourseStepStatisBean sb : ur) {
                // Every row whose id differs from the kept row's id is deleted.
                if (sb.getId() != bean.getId()) {
                    dao.delete(sb);
                }
            }
        } catch (Exception e) {
            // A createtime that fails to parse stops the pass; rows deleted before it stay
            // deleted.
            Logger.logException(e);
        }
    }

    //添加新的步骤
    public final void insertStep(Stepinfo info) {
        // createtime and startime both take the current time; endtime is not set here, so the row
        // stays open until recordStep stamps it.
        CourseStepStatisBean bean = new CourseStepStatisBean();
        bean.createtime = StringUtils.toDateTimeString(new Date());
        bean.course_id = info.getCourse_id();
        bean.customerid = loginBack.getCustomer_id();
        bean.period_id = info.getPeriod_id();
        bean.startime = StringUtils.toDateTimeString(new Date());
        bean.step_type = info.getStep_type();
        bean.stepid = info.getStep_id();
        dao.save(bean);
    }

    /**
     * 记录到表里面
     * 用于此次学习 记录步骤的详细情况
     */
    public void recordStep(Stepinfo info, int flag) {
        // flag 1 marks a step start and flag 2 its end; other values act like a start only when an
        // open row exists.
        try {
            //试听不记录
            if (UserSession.getLoginInfo() == null || info == null) {
                return;
            }
            if (info.istry()) {
                return;
            }
            loginBack = UserSession.getLoginInfo();
            // After duplicates are removed the list is read again, so ur holds just the surviving
            // row.
            List<CourseStepStatisBean> ur = dao.getUnfinishedByStepId(info.getStep_id());
            if (ur != null && ur.size() > 1) {
                removeDuplicateRecords(ur);
                ur = dao.getUnfinishedByStepId(info.getStep_id());
            }
            // Open row with flag 2: stamp end and update time. Open row with another flag: a start
            // arrived without an end, so the row is replaced. No open row: insert only for flag 1;
            // a flag 2 without a start records nothing.
            if (ur != null && ur.size() != 0) {
                if (flag == 2) {//结束时 更新
                    CourseStepStatisBean bean = ur.get(0);
                    bean.endtime = StringUtils.toDateTimeString(new Date());
                    bean.updatetime = StringUtils.toDateTimeString(new Date());
                    dao.save(bean);
                } else {//开始时，缺失了或者结束记录数据，删除后  插入新的数据
                    Logger.info("缺失了结束记录数据");
                    // The earlier unclosed start is discarded, so that period is never uploaded.
                    dao.delete(ur.get(0));
                    insertStep(info);
                }
            } else {
                if (flag == 1) {
                    insertStep(info);
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * 上传学习时间
     */
    public void uploadStudyTime() {
        try {
            loginBack = UserSession.getLoginInfo();
            if (loginBack != null) {
                if (!StringUtils.isEmpty(loginBack.getCustomer_id())) {
                    // Runs before getAll so the rows read already reflect this cleanup for the
                    // current customer.
                    dao.deleteUnfinishedExcept(loginBack.getCustomer_id());
                    List<CourseStepStatisBean> unloadLs = dao.getAll();
                    Date date = new Date();
                    if (unloadLs != null && unloadLs.size() > 0) {
                        List<CourseStepStatisBean> ls = new ArrayList<>();
                        for (CourseStepStatisBean bean : unloadLs) {
                            // An endtime of "-1" marks an open row; it is closed at the single
                            // timestamp taken before the loop, only on the in-memory bean, and
                            // every row is sent either way.
                            if (!bean.endtime.equals("-1")) {
                                ls.add(bean);
                            } else {
                                bean.endtime = StringUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss.SSS");
                                ls.add(bean);
                            }
                        }
                        if (StringUtils.isNotEmpty(ls)) {
                            List<StudytimelistBean> list = new ArrayList<>();
                            for (CourseStepStatisBean bean : ls) {
                                StudytimelistBean sbean = new StudytimelistBean();
                                sbean.setPeriod_id(bean.period_id);
                                sbean.setCourse_id(bean.course_id);
                                sbean.setStep_id(bean.stepid);
                                // Stored times carry milliseconds; the server gets them cut to
                                // whole seconds.
                                Date d = StringUtils.parseDate(bean.startime, "yyyy-MM-dd HH:mm:ss.SSS");
                                sbean.setBegin_time(StringUtils.formatDate(d, "yyyy-MM-dd HH:mm:ss"));
                                long start = StringUtils.parseDate(bean.startime, "yyyy-MM-dd HH:mm:ss.SSS").getTime();
                                long end = StringUtils.parseDate(bean.endtime, "yyyy-MM-dd HH:mm:ss.SSS").getTime();

                                // Durations under one second, including negative ones, are padded:
                                // start 10:00:00.400 and end 10:00:00.900 give 500 ms, so end
                                // becomes 10:00:01.400 and is sent as 10:00:01.
                                if (end - start < 1000) {
                                    end = start + 1000;
                                    sbean.setEnd_time(StringUtils.formatDate(new Date(end), "yyyy-MM-dd HH:mm:ss"));
                                } else {
                                    sbean.setEnd_time(StringUtils.formatDate(StringUtils.parseDate(bean.endtime, "yyyy-MM-dd HH:mm:ss.SSS"), "yyyy-MM-dd HH:mm:ss"));
                                }
                                list.add(sbean);
                            }
                                // One request carries every entry; passing ls to the callback
                                // means only rows read here are deleted, so rows recorded after
                                // the send survive.
                                Ask4StudytimeBean bean1 = new Ask4StudytimeBean();
                                bean1.setStudytimelist(list);
                                AppUtils.apiClient.request(bean1, (type, netResp, errorBean, cls) -> onUploadResult(type, netResp, errorBean, cls, ls));
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // A failure such as an unparseable date aborts the whole upload before anything is
            // sent.
            Logger.logException(ex);
        }
    }
}
