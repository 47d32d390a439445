/*
 * On reset, builds a route keyed by CertificateListFragment's canonical class name and navigates
 * there using the member fragment's context. No extras are put on the route.
 */
package membership.ui.member.me.actions;

import app.history.model.ResetCallback;

import com.calvera.membership.ui.committee.certificates.CertificateListFragment;
import com.calvera.membership.ui.member.me.MemberMeFragment;

import router.RouteBuilder;
import router.Router2;

/**
 * 跳转到证书列表
 */
public class CertificateListNavigator implements ResetCallback {
    /**
     * Used only for its context at navigation time.
     */
    public final MemberMeFragment fragment;

    public CertificateListNavigator(MemberMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReset() {
        // 构建路由
        RouteBuilder routeBuilder = Router2.build(CertificateListFragment.class.getCanonicalName());

        // 跳转
        routeBuilder.navigate(fragment.getContext());
    }
}
