/*
 * Reports device and user traits: whether a phone radio exists, whether the screen is large, a
 * device-type code worked out once and kept in preferences, and whether the logged-in user's
 * customer_level contains a given digit.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.velderel.pbook.ApplicationController;
import com.velderel.pbook.entity.LoginBackVo;

import app.core.UserSession;

public class DeviceInfo2 {

    public static boolean hasTelephony() {
        TelephonyManager tm = (TelephonyManager) ApplicationController.getInstance().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }

    public static String getDeviceType(){
        String deviceType = PreferenceUtil.getInstance().getString("DeviceType", "");
        // An empty stored value means not yet computed; after the first save, later calls return
        // the stored code without checking screen size or telephony again.
        if (TextUtils.isEmpty(deviceType)){
            if (isPhoneLayout())
                deviceType = "2";//mobile
            else
                deviceType = "4";
            PreferenceUtil.getInstance().putString("DeviceType", deviceType);
        }
        return deviceType;
    }


    /**
     * 当前登录用户的 customer_level 是否包含 "2"
     */
    public static boolean isLevelTwoCustomer() {
        LoginBackVo loginBackVo = UserSession.getLoginInfo();

        if (loginBackVo == null || TextUtils.isEmpty(loginBackVo.getCustomer_level())) return false;
        // A substring test, so a level of "23" makes both this and isLevelThreeCustomer true.
        return loginBackVo.getCustomer_level().contains("2");
    }

    /**
     * 当前登录用户的 customer_level 是否包含 "3"
     */
    public static boolean isLevelThreeCustomer() {
        LoginBackVo loginBackVo = UserSession.getLoginInfo();

        if (loginBackVo == null || TextUtils.isEmpty(loginBackVo.getCustomer_level())) return false;
        return loginBackVo.getCustomer_level().contains("3");
    }


    public static boolean isTablet() {
        // The mask keeps only the size class; LARGE and XLARGE pass the check, SMALL and NORMAL do
        // not.
        return (ApplicationController.getInstance().getApplicationContext().getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)//屏幕尺寸
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isPhoneLayout() {
        // A large screen counts as non-phone even when a radio exists.
        return !isTablet() && hasTelephony();
    }

}
