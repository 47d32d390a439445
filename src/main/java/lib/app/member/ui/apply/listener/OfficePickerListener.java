package lib.app.member.ui.apply.listener;

import router.RouteBuilder;
import router.Router2;

import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

/**
 * Opens the office picker; the chosen office comes back with request code 33.
 */
public class OfficePickerListener implements MemberApplyItemVM.ItemListener {

    public final MemberApplyFragment fragment;

    public OfficePickerListener(MemberApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChanged(MemberApplyItemVM item) {
        // the chosen office comes back to onActivityResult as "office_child" and "office_parent", request code 33
        RouteBuilder builder = Router2.route("calvera://biz/doctor/filter/office");
        builder.withRequestCode(33);
        builder.start(fragment);
    }
}
