package com.velderel.pbook.activity.myactivity;

import android.app.AlertDialog;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import com.velderel.pbook.R;
import com.velderel.pbook.adapter.indexapt.AreaWheelAdapter;
import com.velderel.pbook.bean.area.Ans4AreaRltData;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.databinding.ChangeaddressLayoutBinding;
import com.velderel.pbook.entity.LoginBackVo;
import com.velderel.pbook.widget.WheelView;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.ApiClient;
import app.common.JsonUtil;
import app.config.AppConfig;
import app.core.UserSession;
import app.net.ResponseCallback;
import app.ui.OnWheelChangedListener;
import app.util.ApiPaths;
import app.util.DeviceInfo2;
import app.util.StringUtils;

/**
 * 收货地址：收货人、手机号、所在地区、详细地址，保存到账号上(个人信息页和课程订单都读它)。
 * 个人信息页传 "txt"(当前详细地址)和 "zipcode"；订单页传 INTENT_TYPE_ADDRCHANGEWITHSYNC=1。
 */
public class AddresschangeActivity extends BaseActivity {
    public static final int MSG_SAVE = 1;
    public ChangeaddressLayoutBinding binding;
    public String zipCode;
    /** 所在地区的三级数据，第一次点"所在地区"时取 */
    public Ans4AreaRltData areaData;

    @Override
    public void initLayout() {
        binding = ChangeaddressLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        statusBarView(binding.view);
        setVisibility();
        setHead_Name("收货地址");

        LoginBackVo loginUser = UserSession.getLoginInfo();
        String address = getIntent().getStringExtra("txt");
        zipCode = getIntent().getStringExtra("zipcode");
        if (loginUser != null) {
            binding.editName.editText.setText(nonNull(loginUser.getDelivery_name()));
            binding.editPhonenum.editText.setText(nonNull(loginUser.getDelivery_phone()));
            binding.editArea.setText(nonNull(loginUser.getCode_area()));
            if (StringUtils.isEmpty(address)) {
                address = loginUser.getCustomer_address();
            }
        }
        binding.editDetailaddr.editText.setText(nonNull(address));
        binding.txtConfirm.setText("保存");
        binding.txtConfirm.setOnClickListener(this);
        binding.layArea.setOnClickListener(this);
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    @Override
    public void bindClickView(int id) {
        super.bindClickView(id);
        if (id == R.id.lay_area) {
            if (areaData == null) {
                loadAreas();
            } else {
                showAreaPicker();
            }
        } else if (id == R.id.txt_confirm) {
            if (text(binding.editName.editText).isEmpty()) {
                showToast("请输入收货人");
            } else if (!StringUtils.isPhoneNumber(text(binding.editPhonenum.editText))) {
                showToast("请输入正确的手机号码");
            } else if (binding.editArea.getText().toString().trim().isEmpty()) {
                showToast("请选择所在地区");
            } else if (text(binding.editDetailaddr.editText).isEmpty()) {
                showToast("请输入详细地址");
            } else {
                sendMsg(MSG_SAVE);
            }
        }
    }

    /** 所在地区的省、市、区三级数据，取到后弹出滚轮 */
    public final void loadAreas() {
        showProgressBar();
        ApiClient.post(ApiPaths.AREA, "{}", new ResponseCallback<Object>() {
            @Override
            public void postFileResult(Object result, String url, String body) {
                hideProgressBar();
                if (!ApiClient.checkResult(AddresschangeActivity.this, result)) {
                    return;
                }
                Ans4AreaRltData data = JsonUtil.fromJson(((JSONObject) result).optString("rlt_data"), Ans4AreaRltData.class);
                if (data != null && !data.getList().isEmpty()) {
                    areaData = data;
                    showAreaPicker();
                }
            }

            @Override
            public void onFailure(String error) {
                hideProgressBar();
                showToast(ApiClient.NET_ERROR_MSG);
            }
        });
    }

    /** 省、市、区三个滚轮：换了省，市从第一个起；换了市，区从第一个起。确定后写成"省 市 区" */
    public final void showAreaPicker() {
        View picker = getLayoutInflater().inflate(R.layout.wheel_area_picker, null);
        WheelView province = picker.findViewById(R.id.province);
        WheelView city = picker.findViewById(R.id.city);
        WheelView district = picker.findViewById(R.id.district);
        AreaWheelAdapter provinceAdapter = new AreaWheelAdapter(this);
        AreaWheelAdapter cityAdapter = new AreaWheelAdapter(this);
        AreaWheelAdapter districtAdapter = new AreaWheelAdapter(this);
        provinceAdapter.setAreaData(areaData, AreaWheelAdapter.LEVEL_PROVINCE);
        cityAdapter.setAreaData(areaData, AreaWheelAdapter.LEVEL_CITY);
        districtAdapter.setAreaData(areaData, AreaWheelAdapter.LEVEL_DISTRICT);
        province.setViewAdapter(provinceAdapter);
        OnWheelChangedListener follow = new OnWheelChangedListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                if (wheel == province) {
                    city.setCurrentItem(0);
                }
                if (wheel != district) {
                    district.setCurrentItem(0);
                }
                String provinceName = itemText(province);
                cityAdapter.setSelectedArea(provinceName, null);
                city.setViewAdapter(cityAdapter);
                districtAdapter.setSelectedArea(provinceName, itemText(city));
                district.setViewAdapter(districtAdapter);
            }
        };
        province.setScrollingListener(follow);
        city.setScrollingListener(follow);
        follow.onScrollingFinished(province);
        new AlertDialog.Builder(this)
                .setTitle("所在地区")
                .setView(picker)
                .setPositiveButton("确定", (dialog, which) -> binding.editArea.setText(
                        (itemText(province) + " " + itemText(city) + " " + itemText(district)).trim()))
                .setNegativeButton("取消", null)
                .show();
    }

    private static String itemText(WheelView wheel) {
        return wheel.adapter.getItemsCount() == 0 ? "" : String.valueOf(wheel.adapter.getItemText(wheel.getCurrentItem()));
    }

    private static String text(EditText edit) {
        return edit.getText().toString().trim();
    }

    @Override
    public void initHandler(Message msg) {
        if (msg.what != MSG_SAVE) {
            return;
        }
        LoginBackVo loginUser = UserSession.getLoginInfo();
        if (loginUser == null) {
            showToast("请先登录");
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("customer_phone", loginUser.getCustomer_phone());
            json.put("customer_id", loginUser.getCustomer_id());
            json.put("delivery_name", text(binding.editName.editText));
            json.put("delivery_phone", text(binding.editPhonenum.editText));
            json.put("code_area", binding.editArea.getText().toString().trim());
            json.put("customer_address", text(binding.editDetailaddr.editText));
            if (zipCode != null) {
                json.put("customer_zipcode", zipCode);
            }
            json.put("version", AppConfig.getVersionName());
            json.put("os_type", DeviceInfo2.getDeviceType());
            json.put("is_encrypt", "1");
            showProgressBar();
            ApiClient.post("user/changedata.json", json.toString(), new ResponseCallback<Object>() {
                @Override
                public void postFileResult(Object result, String url, String body) {
                    hideProgressBar();
                    if (!ApiClient.checkResult(AddresschangeActivity.this, result)) {
                        return;
                    }
                    LoginBackVo changed = JsonUtil.fromJson(((JSONObject) result).optString("rlt_data"), LoginBackVo.class);
                    if (changed != null) {
                        UserSession.saveLoginInfo(changed);
                    }
                    showToast("保存成功");
                    finish();
                }

                @Override
                public void onFailure(String error) {
                    hideProgressBar();
                    showToast(ApiClient.NET_ERROR_MSG);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
