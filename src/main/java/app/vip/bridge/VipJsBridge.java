/*
 * Exposes four JavaScript-callable methods for a WebView hosted by a fragment, held through a weak
 * reference so the bridge does not keep the fragment alive. back finishes the hosting activity.
 * The two createCalveraVip overloads and tuijianyoujiang apply the same gate: signed-out users go
 * to the login route, and signed-in users who are not medical users get a long toast. Everyone
 * else gets the VIP commit screen or the recommended-prize screen. Every method returns without
 * effect once the fragment has been collected.
 */
package app.vip.bridge;

import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.api.AppCore;

import app.util.StringUtils;
import app.util.ToastUtil;

import com.calvera.vip.ui.VipCommitFragment;
import com.calvera.vip.ui.VipRecommendedPrizeFragment;

import router.RouteBuilder;
import router.Router2;

import java.lang.ref.WeakReference;

public class VipJsBridge {

    public WeakReference<Fragment> fragmentRef;

    public VipJsBridge(Fragment f) {
        this.fragmentRef = new WeakReference<>(f);
    }

    @JavascriptInterface
    public void back() {
        if (fragmentRef.get() == null || fragmentRef.get().getActivity() == null) {
            return;
        }
        fragmentRef.get().getActivity().finish();
    }

    @JavascriptInterface
    public void createCalveraVip() {
        if (fragmentRef.get() == null) {
            return;
        }
        // Login is tested before the medical flag, so a signed-out user always reaches the login
        // route and never the toast.
        boolean loggedIn = AppCore.getInstance().isLoggedIn();
        if (loggedIn) {
            boolean medical = AppCore.getInstance().isMedicalUser();
            if (medical) {
                StringUtils.routeTo(VipCommitFragment.class, 222).navigate(fragmentRef.get());
            } else {
                ToastUtil.show(fragmentRef.get().getContext(), "请先认证为医务人员", Toast.LENGTH_LONG);
            }
        } else {
            Router2.build("calvera://biz/user/login").navigate(fragmentRef.get().getContext());
        }
    }

    /**
     * This overload runs the same checks as the no-argument one; the only difference is that code
     * travels to the commit screen under the bundle key inviteCode, and a null code is stored as
     * null.
     */
    @JavascriptInterface
    public void createCalveraVip(String code) {
        if (fragmentRef.get() == null) {
            return;
        }
        boolean loggedIn = AppCore.getInstance().isLoggedIn();
        if (loggedIn) {
            boolean medical = AppCore.getInstance().isMedicalUser();
            if (medical) {
                RouteBuilder builder = StringUtils.routeTo(VipCommitFragment.class, 222);
                builder.bundle.putString("inviteCode", code);
                builder.navigate(fragmentRef.get());
            } else {
                ToastUtil.show(fragmentRef.get().getContext(), "请先认证为医务人员", Toast.LENGTH_LONG);
            }
        } else {
            Router2.build("calvera://biz/user/login").navigate(fragmentRef.get().getContext());
        }
    }

    @JavascriptInterface
    public void tuijianyoujiang() {
        // Also requires an attached activity, unlike createCalveraVip; a detached fragment ignores
        // the call.
        if (fragmentRef.get() == null || fragmentRef.get().getActivity() == null) {
            return;
        }
        boolean loggedIn = AppCore.getInstance().isLoggedIn();
        if (loggedIn) {
            boolean medical = AppCore.getInstance().isMedicalUser();
            if (medical) {
                // The prize screen is routed by canonical class name with no request code, unlike
                // the commit screen, which is opened through routeTo with 222.
                Router2.build(VipRecommendedPrizeFragment.class.getCanonicalName()).navigate(fragmentRef.get());
            } else {
                ToastUtil.show(fragmentRef.get().getContext(), "请先认证为医务人员", Toast.LENGTH_LONG);
            }
        } else {
            Router2.build("calvera://biz/user/login").navigate(fragmentRef.get().getContext());
        }
    }
}
