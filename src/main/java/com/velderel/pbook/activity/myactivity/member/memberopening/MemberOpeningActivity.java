/*
 * Shows the membership purchase screen for a price and optional banner image taken from the
 * launching Intent, and lets the user either activate membership directly or go on to payment.
 * initLayout also requests the user's scholarship balance; when it is positive, tapping the
 * scholarship row opens ScholarshipSelecterActivity and sets scholarshipPending, so onResume
 * re-runs updateScholarshipView against the selector's static selectType. updateScholarshipView
 * sets scholarshipApplied and scholarshipFullyCovered, which the open button reads. With both set,
 * a confirm dialog sends an activation request; otherwise startVipPay posts a service-pay request
 * and hands the returned pay record to OrderPayActivity. If AppConfig.vipActivated is true when
 * the screen resumes, the screen closes.
 */
package com.velderel.pbook.activity.myactivity.member.memberopening;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.OrderPayActivity;
import com.velderel.pbook.activity.myactivity.myscholarship.scholarselect.ScholarshipSelecterActivity;
import com.velderel.pbook.bean.activity.Ans4servicepay;
import com.velderel.pbook.bean.course.scholarship.Ans4MyscholarshipBean;
import com.velderel.pbook.bean.course.scholarship.Ask4MyscholarshipBean;
import com.velderel.pbook.bean.course.scholarship.Ask4VipActivationBean;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.databinding.ActivityMemberopeningLayoutBinding;
import com.velderel.pbook.entity.LoginBackVo;
import com.velderel.pbook.util.IGxtConstants;
import com.velderel.pbook.common.base.CustomDialog;

import app.config.AppConfig;

import app.util.DeviceInfo2;

import app.net.ResponseCallback;

import org.json.JSONObject;

import app.common.ApiClient;
import app.core.UserSession;

import app.util.AppUtils;

public class MemberOpeningActivity extends BaseActivity {

    /**
     * Login snapshot read in initLayout for the header and read again in startVipPay, so the
     * request uses the session as it is at tap time.
     */
    public LoginBackVo loginInfo;
    /**
     * Price text from the Intent, shown as-is and also parsed with Double.valueOf in
     * updateScholarshipView, so it must be numeric once a positive scholarship arrives.
     */
    public String price;
    public String vipPic;
    /**
     * Stays -1 until the scholarship response supplies a sum; updateScholarshipView treats any
     * value at or below zero as no scholarship. It is kept in hundredths of the price unit, which
     * is why price is multiplied by 100 before comparing.
     */
    public Double scholarshipFee = -1D;
    /**
     * Set only when the selector is opened, so onResume refreshes the scholarship view only after
     * returning from it, not on every resume.
     */
    public boolean scholarshipPending = false;
    /**
     * Written only by updateScholarshipView; it picks service_id in startVipPay and, together with
     * scholarshipFullyCovered, whether the button activates directly instead of paying.
     */
    public boolean scholarshipApplied = false;
    public boolean scholarshipFullyCovered = false;
    public ActivityMemberopeningLayoutBinding binding;

    @Override
    public void initLayout() {
        binding = ActivityMemberopeningLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        price = getIntent().getStringExtra("price");
        vipPic = getIntent().getStringExtra("vipPic");
        // Initial full-price label; updateScholarshipView overwrites it once the scholarship sum
        // is known.
        binding.tvPrice.setText("¥" + price + "/年");
        if (!TextUtils.isEmpty(vipPic)) {
            AppUtils.loadImage(this, binding.ivVipPic, vipPic, -1);
        } else {
            binding.ivVipPic.setImageResource(R.drawable.vip_member_page);
        }
        loginInfo = UserSession.getLoginInfo();
        // Customer status "2" hides the non-member layout; MemberPageActivity stores that same
        // value once the VIP order is reported paid.
        if ("2".equals(loginInfo.getCustomer_status())) {
            binding.layNotVip.setVisibility(View.GONE);
        } else
            binding.layNotVip.setVisibility(View.VISIBLE);
        statusBarView(findViewById(R.id.view1));
        binding.tvVipStatus.setText("当前未开通Love+会员");
        if (AppUtils.isNotEmpty(loginInfo.getCustomer_name()))
            binding.tvName.setText(loginInfo.getCustomer_name());
        else
            binding.tvName.setText("");
        AppUtils.loadImage(this, binding.ivAvatar, loginInfo.getCustomer_photo());
        binding.btnOpen.setOnClickListener(v -> {
            // Both flags are true only when the selected scholarship covers the whole price, so no
            // payment is needed and a confirm dialog replaces the pay flow.
            if (scholarshipFullyCovered && scholarshipApplied) {
                CustomDialog.Builder builder = new CustomDialog.Builder(MemberOpeningActivity.this);
                builder.setTitle(R.string.prompt);
                builder.setMessage("确认开通？");
                builder.setPositiveButton(R.string.confirm, (dialog, which) -> {
                    Ask4VipActivationBean activationBean = new Ask4VipActivationBean();
                    // The dialog is dismissed right after sending, without waiting; on success the
                    // callback clears vipActivated and closes the screen.
                    AppUtils.apiClient.requestOnlySuccess(activationBean, (response, flag) -> {
                        AppConfig.vipActivated = false;
                        finish();
                    });
                    dialog.dismiss();
                });
                builder.setNegativeButton(R.string.cancel,
                        (dialog, which) -> dialog.dismiss());
                builder.create().show();
            } else {
                startVipPay();
            }
        });
        findViewById(R.id.lay1).setOnClickListener(this::onBackClick);

        // Requested once per creation. If the response carries no sum, scholarshipFee stays -1,
        // updateScholarshipView is not called and the row keeps its layout defaults.
        Ask4MyscholarshipBean scholarshipBean = new Ask4MyscholarshipBean();
        AppUtils.apiClient.requestOnlySuccess(scholarshipBean, (response, flag) -> {
            Ans4MyscholarshipBean _response = (Ans4MyscholarshipBean) response;
            if (_response != null && _response.getRlt_data() != null && AppUtils.isNotEmpty(_response.getRlt_data().getScholarship_fee_sum())) {
                scholarshipFee = Double.valueOf(_response.getRlt_data().getScholarship_fee_sum().trim());
                updateScholarshipView();
                // The row becomes clickable only when there is a positive balance to choose from.
                if (scholarshipFee > 0)
                    findViewById(R.id.shcolarfeelay).setOnClickListener(v -> {
                        openScholarshipSelector(v);
                    });
            }
        });
    }

    private void openScholarshipSelector(View v) {
        scholarshipPending = true;
        // Hands the balance to the selector under the extra key "scholarshipFee"; the choice comes
        // back through its static selectType, read in updateScholarshipView.
        AppUtils.startActivity(this, ScholarshipSelecterActivity.class, "scholarshipFee", scholarshipFee);
    }

    /**
     * Entry point; price and the banner URL travel as the "price" and "vipPic" extras that
     * initLayout reads.
     */
    public static void launch(Context context, String price, String url) {
        Intent memberOpeningIntent = new Intent(context, MemberOpeningActivity.class);
        memberOpeningIntent.putExtra("price", price);
        memberOpeningIntent.putExtra("vipPic", url);
        context.startActivity(memberOpeningIntent);
    }

    public final void startVipPay() {
        try {
            loginInfo = UserSession.getLoginInfo();
            JSONObject requestValues = new JSONObject();
            requestValues.put("customer_phone", loginInfo.getCustomer_phone());
            requestValues.put("customer_id", loginInfo.getCustomer_id());
            requestValues.put("version", AppConfig.getVersionName());
            requestValues.put("os_type", DeviceInfo2.getDeviceType());
            // service_id "2" marks a payment with a scholarship applied and "1" one without; the
            // server works out the amount.
            if (scholarshipApplied) {
                requestValues.put("service_id", "2");

            } else {
                requestValues.put("service_id", "1");
            }
            requestValues.put("service_type", "2");
            requestValues.put("is_encrypt", "1");
            // The replacements turn object text that was nested as a string back into a raw
            // object, and they drop every backslash. For example {"a":"{\"b\":1}"} becomes
            // {"a":{\"b\":1}} and then {"a":{"b":1}}.
            ApiClient.post("/servicepay/servicepay.json", requestValues.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}"), new ResponseCallback<Object>() {
                @Override
                public void onFailure(String e) {
                    hideProgressBar();
                    showToast("服务器响应失败");
                }

                @Override
                public void postFileResult(Object data, String url, String file) {
                    try {
                        hideProgressBar();
                        // checkResult decides whether the response is usable; if not, the method
                        // stops here and navigation is skipped.
                        if (!ApiClient.checkResult(MemberOpeningActivity.this, data)) return;
                        netDataProcess((JSONObject) data);
                    } catch (Exception ex) {
                        hideProgressBar();
                        ex.printStackTrace();
                    }
                }
            }, null, 10000);
        } catch (Exception e) {
        }
    }

    /**
     * Copies customer_id, pay_id, pay_reason and pay_value from rlt_data into an Ans4servicepay
     * and opens OrderPayActivity with it; the "vippay" extra marks the payment as a membership
     * purchase. Any missing key throws a JSONException, which is caught, so no payment screen
     * opens.
     */
    private void netDataProcess(JSONObject jsonObject) {
        try {
            JSONObject rlt_data = jsonObject.getJSONObject("rlt_data");
            Ans4servicepay ans4servicepay = new Ans4servicepay();
            ans4servicepay.setCustomer_id(rlt_data.getString("customer_id"));
            ans4servicepay.setPay_id(rlt_data.getString("pay_id"));
            ans4servicepay.setPay_reason(rlt_data.getString("pay_reason"));
            ans4servicepay.setPay_value(rlt_data.getString("pay_value"));
            Intent intent = new Intent(MemberOpeningActivity.this, OrderPayActivity.class);
            intent.putExtra("payid", ans4servicepay.getPay_id());
            intent.putExtra("payname", ans4servicepay.getActivityname());
            intent.putExtra("payvalue", ans4servicepay.getPay_value());
            intent.putExtra("vippay", "vippay");
            intent.putExtra("activityextrainfo", ans4servicepay);
            startActivity(intent);
        } catch (Exception e) {
            hideProgressBar();
            e.printStackTrace();
        }
    }

    private void onBackClick(View view) {
        clearResource();
    }

    /**
     * The vipActivated check comes first, so a finished activation closes the screen before any
     * scholarship refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AppConfig.vipActivated) {
            AppConfig.vipActivated = false;
            finish();
        }
        if (scholarshipPending) {
            scholarshipPending = false;
            updateScholarshipView();
        }
    }

    /**
     * Example with price "99": price1000 is 9900. A fee of 12000 is at least 9900, so both flags
     * are set and the price shows as free. A fee of 5000 sets only scholarshipApplied, shows a
     * discount of 5000/100 = 50 and a price of (9900-5000)/100 = 49, each passed through
     * AppConfig.roundTo2.
     */
    public final void updateScholarshipView() {
        if (scholarshipFee > 0) {
            binding.scholarArrow.setVisibility(View.VISIBLE);
            binding.scholarDivider.setVisibility(View.VISIBLE);
            binding.tvScholarship.setTextColor(AppUtils.getColor(R.color.scholar_using));
            double price1000 = AppConfig.roundTo2(Double.valueOf(price) * 100);
            // selectType is a static field on the selector; any value other than the scholar
            // choice means the user declined, so both flags are cleared and the full price is
            // shown.
            if (ScholarshipSelecterActivity.selectType == IGxtConstants.ScholarSelecter.scholar) {
                if (scholarshipFee >= price1000) {
                    scholarshipFullyCovered = true;
                    scholarshipApplied = true;
                    binding.tvScholarship.setText("-¥" + price + "元");
                    binding.tvPrice.setText("免费");
                } else {
                    scholarshipFullyCovered = false;
                    scholarshipApplied = true;
                    double price_down = Double.valueOf(price) * 100 - scholarshipFee;
                    binding.tvScholarship.setText("-¥" + AppConfig.roundTo2(scholarshipFee / 100) + "元");
                    binding.tvPrice.setText("¥ " + AppConfig.roundTo2(price_down / 100) + "/年");
                }
            } else {
                scholarshipApplied = false;
                scholarshipFullyCovered = false;
                binding.tvScholarship.setText("不使用奖学金");
                binding.tvPrice.setText("¥" + price + "/年");
            }
        } else {
            scholarshipApplied = false;
            scholarshipFullyCovered = false;
            binding.scholarArrow.setVisibility(View.INVISIBLE);
            binding.scholarDivider.setVisibility(View.GONE);
            binding.tvScholarship.setText("无可用奖学金");
            binding.tvScholarship.setTextColor(AppUtils.getColor(R.color.gray_8d));
            binding.tvPrice.setText("¥" + price + "/年");
        }
    }
}
