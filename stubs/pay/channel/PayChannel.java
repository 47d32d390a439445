/*
 * Stands in for the third-party payment channel (Alipay / WeChat pay app SDK), a billing service that
 * can't be had: it takes the channel parameters of a payment order and answers whether the user paid.
 * It always answers unpaid; only a test's own call to setPaid may change that.
 */
package pay.channel;

import android.app.Activity;

public class PayChannel {

    private static boolean paid = false;

    /**
     * Hands the charge to the channel; true when the user paid.
     */
    public static boolean pay(Activity activity, Object charge) {
        return paid;
    }

    /**
     * For tests only.
     */
    public static void setPaid(boolean paid) {
        PayChannel.paid = paid;
    }
}
