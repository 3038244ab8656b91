package com.velderel.pbook.bean.customerbean;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 页面间传递的参数包（以 "bean" 放进 Intent）：文本值用 put/getTxt，其他值用 putOBJ/getObj。
 */
public class IntentBean implements Serializable {
    public HashMap<String, String> txtMap = new HashMap<>();
    public HashMap<String, Object> objMap = new HashMap<>();

    public void put(String key, String value) {
        txtMap.put(key, value);
    }

    /** 没有该键时为 null。 */
    public String getTxt(String key) {
        return txtMap.get(key);
    }

    public void putOBJ(String key, Object value) {
        objMap.put(key, value);
    }

    /** 没有该键时为 null。 */
    public Object getObj(String key) {
        return objMap.get(key);
    }
}
