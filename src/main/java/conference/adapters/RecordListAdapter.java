/*
 * Dropdown adapter over DropDownItem beans that hands the context, layout resource id and data
 * list to BeanDropdownAdapter and keeps a selection listener in a public field.
 */
package conference.adapters;

import android.content.Context;

import app.conference.viewmodel2.DropDownItem;
import app.dropdown.adapter.BeanDropdownAdapter;

import java.util.List;

public class RecordListAdapter extends
        BeanDropdownAdapter<DropDownItem> {

    public DropDownItem.OnItemSelectedListener listener;

    public RecordListAdapter(final Context context,
                             int resourceId, List<DropDownItem> datas, DropDownItem.OnItemSelectedListener listener) {
        super(context, resourceId, datas);
        this.listener = listener;
    }


}
