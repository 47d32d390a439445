/*
 * List adapter for TextTriple items: each row reuses the recycled view when one is given,
 * otherwise inflates the item layout, then resolves its title, result and message views through
 * ViewHolder.
 */
package conference.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.conference.model.TextTriple;
import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import com.calvera.conference.R;

/**
 * 审核明细适配器
 */

public class FindingsOfAuditAdapter extends BaseListAdapter<TextTriple> {

    public FindingsOfAuditAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View v, ViewGroup viewGroup) {
        TextTriple item = items.get(i);
        if (v == null) {
            // Inflating only when v is null lets the list reuse rows while scrolling.
            v = inflater.inflate(R.layout.activity_admin_findingsofaudit_item, null);
        }
        ViewHolder holder = ViewHolder.obtain(v);
        TextView title = holder.findView(R.id.title);
        TextView result = holder.findView(R.id.result);
        TextView message = holder.findView(R.id.message);

        return v;
    }
}
