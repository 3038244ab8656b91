package com.umeng.analytics;

/**
 * 友盟统计的替身（stand-in，按调用处写成）：没有统计账号，页面的开始与结束、事件都不上报，什么都不做。
 */
public class MobclickAgent {
    public static void onPageStart(String viewName) {
    }

    public static void onPageEnd(String viewName) {
    }

    public static void onEvent(android.content.Context context, String eventId, String label) {
    }
}
