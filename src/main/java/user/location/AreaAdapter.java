/*
 * Binds Area entries into a RecyclerView for SelectAreaActivity. Each row is a bare TextView built
 * by the activity's newAreaItemView helper and filled with the area's name. Rows are read back
 * through activity.areaAdapter rather than through this instance, so the adapter expects to be the
 * object held in that field.
 */
package user.location;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.base.entity.Area;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.user.ui.location.SelectAreaActivity;

public class AreaAdapter extends IAdapter {

    public final SelectAreaActivity activity;

    public AreaAdapter(SelectAreaActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IViewHolder iHolder = (IViewHolder) holder;
        // The item comes from the activity's areaAdapter field, not from this instance, so binding
        // is correct only once that field holds this adapter.
        Area area = (Area) activity.areaAdapter.getItem(position);
        // The cast holds because onCreateViewHolder always supplies a TextView as the row view.
        TextView itemView = (TextView) iHolder.itemView;
        String name = area.getName();
        if (TextUtils.equals(area.getName(), "市辖区") || TextUtils.equals(area.getName(), "县")) {
            name = area.getName();
        }
        itemView.setText(name);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row view is a TextView made by the activity, which lets onBindViewHolder cast
        // itemView directly and set its text.
        TextView itemView = SelectAreaActivity.newAreaItemView(activity);
        return new IViewHolder(activity, itemView);
    }
}
