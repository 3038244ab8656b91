/*
 * Lists credit point records, labelling each by how recent its date is. parseDate turns the
 * record's date string into a day bucket. setConvert first resets the row to the grey past look,
 * then highlights only today's records and writes today, yesterday, the day before, or the plain
 * date.
 */
package com.velderel.pbook.adapter.indexapt;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.velderel.pbook.R;
import com.velderel.pbook.adapter.base.MyBaseAdapter;
import com.velderel.pbook.bean.credit.MycreditItemBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import app.util.AppUtils;
import app.util.StringUtils;

import app.adapter.ViewHolder;

public class MycreditAdapter extends MyBaseAdapter<MycreditItemBean> {
    public static final int COLOR_SELECT = Color.parseColor("#ec6941");
    public static final int COLOR_NONE = Color.parseColor("#8d8d8d");


    /**
     * Returns 1 for today, 2 for yesterday, 3 for the day before, and 0 for older or unparseable
     * dates. delay is the time since local midnight in milliseconds. At 10:00 delay is 36,000,000,
     * and a record 20 hours old (diff 72,000,000) is below 36,000,000 + 86,400,000, so it returns
     * 2. A future date gives a negative diff and also returns 1.
     */
    private int parseDate(String dateStr) {
        try {
            //用于解析日期的对象
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            //解析要计算的时间的字符串，解析的结果就是时间戳
            long certain_time = sd.parse(dateStr).getTime();//年月日时分秒
            //获取现在的系统时间
            Calendar cale = Calendar.getInstance();
            //今天零点到现在经过的秒数
            long now = cale.get(Calendar.HOUR_OF_DAY) * 3600 + cale.get(Calendar.MINUTE) * 60 + cale.get(Calendar.SECOND);
            long delay = now * 1000;
            long delay_day = 24 * 3600 * 1000;
            long current = cale.getTimeInMillis();//现在的时间的时间戳
            long diff = current - certain_time;//相差多长时间。也就是时间戳差值
            //在今天零点之后为今天，再往前一天为昨天，再往前一天为前天
            if (diff < delay) {
                return 1;
            } else if (diff < (delay + delay_day)) {
                return 2;
            } else if (diff < (delay + delay_day * 2)) {
                return 3;
            } else {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public MycreditAdapter(Context context, int resourceId,
                           List<MycreditItemBean> list) {
        super(context, resourceId, list);

    }

    @Override
    public void setConvert(ViewHolder viewHolder, MycreditItemBean item) {
        try {
            TextView name = (TextView) viewHolder.getView(R.id.name);
            TextView time = (TextView) viewHolder.getView(R.id.time);
            TextView num = (TextView) viewHolder.getView(R.id.num);
            ImageView img = (ImageView) viewHolder.getView(R.id.img);

            // Rows are recycled, so the grey colours and the past coin icon are set first and only
            // today's branch overrides them.
            time.setTextColor(COLOR_NONE);
            num.setTextColor(COLOR_NONE);
            img.setImageResource(R.drawable.integral_coins_past);


            name.setText(item.getPoints_desc());
            num.setText("+" + item.getPoints());
            StringUtils.parseDate(item.getPoints_get_date(), "yyyy-MM-dd HH:mm:ss.S");


            int day = parseDate(item.getPoints_get_date());

            if (day == 1) {
                time.setText("今天");
                time.setTextColor(COLOR_SELECT);
                num.setTextColor(COLOR_SELECT);
                img.setImageResource(R.drawable.integral_coins_today);
            } else if (day == 2) {
                time.setText("昨天");

            } else if (day == 3) {
                time.setText("前天");
            } else {
                // Records older than the day before show only the day part of their date.
                time.setText(StringUtils.formatDate(StringUtils.parseDate(item.getPoints_get_date(), "yyyy-MM-dd HH:mm:ss.S"), "yyyy-MM-dd"));
            }


        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

}
