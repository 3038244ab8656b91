// Stand-in for PictureSelector 2.x (not served here), written from the app's callers.
package com.luck.picture.lib.tools;

public final class MediaUtils {
    private MediaUtils() {
    }

    /** A picture more than three times as tall as it is wide is shown as a long picture. */
    public static boolean isLongImg(int width, int height) {
        return width > 0 && height > width * 3;
    }
}
