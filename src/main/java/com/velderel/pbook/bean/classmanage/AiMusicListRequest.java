package com.velderel.pbook.bean.classmanage;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;
import com.velderel.pbook.bean.Request;
import com.velderel.pbook.bean.activity.musiclibrary.GetMusicListResponse;

/**
 * TODO
*/
public class AiMusicListRequest extends Request {
    public static final String NET_TYPE = "org/user/getmusictaskdetail.json"; //请求服务器路径

    private String customer_id;
    private String study_date;
    private String task_id;
    private String task_name;

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getStudy_date() {
        return study_date;
    }

    public void setStudy_date(String study_date) {
        this.study_date = study_date;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public AiMusicListRequest() {
        initNetConfig(AiMusicListRequest.class, GetMusicListResponse.class, NET_TYPE);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

}
