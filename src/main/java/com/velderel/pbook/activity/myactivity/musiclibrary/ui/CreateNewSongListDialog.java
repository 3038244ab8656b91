/*
 * Shows a dialog where the user types a playlist name and submits it to the server. onCreateView
 * inflates the binding and wires the cancel and confirm buttons. Confirm trims the text, rejects
 * empty input with a toast, and passes the name through submitSongListName to createSongList,
 * which posts customer_id and playlist_name. onCreateSongListResult handles the reply: on success
 * it runs the listener and dismisses the dialog, and otherwise it shows a message. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.velderel.pbook.activity.myactivity.musiclibrary.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.velderel.pbook.R;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.classmanage.CommonResultBean;
import com.velderel.pbook.databinding.DialogNewSongListBinding;
import com.lzy.okgo.model.HttpParams;

import app.ui.ToastUtil;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.SingleClickListener;
import app.util.AppUtils;

/**
 * 新建歌单弹框
 */
public final class CreateNewSongListDialog
        extends DialogFragment
{
    /**
     * This is non-null only between onCreateView and onDestroyView, and getBinding relies on that
     * window.
     */
    @Nullable
    public DialogNewSongListBinding binding;

    /**
     * Invoked directly by the result handler on success, so it must be set through setListener
     * before a successful reply can arrive.
     */
    public Function0<Unit> listener;

    public final void setListener(@NotNull Function0<Unit> listener)
    {
        this.listener = listener;
    }

    public final DialogNewSongListBinding getBinding()
    {
        // Throws a NullPointerException if called before onCreateView or after onDestroyView has
        // cleared the field.
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    public static final DialogNewSongListBinding getDialogBinding(CreateNewSongListDialog dialog)
    {
        return dialog.getBinding();
    }

    public static final void onCreateSongListResult(CreateNewSongListDialog dialog, String name, Response response, NetErrorBean error, Object extObj)
    {
        // Success is decided only by rlt_code equal to "00"; a null response goes to the generic
        // failure toast.
        if (response != null && Intrinsics.areEqual(response.getRlt_code(), "00"))
        {
            ToastUtil.show(dialog.getContext(), "创建成功");
            dialog.listener.invoke();

            dialog.dismiss();
        } else if (response != null && response.getRlt_msg().length() > 0)
        {
            ToastUtil.show(dialog.getContext(), response.getRlt_msg());
        } else
        {
            ToastUtil.show(dialog.getContext(), "创建失败");
        }
    }

    /**
     * 创建歌单
     */
    public final void createSongList(String songListName) {
        HttpParams params = new HttpParams();
        params.put("customer_id",AppUtils.HashUtil.getCustomerId(),new boolean[0]);
        params.put("playlist_name",songListName,new boolean[0]);
        // The lambda's parameters are passed on by position, so its second argument becomes the
        // handler's response and its third the error bean.
        AppUtils.apiClient.postForm("coursemusic/edittoaddplaylist.json",params, CommonResultBean.class, (name, request, data, error) ->
                onCreateSongListResult(this, name, request, data, error));
    }

    @Override
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
    {
        // The style is set before super.onCreateDialog so the new dialog picks it up.
        setStyle(STYLE_NO_TITLE, R.style.gif_dialog_style);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = DialogNewSongListBinding.inflate(inflater, container, false);
        initListener();
        // The listeners are set on the freshly inflated views before the root is returned.
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Clearing the field means any later getBinding call fails fast instead of touching views
        // that are gone.
        binding = null;
    }
    /**
     * 处理事件
     */
    public final void initListener() {
        getBinding().cancelText.setOnClickListener(v -> dismissOnClick(CreateNewSongListDialog.this, v));

        getBinding().confirmText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Trimming first means input made only of spaces counts as empty and is rejected
                // below.
                String songListName = StringsKt.trim(getDialogBinding(CreateNewSongListDialog.this).editText.getText().toString()).toString();
                if (songListName.length() == 0){
                    ToastUtil.show(getContext(), "请输入歌单名");
                    return;
                }
                submitSongListName(CreateNewSongListDialog.this,songListName);
            }
        });
    }

    @Override
    public void onStart()
    {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null)
        {
            // Lets a tap outside the dialog close it.
            dialog.setCanceledOnTouchOutside(true);
        }

        Window window;
        dialog = getDialog();
        if (dialog != null)
        {
            window = dialog.getWindow();
        } else
        {
            window = null;
        }

        // Throws if getDialog returned null or the dialog has no window, because the layout below
        // needs the window.
        Intrinsics.checkNotNull(window);

        WindowManager.LayoutParams attributes = window.getAttributes();
        // Centered, full width and wrap-content height. This is done in onStart, when the dialog
        // window exists.
        window.setGravity(Gravity.CENTER);
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    public static final void dismissOnClick(CreateNewSongListDialog dialog, View it)
    {
        dialog.dismiss();
    }

    public static final void submitSongListName(CreateNewSongListDialog dialog, String songListName)
    {
        dialog.createSongList(songListName);

    }

    @NotNull
    public final String getName()
    {
        return "CreateNewSongListDialog";
    }
}
