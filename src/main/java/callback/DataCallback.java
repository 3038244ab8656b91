package callback;

/**
 * 取数据的回调：ok 为 true 时 data 即取到的数据
 */
public interface DataCallback {
    void onResult(boolean ok, Object data);
}
