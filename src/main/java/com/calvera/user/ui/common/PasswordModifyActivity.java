/*
 * Lets a signed-in user change the password. onCreate binds the three fields and the submit
 * button. onClick validates them in order and then posts the old, new and repeated password with
 * the current user's id to the change-password path. PasswordModifyListener, given this activity,
 * handles the response.
 */
package com.calvera.user.ui.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import java.util.HashMap;
import java.util.Map;

import app.user.paths.UrlPaths;
import app.user.sms.NoPasteActionModeCallback;
import common.util.text.StringUtils;
import user.ui.callback.PasswordModifyListener;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baseresource.base.BaseUserLoginActivity;
import com.calvera.user.R;

/**
 * 修改密码（calvera://biz/user/password/modify）
 */
public class PasswordModifyActivity extends BaseUserLoginActivity implements View.OnClickListener {

    public EditText oldPasswordEdit;
    public EditText newPasswordEdit;
    public EditText repeatPasswordEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_modify);
        setTitle("修改密码");
        showBackIcon();
        oldPasswordEdit = (EditText) findViewById(R.id.edt_password_old);
        newPasswordEdit = (EditText) findViewById(R.id.edt_password_new);
        repeatPasswordEdit = (EditText) findViewById(R.id.edt_password_repeat);
        // Only the two new-password fields get NoPasteActionModeCallback on their text selection
        // action mode; the old-password field keeps the default.
        newPasswordEdit.setCustomSelectionActionModeCallback(new NoPasteActionModeCallback());
        repeatPasswordEdit.setCustomSelectionActionModeCallback(new NoPasteActionModeCallback());
        findViewById(R.id.btn_password_modify).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Every click passes through super.onClick first; only the submit button goes on to
        // validation.
        if (v.getId() != R.id.btn_password_modify) {
            return;
        }
        String oldPassword = oldPasswordEdit.getText().toString();
        String newPassword = newPasswordEdit.getText().toString();
        String repeatPassword = repeatPasswordEdit.getText().toString();
        // Checks stop at the first failure: empty old password, then the 6-to-16 length rule from
        // StringUtils.checkPassword, then whether the two new entries match exactly.
        if (TextUtils.isEmpty(oldPassword)) {
            showToast("请输入旧密码");
            oldPasswordEdit.requestFocus();
        } else if (StringUtils.checkPassword(newPassword, 6, 16) != null) {
            // checkPassword returns null when the password passes and a message otherwise, so it
            // is called a second time here to get that message for the toast.
            showToast(StringUtils.checkPassword(newPassword, 6, 16));
            newPasswordEdit.requestFocus();
        } else if (!TextUtils.equals(newPassword, repeatPassword)) {
            // A mismatch only shows a toast; focus stays where it was.
            showToast("两次输入的密码不同，请再次确认密码");
        } else {
            Map<String, Object> command = new HashMap<>();
            // The id comes from the session user, so the request targets the account currently
            // signed in.
            command.put("id", getCurrentUser().getId());
            command.put("oldPassword", oldPassword);
            command.put("newPassword", newPassword);
            command.put("repeatPassword", repeatPassword);
            PostEngine.retrofitPost(UrlPaths.changePassword, command, new PasswordModifyListener(this));
        }
    }
}
