// Stand-in for PictureSelector 2.x (not served here), written from the app's callers.
package com.luck.picture.lib.listener;

/** Told when a long picture starts and stops loading. */
public interface OnImageCompleteCallback {
    void onShowLoading();

    void onHideLoading();
}
