package lib.app.member.ui.apply.listener;

import router.RouteBuilder;
import router.Router2;

import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

/**
 * Opens the unit search; the chosen unit comes back with request code 22.
 */
public class HospitalPickerListener implements MemberApplyItemVM.ItemListener {

    public final MemberApplyFragment fragment;

    public HospitalPickerListener(MemberApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChanged(MemberApplyItemVM item) {
        // the chosen unit comes back to onActivityResult as "hospital_data", request code 22
        RouteBuilder builder = Router2.route("calvera://biz/user/organization/search/apply");
        builder.withRequestCode(22);
        builder.start(fragment);
    }
}
