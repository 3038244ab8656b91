package app.util

import android.os.Build

/**
 * 系统版本与机型判断
 */
object Platform {

    private val manufacturer: String
        get() = Build.MANUFACTURER?.lowercase() ?: ""

    /**
     * Android 13 起通知与媒体读取各需单独的运行时权限 (POST_NOTIFICATIONS, READ_MEDIA_*)
     */
    @JvmStatic
    fun isAndroid13OrAbove(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    /**
     * Android 10 起为分区存储: 写公共目录不再需要 WRITE_EXTERNAL_STORAGE
     */
    @JvmStatic
    fun isScopedStorage(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    /**
     * Android 12 起 PendingIntent 必须声明 FLAG_IMMUTABLE 或 FLAG_MUTABLE
     */
    @JvmStatic
    fun needsMutabilityFlag(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    /**
     * TextView 两端对齐从 Android 8.0 起支持
     */
    @JvmStatic
    fun supportsJustification(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    /** 华为/荣耀系统设置里有"隐藏导航栏"开关 */
    @JvmStatic
    fun hasNavBarMinSetting(): Boolean = manufacturer == "huawei" || manufacturer == "honor"

    /** 小米系统设置里有"全面屏手势"开关 */
    @JvmStatic
    fun hasForceFsgNavBarSetting(): Boolean = manufacturer == "xiaomi"

    /** Android 10 起系统提供手势导航模式 */
    @JvmStatic
    fun hasGestureNavSetting(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
