/*
 * Settings screen that opens the cache, feedback, about, course-lock, score and autoplay pages,
 * handles logout, and binds the logged-in account to WeChat. On open, checkWxStatus asks the
 * server whether a binding exists, then sets wxBound and the bind icon. Tapping the WeChat row
 * either starts WeChat authorization through UMShareAPI or, when already bound, offers unbinding
 * in a dialog. A successful authorization passes openid and token to bindWx. Its reply, like the
 * unbind reply, updates wxBound and the icon only on success. Logout clears the push alias, stored
 * account data and the session, then closes the screen.
 */
package com.velderel.pbook.activity.myactivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.scan.ScanActivity;
import com.velderel.pbook.activity.myactivity.cachelist.CacheListActivity;
import com.velderel.pbook.activity.myactivity.courselock.CourseLockActivity;
import com.velderel.pbook.activity.myactivity.feedback.FeedBackActivity;
import com.velderel.pbook.activity.myactivity.scoresettings.ScoreSettingsActivity;
import com.velderel.pbook.activity.myactivity.videoautoplay.VideoAutoPlaySettingsActivity;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.global.UIBean;
import com.velderel.pbook.bean.home.checkwxstatus.Ask4CheckWxStatus;
import com.velderel.pbook.bean.home.wxregister.Ans4Wxregister;
import com.velderel.pbook.bean.home.wxregister.Ask4WxUnbund;
import com.velderel.pbook.bean.home.wxregister.Ask4Wxregister;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.entity.LoginBackVo;
import com.velderel.pbook.common.base.CustomDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.login.LoginHelper;

import account.AccountData;

import java.util.Map;
import java.util.Set;

import util.NetworkUtils;
import app.util.CompetitionCache;
import app.util.AppUtils;

import app.core.UserSession;

/**
 * 个人设置
 */
public class MyNewMySettingActivity extends BaseActivity {

    public RelativeLayout layComment;
    public RelativeLayout laySharing;// 分享
    public RelativeLayout laySuggest;// 意见反馈
    public RelativeLayout layAbout;
    public RelativeLayout layClearCache;
    public TextView exitButton;
    public ImageView updateBadge;
    /**
     * Tag passed to every log call in onAliasSet.
     */
    public String LOG_TAG = "GXT";

    public UIBean uiBean;

    /**
     * Decides what the WeChat row does: false starts authorization, true offers unbinding. The
     * status-check, bind and unbind callbacks set it.
     */
    public boolean wxBound = false;

    public final void authWeixin()
    {
        // The result arrives later in authListener, not as a return value.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
    }

    /**
     * Receives the outcome of authWeixin. Only onComplete can lead to a bind request; onError and
     * onCancel just show a toast.
     */
    public UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // A null map counts as failed authorization, and nothing is sent to the server.
            if (data == null) {
                AppUtils.showToast("认证失败，请稍后再试");
                return;
            }
            for (Map.Entry<String, String> entry : data.entrySet()) {
                // Only the keys are logged, with each value masked as "***", so tokens are not
                // written to the log.
                AppUtils.log(entry.getKey() + "--->***");
            }
            String open_id = data.get("openid");
            // The token key varies. "accessToken" is used when present, otherwise "access_token";
            // e.g. a map holding only access_token=abc yields abc.
            String access_token = data.get(data.get("accessToken") == null ? "access_token" : "accessToken");
            // Both values must be non-empty before the bind request goes out. Otherwise the same
            // failure toast as for a null map is shown.
            if (!AppUtils.isEmpty(open_id)
                    && !AppUtils.isEmpty(access_token))
                startWxBind(MyNewMySettingActivity.this, open_id, access_token);
            else
                AppUtils.showToast("认证失败，请稍后再试");
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(getApplicationContext(), "认证失败", Toast.LENGTH_SHORT).show();
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(getApplicationContext(), "认证取消", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void initHandler(Message msg) {
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.my_setting_new);
        statusBarView(findViewById(R.id.view));
        setHead_Name("设置");
        setVisibility();

        initState();

        // The WeChat row and the bind icon used below are reached through this wrapper, by
        // uiBean.get(201) and uiBean.img(2).
        this.uiBean = new UIBean(getThis());
        layComment = (RelativeLayout) this.findViewById(R.id.lay_comment);
        laySharing = (RelativeLayout) this
                .findViewById(R.id.lay_sharingfriends);
        laySuggest = (RelativeLayout) this.findViewById(R.id.lay_suggest);
        layAbout = (RelativeLayout) this.findViewById(R.id.lay_about);
        layClearCache = (RelativeLayout) this
                .findViewById(R.id.lay_clearcache);
        exitButton = (TextView) this.findViewById(R.id.btn_exit);
        updateBadge = (ImageView) findViewById(R.id.share_isNeedUpdate);

        // 课程锁屏
        RelativeLayout rl_course_lock = findViewById(R.id.rl_course_lock);

        RelativeLayout rl_score_settings = findViewById(R.id.rl_score_settings);

        // 自动播放设置
        RelativeLayout rl_auto_settings = findViewById(R.id.rl_auto_settings);

        LoginBackVo loginmember = UserSession.getLoginInfo();

        View view = findViewById(R.id.lay_get_code_value);

        view.setOnClickListener(this);
        // The scan-code row is made visible only when the level string contains "1", e.g. "1" or
        // "21". Otherwise it keeps its layout visibility, but its click listener is set either
        // way.
        if (loginmember != null && !TextUtils.isEmpty(loginmember.getCustomer_level())
                && loginmember.getCustomer_level().contains("1")) {
            view.setVisibility(View.VISIBLE);
        }

        updateBadge.setVisibility(View.GONE);
        layComment.setOnClickListener(this);
        layClearCache.setOnClickListener(this);
        laySharing.setOnClickListener(this);
        laySuggest.setOnClickListener(this);
        layAbout.setOnClickListener(this);
        exitButton.setOnClickListener(this);

        rl_course_lock.setOnClickListener(this);
        rl_score_settings.setOnClickListener(this);
        rl_auto_settings.setOnClickListener(this);

        //绑定微信状态的检测。
        checkWxStatus();
        // The row is wired right after the status request is issued. A tap before the reply
        // arrives still sees wxBound as false and starts authorization.
        uiBean.get(201).setOnClickListener(v -> onWxClick(v));
    }

    private void onWxClick(View v) {
        if (!wxBound)
            authWeixin();
        else {
            // The dialog hands over to unbindWx or just closes. Nothing changes locally until the
            // server replies.
            CustomDialog.Builder customBuilder = new CustomDialog.Builder(getThis());
            customBuilder.setTitle(R.string.prompt);
            customBuilder.setMessage("要解除与微信账号的绑定吗?");
            customBuilder.setPositiveButton("解除绑定", (dialog, which) -> unbindWx(dialog, which));
            customBuilder.setNegativeButton("取消", (dialog, which) -> dismissOnCancelUnbind(dialog, which));
            customBuilder.create().show();
        }
    }

    public static void dismissOnCancelUnbind(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * 解除绑定
     */
    private void unbindWx(DialogInterface dialog, int which) {
        Ask4WxUnbund ask = new Ask4WxUnbund();
        ask.setCustomer_phone(UserSession.getLoginInfo().getCustomer_phone());
        // The dialog stays open while the request runs. onWxUnbindResult dismisses it on both
        // success and error.
        AppUtils.apiClient.request(ask, (tag, response, errorBean, param) -> onWxUnbindResult(dialog, tag, response, errorBean, param));
    }

    private void onWxUnbindResult(DialogInterface dialog, String apiName, Response response, NetErrorBean errorBean, Object param) {
        // Dismissed first, so the dialog closes whatever the outcome.
        dialog.dismiss();
        if (errorBean != null) {
            AppUtils.showToast(errorBean.msg);
            return;
        }
        AppUtils.showToast("解除绑定成功");
        LoginBackVo loginmember = UserSession.getLoginInfo();
        // The stored login info loses its unionid and is saved again, so the persisted session
        // matches the unbound state.
        loginmember.setUnionid("");
        UserSession.saveLoginInfo(loginmember);
        wxBound = false;
        uiBean.img(2).setImageRes(R.drawable.nf_unbound);
    }

    public static void dismissOnCancel(DialogInterface dialog,
                                 int which) {
        dialog.dismiss();
    }

    /**
     * Runs from the confirm button of the logout dialog built in bindClickView.
     */
    private void logout(DialogInterface dialog, int which) {

        //退出登录，清除别名。
        JPushInterface.setAlias(getApplicationContext(), "", aliasCallback);

        // Local state is cleared in this order: account data, services, competition id, session,
        // then LoginHelper. The LoginStatusChange event is posted only after UserSession.clear has
        // run.
        AccountData.clear(this);
        closeService();
        CompetitionCache.setCompetitionId("");
        UserSession.clear();
        LoginHelper.logout(this);
        postEvent("LoginStatusChange");
        finish();
        dialog.dismiss();
    }

    /**
     * Called once from initLayout. The reply is handled in onWxStatusResult.
     */
    public final void checkWxStatus() {
        LoginBackVo loginmember = UserSession.getLoginInfo();

        Ask4CheckWxStatus ask = new Ask4CheckWxStatus();
        // Without a login, an empty phone is sent instead of skipping the request.
        ask.setCustomer_phone(loginmember == null ? "" : loginmember.getCustomer_phone());
        AppUtils.apiClient.request(ask, (tag, response, errorBean, param) -> onWxStatusResult(tag, response, errorBean, param));
    }

    private void onWxStatusResult(String apiName, Response response, NetErrorBean errorBean, Object param) {
        if (errorBean != null) {
            // Only error code "12" counts as bound. Any other error returns without touching
            // wxBound or the icon, so the earlier state stays.
            if (errorBean.code.equals("12")) {//已经绑定
                wxBound = true;
                uiBean.img(2).setImageRes(R.drawable.nf_blings);
            }
            return;
        }
        // A reply with no error means no binding exists, so the icon switches to the unbound
        // image.
        wxBound = false;
        uiBean.img(2).setImageRes(R.drawable.nf_unbound);
    }

    @Override
    public void bindClickView(int resId) {
        // Base handling runs before the ids below, the reverse of the order in MyMsgActivity.
        super.bindClickView(resId);
        switch (resId) {
            case R.id.btn_exit:// 退出登录
                LoginBackVo loginmember = UserSession.getLoginInfo();
                // With no login, only a toast is shown and no dialog opens.
                if (loginmember == null) {
                    showToast("当前未有账号登录");
                    break;
                }
                CustomDialog.Builder customBuilder = new CustomDialog.Builder(
                        getThis());
                customBuilder.setTitle(R.string.prompt);
                customBuilder.setMessage("是否退出当前账号?");
                customBuilder.setPositiveButton(R.string.confirm, (dialog, which) -> logout(dialog, which));
                customBuilder.setNegativeButton(R.string.cancel, (dialog, which) -> dismissOnCancel(dialog, which));
                customBuilder.create().show();
                break;

            case R.id.lay_clearcache:// 清除缓存
                // Opens the cache list page; no cache is cleared here.
                Intent localIntent = new Intent();
                localIntent.setClass(MyNewMySettingActivity.this,
                        CacheListActivity.class);
                startActivity(localIntent);
            break;
            case R.id.lay_sharingfriends: {
                AppUtils.shareUtil.share(this, null,
                        null, null, null);
            }
            break;
            case R.id.lay_suggest: {
                FeedBackActivity.start(this);
            }
            break;
            case R.id.lay_about: {
                Intent intent = new Intent(this,
                        MySettingAboutActivity.class);
                startActivity(intent);
            }
            break; // 关于我们
            case R.id.rl_course_lock: {
                startActivity(new Intent(this, CourseLockActivity.class));
            }
            break;
            case R.id.rl_score_settings: {
                startActivity(new Intent(this, ScoreSettingsActivity.class));
            }
            break;
            case R.id.rl_auto_settings: {
                startActivity(new Intent(this, VideoAutoPlaySettingsActivity.class));
            }
            break;
            /* 获取扫一扫值 */
            case R.id.lay_get_code_value: {
                Intent intent = new Intent(this, ScanActivity.class);
                intent.putExtra("getCodeValue", true);
                startActivity(intent);
                break;
            }
            default: {

            }
            break;
        }

    }

    public final void initState() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 执行和微信帐号的绑定操作
     */
    public static void startWxBind(MyNewMySettingActivity refThis, String open_id, String access_token) {
        // Static entry used by authListener, which passes this activity explicitly.
        refThis.bindWx(open_id, access_token);
    }

    public final void bindWx(String openId, String accessToken) {
        // The request carries platform "weixin" with the openid and token from authorization, plus
        // the current login's phone.
        Ask4Wxregister register = new Ask4Wxregister();
        register.setCustomer_phone(UserSession.getLoginInfo().getCustomer_phone());
        register.setPlatform("weixin");
        register.setOpenid(openId);
        register.setAccesstoken(accessToken);

        AppUtils.apiClient.request(register, (tag, response, errorBean, param) -> onWxBindResult(tag, response, errorBean, param));
    }

    private void onWxBindResult(String apiName, Response response, NetErrorBean errorBean, Object param) {
        if (errorBean != null) {
            AppUtils.showToast(errorBean.msg);
            return;
        }
        // A null response without an error shows nothing and leaves wxBound unchanged.
        Ans4Wxregister ans = (Ans4Wxregister) response;
        if (ans != null) {
            AppUtils.showToast("绑定成功");
            wxBound = true;
            uiBean.img(2).setImageRes(R.drawable.nf_blings);
        }
    }

    /**
     * Routes JPush alias results to onAliasSet. It is handed over when logout clears the alias.
     */
    public final TagAliasCallback aliasCallback = (i, s, set) -> onAliasSet(i, s, set);

    private void onAliasSet(int code, String alias, Set tags)
    {
        // Code 0 is logged as success and 6002 with the timeout message. Any other code goes to
        // the error log. For 6002, the network check only adds a "No network" log when offline,
        // and nothing retries.
        switch (code) {
            case 0:
                AppUtils.log(LOG_TAG, "Set tag and alias success");
                break;

            case 6002:
                AppUtils.log(LOG_TAG, "Failed to set alias and tags due to timeout. Try again after 60s.");
                if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {

                } else {
                    AppUtils.log(LOG_TAG, "No network");
                }
                break;

            default:
                String logs = "Failed with errorCode = " + code;
                AppUtils.logError(LOG_TAG, logs);
        }
    }

}
