package com.velderel.pbook.widget.audiov2.audiov2;

/**
 * 电台的播放模式：顺序播放、单曲循环（名字随节目的 intent.id 传递）
 */
public enum PlayMode {
    STATE_ORDER_Cycle,
    STATE_Single_Cycle
}
