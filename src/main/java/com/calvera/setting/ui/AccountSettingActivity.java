package com.calvera.setting.ui;

/**
 * 账户设置（calvera://biz/setting/account）
 */
public class AccountSettingActivity extends CommonAccountSettingActivity {
}
