package com.velderel.pbook.bean.customerbean;

import java.util.HashMap;
import java.util.Map;

/**
 * 列表一行的显示值：键 → 文本（卡券、证书、优惠券等列表共用）。
 */
public class AdapterItem {
    public Map<String, String> valueMap = new HashMap<>();

    /** 没有该键时为 null。 */
    public String get(String key) {
        return valueMap.get(key);
    }
}
