/*
 * Renders a caller-supplied list of HospitalQueryItem rows with the view-holder pattern. The list
 * is held by reference, so the caller owns it and must keep it non-null. Row views are inflated
 * once and then recycled through their tag holder. Each bind copies the name, address and distance
 * strings into the row.
 */
package app.user.ui.hospital.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.user.ui.hospital.model.HospitalQueryItem;

import com.calvera.user.R;

import java.util.List;

/**
 * 医院查询结果适配器
 */
public class HospitalResultAdapter extends BaseAdapter {

    /**
     * Same list object that was passed to the constructor; changes made to it by the caller show
     * up the next time rows are bound.
     */
    public List<HospitalQueryItem> items;
    public LayoutInflater inflater;

    public HospitalResultAdapter(Context context, List<HospitalQueryItem> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Row count is the list size; a null list throws here.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row id is simply the index, so ids change when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The holder is created with the view and kept as its tag, so a recycled view reuses its
        // looked-up text views.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_query_hospital_result, null);
            holder = new ViewHolder();
            convertView.setTag(holder);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_hospital_query_name);
            holder.addressView = (TextView) convertView.findViewById(R.id.tv_hospital_query_address);
            holder.distanceView = (TextView) convertView.findViewById(R.id.tv_hospital_query_distance);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HospitalQueryItem mItem = items.get(position);
        holder.nameView.setText(mItem.name);
        holder.addressView.setText(mItem.address);
        // A null distance clears the view, so a recycled row does not keep the distance of an
        // earlier item.
        if (mItem.distance != null) {
            holder.distanceView.setText(mItem.distance);
        } else {
            holder.distanceView.setText("");
        }
        return convertView;
    }

    /**
     * Caches the name, address and distance views of one row.
     */
    public class ViewHolder {
        public TextView nameView;
        public TextView addressView;
        public TextView distanceView;
    }
}
