/*
 * Sizes and fills a MsgView badge placed in a RelativeLayout, using pixel sizes or density-scaled
 * dp values. A count of zero or less draws a small dot with no text; 1 to 9 draws a fixed circle;
 * larger counts use a padded pill that shows the number or "99+".
 */
package app.tabs;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.velderel.pbook.customer.tab.widget.MsgView;

public class BadgeViewHelper {
    /**
     * 设置角标尺寸大小,单位:像素
     * @param tv  角标控件
     * @param size 尺寸
     */

    public static void setBadgeSize(MsgView tv, int size){
        // A null view is ignored.
        if (tv == null)return;
        // The cast needs the parent to be a RelativeLayout; any other layout params throw
        // ClassCastException.
        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) tv.getLayoutParams();
        layoutParams.width= size;
        layoutParams.height=size;
        tv.setLayoutParams(layoutParams);
    }




    /**
     * 设置角标显示数量
     * @param tv  角标控件
     * @param badgeNum  被显示的数量
     *                  如果 badgeNum<=0 ; 仅显示一个小红点
     *                  如果 badgeNum>0 ; 显示 num 数值
     *                  如果 badgeNum>99 ; 显示 99+
     */
    public static void setBadgeCount(MsgView tv,int badgeNum){
        if (tv == null)return;
        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) tv.getLayoutParams();
        DisplayMetrics m= tv.getResources().getDisplayMetrics();
        //设置可见状态
        tv.setVisibility(View.VISIBLE);
        //BadgeView 背景和位置
        if (badgeNum<=0){
            // Zero or negative counts draw a 5dp dot; at density 3 that is 15 by 15 pixels.
            tv.setStrokeWidth(0);
            tv.setText("");
            //更新控件大小(需要父容器是RelativeLayout)
            layoutParams.width=(int)(5* m.density);
            layoutParams.height=(int)(5* m.density);
            tv.setLayoutParams(layoutParams);
        }else {
            // Every count above zero gets an 18dp height. The width is 18dp for one digit, wrap
            // content with 6dp side padding for 10 to 99, and the same wrap for anything above 99,
            // which shows "99+".
            layoutParams.height=(int)(18*m.density);
            if (badgeNum>0&&badgeNum<10){
                layoutParams.width=(int)(18*m.density);
                tv.setText(badgeNum+"");
            }else if (badgeNum>9&&badgeNum<100){
                layoutParams.width=RelativeLayout.LayoutParams.WRAP_CONTENT;
                tv.setPadding((int)(6*m.density),0,(int)(6*m.density),0);
                tv.setText(badgeNum+"");
            }else {
                layoutParams.width=RelativeLayout.LayoutParams.WRAP_CONTENT;
                tv.setPadding((int)(6*m.density),0,(int)(6*m.density),0);
                tv.setText("99+");
            }
            tv.setLayoutParams(layoutParams);
        }
    }
}
