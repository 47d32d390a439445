package app.pay.callback;

/**
 * 支付回调接口类，该类对外
 */

public interface PayCallbacks {
    /**
     * 支付结果回调监听器
     */
    public interface PayListener {
        /**
         * 当支付成功时
         */
        public void onSuccess();

        /**
         * 当支付取消时
         */
        public void cancel();

        /**
         * 当支付失败时，携带相关信息
         *
         * @param msg 返回相关失败信息
         */
        public void onFail(String msg);
    }
}
