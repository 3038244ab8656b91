/*
 * A bottom-anchored dialog with a close button and a tappable area. Tapping the area opens a
 * WeChat mini program page and passes it the support id the dialog was given. The caller sets
 * supportId through setSupportId before showing the dialog. onSaveInstanceState writes the id to
 * the bundle, and onCreateDialog reads it back when the fragment is rebuilt without it.
 * onCreateView inflates the layout, initViews connects both views to onClick, and onStart sizes
 * and places the window.
 */
package com.velderel.pbook.activity.courseactivity.coursedetailist.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velderel.pbook.R;
import com.velderel.pbook.entity.LoginBackVo;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.core.UserSession;

public class AddTeacherDialog extends DialogFragment implements View.OnClickListener {


    public static final String TAG = "AddTeacherDialog";
    public LoginBackVo loginInfo;
    public RelativeLayout supportLayout;
    /**
     * Appended to the mini program path as the supportId query parameter; stays null until
     * setSupportId is called or saved state restores it.
     */
    public String supportId;
    public ImageView closeButton;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.rl:
                IWXAPI api=null;
                // A new API handle is created from the hosting activity on each tap, and the
                // dialog closes as soon as the request has been sent.
                api= WXAPIFactory.createWXAPI(getActivity(),"WX_APP_ID_PLACEHOLDER");
                WXLaunchMiniProgram.Req launchMiniProReq = new WXLaunchMiniProgram.Req();
                launchMiniProReq.userName = "MINI_PROGRAM_ID_PLACEHOLDER"; // 填小程序原始id
                // With supportId "42" the path becomes pages/addcs/addcs?supportId=42; Java string
                // joining turns a null id into the text null.
                launchMiniProReq.path = "pages/addcs/addcs"+"?supportId="+supportId;////拉起小程序页面的可带参路径，不填默认拉起小程序首页
                launchMiniProReq.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                api.sendReq(launchMiniProReq);
                dismiss();
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // 去掉Dialog的Title
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.wiki_dialog_style);
        // The saved id is used only when the field is still empty, so an id set on this instance
        // before showing takes priority over the bundle.
        if (savedInstanceState != null && supportId == null) {
            supportId = savedInstanceState.getString("supportId");
        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("supportId", supportId);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View dialog_layout = inflater.inflate(R.layout.dialog_add_teacher, container, false);
        initViews(dialog_layout);
        return dialog_layout;
    }


    public final void initViews(View view) {
        loginInfo = UserSession.getLoginInfo();
        closeButton = (ImageView) view.findViewById(R.id.iv_close);
        supportLayout = (RelativeLayout) view.findViewById(R.id.rl);
        closeButton.setOnClickListener(this);
        supportLayout.setOnClickListener(this);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Tapping outside the window dismisses the dialog.
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is four tenths of the screen height in whole pixels; multiplying before dividing
        // keeps precision, so 1920 gives 768.
        params.height = outMetrics.heightPixels * 4 / 10;
        window.setAttributes(params);
    }


    /**
     * Used as the fragment manager tag when the dialog is shown.
     */
    public String getDialogTag() {
        return TAG;
    }

    public void setSupportId(String supportId) {
        this.supportId = supportId;
    }
}
