/*
 * Exposes three methods to JavaScript in a WebView hosted by a fragment: fanhui finishes the
 * hosting activity, and applyYanchengMember and yanchengVip send a logged-in user to a membership
 * screen and anyone else to the login route. The fragment is held weakly so the bridge does not
 * keep it alive, and each method returns without effect once it has been collected.
 */
package app.vip.bridge;

import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import app.api.AppCore;

import app.util.StringUtils;

import com.calvera.vip.ui.MembershipCommitFragment;

import router.RouteBuilder;
import router.Router2;

import java.lang.ref.WeakReference;

public class MembershipJsBridge {

    public WeakReference<Fragment> fragmentRef;

    public MembershipJsBridge(Fragment f) {
        this.fragmentRef = new WeakReference<>(f);
    }

    @JavascriptInterface
    public void fanhui() {
        if (fragmentRef.get() == null || fragmentRef.get().getActivity() == null) {
            return;
        }
        fragmentRef.get().getActivity().finish();
    }

    @JavascriptInterface
    public void applyYanchengMember() {
        if (fragmentRef.get() == null) {
            return;
        }
        boolean loggedIn = AppCore.getInstance().isLoggedIn();
        if (loggedIn) {
            // This route is navigated from the fragment itself with request code 111, while the
            // login branch below uses only the fragment's context and no request code.
            RouteBuilder builder = Router2.build("calvera://biz/membership/apply");
            builder.setRequestCode(111);
            builder.navigate(fragmentRef.get());
        } else {
            // Like the other methods, this branch relies on the weak reference null check at the
            // top.
            Router2.build("calvera://biz/user/login").navigate(fragmentRef.get().getContext());
        }
    }

    @JavascriptInterface
    public void yanchengVip() {
        if (fragmentRef.get() == null) {
            return;
        }
        boolean loggedIn = AppCore.getInstance().isLoggedIn();
        if (loggedIn) {
            StringUtils.routeTo(MembershipCommitFragment.class, 222).navigate(fragmentRef.get());
        } else {
            Router2.build("calvera://biz/user/login").navigate(fragmentRef.get().getContext());
        }
    }
}
