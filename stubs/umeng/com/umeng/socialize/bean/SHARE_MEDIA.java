package com.umeng.socialize.bean;

/**
 * 友盟分享/登录的替身（stand-in，按调用处写成）：分享与登录的平台。
 */
public enum SHARE_MEDIA {
    WEIXIN("微信"),
    WEIXIN_CIRCLE("朋友圈");

    private final String showWord;

    SHARE_MEDIA(String showWord) {
        this.showWord = showWord;
    }

    /** 分享面板上显示的平台名 */
    public String getShowWord() {
        return showWord;
    }
}
