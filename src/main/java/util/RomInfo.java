package util;

import android.os.Build;

/**
 * 系统版本相关的判断
 */
public final class RomInfo {
    public static final RomInfo INSTANCE = new RomInfo();

    private RomInfo() {
    }

    /** Android 12 起 PendingIntent 必须声明可变性 */
    public boolean needsImmutableFlag() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
