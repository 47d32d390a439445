/*
 * Starts payment for an order and decodes its result. createPayIntent picks NativePayActivity when
 * the running package name exactly matches a PayPackageList entry, and HtmlPayActivity otherwise,
 * attaching the order as JSON. The fragment and activity entry points start that intent for a
 * result. handlePayResult then maps the returned intent's "pay_result" extra onto the listener.
 */
package conference.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.RestrictTo;
import androidx.fragment.app.Fragment;

import app.pay.callback.PayCallbacks;
import app.core.base.util.json.JsonUtils;

import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.cmpt.pay.ui.HtmlPayActivity;
import com.calvera.cmpt.pay.ui.NativePayActivity;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class PaymentNavigator implements PayCallbacks {

    /**
     * Shared PayCallbacks implementation; the class holds no fields, so this one instance serves
     * all callers.
     */
    public static final PayCallbacks instance = new PaymentNavigator();

    public static Intent createPayIntent(Context context, SingleBusinessOrderDTO orderDTO) {
        String packageName = context.getPackageName();
        boolean packageCanUseNativeApi = false;
        // An exact, case-sensitive match is needed; a package that only starts with a listed name
        // still gets the HTML page.
        for (String s : PayPackageList.ALLOWED_PACKAGES) {
            if (s.equals(packageName)) {
                packageCanUseNativeApi = true;
                break;
            }
        }
        Intent intent;
        if (packageCanUseNativeApi) {
            intent = new Intent(context, NativePayActivity.class);
        } else {
            intent = new Intent(context, HtmlPayActivity.class);
        }
        intent.putExtra("payment_order_data", JsonUtils.toJson(orderDTO));
        return intent;
    }

    @Override
    public void payFromFragment(Fragment fragment, SingleBusinessOrderDTO orderDTO, int requestCode) {
        Intent intent = createPayIntent(fragment.getContext(), orderDTO);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void payFromActivity(Activity activity, SingleBusinessOrderDTO orderDTO, int requestCode) {
        Intent intent = createPayIntent(activity, orderDTO);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void handlePayResult(Intent data, PayListener listener) {
        // A missing result intent is reported as a failure, and no extra is read.
        if (data == null) {
            listener.onFail("获取支付数据失败");
            return;
        }
        String payResult = data.getStringExtra("pay_result");
        // "fail" passes the "error_msg" extra through, and any unrecognised value counts as a
        // failure with a fixed message.
        switch (payResult) {
            case "success":
                listener.onSuccess();
                break;
            case "fail":
                String errorMsg = data.getStringExtra("error_msg");
                listener.onFail(errorMsg);
                break;
            case "cancel":
                listener.cancel();
                break;
            default:
                listener.onFail("获取订单状态失败");
                break;
        }
    }
}
