// Stand-in for the Luban image compression library (not served here), written from the app's callers.
package compress;

import java.io.File;

/** Hears a compression start, and gets each compressed file or the error. */
public interface CompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
