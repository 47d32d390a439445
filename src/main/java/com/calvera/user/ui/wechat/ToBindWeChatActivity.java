/*
 * Starts WeChat authorization when the bind button is tapped; the activity itself is the click
 * listener and shows a toast only if the request can't be made.
 */
package com.calvera.user.ui.wechat;

import android.os.Bundle;
import android.view.View;

import app.base.tools.AppUtils;

import com.calvera.baseresource.base.BaseUserLoginActivity;
import com.calvera.user.R;

/**
 * 绑定微信（calvera://biz/user/wx/bind）：发起微信授权，授权结果由微信回调页打开绑定结果页
 */
public class ToBindWeChatActivity extends BaseUserLoginActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_bind_wechat);
        setTitle("绑定微信");
        showBackIcon();
        findViewById(R.id.tv_bind_wechat).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Base handling runs first; after it, only the bind button's id is acted on.
        super.onClick(v);
        if (v.getId() == R.id.tv_bind_wechat) {
            // A non-null return is an error message, and null means the request went out.
            String errorMsg = AppUtils.requestWXAuth(this);
            if (errorMsg != null) {
                showToast(errorMsg);
            }
        }
    }
}
