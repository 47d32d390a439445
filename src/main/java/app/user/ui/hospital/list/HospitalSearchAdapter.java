/*
 * Renders organizations in a search list, one name per row. A row view is inflated only when none
 * is given for reuse, and then its single text view is filled.
 */
package app.user.ui.hospital.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import com.calvera.baselibrary.model.organization.entity.Organization;
import com.calvera.user.R;

/**
 * 搜索医院列表适配器
 **/

public class HospitalSearchAdapter extends BaseListAdapter<Organization> {

    public HospitalSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = inflater.inflate(R.layout.item_list_hospital_search, null);
        // The text view is looked up through the shared ViewHolder helper on each bind, and its
        // text is always overwritten, so recycled rows need no reset.
        TextView tv = (TextView) ViewHolder.obtain(convertView).findView(R.id.tv_hospital_item_name);
        tv.setText(items.get(position).getName());
        return convertView;
    }
}
