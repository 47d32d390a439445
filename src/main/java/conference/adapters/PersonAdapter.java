/*
 * List adapter for LabelHolder items that reuses recycled rows, inflating only when none is given,
 * and writes each item's label into the row's number view.
 */
package conference.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.conference.model.LabelHolder;
import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import com.calvera.conference.R;

/**
 * 添加参会人员适配器
 */

public class PersonAdapter extends BaseListAdapter<LabelHolder> {

    public PersonAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View v, ViewGroup viewGroup) {
        LabelHolder item = items.get(i);
        if (v == null) {
            v = inflater.inflate(R.layout.activity_add_person_item, null);
        }

        ViewHolder holder = ViewHolder.obtain(v);

        TextView textName = holder.findView(R.id.name);
        TextView textNumber = holder.findView(R.id.number);
        // items.get(i) is the same element as item above, so either can be used here.
        textNumber.setText(items.get(i).label);
        return v;
    }
}
