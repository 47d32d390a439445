/*
 * Opens the expert detail screen when an expert row is tapped. It puts the row's id under
 * expert_id in the route bundle and navigates from the host fragment's context, read at click
 * time.
 */
package app.ui.expert.list.handler;

import com.calvera.medicine.ui.expert.detail.ExpertDetailFragment;
import com.calvera.medicine.ui.expert.list.ExpertItemVM;
import com.calvera.medicine.ui.expert.list.ExpertListFragment.ExpertListHost;

import router.Router2;
import router.RouteBuilder;

public class ExpertItemClickListener implements ExpertItemVM.ExpertItemMarker {

    public final ExpertListHost host;

    public ExpertItemClickListener(ExpertListHost host) {
        this.host = host;
    }

    @Override
    public void onItemClick(ExpertItemVM vm) {
        RouteBuilder route = Router2.build(ExpertDetailFragment.class.getCanonicalName());
        route.bundle.putString("expert_id", vm.getId());
        route.navigate(host.fragment.getContext());
    }
}
