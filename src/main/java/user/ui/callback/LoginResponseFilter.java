/*
 * RxJava filter over login responses. Code "0" passes on; any other code goes to the activity,
 * which may handle it and drop the item; if it does not, the stream fails.
 */
package user.ui.callback;

import android.text.TextUtils;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.user.ui.common.CommonLoginActivity;

import io.reactivex.functions.Predicate;

public class LoginResponseFilter implements Predicate {

    private final CommonLoginActivity activity;

    public LoginResponseFilter(CommonLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean test(Object o) throws Exception {
        JSONResultO resultO = (JSONResultO) o;
        if (TextUtils.equals(resultO.getCode(), "0")) {
            return true;
        }
        boolean handle = activity.handleLoginResponse(resultO);
        if (!handle) {
            // The server message becomes the exception text, which ends the stream with an error.
            throw new RuntimeException(resultO.getMessage());
        }
        return false;
    }
}
