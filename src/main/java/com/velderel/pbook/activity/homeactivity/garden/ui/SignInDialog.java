/*
 * Shows a sign-in dialog. Each time its view is created it sends a SignInRequest, so a recreated
 * view sends the request again. The close icon or a tap outside dismisses it. The width follows
 * the shorter screen side and the height wraps the content.
 */
package com.velderel.pbook.activity.homeactivity.garden.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.velderel.pbook.R;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.home.homepage.garden.SignInRequest;
import com.velderel.pbook.databinding.DialogSignInBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

/**
 * 签到弹窗
 */
public final class SignInDialog extends DialogFragment
{

    /**
     * View binding, valid from onCreateView until onDestroyView sets it to null.
     */
    @Nullable
    public DialogSignInBinding binding;


    @Override
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
    {
        // The style must be set before super.onCreateDialog builds the dialog.
        setStyle(STYLE_NO_TITLE, R.style.gif_dialog_style);

        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        this.binding = DialogSignInBinding.inflate(inflater, container, false);

        /** 
         * 发送签到请求
         */
        AppUtils.apiClient.request(new SignInRequest(), (requestCode, response, error, requestParams) -> onSignInResult(requestCode, response, error, requestParams));

        // Only the close icon gets a listener here; the request above needs no tap.
        this.binding.ivClose.setOnClickListener(view ->
        {
            onCloseClick(this, view);
        });

        ConstraintLayout root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public static final void onSignInResult(String requestCode, Response response, NetErrorBean error, Object requestParams)
    {

    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        Dialog dialog = this.getDialog();
        if(dialog != null)
        {
            // 点击空白处可关闭
            dialog.setCanceledOnTouchOutside(true);
        }

        Dialog dialog2 = this.getDialog();
        Window window = dialog2 != null ? dialog2.getWindow() : null;
        // Throws if the dialog or its window is missing.
        Intrinsics.checkNotNull(window);

        WindowManager.LayoutParams p = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = this.getResources().getDisplayMetrics();

        int shortSide;

        if(dm.heightPixels < dm.widthPixels)
        {
            shortSide = dm.heightPixels;
        }
        else
        {
            shortSide = dm.widthPixels;
        }

        // Width is half the shorter screen side, for example 540px on a 1080×1920 screen. The
        // content sets the height.
        float dim = 0.5F;
        p.width = (int) (shortSide * dim);
        // The width is fixed, but the height follows the content.
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(p);
    }

    public static final void onCloseClick(final SignInDialog dialog, View it)
    {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }

    @NotNull
    public final String getName()
    {
        return "SignInDialog";
    }

    /**
     * Throws when called while the view does not exist.
     */
    public final DialogSignInBinding getBinding()
    {
        DialogSignInBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }
}
