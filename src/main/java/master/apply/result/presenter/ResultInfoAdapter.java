/*
 * Each row of this adapter hosts a fragment from its item list, committed through the owning
 * fragment's child fragment manager. Every row is inflated from one shared item layout.
 */
package master.apply.result.presenter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.master.R;
import com.calvera.master.mvp.master.apply.result.ApplyResultInfoFragment;

public class ResultInfoAdapter extends IAdapter {

    public final ApplyResultInfoFragment fragment;

    public ResultInfoAdapter(ApplyResultInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return IViewHolder.create(fragment.getContext(), parent, R.layout.master_item_apply_result_info);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IViewHolder h = (IViewHolder) holder;
        // Items must be Fragment instances or the cast fails. Position 0 goes into the info
        // container, and every later position targets the single flow container, so each such bind
        // replaces the fragment committed there before.
        if (position == 0) {
            fragment.getChildFragmentManager().beginTransaction().replace(R.id.master_fragment_apply_result_info, (Fragment) getItem(position)).commit();
        } else {
            fragment.getChildFragmentManager().beginTransaction().replace(R.id.master_fragment_apply_result_info_flow, (Fragment) getItem(position)).commit();
        }
    }
}
