/*
 * Shows PaperCheckMainFragment inside the shared container activity and, each time it starts,
 * sends a user who isn't logged in to the login route and closes itself.
 */
package com.calvera.paper;

import android.content.Intent;

import app.user.UserSession;

import com.calvera.baseresource.common.activity.ContainerActivity;
import com.calvera.paper.ui.PaperCheckMainFragment;

import router.Router;

public class PaperCheckMainActivity extends ContainerActivity {
    @Override
    public void showFragment(Intent intent) {
        // The caller's intent is replaced, so none of its extras reach the fragment.
        intent = new Intent();
        intent.putExtra("fragment", PaperCheckMainFragment.class.getCanonicalName());
        super.showFragment(intent);
    }

    @Override
    public void onStart() {
        super.onStart();

//         判断是否登录
        if (!UserSession.isLoggedIn(this)) {
            showToast("请先登录！");
//             跳转到登录界面
            Router.Holder.INSTANCE.open("calvera://biz/user/login", null);
            finish();
        }

    }
}
