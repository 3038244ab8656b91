/*
 * Shows one push message passed in the Intent extra "pumessgaebean", marks it read on the server
 * and opens the page its activity code points to. initLayout fills in the title, date and body.
 * When the message status is "0", it sends MSG_MARK_READ, and initHandler turns that into a JSON
 * post to message/updatemessage.json carrying the member's phone and id and the message id.
 * Tapping the detail layout calls openTarget, which routes by the code's prefix to the radio list,
 * a paper page, a course entry or a special-column order.
 */
package com.velderel.pbook.activity.myactivity;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.velderel.pbook.activity.homeactivity.pagedetails.PaperDetailsActivity;
import com.velderel.pbook.activity.specol.SpecolOrderEnterDoer;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.controller.fragmenthome.CourseEnterDoer;
import com.velderel.pbook.databinding.ActivityMsgDetailBinding;
import com.velderel.pbook.entity.LoginBackVo;
import com.velderel.pbook.entity.PushMessageBean;
import com.velderel.pbook.fragment.fragmentradio.radiolist.FmRadioListActivity;

import app.config.AppConfig;
import app.config.AppConstants;

import app.util.AppUtils;
import app.util.DeviceInfo2;
import app.core.UserSession;

import app.net.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.ApiClient;

/**
 * 消息详情
 */
public class MyMsgDetailActivity extends BaseActivity implements AppConstants {

    public PushMessageBean pushMessage;
    /**
     * sendMsg in initLayout uses this value, and initHandler matches it.
     */
    public static final int MSG_MARK_READ = 1;
    public LoginBackVo loginMember;
    public ActivityMsgDetailBinding binding;
    public SpecolOrderEnterDoer specolOrderDoer;
    public CourseEnterDoer courseEnterDoer;

    @Override
    public void initHandler(Message msg) {
        switch (msg.what) {
            case MSG_MARK_READ:
                try {
                    JSONObject paramObj = new JSONObject();
                    // Without a logged-in member, the phone and customer id fall back to fixed
                    // literals and the request is still sent.
                    paramObj.put("customer_phone", loginMember != null ? loginMember.getCustomer_phone() : "13000000000");
                    paramObj.put("customer_id", loginMember != null ? loginMember.getCustomer_id() : "2");
                    paramObj.put("message_id", pushMessage.getMessage_id());
                    paramObj.put("version", AppConfig.getVersionName());
                    paramObj.put("os_type", DeviceInfo2.getDeviceType());
                    paramObj.put("is_encrypt", "1");
                    ApiClient.post("message/updatemessage.json", paramObj.toString(), new ResponseCallback<Object>() {

                        @Override
                        public void postFileResult(Object json, String otl_file_id, String file) {
                            try {
                                JSONObject backObj = (JSONObject) json;
                                String rlt_data = backObj.getString("rlt_data");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }


                        @Override
                        public void onFailure(String errorMsg) {
                            MyMsgDetailActivity.this.hideProgressBar();
                        }
                    }, null, 10000);
                    // Runs as soon as the request has been issued, not when it completes.
                    // onFailure hides the bar a second time.
                    hideProgressBar();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void initLayout() {
        binding = ActivityMsgDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setHead_Name("消息详情");
        setVisibility();

        // Read once here. initHandler uses this snapshot, so a later login change on this screen
        // is not seen.
        loginMember = UserSession.getLoginInfo();

        this.specolOrderDoer = new SpecolOrderEnterDoer(this);

        this.courseEnterDoer = new CourseEnterDoer(this);

        // May be null. Each field read below checks for that, and the read-mark request is sent
        // only for a non-null message.
        this.pushMessage = (PushMessageBean) getIntent().getSerializableExtra("pumessgaebean");
        this.binding.titleMsgText.setText(pushMessage != null ? pushMessage.getTitle() : "");
        this.binding.timeMsgText.setText(pushMessage != null && pushMessage.getSend_date() != null ? pushMessage.getSend_date() : "");
        this.binding.infoMsgText.setText(pushMessage != null && pushMessage.getMessage() != null ? pushMessage.getMessage() : "");

        // Only status "0" triggers the update request. Any other status, or a missing one, skips
        // it and leaves the message as it is on the server.
        if (pushMessage != null && pushMessage.getStatus() != null && pushMessage.getStatus().equals("0")) {
            sendMsg(MSG_MARK_READ);
        }

        // openTarget reads pushMessage when the tap happens, using the value set above.
        binding.detailLayout.setOnClickListener(v -> openTarget(v));
    }

    /**
     * 按 activity 字段的前缀跳转到对应页面，前缀之后第 7 位起为目标 id
     */
    private void openTarget(View v) {
        // The prefixes are six characters, and substring(7) also skips one separator character.
        // For example, "001004x123" opens paper "123". Any value matching an id prefix but shorter
        // than 7 characters is ignored. The checks are independent ifs, but the
        // prefixes differ, so at most one branch runs.
        String activity = pushMessage.getActivity();
        if (AppUtils.isNotEmpty(activity)) {
            // Matches on the prefix alone. No id is extracted, so anything after the prefix is
            // ignored.
            if (activity.startsWith("041001")) {//广播
                Intent intent = new Intent(getThis(), FmRadioListActivity.class);
                startActivity(intent);
            }
            if (activity.startsWith("001004") && activity.length() >= 7) {
                String id = activity.substring(7);
                Intent intent = new Intent(getThis(), PaperDetailsActivity.class);
                intent.putExtra("paperid", id);
                startActivity(intent);
            }
            if (activity.startsWith("002002") && activity.length() >= 7) {
                String id = activity.substring(7);
                // An id that is empty after the cut, e.g. from "002002x", never reaches
                // courseEnterDoer.
                if (AppUtils.isNotEmpty(id)) {
                    courseEnterDoer.enter(id);
                }
            }

            if (activity.startsWith("021001") && activity.length() >= 7) {
                String id = activity.substring(7);
                // Here only null is excluded. "021001x" yields an empty id, and that empty id is
                // still passed to specolOrderDoer.
                if (id != null) {
                    specolOrderDoer.enter(id, null);
                }
            }
        }
    }

}
