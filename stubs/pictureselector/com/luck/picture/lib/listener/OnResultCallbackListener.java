// Stand-in for PictureSelector 2.x (not served here), written from the app's callers.
package com.luck.picture.lib.listener;

import java.util.List;

/** Receives the pictures the user picked, or hears that the pick was given up. */
public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
