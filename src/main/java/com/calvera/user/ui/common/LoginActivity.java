package com.calvera.user.ui.common;

/**
 * 登录页面（calvera://biz/user/login）
 */
public class LoginActivity extends CommonLoginActivity {
}
