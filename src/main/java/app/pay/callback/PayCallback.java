package app.pay.callback;

/**
 * 支付回调模块
 */

public interface PayCallback {

    /**
     * 支付成功
     */
    public void onSuccess();

    /**
     * 支付取消
     */
    public void onCancel();

    /**
     * 支付失败，携带相关原因
     */
    public void onFail(String message);
}
