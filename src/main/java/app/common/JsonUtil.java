package app.common;

import com.velderel.pbook.bean.JsonManage;

import java.lang.reflect.Type;

/**
 * 按类型解析 JSON 文本（用网络层同一个 Gson）；文本为空或格式不对时返回 null。
 */
public class JsonUtil {

    public static <T> T fromJson(String json, Type type) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return JsonManage.getGson().fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
