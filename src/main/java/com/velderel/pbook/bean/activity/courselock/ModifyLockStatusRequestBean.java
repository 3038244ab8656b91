package com.velderel.pbook.bean.activity.courselock;

import com.velderel.pbook.bean.Request;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceInfo2;
import com.velderel.pbook.bean.classmanage.CommonResultBean;

/**
 * 课程设置的开关：type "0" 跟读打分（course3apple），"1" 课时解锁，"2" 视频自动播放。
 */
public class ModifyLockStatusRequestBean extends Request {
    private String customer_id;
    private String order_id;
    private String unlock_status;

    public ModifyLockStatusRequestBean(String type) {
        String url;
        if ("0".equals(type)) {
            url = "/course/updatecourse3apple.json";
        } else if ("2".equals(type)) {
            url = "/course/updatevideoautoplay.json";
        } else {
            url = "/course/periodunlock.json";
        }
        initNetConfig(ModifyLockStatusRequestBean.class, CommonResultBean.class, url);
        setVersion(AppConfig.getVersionName());
        this.customer_id = AppUtils.HashUtil.getCustomerId();
        setOs_type(DeviceInfo2.getDeviceType());
        setIs_encrypt("1");
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getUnlock_status() {
        return unlock_status;
    }

    public void setUnlock_status(String unlock_status) {
        this.unlock_status = unlock_status;
    }
}
