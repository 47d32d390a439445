/*
 * Sponsor registration screen that collects a mobile number, SMS code, password twice and a unit
 * name, and acts as the LoginView for the LoginPresenter kept in helper. Text watchers on the five
 * inputs strip spaces and drive the clear icons, the password dividers and whether the register
 * button is enabled. The code button checks the mobile number and posts a user lookup handled by
 * LoginMobileCheckListener. The register button runs ordered checks and posts a
 * UserRegisterCommand whose token comes from the presenter's smsId. Results come back through the
 * LoginView callbacks at the bottom, which write to the code button, the fields and the progress
 * dialog.
 */
package com.calvera.user.ui.common;

import common.util.text.StringUtils;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import app.util.ToastUtil;
import app.user.paths.UrlPaths;
import app.user.auth.LoginMobileCheckListener;
import app.user.auth.LoginPresenter;
import app.user.auth.LoginResultListener;
import app.user.auth.LoginView;
import app.user.sms.NoPasteActionModeCallback;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.user.command.UserRegisterCommand;
import com.calvera.baselibrary.model.user.qo.UserQO;
import com.calvera.baseresource.base.helper.BaseHelperActivity;
import com.calvera.user.R;

/**
 * 注册
 */

public class SponsorRegisterActivity extends BaseHelperActivity<LoginPresenter> implements View.OnClickListener,
        LoginView {

    /**
     * 手机号
     */
    public EditText mobileEdit;
    /**
     * 验证码
     */
    public EditText validCodeEdit;
    /**
     * 新密码
     */
    public EditText passwordEdit;
    /**
     * 新密码重复
     */
    public EditText passwordRepeatEdit;
    /**
     * 获取验证码
     */
    public TextView validButton;
    /**
     * 注册
     */
    public TextView registerButton;
    /**
     * 手机号清空图标
     */
    public ImageView mobileClearIcon;
    /**
     * 验证码清空图标
     */
    public ImageView validClearIcon;
    /**
     * 密码清空图标
     */
    public ImageView passwordClearIcon;
    /**
     * 确认密码清空图标
     */
    public ImageView passwordRepeatClearIcon;
    /**
     * 密码眼睛
     */
    public ImageView passwordEyeIcon;
    /**
     * 确认密码眼睛
     */
    public ImageView passwordRepeatEyeIcon;
    /**
     * 密码输入框下分割线
     */
    public View passwordDivider;
    /**
     * 确认密码输入框下分割线
     */
    public View passwordRepeatDivider;
    /**
     * 密码是否显示
     */
    public boolean passwordVisible = false;
    /**
     * 确认密码是否显示
     */
    public boolean passwordRepeatVisible = false;
    /**
     * 单位名称
     */
    public EditText unitEdit;
    /**
     * 单位名称清空图标
     */
    public ImageView unitClearIcon;

    /**
     * Runs before onCreate's body can reach helper; every click handler below reads helper.viewAction,
     * so this presenter must exist first.
     */
    @Override
    public void initHelper() {
        helper = new LoginPresenter(this);
    }


    /**
     * 输入框监听：去除空格并控制清空图标显示
     */
    public class RegisterTextWatcher implements TextWatcher {

        /**
         * The field this watcher belongs to: its id picks which icons afterTextChanged updates,
         * and its text is rewritten in place when spaces are removed.
         */
        public EditText editText;

        public RegisterTextWatcher(EditText editText) {
            super();
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Visibility starts as GONE, so an empty field hides its icons. If the text holds spaces,
         * the field is rewritten without them and the caret is moved to the end. That setText
         * fires this watcher again with the stripped text.
         */
        @Override
        public void afterTextChanged(Editable s) {
            int visibility = View.GONE;
            String text;
            if (s.toString().length() > 0) {
                // Worked cases: "13 8" becomes "138", which is non-empty, so the icon shows; "  "
                // becomes "", so the field is emptied and the icon stays hidden.
                text = s.toString().replaceAll(" ", "");
                if (text.length() == s.toString().length()) {
                    visibility = View.VISIBLE;
                } else {
                    editText.setText(text);
                    editText.setSelection(text.length());
                }
                if (text.length() > 0) {
                    visibility = View.VISIBLE;
                }
            }
            int editId = editText.getId();
            if (editId == R.id.edt_register_mobile) {
                mobileClearIcon.setVisibility(visibility);

            } else if (editId == R.id.edt_register_valid) {
                validClearIcon.setVisibility(visibility);
                // Register is enabled exactly when the code field has any text, so a code filled
                // in by setValidCode enables it as well.
                registerButton.setEnabled(s.toString().length() > 0);

            } else if (editId == R.id.edt_register_pw) {
                passwordClearIcon.setVisibility(visibility);
                // The password divider always follows the same visibility as the password clear
                // icon.
                passwordDivider.setVisibility(visibility);

            } else if (editId == R.id.edt_register_pw_repeat) {
                passwordRepeatClearIcon.setVisibility(visibility);
                passwordRepeatDivider.setVisibility(visibility);

            } else if (editId == R.id.edt_register_unit) {
                unitClearIcon.setVisibility(visibility);
                // This only warns once the name reaches 50 characters and warns again on each
                // further edit; the text is not shortened here.
                if (s.length() >= 50) {
                    showToast("单位名称最多输入50个字符");
                }
            }

        }
    }

    /**
     * Binds the views, sends both buttons and every icon to onClick, and gives each of the five
     * inputs its own watcher.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        /*初始化控件*/

        setContentView(R.layout.activity_register_sponsor);
        setTitle("欢迎注册");
        showBackIcon();

        mobileEdit = (EditText) findViewById(R.id.edt_register_mobile);
        validCodeEdit = (EditText) findViewById(R.id.edt_register_valid);
        passwordEdit = (EditText) findViewById(R.id.edt_register_pw);
        passwordRepeatEdit = (EditText) findViewById(R.id.edt_register_pw_repeat);
        validButton = (TextView) findViewById(R.id.btn_register_valid);
        registerButton = (TextView) findViewById(R.id.btn_register);
        mobileClearIcon = (ImageView) findViewById(R.id.img_register_mobile_clear);
        validClearIcon = (ImageView) findViewById(R.id.img_register_valid_clear);
        passwordClearIcon = (ImageView) findViewById(R.id.img_register_pw_clear);
        passwordRepeatClearIcon = (ImageView) findViewById(R.id.img_register_pw_repeat_clear);
        passwordEyeIcon = (ImageView) findViewById(R.id.img_register_pw_eye);
        passwordRepeatEyeIcon = (ImageView) findViewById(R.id.img_register_pw_repeat_eye);
        passwordDivider = findViewById(R.id.div_register_pw);
        passwordRepeatDivider = findViewById(R.id.div_register_pw_repeat);
        ScrollView scrollView = (ScrollView) findViewById(R.id.scroll_register);
        ImageView imageView = (ImageView) findViewById(R.id.img_register_bg);
        unitEdit = (EditText) findViewById(R.id.edt_register_unit);
        unitClearIcon = (ImageView) findViewById(R.id.img_register_unit_clear);

        // Register stays disabled until the code field's watcher sees text.
        registerButton.setEnabled(false);

        validButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        mobileClearIcon.setOnClickListener(this);
        validClearIcon.setOnClickListener(this);
        passwordClearIcon.setOnClickListener(this);
        passwordRepeatClearIcon.setOnClickListener(this);
        passwordEyeIcon.setOnClickListener(this);
        passwordRepeatEyeIcon.setOnClickListener(this);
        unitClearIcon.setOnClickListener(this);

        mobileEdit.addTextChangedListener(new RegisterTextWatcher(mobileEdit));
        validCodeEdit.addTextChangedListener(new RegisterTextWatcher(validCodeEdit));
        passwordEdit.addTextChangedListener(new RegisterTextWatcher(passwordEdit));
        passwordRepeatEdit.addTextChangedListener(new RegisterTextWatcher(passwordRepeatEdit));
        unitEdit.addTextChangedListener(new RegisterTextWatcher(unitEdit));

        // Both password fields get a NoPasteActionModeCallback for their text-selection menu.
        passwordEdit.setCustomSelectionActionModeCallback(new NoPasteActionModeCallback());
        passwordRepeatEdit.setCustomSelectionActionModeCallback(new NoPasteActionModeCallback());

    }

    @Override
    public void onClick(View v) {

        // The base class sees each click first; the branches below only handle this screen's own
        // view ids.
        super.onClick(v);

        if (v.getId() == R.id.btn_register_valid) {
            // 校验手机号后查询用户
            LoginPresenter presenter = helper;
            // The mobile text read here has no spaces, because the watcher strips them as they are
            // typed.
            if (!StringUtils.isMobile(presenter.viewAction.getMobile())) {
                presenter.viewAction.showToast("请输入正确的11位手机号码");
                presenter.viewAction.focusMobile();
            } else {
                UserQO userQO = new UserQO();
                userQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
                userQO.setMobile(presenter.viewAction.getMobile());
                // The code button is disabled, so it cannot be tapped again while the lookup is
                // running.
                presenter.viewAction.setCodeButtonEnabled(false);
                // The lookup sends the mobile number as a unique-result UserQO to
                // UrlPaths.userQuery, and the reply goes to a LoginMobileCheckListener built on
                // the same presenter.
                PostEngine.requestObject(UrlPaths.userQuery, userQO, new LoginMobileCheckListener(presenter));
            }

        } else if (v.getId() == R.id.btn_register) {
            LoginPresenter presenter = helper;
            String smsCode = presenter.viewAction.getSmsCode();
            String password = presenter.viewAction.getPassword();
            String passwordRepeat = presenter.viewAction.getPasswordRepeat();
            String unitName = presenter.viewAction.getUnitName();
            boolean valid = false;
            // The checks run in order and the first failure stops the rest. Each branch shows a
            // message and moves focus to the field at fault.
            if (StringUtils.isEmpty(smsCode)) {
                presenter.viewAction.showToast("请输入验证码");
                presenter.viewAction.focusValidCode();
            } else if (StringUtils.checkPassword(password, 6, 16) != null) {
                presenter.viewAction.showToast(StringUtils.checkPassword(password, 6, 16));
                presenter.viewAction.focusPassword();
            } else if (!TextUtils.equals(password, passwordRepeat)) {
                presenter.viewAction.showToast("两次输入的密码不同，请再次确认密码");
            } else if (presenter.viewAction.getSmsCode() != null && presenter.viewAction.getSmsCode().length() != 0) {
                if (TextUtils.isEmpty(presenter.viewAction.getMobile())) {
                    presenter.viewAction.showToast("输入正确的手机号");
                    presenter.viewAction.focusMobile();
                } else if (StringUtils.isEmpty(unitName)) {
                    presenter.viewAction.showToast("请输入单位名称");
                    presenter.viewAction.focusUnitName();
                } else {
                    valid = true;
                }
            } else {
                presenter.viewAction.showToast("请先获取验证码");
                presenter.viewAction.focusMobile();
            }
            if (valid) {
                // The values are read again from the view instead of reusing the locals above; the
                // text read is the same either way.
                String commandSmsCode = presenter.viewAction.getSmsCode();
                String commandPassword = presenter.viewAction.getPassword();
                String commandPasswordRepeat = presenter.viewAction.getPasswordRepeat();
                String commandUnitName = presenter.viewAction.getUnitName();
                UserRegisterCommand command = new UserRegisterCommand();
                command.setPassword(commandPassword);
                command.setPasswordRepeat(commandPasswordRepeat);
                command.setMobile(presenter.viewAction.getMobile());
                command.setSmsValidCode(commandSmsCode);
                // The token the server pairs with the typed code comes from the presenter's smsId
                // field.
                command.setSmsValidToken(presenter.smsId);
                command.setName(commandUnitName);
                // Every request from this screen carries the literal sponsor mark and sends the
                // unit name as the name.
                command.setSponsorMark("sponsor");
                // The progress dialog opens before the post; it is closed through
                // setProgressShown(false).
                presenter.viewAction.setProgressShown(true);
                PostEngine.requestObject(UrlPaths.register, command, new LoginResultListener(presenter));
            }

        } else if (v.getId() == R.id.img_register_mobile_clear) {
            mobileEdit.setText("");

        } else if (v.getId() == R.id.img_register_valid_clear) {
            validCodeEdit.setText("");
            // Clearing the code also disables register directly, matching what the watcher does
            // for empty text.
            registerButton.setEnabled(false);

        } else if (v.getId() == R.id.img_register_pw_clear) {
            passwordEdit.setText("");

        } else if (v.getId() == R.id.img_register_pw_repeat_clear) {
            passwordRepeatEdit.setText("");

        } else if (v.getId() == R.id.img_register_pw_eye) {

            // 切换密码可见
            passwordVisible = !passwordVisible;
            passwordEyeIcon.setSelected(passwordVisible);
            if (passwordVisible) {
                passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

        } else if (v.getId() == R.id.img_register_pw_repeat_eye) {

            // 切换确认密码可见
            passwordRepeatVisible = !passwordRepeatVisible;
            // The repeat field has its own flag, so each password field is shown or hidden on its
            // own.
            passwordRepeatEyeIcon.setSelected(passwordRepeatVisible);
            if (passwordRepeatVisible) {
                passwordRepeatEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                passwordRepeatEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        } else if (v.getId() == R.id.img_register_unit_clear) {
            unitEdit.setText("");
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtil.show(this, message, Toast.LENGTH_LONG);
    }

    @Override
    public void focusValidCode() {
        validCodeEdit.requestFocus();
    }

    @Override
    public void focusMobile() {
        mobileEdit.requestFocus();
    }

    @Override
    public void focusUnitName() {
        unitEdit.requestFocus();
    }

    /**
     * Closes the screen; onBackPressed also ends up here.
     */
    @Override
    public void showConfigError() {
        finish();
    }

    @Override
    public void focusPassword() {
        passwordEdit.requestFocus();
    }

    /**
     * The token is ignored; the screen goes to login instead.
     */
    @Override
    public void openSetPassword(String token) {
        gotoLogin();
    }

    @Override
    public void showCountdown(@StringRes int textResId, int second) {
        // The value of second is passed as the format argument of the string resource, and the
        // result replaces the code button's text.
        validButton.setText(getResources().getString(textResId, second));
    }

    @Override
    public void showMessage(@StringRes int textResId) {
        // Replaces the code button's text with a fixed string resource, without a number.
        validButton.setText(textResId);
    }

    @Override
    public void setCodeButtonEnabled(boolean enabled) {
        validButton.setEnabled(enabled);
    }

    @Override
    public String getMobile() {
        return mobileEdit.getText().toString();
    }

    @Override
    public String getSmsCode() {
        return validCodeEdit.getText().toString();
    }

    @Override
    public String getPasswordRepeat() {
        return passwordRepeatEdit.getText().toString();
    }

    @Override
    public String getPassword() {
        return passwordEdit.getText().toString();
    }

    @Override
    public String getUnitName() {
        return unitEdit.getText().toString();
    }

    @Override
    public void setValidCode(String code) {
        // Setting text fires the code field's watcher, which shows the clear icon and enables
        // register when the code is non-empty.
        validCodeEdit.setText(code);
    }

    @Override
    public void setProgressShown(boolean shown) {
        // true shows the base class's loading view; false dismisses the progress dialog.
        if (shown) {
            showLoading();
        } else {
            dismissProgressDialog();
        }
    }

    /**
     * Back goes through showConfigError, which finishes the activity.
     */
    @Override
    public void onBackPressed() {
        showConfigError();
    }
}
