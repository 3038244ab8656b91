/*
 * Integer codes that tell image media apart from video media.
 */
package app.constants;

public final class Constants {

    public static final int TYPE_IMAGE = 0;

    public static final int TYPE_VIDEO = 1;
}
