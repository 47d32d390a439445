package com.calvera.baseresource.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.ui.broadcast.PointAwardReceiver;
import app.update.UpdateDialog;
import app.user.UserSession;

import com.calvera.baselibrary.base.BaseClickActivity;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baseresource.R;

import router.Router2;

/**
 * Activity base with the logic every screen shares: the signed-in user, login checks, toasts, a
 * loading dialog, tinted icons and the status bar colour.
 */
public class BaseLogicActivity extends BaseClickActivity {

    public String TAG = getClass().getSimpleName();

    /**
     * The user stored when the activity was created; UserSession returns an empty user when no
     * one is signed in.
     */
    public User user;

    public ProgressDialog progressDialog;

    /**
     * Shows the first-login point award while this activity is in front; push messages send the
     * award as the ".action_point" broadcast.
     */
    public PointAwardReceiver pointAwardReceiver;

    /**
     * The app update dialog that download progress broadcasts update.
     */
    public UpdateDialog updateDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user = getCurrentUser();
    }

    @Override
    public void onResume() {
        super.onResume();
        pointAwardReceiver = new PointAwardReceiver(this);
        IntentFilter filter = new IntentFilter(".action_point");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(pointAwardReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(pointAwardReceiver, filter);
        }
    }

    @Override
    public void onPause() {
        if (pointAwardReceiver != null) {
            unregisterReceiver(pointAwardReceiver);
            pointAwardReceiver = null;
        }
        super.onPause();
    }

    /**
     * The status bar is tinted after onCreate, so a subclass that tints it itself returns false
     * from isStatusBarEnabled.
     */
    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (isStatusBarEnabled()) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
    }

    public boolean isStatusBarEnabled() {
        return true;
    }

    public <T extends User> T getCurrentUser() {
        return UserSession.getCurrentUser(this);
    }

    public boolean isLoggedIn() {
        return UserSession.isLoggedIn(this);
    }

    public void gotoLogin() {
        Router2.build("calvera://biz/user/login").navigate(this);
    }

    public void showToast(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showToastRes(@StringRes int resId) {
        showToast(getString(resId));
    }

    public void showMessage(CharSequence text) {
        showToast(text);
    }

    public void showError(CharSequence text) {
        showToast(text);
    }

    public void showLoading() {
        showProgressDialog(getString(R.string.base_loading));
    }

    /**
     * One dialog per activity: a second call only changes its message.
     */
    public void showProgressDialog(CharSequence message) {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(message);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void hideLoading() {
        dismissProgressDialog();
    }

    /**
     * A copy of the drawable tinted with the colour, so other users of the drawable keep theirs.
     */
    public Drawable getTintedDrawable(@DrawableRes int drawableRes, @ColorRes int colorRes) {
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(this, drawableRes).mutate());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this, colorRes));
        return drawable;
    }

    public void hideSoftInput() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    public void onDestroy() {
        dismissProgressDialog();
        super.onDestroy();
    }
}
