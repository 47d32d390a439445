/*
 * Maps the key "ToPay#getInstance" to the shared payment callbacks object; other keys return null.
 */
package blockslot.compiler.generator;

import conference.pay.PaymentNavigator;
import app.pay.callback.PayCallbacks;

import blockslot.internal.BlockslotParameterUtils;

public class ToPay {
    public static Object invoke(String method, Object receiver, Object... parameters) {
        switch (method.hashCode() != 1438590613 || !method.equals("ToPay#getInstance") ? -1 : 0) {
            case 0:
                return getInstance(parameters);
            default:
                return null;
        }
    }

    public static PayCallbacks getInstance(Object... parameters) {
        BlockslotParameterUtils.getRealParameters(new Class[0], parameters);
        // Returns whatever the static field holds at call time; no new object is created here.
        return PaymentNavigator.instance;
    }
}
