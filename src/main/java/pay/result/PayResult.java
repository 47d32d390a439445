/*
 * Holds the status string and message for how a payment ended. The factories produce "success" and
 * "fail", and PayBaseActivity creates "cancel" itself.
 */
package pay.result;

import androidx.annotation.RestrictTo;

/**
 * 支付结果
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class PayResult {
    // 状态
    public String status;
    // 消息
    public String message;

    public PayResult(String status, String message) {
        this.status = status;
        this.message = message;
    }

    public static PayResult success() {
        return new PayResult("success", "支付成功");
    }

    public static PayResult fail(String message) {
        return new PayResult("fail", message);
    }
}
