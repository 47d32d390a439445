/*
 * Routes a tap on a branch row to one of two member screens. The target is the committee list by
 * default and becomes the member list when the branch's yesMedical value equals "Y". Either way,
 * the row's title and branch id are passed as extras and the route starts from the fragment's
 * context.
 */
package app.arch.list;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listener.OnDataItemClickListener;

import com.calvera.membership.ui.arch.list.MemberArchListFragment;
import com.calvera.membership.ui.member.committee.list.CommitteeListFragment;
import com.calvera.membership.ui.member.list.MemberListFragment;

import router.RouteBuilder;
import router.Router2;

public class ArchItemClickListener implements OnDataItemClickListener {
    public final MemberArchListFragment fragment;

    public ArchItemClickListener(MemberArchListFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View itemView, int position) {
        String className = CommitteeListFragment.class.getCanonicalName();
        String yesMedical = fragment.adapter.getItem(position).getBranch().getYesMedical();
        // TextUtils.equals accepts null, so a branch with no yesMedical value goes to the
        // committee list.
        if (TextUtils.equals(yesMedical, "Y")) {
            className = MemberListFragment.class.getCanonicalName();
        }
        RouteBuilder builder = Router2.route(className);
        String title = fragment.adapter.getItem(position).title.getValue();
        builder.extras.putString("title", title);
        String branchId = fragment.adapter.getItem(position).getBranch().getId();
        builder.extras.putString("branch_id", branchId);
        builder.start(fragment.getContext());
    }
}
