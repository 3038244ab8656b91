/*
 * Lets the user pick a baby's birthday on three wheels and saves it to the account. initLayout
 * reads the date passed in the "type" extra, in either yyyy年MM月dd日 or yyyyMMdd form, falling back
 * to today, and createDatePicker builds the wheels around it. Tapping the date row shows the
 * picker and cancel hides it; confirm builds a yyyyMMdd string, shows it and sends MSG_SAVE.
 * initHandler posts the date with the user's phone and id, and stores any returned LoginBackVo in
 * UserSession. The year wheel's item 0 is 2005, an offset repeated in bindClickView,
 * createDatePicker and wheelListener.
 */
package com.velderel.pbook.activity.myactivity;

import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.velderel.pbook.R;
import com.velderel.pbook.adapter.indexapt.NumericWheelAdapter;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.entity.LoginBackVo;
import com.velderel.pbook.widget.WheelView;

import app.ui.OnWheelChangedListener;

import java.util.Calendar;

import app.config.AppConfig;

import app.util.DeviceInfo2;

import app.net.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.ApiClient;
import app.common.JsonUtil;
import app.core.UserSession;

/**
 * 修改宝宝生日
 */

public class ModBirthDay2Activity extends BaseActivity {

    public LayoutInflater inflater = null;
    public WheelView yearWheel, monthWheel, dayWheel;
    public View pickerView;

    public TextView confirmButton, cancelButton;
    public String yearText, monthText, dayText;

    /**
     * Used as the text size for all three wheel adapters, not as a count of years.
     */
    public final int yearSpan=25;
    /** 宝宝生日 */
    public int birthYear, birthMonth, birthDay;
    // 宝宝生日
    public TextView birthNameText;
    /**
     * yyyyMMdd text built on confirm and sent as customer_birthday.
     */
    public String birthdayValue = "";

    // 用户登录成功后返回用户信息的实体
    public LoginBackVo loginInfo;

    public LinearLayout  pickerLayout;
    public LinearLayout wheelContainer;
    public RelativeLayout dateRow;

    public static final int MSG_SAVE = 1;
    /** 点击事件 */
    @Override
    public void bindClickView(int id) {
        super.bindClickView(id);
        switch (id) {
            case R.id.tv_confirm:      //修改生日
                // Wheel indexes are zero-based: year item 0 is 2005 and month item 0 is January.
                yearText = "" + (yearWheel.getCurrentItem() + 2005);
                monthText = (monthWheel.getCurrentItem() + 1) < 10 ? "0"
                        + (monthWheel.getCurrentItem() + 1) : ""
                        + (monthWheel.getCurrentItem() + 1);
                // Clamps the day to the chosen month's length, since the day wheel may still show
                // a longer month; e.g. day 31 with month 4 becomes 30.
                int selectedDay = Math.min(dayWheel.getCurrentItem() + 1,
                        daysInMonth(yearWheel.getCurrentItem() + 2005, monthWheel.getCurrentItem() + 1));
                dayText = selectedDay < 10 ? "0"
                        + selectedDay : ""
                        + selectedDay;
                // Month and day are zero-padded, e.g. month item 2 and day item 8 give "03" and
                // "09", so the string ends in 0309.
                birthdayValue = yearText + monthText + dayText;
                birthNameText.setText(yearText + "年" + monthText + "月" + dayText + "日");

                sendMsg(MSG_SAVE);   //传送更改结果数据
                break;
            case R.id.riqi_xianshi:     //选择日期的点击事件
                // These two taps only toggle the picker's visibility; confirm leaves it visible.
                pickerLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_cancle:     //取消
                pickerLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void initHandler(Message msg) {
        switch (msg.what) {
            case MSG_SAVE:
                // Without session info nothing is posted.
                if (loginInfo == null) {
                    Toast.makeText(ModBirthDay2Activity.this, "请先登录", Toast.LENGTH_SHORT).show();
                    break;
                }
                JSONObject obj = new JSONObject();
                try {
                    obj.put("customer_phone",loginInfo!=null?loginInfo.getCustomer_phone():"13000000000");
                    obj.put("customer_id",loginInfo!=null?loginInfo.getCustomer_id():"2");
                    obj.put("customer_birthday", birthdayValue);
                    // 版本号
                    obj.put("version", AppConfig.getVersionName());
                    obj.put("os_type", DeviceInfo2.getDeviceType());
                    obj.put("is_encrypt", "1");
                    String url = "user/changedata.json";
                    // rlt_data is parsed as a LoginBackVo; a parsed object replaces loginInfo and
                    // is saved, otherwise the code argument, parsed as int, picks the toast for 1
                    // to 4, and other codes show nothing.
                    ApiClient.post(url,obj.toString(), new ResponseCallback<Object>() {
                        @Override
                        public void postFileResult(Object result, String fileName, String code) {
                            try {
                                hideProgressBar();
                                String data = ((JSONObject) result).getString("rlt_data");
                                // 设置客户信息
                                LoginBackVo backInfo = (LoginBackVo) JsonUtil.fromJson(data, new TypeToken<LoginBackVo>() {
                                }.getType());
                                if (backInfo != null) {
                                    loginInfo = backInfo;
                                    // 设置用户信息
                                    UserSession.saveLoginInfo(loginInfo);
                                    Toast.makeText(getThis(),"修改成功", Toast.LENGTH_SHORT).show();
                                } else {
                                    switch (Integer.parseInt(code)) {
                                        // 业务处理
                                        case 1:
                                            // 请先登录
                                            Toast.makeText(ModBirthDay2Activity.this, "请先登录", Toast.LENGTH_SHORT).show();
                                            break;

                                        case 2:
                                            Toast.makeText(ModBirthDay2Activity.this, "手机号码与登录帐号不一致，请先登录", Toast.LENGTH_SHORT).show();
                                            break;
                                        case 3:
                                            // 该帐号已存在，修改失败
                                            Toast.makeText(ModBirthDay2Activity.this, "该帐号已存在，修改失败", Toast.LENGTH_SHORT).show();
                                            break;
                                        case 4:
                                            Toast.makeText(ModBirthDay2Activity.this, "请正确输入参数", Toast.LENGTH_SHORT).show();
                                            break;
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String ex) {
                            // 隐藏等待的方框
                            hideProgressBar();
                        }
                    },null,10000);


                    // Hides the bar as soon as post returns, apart from the callbacks, which hide
                    // it again.
                    hideProgressBar();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_mod_birthday2);
        setHead_Name("宝贝生日");
        // 设置头部标签状态
        setVisibility();
        // 获取登录用户的信息
        loginInfo = UserSession.getLoginInfo();

        // The "type" extra carries the current birthday as text, or null.
        String birthDate=getIntent().getStringExtra("type");
        Calendar birthday = Calendar.getInstance();
        // 宝宝生日
        birthNameText = (TextView) findViewById(R.id.birth_name);
        if (birthDate != null){
            // Longer than 8 characters is read as yyyy年MM月dd日: for ...年03月23日, substring(5,7)
            // gives 03 and substring(8, length-1) gives 23 without the trailing 日.
            if (birthDate.length()>8) {
                //yyyy年MM月dd日 这种格式
                    birthYear=Integer.parseInt(birthDate.substring(0,4));
                    birthMonth=Integer.parseInt(birthDate.substring(5,7));
                    birthDay=Integer.parseInt(birthDate.substring(8,birthDate.length() - 1));
                    birthNameText.setText(birthDate);
            }else{
                    //20170323
                    birthYear=Integer.parseInt(birthDate.substring(0,4));
                    birthMonth=Integer.parseInt(birthDate.substring(4,6));
                    birthDay=Integer.parseInt(birthDate.substring(6,birthDate.length() ));
                    birthNameText.setText(birthDate);
            }
        } else {
            // With no extra the picker starts on today's date and birthNameText keeps its layout
            // text.
            birthYear = birthday.get(Calendar.YEAR);
            birthMonth = birthday.get(Calendar.MONTH) + 1;
            birthDay = birthday.get(Calendar.DAY_OF_MONTH);
        }

        //设置窗口的宽度充满屏幕,底部
        WindowManager.LayoutParams params =  getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);

        //设置滚动轮里的布局显示方式，底部
        wheelContainer = (LinearLayout) findViewById(R.id.ll);

        confirmButton = (TextView) findViewById(R.id.tv_confirm);
        confirmButton.setOnClickListener(this);
        // createDatePicker reads birthYear, birthMonth and birthDay, so it must run after the
        // parsing above.
        View picker = createDatePicker();
        wheelContainer.addView(picker);

        cancelButton = (TextView) findViewById(R.id.tv_cancle);
        cancelButton.setOnClickListener(this);
        pickerLayout = (LinearLayout) findViewById(R.id.riqill);
        dateRow = (RelativeLayout) findViewById(R.id.riqi_xianshi);
        dateRow.setOnClickListener(this);

    }

    /** 生日 **/
    public final View createDatePicker() {

        // Years run from 2005 to the current year; 2005 is item 0 and each later year the next
        // item.
        Calendar cal = Calendar.getInstance();
        int curYear = cal.get(Calendar.YEAR);
        int init_year = birthYear;
        int init_month = birthMonth;
        int init_date = birthDay;

        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        pickerView = inflater.inflate(R.layout.wheel_date_picker, null);

        yearWheel = (WheelView) pickerView.findViewById(R.id.year);
        NumericWheelAdapter numericWheelAdapter1 = new NumericWheelAdapter(this,2005, curYear);
        numericWheelAdapter1.setTextSize(yearSpan);
        numericWheelAdapter1.setLabel("年");
        yearWheel.setViewAdapter(numericWheelAdapter1);
        // Cyclic wheels wrap, so scrolling past the last year lands back on 2005.
        yearWheel.setCyclic(true);

        // 月份
        monthWheel = (WheelView) pickerView.findViewById(R.id.month);
        NumericWheelAdapter numericWheelAdapter2 = new NumericWheelAdapter(this,
                1, 12, "%02d");
        numericWheelAdapter2.setTextSize(yearSpan);
        numericWheelAdapter2.setLabel("月");
        monthWheel.setViewAdapter(numericWheelAdapter2);
        monthWheel.setCyclic(true);
        // Only the month wheel gets the listener, so changing the year alone does not resize the
        // day wheel; the confirm clamp covers that, e.g. February 29 in a year not divisible by 4
        // becomes 28.
        monthWheel.setScrollingListener(wheelListener);

        // 日期
        dayWheel = (WheelView) pickerView.findViewById(R.id.day);
        // The day wheel is sized for the starting month before its current item is set below.
        updateDayWheel(init_year, init_month);
        dayWheel.setCyclic(true);

        // 设置初始值
        yearWheel.setVisibleItems(7);
        monthWheel.setVisibleItems(7);
        dayWheel.setVisibleItems(7);


        // The stored date becomes zero-based indexes, e.g. month 3 to item 2 and day 23 to item
        // 22.
        yearWheel.setCurrentItem(init_year - 2005);

        monthWheel.setCurrentItem(init_month - 1);
        dayWheel.setCurrentItem(init_date - 1);


        return pickerView;
    }
    /**
     * 每月天数
     */
    public final int daysInMonth(int year, int month) {
        // Any year divisible by 4 counts as leap; months 1, 3, 5, 7, 8, 10 and 12 give 31,
        // February 29 or 28, and the rest 30.
        boolean isLeapYear = (year % 4 == 0);

        if (month == 1 || month == 3 || month == 5 || month == 10
                || month == 12
                || month == 7 || month == 8) {
            return 31;
        } else if (month == 2) {
            return isLeapYear ? 29 : 28;
        } else {
            return 30;
        }
    }
    /**
     *
     * 更新日期
     */
    public final void updateDayWheel(int year, int month) {
        // Replaces the day adapter with one from 1 to the month's length with two-digit labels;
        // e.g. month 2 of a year not divisible by 4 gives 1 to 28.
        NumericWheelAdapter numericWheelAdapter3 = new NumericWheelAdapter(this,
                1,  daysInMonth(year,  month), "%02d");
        numericWheelAdapter3.setTextSize(yearSpan);
        numericWheelAdapter3.setLabel("日");
        //设置天数为month月的天数
        dayWheel.setViewAdapter(numericWheelAdapter3);
    }

    /**
     * 生日监听事件
     */
    public OnWheelChangedListener wheelListener = new OnWheelChangedListener() {

        @Override
        public void onScrollingStarted(WheelView wheel) {

        }

        @Override
        public void onScrollingFinished(WheelView wheel) {
            // The month goes through a zero-padded string and back to int, so it equals the wheel
            // index plus 1, e.g. item 1 gives 2.
            updateDayWheel(Integer.valueOf(""
                            + (yearWheel.getCurrentItem() + 2005)),
                    Integer.valueOf(((monthWheel.getCurrentItem() + 1) < 10 ? "0"
                            + (monthWheel.getCurrentItem() + 1)
                            : ""
                            + (monthWheel.getCurrentItem() + 1))));
        }
    };
}
