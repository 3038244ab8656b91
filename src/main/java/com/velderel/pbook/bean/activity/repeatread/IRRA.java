package com.velderel.pbook.bean.activity.repeatread;

/**
 * 跟读录音页（repeatread2）的列表：按页（model_id）找到它所在的行
 */
public interface IRRA {

    /** 没有这一页时为 -1 */
    int findPositionByModelId(String modelId);
}
