package com.velderel.pbook.bean.activity.syllable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 按业务流组织的页面数据：要处理的业务流（busFlows）与按 "DA_" 键存的数据（objMap）
 */
public class DataBean implements Serializable {
    public List<String> busFlows = new ArrayList<>();
    public HashMap<String, Object> objMap = new HashMap<>();

    /** 处理过的业务流从待处理中去掉 */
    public void resBusFlow(String busFlow) {
        busFlows.remove(busFlow);
    }
}
