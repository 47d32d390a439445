package com.calvera.baseresource.base.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.user.UserSession;

import com.calvera.baselibrary.base.BaseClickFragment;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baseresource.R;

import router.Router2;

/**
 * Fragment base with the logic every page shares: the signed-in user, login checks, toasts, a
 * loading dialog and tinted icons.
 */
public class BaseLogicFragment extends BaseClickFragment {

    /**
     * The user when the fragment was attached, or when isUserChanged last looked.
     */
    public User currentUser;

    public ProgressDialog progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        currentUser = getCurrentUser();
    }

    public <T extends User> T getCurrentUser() {
        return UserSession.getCurrentUser(context);
    }

    public boolean isLoggedIn() {
        return UserSession.isLoggedIn(context);
    }

    /**
     * True when the signed-in user differs from the one seen last; the new one is kept.
     */
    public boolean isUserChanged() {
        User user = getCurrentUser();
        String lastId = currentUser == null ? null : currentUser.getId();
        String id = user == null ? null : user.getId();
        currentUser = user;
        return !TextUtils.equals(lastId, id);
    }

    public void navigateToLogin() {
        Router2.build("calvera://biz/user/login").navigate(this);
    }

    public void gotoLogin() {
        navigateToLogin();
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
        showLoading(getString(R.string.base_loading));
    }

    /**
     * One dialog per fragment: a second call only changes its message.
     */
    public void showLoading(CharSequence message) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(message);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void hideLoading() {
        dismissLoading();
    }

    /**
     * A copy of the drawable tinted with the colour, so other users of the drawable keep theirs.
     */
    public Drawable getTintedDrawable(@DrawableRes int drawableRes, @ColorRes int colorRes) {
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableRes).mutate());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorRes));
        return drawable;
    }

    @Override
    public void onDestroyView() {
        dismissLoading();
        super.onDestroyView();
    }
}
