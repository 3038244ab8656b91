package app.permission;

import java.util.List;

/**
 * 权限检查回调
 */
public interface PermissionCallback {

    /**
     * 动态权限检查完成
     */
    void onPermissionsGranted(List<String> granted);

    /**
     * 动态权限检查失败
     */
    void onPermissionsDenied(List<String> denied);
}
