package com.velderel.pbook.bean.classmanage;

import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.home.homepage.garden.WaterAndFertilizerCountInfo;

/**
 * /org/user/taskcomplete.json 的应答：extend_obj 为本次打卡得到的水和肥料。
 */
public class TaskCompleteResultBean extends Response {

    private WaterAndFertilizerCountInfo extend_obj;

    public WaterAndFertilizerCountInfo getExtend_obj() {
        return extend_obj;
    }

    public void setExtend_obj(WaterAndFertilizerCountInfo extend_obj) {
        this.extend_obj = extend_obj;
    }
}
