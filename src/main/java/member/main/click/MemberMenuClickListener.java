/*
 * Dispatches taps on the member home menu by the tapped entry's type string. Six entries require a
 * verified doctor and then membership, and return when either check fails. Three of those six
 * route to a list page. The three committee-apply entries instead copy the entry's change type and
 * hint words into the main view model and ask it to load unit status. The activity, unit and
 * regulations entries skip all checks. The member-apply and equities entries check only
 * verification, and equities does so only for users who are not VIP members.
 */
package member.main.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listener.OnDataItemClickListener;
import com.calvera.membership.ui.activity.list.ActivityListFragment;
import com.calvera.membership.ui.arch.list.MemberArchListFragment;
import com.calvera.membership.ui.main.MemberMainActivity;
import com.calvera.membership.ui.main.MemberMainItemVM;
import com.calvera.membership.ui.main.MemberMainVM;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.me.MemberMeFragment;
import com.calvera.membership.ui.member.regulations.MemberRegulationListFragment;
import com.calvera.membership.ui.member.unitsystemlist.MemberUnitListFragment;
import com.calvera.membership.ui.notice.list.NoticeListFragment;
import app.util.StringUtils;
import router.RouteBuilder;
import router.Router2;

public class MemberMenuClickListener implements OnDataItemClickListener {

    public final MemberMainActivity activity;

    public MemberMenuClickListener(MemberMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {

        // The entry is read here for its getEntry values, which the committee cases use; the
        // switch reads the same position again.
        MemberMainItemVM vm = activity.adapter.getItem(position);

        // Type strings that are not listed fall to the default case and do nothing; a switch on a
        // null String throws NullPointerException.
        switch (activity.adapter.getItem(position).type) {

            case "mobileMemberIndexBranchButton":
                // 仅认证通过的专委会成员可入内
                if (!MemberMainActivity.isDoctorVerified(activity)) {
                    return;
                }

                // Verification is checked before membership, so an unverified user never reaches
                // the membership check.
                if (!MemberMainActivity.checkMembership(activity)) {
                    return;
                }

                // Fragment pages are routed by their canonical class name and started from the
                // activity context, with no request code.
                Router2.route(MemberArchListFragment.class.getCanonicalName())
                        .start(activity.getActivityContext());
                break;

            case "mobileMemberIndexMessageButton":
                // 通知: 仅认证通过的专委会成员可入内
                if (!MemberMainActivity.isDoctorVerified(activity)) {
                    return;
                }

                if (!MemberMainActivity.checkMembership(activity)) {
                    return;
                }

                Router2.route(NoticeListFragment.class.getCanonicalName())
                        .start(activity.getActivityContext());

                break;

            case "mobileMemberIndexMyMemberButton":

                // 我的专委会: 仅认证通过的专委会成员可操作
                if (!MemberMainActivity.isDoctorVerified(activity)) {
                    return;
                }

                if (!MemberMainActivity.checkMembership(activity)) {
                    return;
                }

                Router2.route(MemberMeFragment.class.getCanonicalName())
                        .start(activity.getActivityContext());
                break;

            case "mobileMemberIndexMemberApplyButton":// 会员申请: 必须已认证
                if (!MemberMainActivity.isDoctorVerified(activity)) {
                    return;
                }

                // Members open the application fragment for result code 222 only when the view
                // model says a hint should be shown; members without the hint and non-members both
                // get openApplyPage.
                if (activity.viewModel.isMember()) {
                    if (activity.viewModel.shouldShowHint()) {
                        StringUtils.startForResult(MemberApplyFragment.class,
                                222).start(activity);
                    } else {
                        activity.openApplyPage();
                    }

                } else {
                    activity.openApplyPage();
                }
                break;

            case "mobileMemberIndexActivityButton":
                // The activity list is open to everyone, with no verification or membership check.
                Router2.route(ActivityListFragment.class.getCanonicalName())
                        .start(activity.getActivityContext());
                break;

            case "mobileMemberIndexMemberEquitiesButton":
                // vip会员跳转我的会员页, 其他已认证用户跳转会员介绍页

                if (activity.getAppHolder().isLoggedIn()
                        && activity.getAppHolder().getUser().isVipMembership()) {

                    // Reached only by a logged-in VIP member, with no verification check;
                    // isLoggedIn is tested first, so getUser is called only when a user is logged
                    // in.
                    Router2.route("calvera://biz/vip/membership/me")
                            .start(activity.getActivityContext());

                } else {
                    if (!MemberMainActivity.isDoctorVerified(activity)) {
                        return;
                    }

                    // Everyone else must be verified, then opens the VIP intro route with request
                    // code 222 and is_member taken from isApproved rather than isMember.
                    RouteBuilder builder = Router2.route("calvera://biz/vip/membership/intro");
                    builder.withRequestCode(222);
                    builder.extras.putBoolean("is_member", activity.viewModel.isApproved());
                    builder.start(activity);
                }

                break;

            case "mobileMemberIndexUnitMembersButton":// 会员单位: 不限

                Router2.route(MemberUnitListFragment.class.getCanonicalName())
                        .start(activity.getActivityContext());
                break;

            case "mobileMemberIndexConstitutionSystemButton":// 会员章程制度: 不限

                Router2.route(MemberRegulationListFragment.class.getCanonicalName())
                        .start(activity.getActivityContext());
                break;

            case "mobileMemberIndexCommitteeApplyButton":

                if (!MemberMainActivity.isDoctorVerified(activity)) {
                    return;
                }

                if (!MemberMainActivity.checkMembership(activity)) {
                    return;
                }

                MemberMainVM viewModel = activity.viewModel;
                // changeType and markedWords are set from this entry before loadUnitStatus runs,
                // so they hold this entry's values when it starts.
                viewModel.changeType.setValue(vm.getEntry().getChangeType());
                viewModel.markedWords.setValue(vm.getEntry().getMarkedWords());

                viewModel.loadUnitStatus();

                break;

            case "mobileMemberIndexYouthCommitteeApplyButton":

                if (!MemberMainActivity.isDoctorVerified(activity)) {
                    return;
                }

                if (!MemberMainActivity.checkMembership(activity)) {
                    return;
                }

                MemberMainVM vm1 = activity.viewModel;
                // Same flow as the committee entry, using this entry's change type and hint words.
                vm1.changeType.setValue(vm.getEntry().getChangeType());
                vm1.markedWords.setValue(vm.getEntry().getMarkedWords());

                vm1.loadUnitStatus();

                break;

            case "mobileMemberIndexMemberGroupApplyButton":

                if (!MemberMainActivity.isDoctorVerified(activity)) {
                    return;
                }

                if (!MemberMainActivity.checkMembership(activity)) {
                    return;
                }

                MemberMainVM vm2 = activity.viewModel;
                // The same three steps again for the group entry; only the entry's values differ.
                vm2.changeType.setValue(vm.getEntry().getChangeType());
                vm2.markedWords.setValue(vm.getEntry().getMarkedWords());

                vm2.loadUnitStatus();

                break;

            default:
                break;

        }
    }
}
