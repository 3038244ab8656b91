package com.aliyun.aliinteraction.uikit.core;

import android.content.res.Configuration;

/**
 * 阿里云互动直播组件的替身（stand-in，按调用处写成）：直播间里的一个组件，随页面收到配置变化（如横竖屏）。
 */
public interface IComponent {
    void onActivityConfigurationChanged(Configuration newConfig);
}
