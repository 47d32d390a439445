/*
 * Opens a fixed login web page through the result activity's openUrl whenever the bound view is
 * clicked, whichever view that is.
 */
package app.learning.listeners;

import android.view.View;

import com.calvera.learning.ui.CommonResultActivity;

/**
 * 点击打开登录网址
 */

public class LoginClickListener implements View.OnClickListener {

    public final CommonResultActivity activity;

    public LoginClickListener(CommonResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openUrl("http://icme.haoyisheng.com/login/LoginAction.do#");
    }
}
