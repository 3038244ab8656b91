package com.velderel.pbook.bean;

import android.os.Build;

import java.io.Serializable;

/**
 * 当前设备: 机型与应用版本, 统计上报时带上
 */
public class GXTDevice implements Serializable {

	/** 机型, 如 "Pixel 7" */
	public String phone;
	/** 应用版本名 */
	public String version;

	/**
	 * "厂商 机型 Android 版本", 如 "Google Pixel 7 Android 14"
	 */
	public String simpleInfo() {
		return Build.MANUFACTURER + " " + phone + " Android " + Build.VERSION.RELEASE;
	}
}
