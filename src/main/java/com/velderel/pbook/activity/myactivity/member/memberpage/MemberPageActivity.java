/*
 * Shows the member page, switching between member and non-member layouts and filling the
 * background image and benefit list from VIP info requested on every resume. When that info
 * reports order_status "1", the stored login info is changed to customer_status "2", which
 * MemberOpeningActivity reads to hide its non-member layout. The response callback uses the views
 * cached by initViews, which initLayout calls before anything else runs. The share button opens
 * MemberShareActivity with the share image from the latest info.
 */
package com.velderel.pbook.activity.myactivity.member.memberpage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.bean.member.Ans4VipinfoBean;
import com.velderel.pbook.bean.member.Ask4VipinfoBean;
import com.velderel.pbook.bean.member.VipBenifitsItem;
import com.velderel.pbook.bean.member.VipinfoRltDataBean;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.databinding.ActivityMemberpageLayoutBinding;
import com.velderel.pbook.entity.LoginBackVo;

import java.util.List;

import app.config.AppConfig;

import app.core.UserSession;

import app.util.AppUtils;
import app.util.StringUtils;

public class MemberPageActivity extends BaseActivity {


    public RelativeLayout unvipLayout;
    public ImageView bgImage;
    public RelativeLayout vipedLayout;
    public TextView vipCode;
    public TextView vipTime;
    public LoginBackVo loginInfo;
    public VipPrivilegeAdapter privilegeAdapter;
    /**
     * Null until the first VIP info response; onShareClick checks this and sends no image extra
     * before then.
     */
    public VipinfoRltDataBean vipInfo;
    public String vipPic;
    public String vipPicUrl;
    public ActivityMemberpageLayoutBinding binding;

    public static void launch(Context context) {
        Intent memberPageIntent = new Intent(context, MemberPageActivity.class);
        context.startActivity(memberPageIntent);
    }

    public final void initViews() {
        unvipLayout = findViewById(R.id.lay_unvip);
        bgImage = findViewById(R.id.iv_bg);
        vipedLayout = findViewById(R.id.lay_viped);
        vipCode = findViewById(R.id.tv_vip_code);
        vipTime = findViewById(R.id.tv_vip_time);
    }

    public final void setListeners() {
        findViewById(R.id.lay1).setOnClickListener(this::onBackClick);
        binding.btnShare.setOnClickListener(this::onShareClick);
    }

    @Override
    public void initLayout() {
        binding = ActivityMemberpageLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
        // Only an initial copy; the onResume callback reads the session again before changing it.
        loginInfo = UserSession.getLoginInfo();
        statusBarView(findViewById(R.id.view1));
        setListeners();
    }


    public final void showUnvip() {
        unvipLayout.setVisibility(View.VISIBLE);
        vipedLayout.setVisibility(View.GONE);
    }

    /**
     * Dates are parsed with the millisecond pattern and then reformatted. If parsing or a getter
     * throws, the error is logged after the layouts have already switched, so the validity text
     * can stay unset.
     */
    public final void showVipInfo() {
        try {
            unvipLayout.setVisibility(View.GONE);
            vipedLayout.setVisibility(View.VISIBLE);
            if (AppUtils.isNotEmpty(vipInfo.getVip_no())) {
                vipCode.setText("编号: " + vipInfo.getVip_no());
            } else {
                vipCode.setText("");
            }
            String createDateSS = StringUtils.formatDate(StringUtils.parseDate(vipInfo.getCreate_date_s(), "yyyy-MM-dd HH:mm:ss.SSS"));
            String deadDateSS = StringUtils.formatDate(StringUtils.parseDate(vipInfo.getDead_date_s(), "yyyy-MM-dd HH:mm:ss.SSS"));
            vipTime.setText("有效期: " + createDateSS + "~" + deadDateSS);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    private void onBackClick(View view) {
        clearResource();
    }

    private void onShareClick(View view) {
        Intent intent = new Intent(this, MemberShareActivity.class);
        if (vipInfo != null)
            intent.putExtra("imageUrl", vipInfo.getShareImage());
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        Ask4VipinfoBean vipinfoBean = new Ask4VipinfoBean();
        // Sent on every resume, so coming back from a purchase or a benefit screen refreshes the
        // page.
        AppUtils.apiClient.requestOnlySuccess(vipinfoBean, (response, flag) -> {
            if (response != null) {
                Ans4VipinfoBean _response = (Ans4VipinfoBean) response;
                if (_response.getRlt_data() != null) {
                    vipInfo = _response.getRlt_data();
                    if (AppUtils.isNotEmpty(vipInfo.getOrder_status()) && vipInfo.getOrder_status().equals("1")) {
                        loginInfo = UserSession.getLoginInfo();
                        // Saves only when the status actually changes, so repeated resumes of a
                        // paid member don't rewrite the session.
                        if (!loginInfo.getCustomer_status().equals("2")) {
                            loginInfo.setCustomer_status("2");
                            UserSession.saveLoginInfo(loginInfo);
                        }
                        showVipInfo();
                    } else {
                        showUnvip();
                    }
                    // Runs for both members and non-members, so the background and benefit list
                    // show either way.
                    showVipDetails();
                }
            }
        });
    }

    /**
     * Fills the background from vip_pic, or a bundled image when it is empty. It builds a new
     * adapter only for a non-empty benefit list, so an empty list leaves any earlier adapter in
     * place. The price passes through AppConfig.centsToYuan and reaches each benefit detail screen
     * together with the picture URL.
     */
    public final void showVipDetails() {
        vipPicUrl = vipInfo.getVip_pic();
        if (!TextUtils.isEmpty(vipInfo.getVip_pic())) {
            AppUtils.loadImage(this, bgImage, vipInfo.getVip_pic(), -1);
        } else {
            bgImage.setImageResource(R.drawable.vip_member_page);
        }
        vipInfo.getRenew_status();
        List<VipBenifitsItem> vipBenifitslist = vipInfo.getVipBenifitslist();
        if (vipBenifitslist != null && vipBenifitslist.size() > 0) {
            privilegeAdapter = new VipPrivilegeAdapter(this, vipBenifitslist, AppConfig.centsToYuan(vipInfo.getVip_price()), vipPicUrl);
            binding.privilegeList.setAdapter(privilegeAdapter);
        }
    }

}
