package com.velderel.pbook.bean.activity.dictionary;

import com.velderel.pbook.bean.Response;

public class GetLexiconPageResponse extends Response {
    private AllThesaurusListBean rlt_data;

    public AllThesaurusListBean getRlt_data() {
        return rlt_data;
    }
}
