package com.velderel.pbook.bean.activity.trainging.getCertificateAward;

import com.velderel.pbook.bean.Response;

import java.util.List;

/**
 * /certificate/getCertificateAward.json 的应答：一页证书（list）与总张数（total）。
 */
public class Ans4GetCertificateAwardBean extends Response {
    private Data rlt_data;

    public Data getRlt_data() {
        return rlt_data;
    }

    public static class Data implements java.io.Serializable {
        private List<GetCertificateAwardItemBean> list;
        private String total;

        public List<GetCertificateAwardItemBean> getList() {
            return list;
        }

        public String getTotal() {
            return total;
        }
    }
}
