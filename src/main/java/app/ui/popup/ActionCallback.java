package app.ui.popup;

/**
 * 确认与取消操作
 *
 */

public interface ActionCallback {

    /**
     * 确认
     */
    void onConfirm();

    /**
     * 取消
     */
    void onCancel();
}
