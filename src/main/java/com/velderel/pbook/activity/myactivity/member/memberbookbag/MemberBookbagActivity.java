package com.velderel.pbook.activity.myactivity.member.memberbookbag;

import android.content.Context;

import com.velderel.pbook.activity.myactivity.member.memberticket.MemberTickerActivity;

/**
 * 会员权益：书包。与门票页同样列出权益下的物品，只有会员能领取。
 */
public class MemberBookbagActivity extends MemberTickerActivity {

    public static void start(Context context, String benifitId, String vipPrice, String vipPic) {
        context.startActivity(buildIntent(context, MemberBookbagActivity.class, benifitId, vipPrice, vipPic));
    }

    @Override
    public String pageTitle() {
        return "会员书包";
    }
}
