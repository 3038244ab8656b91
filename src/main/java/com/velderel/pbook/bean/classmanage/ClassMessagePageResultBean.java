package com.velderel.pbook.bean.classmanage;

import com.velderel.pbook.bean.Response;

import java.util.List;

/**
 * ClassMessagePageRequestBean 的应答：rlt_data 为 {list, total}。
 */
public class ClassMessagePageResultBean extends Response {
    private Page rlt_data;

    public Page getRlt_data() {
        return rlt_data;
    }

    public static class Page {
        private List<ClassMessageInfo> list;

        public List<ClassMessageInfo> getList() {
            return list;
        }
    }
}
