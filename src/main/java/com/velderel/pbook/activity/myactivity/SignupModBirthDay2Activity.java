/*
 * initLayout sets the starting year, month and day from the type extra or from today's date, then
 * builds three wheels whose item indexes map to values by fixed offsets: year is index + 2005, and
 * month and day are index + 1. A shared scroll listener rebuilds the day wheel whenever the year
 * or month wheel stops, so the day range matches the month. Confirming formats the three indexes
 * into a yyyy年MM月dd日 string, shows it and sends MSG_SAVE_BIRTHDAY, whose handler saves and returns
 * the string and closes the screen.
 */
package com.velderel.pbook.activity.myactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velderel.pbook.R;
import com.velderel.pbook.adapter.indexapt.NumericWheelAdapter;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.entity.LoginBackVo;
import com.velderel.pbook.widget.WheelView;

import app.ui.OnWheelChangedListener;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import app.core.UserSession;

/**
 * Picks a baby birthday on three cyclic wheels, stores it in the static babyData map under
 * babybirth and returns it to the caller in the babybirth extra.
 */
public class SignupModBirthDay2Activity extends BaseActivity {

    private static final int MSG_SAVE_BIRTHDAY = 1;
    private int day;
    private int month;
    private int year;
    private TextView birth_name;
    // 存放宝贝资料
    private static Map<String, String> babyData = new HashMap<String, String>();

    private LoginBackVo user;

    private LinearLayout ll, riqill;
    private RelativeLayout riqi_xianshi;
    private WheelView day_pan, month_pan, year_pan;
    private String day_wheel, month_wheel, year_wheel;
    private String birthday = "";
    private LayoutInflater inflater = null;
    private View datePickerView;
    private TextView tv_confirm, tv_cancle;
    /**
     * 字体大小
     */
    private final int textSize = 25;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_mod_birthday2);
        setHead_Name("宝贝生日");
        setVisibility();
        user = UserSession.getLoginInfo();

        Intent intent = getIntent();
        String bir = intent.getStringExtra("type");

        Calendar calendar = Calendar.getInstance();
        // 给全局变量day、month、year赋值
        birth_name = (TextView) findViewById(R.id.birth_name);
        // Two input shapes are read. Text longer than 8 characters is taken as yyyy年MM月dd日, with
        // the month at positions 5-6 and the day running from position 8 up to but not including
        // the last character. Anything else is taken as yyyyMMdd. Digits that don't parse throw
        // NumberFormatException, which is not caught.
        if (bir != null) {
            if (bir.length() > 8) {
                year = Integer.parseInt(bir.substring(0, 4));
                month = Integer.parseInt(bir.substring(5, 7));
                day = Integer.parseInt(bir.substring(8, bir.length() - 1));
                birth_name.setText(bir);
            } else {
                year = Integer.parseInt(bir.substring(0, 4));
                month = Integer.parseInt(bir.substring(4, 6));
                day = Integer.parseInt(bir.substring(6, bir.length()));
                birth_name.setText(bir);
            }

        } else {
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DATE);

        }

        // Stretches the window to full width and pins it to the bottom of the screen.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(attributes);

        ll = (LinearLayout) findViewById(R.id.ll);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(this);
        ll.addView(createDatePicker());

        tv_cancle = (TextView) findViewById(R.id.tv_cancle);
        tv_cancle.setOnClickListener(this);
        riqill = (LinearLayout) findViewById(R.id.riqill);
        riqi_xianshi = (RelativeLayout) findViewById(R.id.riqi_xianshi);
        riqi_xianshi.setOnClickListener(this);

    }

    @Override
    public void bindClickView(int vid) {
        super.bindClickView(vid);

        switch (vid) {
            case R.id.tv_cancle:
                // Cancel only hides the picker container, and nothing is saved; tapping
                // riqi_xianshi shows it again.
                riqill.setVisibility(View.GONE);
                break;
            case R.id.riqi_xianshi:
                riqill.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_confirm:
                // Indexes map back with the same offsets used when the wheels were built: index 3
                // on the year wheel is 2008. Month and day indexes gain 1 and are zero-padded, so
                // month index 5 becomes 06.
                year_wheel = year_pan.getCurrentItem() + 2005 + "";
                month_wheel = month_pan.getCurrentItem() + 1 < 10 ? "0"
                        + (month_pan.getCurrentItem() + 1) : (month_pan
                        .getCurrentItem() + 1) + "";
                day_wheel = day_pan.getCurrentItem() + 1 < 10 ? "0"
                        + (day_pan.getCurrentItem() + 1)
                        : (day_pan.getCurrentItem() + 1) + "";
                // The saved text has the shape that the longer-than-8 branch of initLayout reads.
                birthday = year_wheel + "年" + month_wheel + "月" + day_wheel
                        + "日";
                birth_name.setText(year_wheel + "年" + month_wheel + "月"
                        + day_wheel + "日");
                sendMsg(MSG_SAVE_BIRTHDAY);
                break;
            default:
                break;
        }
    }

    private View createDatePicker() {
        Calendar instance = Calendar.getInstance();
        int currentYear = 0;
        currentYear = instance.get(Calendar.YEAR);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        datePickerView = inflater.inflate(R.layout.wheel_date_picker, null);
        year_pan = (WheelView) datePickerView.findViewById(R.id.year);
        // The year wheel spans 2005 to the current year. The same 2005 offset is used when setting
        // the current item, on confirm and in the scroll listener, so all of them must change
        // together.
        NumericWheelAdapter yearAdapter = new NumericWheelAdapter(this,
                2005, currentYear);
        yearAdapter.setTextSize(textSize);
        yearAdapter.setLabel("年");
        year_pan.setViewAdapter(yearAdapter);
        year_pan.setCyclic(true);
        year_pan.setScrollingListener(scrollListener);
        month_pan = (WheelView) datePickerView.findViewById(R.id.month);
        NumericWheelAdapter monthAdapter = new NumericWheelAdapter(this,
                1, 12, "%02d");
        monthAdapter.setTextSize(textSize);
        monthAdapter.setLabel("月");
        month_pan.setViewAdapter(monthAdapter);
        month_pan.setCyclic(true);
        month_pan.setScrollingListener(scrollListener);
        day_pan = (WheelView) datePickerView.findViewById(R.id.day);
        // The day wheel is sized from the starting year and month before the current items are set
        // below.
        updateDayAdapter(year, month);
        day_pan.setCyclic(true);
        day_pan.setScrollingListener(scrollListener);
        year_pan.setVisibleItems(7);
        month_pan.setVisibleItems(7);
        day_pan.setVisibleItems(7);

        // A starting year of 2005 selects item 0; day - 1 is the index within the day wheel just
        // built for that year and month.
        year_pan.setCurrentItem(year - 2005);
        month_pan.setCurrentItem(month - 1);
        day_pan.setCurrentItem(day - 1);

        return datePickerView;
    }

    // month 从 1 开始
    private int getDaysInMonth(int year, int month) {
        // Every year divisible by 4 counts as a leap year here, so February has 29 days in 2008
        // and 28 in 2009; months 4, 6, 9 and 11, and any value outside 1-12, get 30.
        boolean isLeap = year % 4 == 0;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 2:
                return isLeap ? 29 : 28;
            default:
                return 30;
        }
    }

    private OnWheelChangedListener scrollListener = new OnWheelChangedListener() {

        @Override
        public void onScrollingStarted(WheelView wheel) {

        }

        @Override
        public void onScrollingFinished(WheelView wheel) {
            // A day change never alters the month length, so stops of the day wheel itself are
            // ignored.
            if (wheel == day_pan) {
                return;
            }
            int y = year_pan.getCurrentItem() + 2005;
            int m = month_pan.getCurrentItem() + 1;
            int d = day_pan.getCurrentItem();
            updateDayAdapter(y, m);
            // The old day index is clamped to the new month's last item: with day 31 (index 30)
            // selected and the month moved to April, min(30, 29) = 29 selects the 30th.
            day_pan.setCurrentItem(Math.min(d, getDaysInMonth(y, m) - 1));
        }
    };

    /**
     * A new adapter is built on every call instead of resizing the old one, with the same text
     * size as the other wheels and the 日 label.
     */
    private void updateDayAdapter(int year, int month) {
        NumericWheelAdapter adapter = new NumericWheelAdapter(this, 1,
                getDaysInMonth(year, month), "%02d");
        adapter.setTextSize(textSize);
        adapter.setLabel("日");
        day_pan.setViewAdapter(adapter);
    }

    @Override
    public void initHandler(Message msg) {
        switch (msg.what) {
            case MSG_SAVE_BIRTHDAY:

                // babyData is static, so the value stays after this activity finishes; the caller
                // gets it back as the babybirth extra of the result.
                babyData.put("babybirth", birthday);
                setResult(RESULT_OK, new Intent().putExtra("babybirth", birthday));

                Toast.makeText(getThis(), "修改成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
            default:
                break;
        }
    }

}
