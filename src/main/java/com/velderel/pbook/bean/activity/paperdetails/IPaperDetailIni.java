package com.velderel.pbook.bean.activity.paperdetails;

/**
 * 报刊详情/步骤页共用的标记接口：实现者按 paper_model_type 显示各种内容块
 */
public interface IPaperDetailIni {
}
