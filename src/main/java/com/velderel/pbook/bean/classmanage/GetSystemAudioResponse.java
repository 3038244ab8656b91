package com.velderel.pbook.bean.classmanage;

import com.velderel.pbook.bean.Response;
import java.util.List;

/**
 * GetSystemAudioRequest 的应答。
 */
public class GetSystemAudioResponse extends Response {
    private List<RltData> rlt_data;

    public List<RltData> getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(List<RltData> rlt_data) {
        this.rlt_data = rlt_data;
    }

}
