package app.permission.request;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.permission.PermissionCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 动态权限申请: 全部已授予时直接回调成功; 否则向系统申请, 结果回到 callback
 * (全部授予 -> onPermissionsGranted, 否则 onPermissionsDenied 带上被拒的权限)
 */
public final class PermissionRequester {

	private static final String TAG = "PermissionRequester";

	public static void request(Fragment fragment, PermissionCallback callback, String... permissions) {
		request(fragment.requireActivity(), callback, permissions);
	}

	public static void request(Context context, PermissionCallback callback, String... permissions) {
		List<String> missing = new ArrayList<>();
		for (String permission : permissions) {
			if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
				missing.add(permission);
			}
		}
		if (missing.isEmpty()) {
			callback.onPermissionsGranted(Arrays.asList(permissions));
			return;
		}
		if (!(context instanceof FragmentActivity)) {
			// Only a FragmentActivity can receive the system's answer here.
			callback.onPermissionsDenied(missing);
			return;
		}
		RequestFragment fragment = new RequestFragment();
		fragment.callback = callback;
		fragment.permissions = permissions;
		((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
	}

	/**
	 * 无界面的 Fragment, 只用来接收系统的申请结果, 收到后移除自己
	 */
	public static class RequestFragment extends Fragment {

		PermissionCallback callback;
		String[] permissions;

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			if (callback == null || permissions == null) {
				// Recreated by the system without its caller: nothing to answer.
				getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
				return;
			}
			requestPermissions(permissions, 1);
		}

		@Override
		public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
			List<String> granted = new ArrayList<>();
			List<String> denied = new ArrayList<>();
			for (String permission : permissions) {
				if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
					granted.add(permission);
				} else {
					denied.add(permission);
				}
			}
			PermissionCallback answer = callback;
			callback = null;
			getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
			if (denied.isEmpty()) {
				answer.onPermissionsGranted(granted);
			} else {
				answer.onPermissionsDenied(denied);
			}
		}
	}
}
