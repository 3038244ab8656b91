/*
 * Callback interface for dialog events: confirm, cancel, close, and picking a string item.
 */
package listener;

public interface DialogCallback {
    /**
     * 确认按钮回调
     */
    void onConfirm();

    /**
     * 取消
     */
    void  onCancel();

    /**
     * 关闭
     */
    void onClose();

    /**
     * 选中条目
     */
    void onItemSelected(String item);
}
