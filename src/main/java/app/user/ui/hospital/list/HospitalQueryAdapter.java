/*
 * Renders hospital query results with the view-holder pattern. Each row shows the hospital's name
 * and the detail of its address, and the distance text is always cleared. The base adapter is used
 * without a type argument, so each item is cast to Hospital when it is read.
 */
package app.user.ui.hospital.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ui.binding.BaseListAdapter;

import com.calvera.baselibrary.model.hospital.entity.Hospital;
import com.calvera.baselibrary.model.organization.entity.Organization;
import com.calvera.user.R;

/**
 * 医院查询结果适配器
 */
public class HospitalQueryAdapter extends BaseListAdapter {
    /**
     * Own inflater created from the given context and used for every row view.
     */
    public LayoutInflater inflater2;
    public HospitalQueryAdapter(Context context) {
        super(context);
        inflater2 = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return (Hospital) items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row gets a holder stored as its tag, so later reuse of that view reads the tag and
        // skips the findViewById lookups.
        if (convertView == null) {
            convertView = inflater2.inflate(R.layout.item_query_hospital_result, null);
            holder = new ViewHolder();
            convertView.setTag(holder);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_hospital_query_name);
            holder.addressView = (TextView) convertView.findViewById(R.id.tv_hospital_query_address);
            holder.distanceView = (TextView) convertView.findViewById(R.id.tv_hospital_query_distance);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every item must be a Hospital, or this cast throws.
        Organization organization= (Hospital) items.get(position);
        holder.nameView.setText(organization.getName());
        // Requires each hospital to have a non-null address, since getDetail is called on it
        // directly.
        holder.addressView.setText(organization.getAddress().getDetail());
        holder.distanceView.setText("");
        return convertView;
    }

    /**
     * Caches the three text views of one row.
     */
    public class ViewHolder {
        public TextView nameView;
        public TextView addressView;
        public TextView distanceView;
    }
}
