/*
 * Opens the city-selection route with request code 44, started from the apply fragment, and sets
 * the extra no_area_selected to true. The item passed in is not read.
 */
package member.apply.listener;

import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;
import router.RouteBuilder;
import router.Router2;

public class CityPickerListener implements MemberApplyItemVM.ItemListener {
    public final MemberApplyFragment fragment;

    public CityPickerListener(MemberApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChanged(MemberApplyItemVM item) {
        RouteBuilder builder = Router2.route("calvera://biz/user/hospital/city");
        builder.withRequestCode(44);
        builder.extras.putBoolean("no_area_selected", true);
        builder.start(fragment);
    }
}
