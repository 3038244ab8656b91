package com.velderel.pbook.bean.home.mydeliveryinquiry;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 快递轨迹（qrytrace 应答的 rlt_data 是它的 JSON 文字）：查询是否成功、状态码 stateEx、轨迹（时间先后）。
 */
public class DeliveryProgressData implements Serializable {

    private boolean success;
    private String stateEx;
    private ArrayList<DeliveryTrace> traces;

    public boolean getSuccess() {
        return success;
    }

    public String getStateEx() {
        return stateEx;
    }

    public ArrayList<DeliveryTrace> getTraces() {
        return traces;
    }

    /** 一条轨迹：时间与所到之处。 */
    public static class DeliveryTrace implements Serializable {
        private String acceptTime;
        private String acceptStation;

        public String getAcceptTime() {
            return acceptTime;
        }

        public String getAcceptStation() {
            return acceptStation;
        }
    }
}
