/*
 * Shows three fixed area rows, each holding a nested list wired to one of the activity's adapters
 * and click listeners. Only the row whose index equals activity.lastSelectedPos shows its nested
 * list; the rest are collapsed. AreaClickListener changes that index and asks for rows to be
 * redrawn, which runs onBindViewHolder here again.
 */
package app.hospital.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.user.R;
import com.calvera.user.ui.hospital.OrganizationSearchActivity;

public class AreaHospitalAdapter extends IAdapter {

    public final OrganizationSearchActivity activity;

    public AreaHospitalAdapter(OrganizationSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout, holding a title and the nested IRecyclerView.
        return IViewHolder.create(activity, parent, R.layout.item_list_area_hospital);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IViewHolder vh = (IViewHolder) holder;
        TextView tvName = (TextView) vh.getView(R.id.tv_area_name);
        IRecyclerView recyclerView = (IRecyclerView) vh.getView(R.id.lv_area_hospital);
        // A fresh vertical layout manager is set on every bind, and pull-to-refresh and load-more
        // are disabled on the nested list.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        recyclerView.setEnableRefresh(false);
        recyclerView.setEnableLoadMore(false);
        String name;
        // Row 0 lists activity.hospitalAdapter with itemClickListener; rows 1 and 2 share
        // orgClickListener but list areaHospitalAdapter and countryHospitalAdapter respectively.
        switch (position) {
            case 0: {
                name = "新乡市";
                recyclerView.setAdapter(activity.hospitalAdapter);
                recyclerView.setOnDataItemClickListener(activity.itemClickListener);
                break;
            }
            case 1: {
                name = "县级医院";
                recyclerView.setAdapter(activity.areaHospitalAdapter);
                recyclerView.setOnDataItemClickListener(activity.orgClickListener);
                break;
            }
            case 2: {
                name = "村级医院";
                recyclerView.setAdapter(activity.countryHospitalAdapter);
                recyclerView.setOnDataItemClickListener(activity.orgClickListener);
                break;
            }
            default: {
                name = "新乡区";
            }
        }


        tvName.setText(name);
        tvName.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        // Visibility is recomputed on each bind, so redrawing a row is enough to expand or
        // collapse it.
        if (activity.lastSelectedPos == position) {
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives each of the three rows its own type, so
        // RecyclerView never reuses one row's holder, with its nested list, for another row.
        return position;
    }

}
