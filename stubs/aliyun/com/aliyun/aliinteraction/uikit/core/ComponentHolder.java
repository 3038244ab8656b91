package com.aliyun.aliinteraction.uikit.core;

/**
 * 阿里云互动直播组件的替身（stand-in，按调用处写成）：带着一个组件的视图，直播间由它取得组件并派发回调。
 */
public interface ComponentHolder {
    IComponent getComponent();
}
