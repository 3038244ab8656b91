// Stand-in for the Luban image compression library (not served here), written from the app's callers.
package compress;

/** Says which paths are compressed; the others are handed back as they are. */
public interface CompressFilter {
    boolean accept(String path);
}
