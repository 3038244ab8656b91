package cn.jpush.android.api;

import java.util.Set;

/**
 * 极光推送的替身（stand-in，按调用处写成）：设置别名的结果；responseCode 为 0 是成功。
 */
public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
