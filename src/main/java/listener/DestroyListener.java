/*
 * Single-method callback interface; implementers receive a no-argument onDestroy call.
 */
package listener;

public interface DestroyListener {
    void onDestroy();
}
