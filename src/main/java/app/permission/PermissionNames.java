/*
 * Short aliases for Android manifest permission strings, so permission requests and checks
 * elsewhere share one set of names. They are compile-time constants, so their values are copied
 * into the code that uses them.
 */
package app.permission;

public interface PermissionNames {

    String PERM_WRITE_EXTERNAL_STORAGE     = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
    String PERM_READ_MEDIA_AUDIO = android.Manifest.permission.READ_MEDIA_AUDIO;
    String PERM_READ_MEDIA_IMAGES  = android.Manifest.permission.READ_MEDIA_IMAGES;
    String PERM_READ_MEDIA_VIDEO  = android.Manifest.permission.READ_MEDIA_VIDEO;
    String PERM_CAMERA                     = android.Manifest.permission.CAMERA;
    String PERM_RECORD_AUDIO               = android.Manifest.permission.RECORD_AUDIO;
    String PERM_READ_PHONE_STATE           = android.Manifest.permission.READ_PHONE_STATE;
    String PERM_POST_NOTIFICATIONS         = android.Manifest.permission.POST_NOTIFICATIONS;
}
