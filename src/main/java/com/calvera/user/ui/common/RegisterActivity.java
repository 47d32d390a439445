/*
 * Runs the mobile-number registration screen: four fields (mobile, SMS code, password, repeat)
 * with clear and show-password icons, an agreement checkbox, a code button and a register button.
 * onCreate binds the views and routes their clicks to onClick, and initHelper builds the
 * RegisterPresenter that onClick uses as helper to read the fields back through
 * presenter.viewAction before posting requests with PostEngine. The code button first queries
 * UrlPaths.userQuery for the mobile with RegisterCheckListener, and the register button sends a
 * UserRegisterCommand carrying presenter.smsId to UrlPaths.register with RegisterResultListener.
 * The RegisterView methods below are the hooks for those flows: toasts, focus, the code button's
 * text and enabled state, and the loading dialog.
 */
package com.calvera.user.ui.common;

import common.util.text.StringUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import app.util.ToastUtil;
import app.user.paths.UrlPaths;
import app.user.auth.RegisterCheckListener;
import app.user.auth.RegisterPresenter;
import app.user.auth.RegisterResultListener;
import app.user.auth.RegisterView;
import app.user.sms.NoPasteActionModeCallback;
import user.ui.callback.RegisterCheckChangeListener;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.user.command.UserRegisterCommand;
import com.calvera.baselibrary.model.user.qo.UserQO;
import com.calvera.baseresource.base.helper.BaseHelperActivity;
import com.calvera.user.R;

/**
 * 注册
 */
public class RegisterActivity extends BaseHelperActivity<RegisterPresenter> implements View.OnClickListener, RegisterView {

    /**
     * Input fields; each gets its own RegisterInputWatcher in onCreate, which picks the icons to
     * update by that field's view id.
     */
    public EditText mobileEdit;
    public EditText validEdit;
    public EditText pwEdit;
    public EditText passwordRepeatEdit;

    public TextView validButton;
    public TextView registerButton;
    public ImageView mobileClearIcon;
    public ImageView validClearIcon;
    public ImageView pwClearIcon;
    public ImageView pwRepeatClearIcon;
    public ImageView pwEyeIcon;
    public ImageView pwRepeatEyeIcon;
    /**
     * Dividers shown and hidden together with the clear icon of the matching password field.
     */
    public View pwDivider;
    public View pwRepeatDivider;

    /**
     * Both flags are false until the first tap on the matching eye icon; each tap flips the flag
     * and switches the field's transformation method to match.
     */
    public boolean pwVisible;
    public boolean pwRepeatVisible;
    /**
     * Starts true to agree with the checkbox set checked in onCreate; isAgreementChecked and the
     * SMS-code watcher read this field, not the checkbox itself.
     */
    public boolean protocolChecked = true;
    public CheckBox protocolCheckBox;
    public TextView protocolText;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_register);
        setTitle("欢迎注册");
        showBackIcon();

        mobileEdit = (EditText) findViewById(R.id.edt_register_mobile);
        validEdit = (EditText) findViewById(R.id.edt_register_valid);
        pwEdit = (EditText) findViewById(R.id.edt_register_pw);
        passwordRepeatEdit = (EditText) findViewById(R.id.edt_register_pw_repeat);

        validButton = (TextView) findViewById(R.id.btn_register_valid);
        registerButton = (TextView) findViewById(R.id.btn_register);

        mobileClearIcon = (ImageView) findViewById(R.id.img_register_mobile_clear);
        validClearIcon = (ImageView) findViewById(R.id.img_register_valid_clear);
        pwClearIcon = (ImageView) findViewById(R.id.img_register_pw_clear);
        pwRepeatClearIcon = (ImageView) findViewById(R.id.img_register_pw_repeat_clear);
        pwEyeIcon = (ImageView) findViewById(R.id.img_register_pw_eye);
        pwRepeatEyeIcon = (ImageView) findViewById(R.id.img_register_pw_repeat_eye);

        pwDivider = findViewById(R.id.div_register_pw);
        pwRepeatDivider = findViewById(R.id.div_register_pw_repeat);

        ScrollView scrollView = (ScrollView) findViewById(R.id.scroll_register);
        ImageView bgImg = (ImageView) findViewById(R.id.img_register_bg);

        protocolCheckBox = (CheckBox) findViewById(R.id.check_register_protocol);
        protocolText = (TextView) findViewById(R.id.tv_register_protocol);
        protocolCheckBox.setChecked(true);
        protocolCheckBox.setOnCheckedChangeListener(new RegisterCheckChangeListener(this));
        protocolText.setOnClickListener(this);

        // Register stays disabled until the SMS-code watcher sees non-empty text while
        // protocolChecked is true.
        registerButton.setEnabled(false);

        validButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);

        mobileClearIcon.setOnClickListener(this);
        validClearIcon.setOnClickListener(this);
        pwClearIcon.setOnClickListener(this);
        pwRepeatClearIcon.setOnClickListener(this);
        pwEyeIcon.setOnClickListener(this);
        pwRepeatEyeIcon.setOnClickListener(this);

        // Each watcher holds its own EditText, so one class serves all four fields.
        mobileEdit.addTextChangedListener(new RegisterInputWatcher(mobileEdit));
        validEdit.addTextChangedListener(new RegisterInputWatcher(validEdit));
        pwEdit.addTextChangedListener(new RegisterInputWatcher(pwEdit));
        passwordRepeatEdit.addTextChangedListener(new RegisterInputWatcher(passwordRepeatEdit));

        // Both password fields get a NoPasteActionModeCallback as their text-selection action mode
        // callback.
        pwEdit.setCustomSelectionActionModeCallback(new NoPasteActionModeCallback());
        passwordRepeatEdit.setCustomSelectionActionModeCallback(new NoPasteActionModeCallback());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();
        if (id == R.id.btn_register_valid) {

            RegisterPresenter presenter = helper;
            // The mobile format is checked with StringUtils.isMobile before any request; on
            // failure the branch only toasts and focuses the mobile field.
            if (!StringUtils.isMobile(presenter.viewAction.getMobile())) {
                presenter.viewAction.showToast("请输入正确的11位手机号码");
                presenter.viewAction.focusMobile();
            } else {
                UserQO userQO = new UserQO();
                // The lookup is built with the unique result type and the typed mobile.
                userQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
                userQO.setMobile(presenter.viewAction.getMobile());
                // The code button is disabled before the lookup is posted; in the shown code only
                // a later setCodeButtonEnabled(true) makes it tappable again.
                presenter.viewAction.setCodeButtonEnabled(false);
                PostEngine.requestObject(UrlPaths.userQuery, userQO, new RegisterCheckListener(presenter));
            }

        } else if (id == R.id.btn_register) {

            RegisterPresenter presenter = helper;
            // allOk stays false unless every check below passes; the first failing check shows its
            // own message and ends the chain, so the user sees one problem at a time.
            boolean allOk = false;

            String validCode = presenter.viewAction.getSmsCode();
            // pw is the new password and pwRepeat is its confirmation.
            String pw = presenter.viewAction.getPassword();
            String pwRepeat = presenter.viewAction.getPasswordRepeat();
            if (StringUtils.isEmpty(validCode)) {
                presenter.viewAction.showToast("请输入验证码");
                presenter.viewAction.focusValidCode();
            } else if (StringUtils.checkPassword(pw, 6, 16) != null) {
                presenter.viewAction.showToast(StringUtils.checkPassword(pw, 6, 16));
                presenter.viewAction.focusPassword();
            } else if (!TextUtils.equals(pw, pwRepeat)) {
                presenter.viewAction.showToast("两次输入的密码不同，请再次确认密码");
            } else if (TextUtils.isEmpty(presenter.viewAction.getSmsCode())) {
                presenter.viewAction.showToast("请先获取验证码");
                presenter.viewAction.focusMobile();
            } else if (TextUtils.isEmpty(presenter.viewAction.getMobile())) {
                presenter.viewAction.showToast("输入正确的手机号");
                presenter.viewAction.focusMobile();
            } else if (!presenter.viewAction.isAgreementChecked()) {
                // The user is asked to read the agreement, and no request is sent.
                presenter.viewAction.showAgreementHint();
            } else {
                allOk = true;
            }

            if (allOk) {
                String smsCode = presenter.viewAction.getSmsCode();
                // The values are read again from the fields.
                String password = presenter.viewAction.getPassword();
                String passwordRepeat = presenter.viewAction.getPasswordRepeat();
                // The command carries both passwords, the mobile, the typed code and
                // presenter.smsId as the SMS token, taking smsId as the presenter holds it at this
                // moment.
                UserRegisterCommand command = new UserRegisterCommand();
                command.setPassword(password);
                command.setPasswordRepeat(passwordRepeat);
                command.setMobile(presenter.viewAction.getMobile());
                command.setSmsValidCode(smsCode);
                command.setSmsValidToken(presenter.smsId);
                // The loading dialog is shown before posting; setProgressShown(false) hides it
                // again.
                presenter.viewAction.setProgressShown(true);
                PostEngine.requestObject(UrlPaths.register, command, new RegisterResultListener(presenter));
            }

        } else if (id == R.id.img_register_mobile_clear) {

            mobileEdit.setText("");

        } else if (id == R.id.img_register_valid_clear) {

            // Clearing the code disables register at once; the watcher on this field sees the
            // empty text and disables it as well.
            validEdit.setText("");
            registerButton.setEnabled(false);

        } else if (id == R.id.img_register_pw_clear) {

            pwEdit.setText("");

        } else if (id == R.id.img_register_pw_repeat_clear) {

            passwordRepeatEdit.setText("");

        } else if (id == R.id.img_register_pw_eye) {

            // Each tap flips pwVisible; HideReturnsTransformationMethod shows the characters,
            // PasswordTransformationMethod masks them again, and setSelected lets the icon's
            // appearance follow the state.
            pwVisible = !pwVisible;
            pwEyeIcon.setSelected(pwVisible);
            if (pwVisible) {
                pwEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                pwEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

        } else if (id == R.id.img_register_pw_repeat_eye) {

            // Same toggle as above, for the repeat field with its own flag.
            pwRepeatVisible = !pwRepeatVisible;
            pwRepeatEyeIcon.setSelected(pwRepeatVisible);
            if (pwRepeatVisible) {
                passwordRepeatEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                passwordRepeatEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

        } else if (id == R.id.tv_register_protocol) {
            // Tapping the agreement text opens RegisterProtocolHtmlActivity.
            openProtocol();
        }
    }

    @Override
    public void initHelper() {
        // The presenter is built with this activity and stored as helper, which onClick reads.
        helper = new RegisterPresenter(this);
    }

    @Override
    public void onBackPressed() {
        // Back goes to closePage, which only finishes the activity; super.onBackPressed is not
        // called.
        closePage();
    }

    public void closePage() {
        finish();
    }

    public void openProtocol() {
        Intent intent = new Intent(this, RegisterProtocolHtmlActivity.class);
        startActivity(intent);
    }

    @Override
    public void showAgreementHint() {
        // The hint puts the app name from the baseresource string resources between two fixed
        // phrases.
        toast("请先阅读"
                + getResources().getString(com.calvera.baseresource.R.string.app_name)
                + "注册协议！");
    }

    @Override
    public void focusValidCode() {
        validEdit.requestFocus();
    }

    @Override
    public void focusMobile() {
        mobileEdit.requestFocus();
    }

    @Override
    public void showMessage(@StringRes int resId) {
        // Writes the given string resource onto the code button rather than into a toast.
        validButton.setText(resId);
    }

    @Override
    public boolean isAgreementChecked() {
        // Returns the protocolChecked field, not the checkbox's own state.
        return protocolChecked;
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(this, msg, Toast.LENGTH_LONG);
    }

    @Override
    public void focusPassword() {
        pwEdit.requestFocus();
    }

    @Override
    public String getPasswordRepeat() {
        return passwordRepeatEdit.getText().toString();
    }

    @Override
    public void showCountdown(@StringRes int formatRes, int seconds) {
        // seconds is passed as the format argument of formatRes, so a countdown value of 60 is
        // substituted into that string before it is put on the code button.
        validButton.setText(getResources().getString(formatRes, seconds));
    }

    @Override
    public void setCodeButtonEnabled(boolean enabled) {
        validButton.setEnabled(enabled);
    }

    @Override
    public void setValidCode(String validCode) {
        validEdit.setText(validCode);
    }

    @Override
    public void setProgressShown(boolean shown) {
        // true shows the base class loading view through showLoading; false calls
        // dismissProgressDialog.
        if (shown) {
            showLoading();
        } else {
            dismissProgressDialog();
        }
    }

    @Override
    public String getMobile() {
        return mobileEdit.getText().toString();
    }

    @Override
    public String getSmsCode() {
        return validEdit.getText().toString();
    }

    @Override
    public String getPassword() {
        return pwEdit.getText().toString();
    }

    @Override
    public void openSetPassword(String authToken) {
        // authToken is ignored; the call only hands off to onOperationSuccess.
        onOperationSuccess();
    }

    /**
     * Shared watcher: strips spaces, shows the field's clear icon (and divider for password
     * fields) when text remains, and for the SMS-code field also enables or disables register.
     */
    public class RegisterInputWatcher implements TextWatcher {

        public EditText input;

        public RegisterInputWatcher(EditText input) {
            this.input = input;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            int visibility = View.GONE;

            // visibility starts as GONE, so an empty field hides its icons.
            if (s.toString().length() > 0) {

                // Example: typing "138 0" gives newText "1380", length 4 against 5, so the field
                // is reset to "1380" with the cursor at the end; that setText runs this watcher
                // again on text that has no spaces.
                String newText = s.toString().replaceAll(" ", "");
                if (newText.length() == s.toString().length()) {
                    // 未发生空格替换才显示

                    visibility = View.VISIBLE;

                } else {
                    input.setText(newText);
                    input.setSelection(newText.length());
                }

                // Any text left after stripping makes the icons visible; a field holding only "  "
                // becomes empty and keeps GONE.
                if (newText.length() > 0) {
                    visibility = View.VISIBLE;
                }
            }

            int id = input.getId();
            if (id == R.id.edt_register_mobile) {

                mobileClearIcon.setVisibility(visibility);

            } else if (id == R.id.edt_register_valid) {

                validClearIcon.setVisibility(visibility);
                // Register is enabled only when the code field has text and protocolChecked is
                // true; the other fields do not affect it here.
                if (s.toString().length() > 0 && protocolChecked) {
                    registerButton.setEnabled(true);
                } else {
                    registerButton.setEnabled(false);
                }

            } else if (id == R.id.edt_register_pw) {

                pwClearIcon.setVisibility(visibility);
                pwDivider.setVisibility(visibility);

            } else if (id == R.id.edt_register_pw_repeat) {

                pwRepeatClearIcon.setVisibility(visibility);
                pwRepeatDivider.setVisibility(visibility);

            }
        }
    }
}
