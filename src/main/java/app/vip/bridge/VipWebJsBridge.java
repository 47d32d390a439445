/*
 * Gives JavaScript in a fragment-hosted WebView four entry points: back closes the hosting
 * activity, the createCalveraVip overloads open the VIP commit screen, and tuijianyoujiang opens
 * the recommended-prize screen. The fragment sits behind a weak reference so the bridge cannot
 * keep it alive, and each entry point returns with no effect once it is gone. Navigation entries
 * require a logged-in user and then a medical user, in that order.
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

public class VipWebJsBridge {

    public WeakReference<Fragment> fragmentRef;

    public VipWebJsBridge(Fragment f) {
        this.fragmentRef = new WeakReference<>(f);
    }

    @JavascriptInterface
    public void back() {
        if (fragmentRef.get() == null || fragmentRef.get().getActivity() == null) {
            return;
        }
        fragmentRef.get().getActivity().finish();
    }

    /**
     * Signed-out users go to the login route whatever their medical status, because login is
     * tested first; signed-in non-medical users get a long toast and no navigation happens.
     */
    @JavascriptInterface
    public void createCalveraVip() {
        if (fragmentRef.get() == null) {
            return;
        }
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
     * The invite code from the page is put into the route bundle under inviteCode; a null code is
     * stored as null rather than skipped.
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

    /**
     * Unlike the createCalveraVip overloads, this also returns when the fragment has no activity.
     */
    @JavascriptInterface
    public void tuijianyoujiang() {
        if (fragmentRef.get() == null || fragmentRef.get().getActivity() == null) {
            return;
        }
        boolean loggedIn = AppCore.getInstance().isLoggedIn();
        if (loggedIn) {
            boolean medical = AppCore.getInstance().isMedicalUser();
            if (medical) {
                Router2.build(VipRecommendedPrizeFragment.class.getCanonicalName()).navigate(fragmentRef.get());
            } else {
                ToastUtil.show(fragmentRef.get().getContext(), "请先认证为医务人员", Toast.LENGTH_LONG);
            }
        } else {
            Router2.build("calvera://biz/user/login").navigate(fragmentRef.get().getContext());
        }
    }
}
