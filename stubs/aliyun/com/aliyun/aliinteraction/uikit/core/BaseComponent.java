package com.aliyun.aliinteraction.uikit.core;

import android.content.res.Configuration;

/**
 * 阿里云互动直播组件的替身（stand-in，按调用处写成）：组件的空实现，子类只覆写要用的回调。
 */
public class BaseComponent implements IComponent {
    @Override
    public void onActivityConfigurationChanged(Configuration newConfig) {
    }
}
