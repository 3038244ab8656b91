/*
 * Shows the details of one activity signup, passed in as the activeinfo extra, and lets the user
 * cancel it. initLayout posts MSG_LOAD_DETAILS, and initHandler turns that into loadDetails.
 * loadDetails posts the signup id with the user's id, phone, version and device type to
 * /activity/signupdetail.json, parses rlt_data into details and hands it to fillDetails. The
 * cancel button asks for confirmation; cancelSignup then posts to /activity/canclesignup.json and,
 * on a passing result, sends the same message so the page reloads with the new status. When opened
 * with the isfromsureactive extra, a 完成 header button closes the screen.
 */
package com.velderel.pbook.activity.myactivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.velderel.pbook.R;
import com.velderel.pbook.activity.WebViewActivity;
import com.velderel.pbook.bean.Activitys;
import com.velderel.pbook.bean.activity.Ans4signupdetails;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.databinding.MyactivitySignupDetailBinding;
import com.velderel.pbook.entity.LoginBackVo;
import com.velderel.pbook.common.base.CustomDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.config.AppConfig;
import app.util.DeviceInfo2;
import app.util.StringUtils;

import app.net.ResponseCallback;

import org.json.JSONObject;

import app.common.ApiClient;
import app.common.JsonUtil;
import app.core.UserSession;

//报名详情
public class SignupDetailsActivity extends BaseActivity {

    /**
     * 加载的数据
     */
    private static final int MSG_LOAD_DETAILS = 1;
    MyactivitySignupDetailBinding binding;

    private LoginBackVo user;

    private Activitys activity;

    /**
     * 报名详情
     */
    private Ans4signupdetails details;

    /**
     * sdf reads the server's yyyy-MM-dd prefix and sdf2 writes the same date with Chinese year,
     * month and day markers; formatDate relies on both.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日");

    private static boolean isFromSureActive = false;

    /**
     * Returns the first 10 characters reformatted, so yyyy-MM-dd hh:mm:ss becomes yyyy年MM月dd日; if
     * those 10 characters don't parse, they are returned unchanged. Input shorter than 10
     * characters, or null, throws from substring, and that is not caught here.
     */
    private String formatDate(String date) {
        // 得到记录生成的年月日
        String activeTime = date.substring(0, 10);
        try {
            Date date2 = sdf.parse(activeTime);
            activeTime = sdf2.format(date2);
        } catch (ParseException e) {
        }
        return activeTime;
    }

    @Override
    public void initLayout() {

        binding = MyactivitySignupDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setHead_Name("报名详情");
        setVisibility();
        binding.layActivityName.setOnClickListener(this);
        user = UserSession.getLoginInfo();
        Intent intent = getIntent();
        // activity supplies only the signup id that both requests send; if the activeinfo extra is
        // missing it is null, and building either request body throws inside that method's try, so
        // no request is sent.
        activity = (Activitys) intent
                .getSerializableExtra("activeinfo");

        // Only the presence of the extra matters, not its value; without it the header confirm
        // button stays hidden.
        if (intent.hasExtra("isfromsureactive")) {
            isFromSureActive = true;
            binding.head.txtConfirm.setVisibility(View.VISIBLE);
            binding.head.txtConfirm.setText("完成");
            binding.head.txtConfirm
                    .setTextColor(getResources().getColor(R.color.class_select));
            binding.head.txtConfirm.setOnClickListener(this);
        } else {
            binding.head.txtConfirm.setVisibility(View.GONE);
        }

        // Loading goes through the handler: initHandler runs loadDetails for MSG_LOAD_DETAILS, and
        // cancelSignup reuses the same message to reload.
        sendMsg(MSG_LOAD_DETAILS);

    }

    @Override
    public void initHandler(Message msg) {
        switch (msg.what) {
            case MSG_LOAD_DETAILS:
                // 加载数据
                loadDetails();
                break;
            default:
                break;
        }
    }

    @Override
    public void bindClickView(int vid) {
        super.bindClickView(vid);

        switch (vid) {
            case R.id.lay_activity_name:
                // details stays null until the first load succeeds, so a tap before then does
                // nothing.
                if (details == null) {
                    break;
                }
                Intent webIntent = new Intent(this, WebViewActivity.class);
                webIntent.putExtra("url", details.getActivity_basic_url());
                startActivity(webIntent);
                break;
            case R.id.button_activity_enroll:
                // The cancel request runs only from the dialog's confirm button; either button
                // dismisses the dialog.
                CustomDialog.Builder b = new CustomDialog.Builder(this);
                b.setTitle(R.string.prompt);
                b.setMessage(R.string.activity_cancel_hint);

                b.setPositiveButton(R.string.confirm,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                cancelSignup();
                                dialog.dismiss();
                            }
                        });
                b.setNegativeButton(R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        });
                b.create().show();
                break;
            // This button is visible only when the screen was opened with isfromsureactive; it
            // just closes the screen.
            case R.id.txt_confirm:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 取消报名
     */
    private void cancelSignup() {
        try {

            // Builds the body from the cached login info and the activity passed in; unlike
            // loadDetails, this request sends no is_encrypt field.
            JSONObject obj = new JSONObject();
            obj.put("customer_phone", user.getCustomer_phone());
            obj.put("customer_id", user.getCustomer_id());
            obj.put("version", AppConfig.getVersionName());
            obj.put("os_type", DeviceInfo2.getDeviceType());
            obj.put("signup_id", activity.getSignup_id());

            String data = obj.toString();
            // These replaces turn a nested object that was quoted as a string back into raw JSON
            // and remove every backslash in the text, which also drops any escape sequence inside
            // a value.
            data = data.replace("\"{", "{");
            data = data.replace("}\"", "}");
            data = data.replace("\\", "");
            data = data.replace("}\"", "}");
            // The progress bar is shown only after the body is built, and each callback path hides
            // it first, including the path where checkResult fails.
            showProgressBar();
            ApiClient.post("/activity/canclesignup.json", data,
                    new ResponseCallback<Object>() {

                        @Override
                        public void onFailure(String error) {
                            hideProgressBar();
                            showToast("服务器响应失败");
                        }

                        @Override
                        public void postFileResult(Object successdata,
                                                   String totalMessage, String progress) {
                            try {
                                hideProgressBar();
                                boolean res = ApiClient
                                        .checkResult(SignupDetailsActivity.this, successdata);
                                // When checkResult rejects the answer, the method returns without
                                // reloading, so the status and the cancel button stay as they
                                // were.
                                if (!res) {
                                    return;
                                }

                                showToast("取消报名成功");
                                // Reloading instead of editing the views lets fillDetails set the
                                // status and hide the cancel button from the server's new
                                // signup_status.
                                sendMsg(MSG_LOAD_DETAILS);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, null, 10000);
        } catch (Exception e) {

        }
    }

    /**
     * 加载报名详情
     */
    private void loadDetails() {
        try {

            JSONObject obj = new JSONObject();
            obj.put("customer_phone", user.getCustomer_phone());
            obj.put("customer_id", user.getCustomer_id());
            obj.put("version", AppConfig.getVersionName());
            obj.put("os_type", DeviceInfo2.getDeviceType());
            obj.put("signup_id", activity.getSignup_id());
            // Only the details request sends is_encrypt.
            obj.put("is_encrypt", "1");

            String data = obj.toString();
            data = data.replace("\"{", "{");
            data = data.replace("}\"", "}");
            data = data.replace("\\", "");
            data = data.replace("}\"", "}");
            showProgressBar();
            ApiClient.post("/activity/signupdetail.json", data,
                    new ResponseCallback<Object>() {

                        @Override
                        public void onFailure(String error) {
                            hideProgressBar();
                            showToast("服务器响应失败");
                        }

                        @Override
                        public void postFileResult(Object successdata,
                                                   String totalMessage, String progress) {
                            try {
                                hideProgressBar();
                                boolean res = ApiClient
                                        .checkResult(SignupDetailsActivity.this, successdata);
                                if (!res) {
                                    return;
                                }
                                // successdata is cast to an org.json JSONObject and its rlt_data
                                // text is parsed into Ans4signupdetails; a missing key or a wrong
                                // type throws into the catch below, which leaves details and the
                                // screen as they were.
                                JSONObject json = (JSONObject) successdata;
                                String ansData = json.getString("rlt_data");
                                details = (Ans4signupdetails) JsonUtil
                                        .fromJson(
                                                ansData,
                                                new TypeToken<Ans4signupdetails>() {
                                                }.getType());
                                fillDetails();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, null, 10000);
        } catch (Exception e) {

        }
    }

    private void fillDetails() {

        // Each field is written only when its value is non-empty, so an empty value keeps whatever
        // the view showed before, including text from an earlier load.
        if (StringUtils.isNotEmpty(details.getActivity_title())) {
            binding.tvActivityTitle.setText(details.getActivity_title());
        }

        if (StringUtils.isNotEmpty(details.getActivity_address())) {
            binding.tvActivityAddress.setText(details.getActivity_address());
        }
        if (StringUtils.isNotEmpty(details.getSignup_birthdate())) {
            binding.tvSignupBirthdate.setText(formatDate(details.getSignup_birthdate()));
        }

        if (StringUtils.isNotEmpty(details.getSignup_name())) {
            binding.tvSignupName.setText(details.getSignup_name());
        }
        if (StringUtils.isNotEmpty(details.getSignup_phone())) {
            binding.tvSignupPhone.setText(details.getSignup_phone());
        }
        if (StringUtils.isNotEmpty(details.getSignup_gender())) {
            // Gender 1 shows 男; any other non-empty value shows 女.
            binding.tvSignupGender.setText(details.getSignup_gender().equals("1") ? "男"
                    : "女");
        }

        if (StringUtils.isNotEmpty(details.getActivity_fee())) {

            // Only the exact text 0 shows 免费; other values, such as 0.00, go through
            // AppConfig.centsToYuan and get the 元/每份 suffix.
            if (details.getActivity_fee().equals("0")) {
                binding.tvActivityFee.setText("免费");
            } else {
                binding.tvActivityFee.setText(AppConfig.centsToYuan(details.getActivity_fee())
                        + "元/每份");
            }
        }
        if (StringUtils.isNotEmpty(details.getActivity_tip())) {
            binding.tvActivityTip.setText(details.getActivity_tip());
        }

        // The range text comes from getTime_range, but it is shown only when both signup_rangefrom
        // and signup_rangeto are non-empty.
        if (StringUtils.isNotEmpty(details.getSignup_rangefrom())
                && StringUtils.isNotEmpty(details.getSignup_rangeto())) {
            binding.tvTimeRange.setText(details.getTime_range());
        }

        // formatDate runs before the emptiness test here, so a null or short signup date throws.
        // The exception reaches the catch in the loadDetails callback, and the status fields below
        // are left unset.
        if (StringUtils.isNotEmpty(formatDate(details.getSignup_date()))) {
            binding.tvSignupDate.setText(formatDate(details.getSignup_date()));
        }

        if (StringUtils.isNotEmpty(details.getSignup_status())) {
            // A successful signup ("1") shows the cancel button; any other status hides it and
            // makes it unclickable.
            if (details.getSignup_status().equals("1")) {
                binding.tvSignupStatus.setText("报名成功");
                binding.buttonActivityEnroll.setVisibility(View.VISIBLE);
                binding.buttonActivityEnroll.setClickable(true);
            } else {
                binding.tvSignupStatus.setText("报名取消成功");
                binding.buttonActivityEnroll.setVisibility(View.GONE);
                binding.buttonActivityEnroll.setClickable(false);
            }
        }
    }
}
