package media;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * 选图方式：拍照(0)或从相册选择(1)，选中后回调页面的 onOptionSelected。
 */
public class MediaPickerHelper {
    public static final int OPTION_CAMERA = 0;
    public static final int OPTION_ALBUM = 1;

    public interface MediaPickerListener {
        void onOptionSelected(int option);
    }

    public static void show(Activity activity, MediaPickerListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setItems(new CharSequence[]{"拍照", "从相册选择"}, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onOptionSelected(which);
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
