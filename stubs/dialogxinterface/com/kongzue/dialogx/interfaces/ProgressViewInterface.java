package com.kongzue.dialogx.interfaces;

/**
 * Stand-in for DialogX's separate interface artifact (DialogXInterface 5), which no registry here
 * serves. Written from its callers, the served DialogX 0.0.49 AAR (WaitDialog, ProgressView,
 * NoArticulatedProgressView): the wait dialog's progress view.
 */
public interface ProgressViewInterface {
    void noLoading();

    void success();

    void warning();

    void error();

    void progress(float progress);

    void loading();

    ProgressViewInterface setColor(int color);

    ProgressViewInterface whenShowTick(Runnable runnable);
}
