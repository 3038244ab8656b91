/*
 * Holds process-wide static state for the app: server base URLs, debug and screen-refresh flags,
 * and payment results that screens set and read between one another. The two working base URLs
 * start empty and are filled from the fixed intfUrl and mobileUrl on first access or whenever
 * getVersionName runs. reportStatis adds device and user details to a statistics event and hands
 * it to StatisActivity through an Intent. The rounding helpers go through DecimalFormat and back
 * to double, and centsToYuan builds on roundTo2.
 */
package app.config;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velderel.pbook.activity.pay.StatisActivity;
import com.velderel.pbook.activity.pay.bean.Info4EventStatis;
import com.velderel.pbook.bean.GXTDevice;
import com.velderel.pbook.bean.activity.PayStatus;
import com.velderel.pbook.bean.course.Localcourseaddress;
import com.velderel.pbook.entity.LoginBackVo;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.core.UserSession;
import app.util.AppUtils;
import app.util.StringUtils;

/**
 *状态控制类
 *
 */
public class AppConfig implements AppConstants {

	/**
	 * Fixed server addresses. intfUrl and mobileUrl are the values the lazy getters and
	 * getVersionName copy into intfBaseUrl and mobileBaseUrl.
	 */
	public static String intfUrl = "http://www.learnhub.example/portal/intf/";
	public static String baseUrl = "http://www.learnhub.example/portal/";
	public static String mobileUrl = "http://www.learnhub.example/portalmobile/";
	public static String  url8082 = "http://www.learnhub.example:8082/";
	public static String siteUrl = "http://www.learnhub.example";
	public static String url8083 = "http://www.learnhub.example:8083/";

	public static boolean debugFlag = false;

	public static Localcourseaddress localCourseAddress;

	/**
	 * Set once, when the class initializes, from debugFlag's value at that moment (false). Logger
	 * reads this field, not debugFlag, so changing debugFlag afterwards does not change it.
	 */
	public static boolean debugEnabled = isDebugFlag();

	/**
	 * Empty on purpose, so the first getIntfBaseUrl or getMobileBaseUrl call fills both URLs.
	 */
	public static String intfBaseUrl = "";
	public static String mobileBaseUrl = "";

	/**
	 * The 20 only sets the map's starting capacity. It does not limit how many entries the map can
	 * hold.
	 */
	public static Map<String, Long> requestTimestamps = new HashMap<String, Long>(20);

	public static boolean firstDataFlag = false;
	public static boolean secondDataFlag = false;
	public static boolean thirdDataFlag = false;
	public static boolean fourthDataFlag = false;
	public static boolean fifthDataFlag = false;
	public static boolean sixthDataFlag = false;
	public static boolean seventhDataFlag = false;
	public static boolean eighthDataFlag = false;

	public static int launchCount = 0; // 启动次数

	public static String deviceId = ""; // 设备号
	/**
	 * Null until some other code sets it. For a visitor, reportStatis writes "unknown" in its
	 * place when it is null or empty.
	 */
	public static String visitorPhone  =null;

	// 支付状态
	public static PayStatus payStatus = new PayStatus();

	// 微信支付回来的结果，按支付的种类（launchCount 记着）：0 课程，1 会员，2 活动报名，3 专栏
	public static boolean wxPayDoneForType0 = false;
	public static boolean wxPayDoneForType1 = false;
	public static boolean wxPayDoneForType2 = false;
	public static boolean wxPayDoneForType3 = false;
	// 会员已开通，开通页回来时关闭
	public static boolean vipActivated = false;
	// 订课完成后课程列表要刷新
	public static boolean needRefresh = false;

	public static long lastRequestTime = 0;

	public static boolean firstStateFlag = false;
	public static boolean secondStateFlag = false;
	public static boolean thirdStateFlag = false;
	public static boolean fourthStateFlag = false;

	// 环节列表：返回时刷新 / 打开闪卡
	public static boolean refreshStepList = false;
	public static boolean openFlashcard = false;



	/**
	 * Mutates info.params in place before sending. A null info, or one whose params is null, is
	 * still forwarded unchanged. Any exception, including one from startActivity, is logged and
	 * swallowed, so callers never learn whether reporting failed.
	 */
	public static void reportStatis(Context context, Info4EventStatis info) {

		try {

			if (info != null && info.params != null) {

				// Device details are added first so both user-info branches below can reuse the
				// same device reference.
				GXTDevice device = UserSession.getDevice(); // 记录当前设备信息
				if (device != null) {
					info.params.put("devinfo", device.simpleInfo());
					info.params.put("version", device.version);
				}

				LoginBackVo uinfo = UserSession.getLoginInfo();
				if (uinfo != null) {
					// Logged-in format is "phone : version : ". For example, an empty phone with
					// device version "2.0" gives "unknown : 2.0 : ". The version part is left out
					// when there is no device or no version.
					StringBuilder builder = new StringBuilder();
					if (StringUtils.isNotEmpty(uinfo.getCustomer_phone())) {
						builder.append(uinfo.getCustomer_phone());
						builder.append(" : ");
					} else {
						builder.append("unknown");
						builder.append(" : ");
					}
					if (device != null && AppUtils.isNotEmpty(device.version)) {
						builder.append(device.version);
						builder.append(" : ");
					}
					info.params.put("userinfo", builder.toString());
				} else {
					// Visitor format. With a null visitorPhone and no device it becomes "visitor :
					// unknown : unknown : ". A known device phone is appended with no trailing
					// separator.
					StringBuilder builder = new StringBuilder();
					builder.append("visitor : ");
					if (StringUtils.isNotEmpty(visitorPhone)) {
						builder.append(visitorPhone);
						builder.append(" : ");
					} else {
						builder.append("unknown");
						builder.append(" : ");
					}
					if (device != null && StringUtils.isNotEmpty(device.phone)) {
						builder.append(device.phone);
						builder.append("");
					} else {
						builder.append("unknown");
						builder.append(" : ");
					}
					info.params.put("userinfo", builder.toString());
				}
			}

			// The page-end flag and the event travel as Bundle extras, so info must stay
			// Serializable.
			Intent intent = new Intent(context, StatisActivity.class);
			Bundle bundle = new Bundle();
			bundle.putBoolean("statis-ispageend", true);
			bundle.putSerializable("statis-info", info);
			intent.putExtras(bundle);
			context.startActivity(intent);

		} catch (Exception e) {

			AppUtils.log(LOG_TAG, "统计失败异常");

		}
	}

	/**
	 * @Title: RoundTo2
	 * @Description: 格式化两位小数
	 * @param @param d
	 * @return double 返回类型
	 * @throws
	 */
	public static double roundTo2(double d) {

		// US symbols make the decimal separator '.', which Double.parseDouble can read back.
		// DecimalFormat rounds HALF_EVEN by default. For example, 3.14159 becomes "3.14" and then
		// 3.14.
		DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US)); // 保留两位小数
		return Double.parseDouble(df.format(d));
	}

	/**
	 * @Title: roundTo3
	 * @Description: 格式化三位小数
	 * @param @param d
	 * @param @return 设定文件
	 * @return double 返回类型
	 * @throws
	 */
	public static double roundTo3(double d) {

		// Uses the default locale's symbols. For example, 1.23456 becomes "1.235" and then 1.235.
		DecimalFormat df = new DecimalFormat("0.000"); // 保留3位小数
		return Double.parseDouble(df.format(d));
	}

	public static double roundTo6(double d) {

		DecimalFormat df = new DecimalFormat("0.000000"); // 保留6位小数
		return Double.parseDouble(df.format(d));
	}

	/**
	 * @return the mobileBaseUrl
	 */
	public static String getMobileBaseUrl() {

		// Both URLs are reset together even though only mobileBaseUrl is checked. A blank value,
		// such as one passed to the setter, triggers the reset again.
		if (mobileBaseUrl == null || mobileBaseUrl.trim().equals("")) {
			AppConfig.setIntfBaseUrl(intfUrl);
			AppConfig.setMobileBaseUrl(mobileUrl);
		}
		return mobileBaseUrl;
	}

	/**
	 * @return the intfBaseUrl
	 */
	public static String getIntfBaseUrl() {
		if (intfBaseUrl == null || intfBaseUrl.trim().equals("")) {
			AppConfig.setIntfBaseUrl(intfUrl);
			AppConfig.setMobileBaseUrl(mobileUrl);
		}

		return intfBaseUrl;
	}

	/**
	 * @return the versionName
	 */
	public static String getVersionName() {

		// Runs on every call, so any base URLs set earlier through the setters are overwritten
		// with the fixed defaults.
		AppConfig.setIntfBaseUrl(intfUrl);
		AppConfig.setMobileBaseUrl(mobileUrl);

		return "5.46.1";
	}

	/**
	 * @Title: centsToYuan
	 * @Description: 将分单位转换为元，并保留两位小数
	 * @param @param cent
	 * @return String 返回类型
	 * @throws
	 */
	public static String centsToYuan(String cent) {

		// A null or unparsable input hits the catch and leaves 0, which returns "0.0". "1234"
		// gives 12.34 and returns "12.34". "100" gives 1.0 and returns "1.0", because
		// String.valueOf does not keep trailing zeros.
		double result = 0;
		try {
			result = Double.parseDouble(cent.trim());
		} catch (Exception e) {
		}
		return String.valueOf(AppConfig.roundTo2(result / 100));
	}

	/**
	 * @Title: getChannel
	 * @Description: 渠道获取接口
	 * @param @return
	 * @return String 返回类型
	 * @throws
	 */
	public static String getChannel() {
		return AppUtils.channel.getName();
	}

	public static boolean isDebugFlag() {
		return debugFlag;
	}


	public static String getSiteUrl() {
		return siteUrl;
	}

	public static String getSlogan(){
		return "我们要用有趣、易用的成长课程，为你和孩子提供高质量的家庭陪伴空间。";
	}

	/**
	 * Setters skip the blank check. The getters only replace a value that is null or blank.
	 */
	public static void setMobileBaseUrl(String mobileBaseUrl) {
		AppConfig.mobileBaseUrl = mobileBaseUrl;
	}

	public static void setIntfBaseUrl(String intfBaseUrl) {
		AppConfig.intfBaseUrl = intfBaseUrl;
	}

	public static void setSiteUrl(String siteUrl) {
		AppConfig.siteUrl = siteUrl;
	}
}
