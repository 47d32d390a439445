/*
 * Lists package names that PaymentNavigator compares exactly with the running package to pick
 * native payment over the HTML page.
 */
package conference.pay;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class PayPackageList {

    /**
     * 使用 NativePayActivity 支付的应用包名。
     */
    public static final String[] ALLOWED_PACKAGES = {
            "com.calvera",
            "com.calvera.xinxiang",
            "com.calvera.yancheng",
            "com.calvera.jshl",
            "com.calvera.yangzhou",
    };
}
