/*
 * Collects a mobile number and password, checks them locally, and posts them to the login path
 * through an RxJava chain. Each filter, mapper and subscriber stage in that chain is given this
 * activity. The static helpers at the bottom let those stages read and write the activity's user
 * and end the screen. onCreate wires four clickable views to onClick, which sends the login button
 * to login and the three text links to other screens. A successful run ends in handleLoginSuccess,
 * which sets RESULT_OK and finishes, so a caller that started this screen for a result learns that
 * login happened.
 */
package com.calvera.user.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

import app.user.paths.UrlPaths;
import app.util.ToastUtil;
import blockslot.Blockslot;
import common.util.text.StringUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import user.ui.callback.CommonConfigMapper;
import user.ui.callback.DoctorInfoMapper;
import user.ui.callback.LoginDataMapper;
import user.ui.callback.LoginEnabledFilter;
import user.ui.callback.LoginResponseFilter;
import user.ui.callback.LoginStatusMapper;
import user.ui.callback.LoginSubscriber;
import user.ui.callback.UserTypeMapper;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.user.R;

/**
 * 登录：手机号和密码，登录后保存用户并关闭页面
 */
public class CommonLoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 登录后是否进入登录引导
     */
    public boolean needLoginGuide;

    /**
     * Bound in onCreate; login reads both on every tap, so they must be set before any click
     * arrives.
     */
    public EditText mobileEdit;
    public EditText passwordEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setTitle("登录");
        showBackIcon();

        mobileEdit = (EditText) findViewById(R.id.edt_login_mobile);
        passwordEdit = (EditText) findViewById(R.id.edt_login_pw);
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.tv_login_register).setOnClickListener(this);
        findViewById(R.id.tv_login_forget_pw).setOnClickListener(this);
        TextView sponsorText = (TextView) findViewById(R.id.tv_login_sponsor);
        sponsorText.setOnClickListener(this);
        // The sponsor link is shown only when the cross-module call returns Boolean.TRUE. A null
        // result or false hides it, because equals is called on the constant and not on the
        // result.
        Boolean sponsorShow = (Boolean) Blockslot.invokeS("user#checkAppPackageName", this);
        sponsorText.setVisibility(Boolean.TRUE.equals(sponsorShow) ? View.VISIBLE : View.GONE);

        // 设备变更被挤下线时打开
        if (TextUtils.equals(getIntent().getStringExtra("mode"), "user_login_deviceId_change")) {
            // A missing "mode" extra gives null, which does not match, so the alert appears only
            // when the launching intent carries exactly this value.
            showAlert("您的帐号已在其他设备登录，请重新登录");
        }
    }

    @Override
    public void onClick(View v) {
        // The superclass handler runs first for every view, then the id picks a branch; any other
        // id gets no further action here.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_login) {
            login();
        } else if (id == R.id.tv_login_register) {
            startActivity(new Intent(this, RegisterActivity.class));
        } else if (id == R.id.tv_login_forget_pw) {
            startActivity(new Intent(this, ResetPWActivity.class));
        } else if (id == R.id.tv_login_sponsor) {
            startActivity(new Intent(this, SponsorRegisterActivity.class));
        }
    }

    public void login() {
        // Only the mobile number is trimmed; the password is sent exactly as typed, spaces
        // included.
        String mobile = mobileEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString();
        // Checks stop at the first failure and move focus to the field at fault, so an empty
        // password is reported only once the number passes StringUtils.isMobile.
        if (!StringUtils.isMobile(mobile)) {
            showToast("请输入正确的11位手机号码");
            mobileEdit.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            passwordEdit.requestFocus();
            return;
        }
        // Final so the flatMap lambda can capture it; the body is complete before the chain starts
        // and is not changed afterwards.
        final Map<String, Object> command = new HashMap<>();
        command.put("mobile", mobile);
        command.put("password", password);
        command.put("resultType", BaseQO.RESULT_TYPE_UNIQUE);
        // The static end handlers below each call dismissProgressDialog once the chain reaches
        // them.
        showLoading();
        // The password is only a seed: if LoginEnabledFilter drops it, no request is sent;
        // otherwise flatMap ignores it and posts the command map. After observeOn, the response
        // filter, the five mappers and LoginSubscriber run on the main thread in this order, each
        // built with this activity.
        Observable.just(password)
                .filter(new LoginEnabledFilter(this))
                .flatMap(input -> PostEngine.getNetPOSTResultObservable(UrlPaths.login, command))
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new LoginResponseFilter(this))
                .map(new LoginStatusMapper(this))
                .map(new UserTypeMapper(this))
                .map(new DoctorInfoMapper(this))
                .map(new CommonConfigMapper(this))
                .map(new LoginDataMapper(this))
                .subscribe(new LoginSubscriber(this));
    }

    /**
     * 密码登录
     */
    public boolean isPasswordMode() {
        // Always true here; a subclass can override it to report a different mode to whatever
        // queries it.
        return true;
    }

    /**
     * 登录返回非成功码时的处理，未处理的按错误提示
     */
    public boolean handleLoginResponse(JSONResultO resultO) {
        // Returning false leaves every non-success response unhandled in this class; a subclass
        // can override it and return true for codes it deals with itself.
        return false;
    }

    public void showAlert(String message) {
        // A null or empty message is replaced with a generic failure text, shown with the long
        // toast duration.
        ToastUtil.show(this, TextUtils.isEmpty(message) ? "登录失败" : message, Toast.LENGTH_LONG);
    }

    /**
     * getLoginUser and setLoginUser give the callback stages built in login read and write access
     * to the inherited user field.
     */
    public static User getLoginUser(CommonLoginActivity activity) {
        return activity.user;
    }

    public static void setLoginUser(CommonLoginActivity activity, User user) {
        activity.user = user;
    }

    /**
     * 登录数据已保存：取回会话中的用户
     */
    public static void handleLoginData(CommonLoginActivity activity) {
        // Overwrites activity.user with getCurrentUser's value, discarding any user stored earlier
        // through setLoginUser.
        activity.user = activity.getCurrentUser();
    }

    public static void handleLoginSuccess(CommonLoginActivity activity, String message) {
        activity.dismissProgressDialog();
        // RESULT_OK is set before finish so it reaches a caller that started this screen for a
        // result.
        activity.setResult(RESULT_OK);
        activity.finish();
    }

    public static void handleLoginError(CommonLoginActivity activity) {
        // Error and completion only hide the dialog and leave the screen open, so the user can
        // edit the fields and try again.
        activity.dismissProgressDialog();
    }

    public static void handleLoginComplete(CommonLoginActivity activity) {
        activity.dismissProgressDialog();
    }
}
