/*
 * Each time the screen starts, a logged-out user is sent to login and this screen is finished.
 */
package com.calvera.baseresource.base;

/**
 * 需登录的activity，未登录时跳转登录并关闭当前页面.
 */

public class BaseUserLoginActivity extends BaseActivity {

    @Override
    public void onStart() {
        super.onStart();
        if (!isLoggedIn()) {
            gotoLogin();
            finish();
        }
    }
}
