package com.velderel.pbook.activity.homeactivity.homepage.home.vm;

import androidx.lifecycle.MutableLiveData;

import com.lzy.okgo.model.HttpParams;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.classmanage.CommonResultBean;
import com.velderel.pbook.bean.home.homepage.GetJoinedClassListRequestBean;
import com.velderel.pbook.bean.home.homepage.GetStudentInfoResponse;
import com.velderel.pbook.bean.home.homepage.JoinedClassInfo;
import com.velderel.pbook.bean.home.homepage.JoinedClassListResultBean;
import com.velderel.pbook.bean.home.homepage.StudentInfo;
import com.velderel.pbook.common.base.BaseViewModel;
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

import app.util.AppUtils;

/**
 * 加入班级页与学员信息页共用：已加入班级、加入/退出班级、学员信息的读取与保存。
 * 加入与保存的结果为 rlt_code（"00" 成功）或给用户看的说明。
 */
public final class JoinClassVM extends BaseViewModel implements INetinfo2Listener {
    public static final String JOIN_CLASS = "org/group/joingroup.json";
    public static final String EXIT_CLASS = "org/group/exitgroup.json";
    public static final String GET_STUDENT_INFO = "org/user/getstudentinfo.json";
    public static final String SAVE_STUDENT_INFO = "org/user/savestudentinfo.json";

    private final MutableLiveData<ArrayList<JoinedClassInfo>> classList = new MutableLiveData<>();
    private final MutableLiveData<String> joinResult = new MutableLiveData<>();
    private final MutableLiveData<String> exitResult = new MutableLiveData<>();
    private final MutableLiveData<StudentInfo> studentInfo = new MutableLiveData<>();
    private final MutableLiveData<String> saveResult = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<ArrayList<JoinedClassInfo>> classList() {
        return classList;
    }

    @NotNull
    public final MutableLiveData<String> joinResult() {
        return joinResult;
    }

    @NotNull
    public final MutableLiveData<String> exitResult() {
        return exitResult;
    }

    @NotNull
    public final MutableLiveData<StudentInfo> studentInfo() {
        return studentInfo;
    }

    @NotNull
    public final MutableLiveData<String> saveResult() {
        return saveResult;
    }

    public final void loadClassList() {
        AppUtils.apiClient.request(new GetJoinedClassListRequestBean(), this);
    }

    public final void joinClass(@NotNull String code) {
        HttpParams params = customerParams();
        params.put("group_code", code, new boolean[0]);
        AppUtils.apiClient.postForm(JOIN_CLASS, params, CommonResultBean.class, this);
    }

    public final void exitClass(@NotNull String groupId) {
        HttpParams params = customerParams();
        params.put("group_id", groupId, new boolean[0]);
        AppUtils.apiClient.postForm(EXIT_CLASS, params, CommonResultBean.class, this);
    }

    public final void loadStudentInfo() {
        AppUtils.apiClient.postForm(GET_STUDENT_INFO, customerParams(), GetStudentInfoResponse.class, this);
    }

    public final void saveStudentInfo(@Nullable String wxcode, @Nullable String grade, @Nullable String shelfBooks,
                                      @Nullable String readingBooktype, @Nullable String readingLevel,
                                      @Nullable String readingCount, @Nullable String listeningTime,
                                      @Nullable String listeningGrade) {
        HttpParams params = customerParams();
        put(params, "wxcode", wxcode);
        put(params, "grade", grade);
        put(params, "shelf_books", shelfBooks);
        put(params, "reading_booktype", readingBooktype);
        put(params, "reading_level", readingLevel);
        put(params, "reading_count", readingCount);
        put(params, "listening_time", listeningTime);
        put(params, "listening_grade", listeningGrade);
        AppUtils.apiClient.postForm(SAVE_STUDENT_INFO, params, CommonResultBean.class, this);
    }

    private static HttpParams customerParams() {
        HttpParams params = new HttpParams();
        params.put("customer_id", AppUtils.HashUtil.getCustomerId(), new boolean[0]);
        return params;
    }

    private static void put(HttpParams params, String key, String value) {
        // 空值不发送
        if (value != null) {
            params.put(key, value, new boolean[0]);
        }
    }

    private static String codeOrMessage(Response response, NetErrorBean error) {
        if (error == null && response != null) {
            return "00";
        }
        if (error != null && error.msg != null && !error.msg.isEmpty()) {
            return error.msg;
        }
        return "网络异常，请稍后重试";
    }

    @Override
    public void onAfterNet(@Nullable String action, @Nullable Response response, @Nullable NetErrorBean error, @Nullable Object obj) {
        if (action == null) {
            return;
        }
        if (action.endsWith(GetJoinedClassListRequestBean.NET_TYPE)) {
            // 失败时给空列表，页面显示“未加入班级”
            ArrayList<JoinedClassInfo> list = response instanceof JoinedClassListResultBean
                    ? ((JoinedClassListResultBean) response).getRlt_data() : null;
            this.classList.setValue(list);
        } else if (action.endsWith(JOIN_CLASS)) {
            this.joinResult.setValue(codeOrMessage(response, error));
        } else if (action.endsWith(EXIT_CLASS)) {
            this.exitResult.setValue(error == null && response != null ? "退出成功" : codeOrMessage(response, error));
        } else if (action.endsWith(GET_STUDENT_INFO)) {
            this.studentInfo.setValue(response instanceof GetStudentInfoResponse
                    ? ((GetStudentInfoResponse) response).getRlt_data() : null);
        } else if (action.endsWith(SAVE_STUDENT_INFO)) {
            this.saveResult.setValue(codeOrMessage(response, error));
        }
    }
}
