package app.ui.expert.list.handler;

import com.calvera.medicine.ui.expert.detail.ExpertDetailFragment;
import com.calvera.medicine.ui.expert.list.ExpertItemVM;
import com.calvera.medicine.ui.expert.list.ExpertListFragment.ExpertListHost;

import d.d_2;
import d.e_2;

/**
 * Opens the expert detail screen for a tapped expert item, passing the expert's id.
 */
public class ExpertItemClickListener implements ExpertItemVM.ExpertItemMarker {

    public final ExpertListHost host;

    public ExpertItemClickListener(ExpertListHost host) {
        this.host = host;
    }

    @Override
    public void onItemClick(ExpertItemVM vm) {
        e_2 route = d_2.a(ExpertDetailFragment.class.getCanonicalName());
        route.b.putString("expert_id", vm.getId());
        // Starts from the host fragment's context, which is null when the fragment is not
        // attached.
        route.a(host.this$0.getContext());
    }
}
