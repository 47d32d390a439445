package membership.ui.member.me.actions;

import com.calvera.membership.ui.member.me.MemberMeFragment;
import com.calvera.membership.ui.member.me.MemberMeVm;

import router.Router2;

/**
 * 到VIPMe
 */
public class MemberVipNavigator implements MemberMeVm.MemberMeHandler {
    public final MemberMeFragment fragment;

    public MemberVipNavigator(MemberMeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Navigates by a fixed URI string instead of a class name, so the router alone resolves the
     * target. The fragment only supplies the context.
     */
    public void openVip() {
        Router2.build("calvera://biz/vip/membership/me").navigate(fragment.getContext());
    }
}
