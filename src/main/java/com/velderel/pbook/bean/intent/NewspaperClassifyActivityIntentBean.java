package com.velderel.pbook.bean.intent;

import java.io.Serializable;

/**
 * 打开报刊列表/分类页时放在 GEC_INTENT_KEY 里的参数：paper_belong 为报刊所属栏目
 */
public class NewspaperClassifyActivityIntentBean implements Serializable {
    public String paper_belong;
}
