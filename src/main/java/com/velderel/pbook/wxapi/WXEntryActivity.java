/*
 * Inherits every behaviour from the social SDK's WXCallbackActivity and adds nothing of its own.
 */
package com.velderel.pbook.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity{

}
