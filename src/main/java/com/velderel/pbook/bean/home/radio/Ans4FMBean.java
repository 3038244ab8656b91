package com.velderel.pbook.bean.home.radio;

import com.velderel.pbook.bean.Response;

import java.io.Serializable;
import java.util.List;

/**
 * 发现页电台应答：fm3、fm4 两组节目
 */
public class Ans4FMBean extends Response {
    private RltData rlt_data;

    public RltData getRlt_data() {
        return rlt_data;
    }

    public static class RltData implements Serializable {
        private List<FMItemBean> fm3;
        private List<FMItemBean> fm4;

        public List<FMItemBean> getFm3() {
            return fm3;
        }

        public List<FMItemBean> getFm4() {
            return fm4;
        }
    }
}
