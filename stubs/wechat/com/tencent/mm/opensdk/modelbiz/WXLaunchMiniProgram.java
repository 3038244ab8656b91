package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * 微信 OpenSDK 的替身（stand-in，按调用处写成）：拉起小程序。
 */
public class WXLaunchMiniProgram {
    public static final class Req extends BaseReq {
        /** 小程序原始 id */
        public String userName;
        /** 小程序里的页面路径，空为首页 */
        public String path;
        /** 0 正式版，1 开发版，2 体验版 */
        public int miniprogramType = 0;

        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM;
        }

        @Override
        public boolean checkArgs() {
            return userName != null && !userName.isEmpty()
                    && miniprogramType >= 0 && miniprogramType <= 2;
        }
    }
}
