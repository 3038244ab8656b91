/*
 * Fixed build constants: the application id, a release build type with DEBUG off, an empty flavor,
 * and the numeric and display version.
 */
package app.calendar;

public final class BuildInfo {
    public static final String APPLICATION_ID = "com.haibin.calendarview";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 371;
    public static final String VERSION_NAME = "3.7.1";
}
