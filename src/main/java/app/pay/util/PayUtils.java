/*
 * Static entry point for payments. A PayCallbacks implementation is looked up once when the class
 * loads, and each call checks that it exists, casts it to PaymentNavigator and forwards to it. The
 * PaymentOrder overloads first convert the order to a SingleBusinessOrderDTO and then take the
 * same path as the DTO versions. Results come back through handleResult, which wraps the caller's
 * PayCallback in a PayListener so that the navigator's cancel reaches onCancel.
 */
package app.pay.util;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.pay.callback.PayCallback;
import app.pay.callback.PayCallbacks;

import blockslot.Blockslot;

import com.calvera.baselibrary.model.va.entity.PaymentOrder;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;

import conference.pay.PaymentNavigator;

/**
 * 调用工具类，单独一个工具类
 */

public class PayUtils {
    /**
     * 处理的回调
     */
    public static PayCallbacks handler = (PayCallbacks) Blockslot.invokeS("ToPay#getInstance");

    /**
     * 检查是否已经进行初始化
     */
    public static void checkInitialized() {
        // The handler is null when the lookup at class load produced nothing; the order overloads
        // reach this check through startPay and startPayFragment.
        if (handler == null) {
            throw new IllegalStateException("Must init PayUtils first.");
        }
    }

    /**
     * 发起订单支付请求，在activity中使用
     *
     * @param resultCode      在resultCode中进行处理
     * @param requestCode     请求的code
     * @param singleOrderPojo 相关订单信息
     */
    public static void startPay(Activity resultCode, SingleBusinessOrderDTO singleOrderPojo, int requestCode) {
        checkInitialized();
        // The handler must also be a PaymentNavigator, or the cast throws ClassCastException
        // before any payment starts; the Activity parameter, despite its name, is the screen that
        // receives the result for requestCode.
        PaymentNavigator.class.cast(handler).payFromActivity(resultCode, singleOrderPojo, requestCode);
    }

    /**
     * 发起订单支付请求，在fragment中使用
     *
     * @param resultFragment  在resultCode中进行处理
     * @param requestCode     请求的code
     * @param singleOrderPojo 相关订单信息
     */
    public static void startPayFragment(Fragment resultFragment, SingleBusinessOrderDTO singleOrderPojo, int requestCode) {
        checkInitialized();
        PaymentNavigator.class.cast(handler).payFromFragment(resultFragment, singleOrderPojo, requestCode);
    }

    /**
     * 发起订单支付请求
     *
     * @param payOrder 支付的订单类型
     * @param activity 当前的activity
     * @param reqCode  请求码
     */
    public static void startPayOrder(Activity activity, PaymentOrder payOrder, int reqCode) {
        // The conversion runs before the handler check, so it happens even when startPay then
        // throws.
        startPay(activity, SingleBusinessOrderDTO.createByPaymentOrder(payOrder), reqCode);
    }

    /**
     * 发起订单支付请求
     *
     * @param payOrder 支付的订单类型
     * @param fragmnet fragmnet
     * @param reqCode  请求码
     */
    public static void startPayOrderFragment(Fragment fragmnet, PaymentOrder payOrder, int reqCode) {
        startPayFragment(fragmnet, SingleBusinessOrderDTO.createByPaymentOrder(payOrder), reqCode);
    }

    /**
     * 处理支付结果
     *
     * @param data             相关数据
     * @param outPayCallbacks: 支付的回调
     */
    public static void handleResult(Intent data, final PayCallback outPayCallbacks) {
        checkInitialized();
        // A null callback returns quietly, but only after the initialization check, so a missing
        // handler still throws.
        if (outPayCallbacks == null) {
            return;
        }
        PayCallbacks.PayListener callback = new PayCallbacks.PayListener() {
            @Override
            public void onSuccess() {
                outPayCallbacks.onSuccess();
            }

            @Override
            public void cancel() {
                outPayCallbacks.onCancel();
            }

            @Override
            public void onFail(String msg) {
                outPayCallbacks.onFail(msg);
            }
        };
        PaymentNavigator.class.cast(handler).handlePayResult(data, callback);
    }

}
