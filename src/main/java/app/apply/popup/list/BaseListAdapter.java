/*
 * Base for list adapters backed by a public items list, plus a second list that click handlers
 * fill with the chosen entries. Subclasses supply getView.
 */
package app.apply.popup.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    public LayoutInflater inflater;
    /**
     * Callers may replace this list outright, as MultiSelectPopup does. Count and item lookups
     * then read the new list.
     */
    public List<T> items = new ArrayList<>();
    public List<T> selectedItems = new ArrayList<>();

    public BaseListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so they change whenever items is replaced or reordered.
        return position;
    }

}
