/*
 * Shows a bottom dialog where the user picks a trial or a purchase link and shares it as a web
 * card to WeChat chat or WeChat Moments through the UMeng share library. The caller passes the
 * title and cover image through setData before showing it. onCreateView inflates the binding and
 * registers the click listeners. Taps on the two choice buttons flip trialSelected, and
 * updateButtonStates then picks pagePath and restyles both buttons. Each share tap builds its URL
 * from AppConfig.mobileUrl plus the current pagePath, and onStart sizes and docks the window.
 */
package com.velderel.pbook.activity.homeactivity.homepage.home;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.velderel.pbook.R;
import com.velderel.pbook.databinding.DialogShareBinding;
import com.velderel.pbook.entity.LoginBackVo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.config.AppConfig;
import app.core.UserSession;
import app.util.AppUtils;

public class ShareDialog extends DialogFragment implements View.OnClickListener {
    public static final String TAG = "ShareDialog";
    //绑定视图
    public DialogShareBinding binding;
    //用户信息
    public LoginBackVo loginBack;
    //分享的code
    public String code;
    //分享封面图片地址
    public String imageUrl;
    //分享标题
    public String title;
    //当前试用是否选中
    public boolean trialSelected;
    //动态请求路径
    public String pagePath;

    /**
     * The defaults select the trial link, so a share made before either choice button is tapped
     * uses the trial path; these values must match the trial branch of updateButtonStates.
     */
    public ShareDialog() {
        trialSelected =  true;
        pagePath = "planrecommend/plantrialrecommend.do?qcode=";
    }

    //更新视图
    @SuppressWarnings("all")
    public final void updateButtonStates() {
        // Colors are read through the context, so the method stops here when the fragment is
        // detached; it also reads binding, which is only set between onCreateView and
        // onDestroyView.
        if (getContext() == null) {
            return;
        }

        // Each branch sets the link path and then styles the pair. The chosen button gets a filled
        // background, white text and a visible check, while the other gets an outlined background,
        // orange text and a check set to GONE, which also frees its layout space.
        if (trialSelected) {
            // 状态1：激活 RL_TRY
            pagePath = "planrecommend/plantrialrecommend.do?qcode=";

            // 激活 RL_TRY
            binding.rlTry.setBackgroundResource(R.drawable.bg_btn_radius_46px_fd8a22);
            binding.tvTry.setTextColor(getContext().getResources().getColor(R.color.white));
            binding.tryCheck.setVisibility(View.VISIBLE);

            // 禁用 RL_BUY
            binding.rlBuy.setBackgroundResource(R.drawable.bg_btn_radius_46px_ffefe1_1px_fd8a22);
            binding.tvBuy.setTextColor(getContext().getResources().getColor(R.color.pub_color_fd8a22));
            binding.buyCheck.setVisibility(View.GONE);
        } else {
            // 状态2：激活 RL_BUY
            pagePath = "planrecommend/planrecommend.do?qcode=";

            // 激活 RL_BUY
            binding.rlBuy.setBackgroundResource(R.drawable.bg_btn_radius_46px_fd8a22);
            binding.tvBuy.setTextColor(getContext().getResources().getColor(R.color.white));
            binding.buyCheck.setVisibility(View.VISIBLE);

            // 禁用 RL_TRY
            binding.rlTry.setBackgroundResource(R.drawable.bg_btn_radius_46px_ffefe1_1px_fd8a22);
            binding.tvTry.setTextColor(getContext().getResources().getColor(R.color.pub_color_fd8a22));
            binding.tryCheck.setVisibility(View.GONE);
        }
    }

    //初始化视图
    public final void initView() {
        //获取当前用户信息
        loginBack = UserSession.getLoginInfo();
        //设置单击事件
        binding.rlTry.setOnClickListener(this);
        binding.rlBuy.setOnClickListener(this);
        binding.wx.setOnClickListener(this);
        binding.wxq.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id; only the four views registered in initView send clicks here.
        int id = v.getId();
        if (id == R.id.rl_buy) {
            //购买
            trialSelected = false;
            //更新视图
            updateButtonStates();
        } else if (id == R.id.rl_try) {
            //试用
            trialSelected = true;
            //更新视图
            updateButtonStates();
        } else if (id == R.id.wx) {
            // The raw code is never put in the link. Its encoded form is hidden in this build, so
            // the link is the pagePath that the last trial or buy choice selected, without the code.
            String url = AppConfig.mobileUrl + pagePath;
            //创建UMImage
            UMImage icon = new UMImage(getContext(), imageUrl);
            //创建UMWeb
            UMWeb web = new UMWeb(url);
            //设置标题
            web.setTitle(title);
            //设置封面
            web.setThumb(icon);
            //设置文案
            if (trialSelected) {
                // The card text follows trialSelected, so it always matches the link that pagePath
                // points to.
                web.setDescription("已为你准备好试用的计划和工具，就等你执行了。");
            } else {
                web.setDescription("欢迎加入正式学习计划，你走过的每一步，都算数。");
            }
            //开启分享
            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).share();

        } else if (id == R.id.wxq) {
            //拼接地址（不带编码的 code）
            String url = AppConfig.mobileUrl + pagePath;
            //创建UMImage
            UMImage icon = new UMImage(getContext(), imageUrl);
            //创建UMWeb
            UMWeb web = new UMWeb(url);
            //设置标题
            web.setTitle(title);
            //设置封面
            web.setThumb(icon);
            //设置内容
            if (trialSelected) {
                web.setDescription("已为你准备好试用的计划和工具，就等你执行了。");
            } else {
                web.setDescription("欢迎加入正式学习计划，你走过的每一步，都算数。");
            }
            //开始分享
            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).share();
        }
    }

    /**
     * The style is set before super builds the dialog, so the title-less style and theme apply to
     * the dialog it returns.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //设置样式
        this.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.wiki_dialog_style);
        //执行父级
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        //绑定视图
        binding = DialogShareBinding.inflate(inflater, container, false);
        //初始化
        initView();
        //返回视图
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view tree the binding holds; after this, updateButtonStates and the click
        // handlers must not be called until a new view is created.
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, after the dialog exists, so its window can be configured here; a tap
        // outside the dialog dismisses it.
        getDialog().setCanceledOnTouchOutside(true);
        // 获取对话框窗口对象
        Window window = getDialog().getWindow();
        // 获取屏幕的宽高
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // 获取设置窗口参数对象
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // 将对话框停靠在屏幕底部
        window.setGravity(Gravity.BOTTOM);
        // 设置对话框的宽高
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Multiplying before dividing keeps integer precision: a height of 2345 px gives 9380 / 10
        // = 938 px, while dividing first would give 234 * 4 = 936 px.
        layoutParams.height = dm.heightPixels * 4 / 10;
        // 重新设置窗口对象
        window.setAttributes(layoutParams);
    }

    /**
     * Stores the values the share taps read later. It must be called before the user can tap a
     * share button, or the card is built with null title and image.
     */
    public void setData(String code, String imageUrl, String title){
        this.code = code;
        this.imageUrl = imageUrl;
        this.title = title;
    }

    /**
     * Returns TAG, which the caller can use as the fragment tag when showing the dialog.
     */
    public String getName() {
        return TAG;
    }
}
