/*
 * Dropdown adapter over a fixed string array, where each entry is both the row content and its
 * title.
 */
package app.dropdown.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import app.dropdown.api.DropdownListAdapter;

public class StringDropdownAdapter extends ArrayAdapter<String> implements DropdownListAdapter {
    public StringDropdownAdapter(Context context, int textViewResourceId, String[] objects) {
        super(context, textViewResourceId, objects);
    }

    @Override
    public String getTitle(int position) {
        // The title is the array element itself, and an out-of-range position fails inside
        // getItem.
        return getItem(position);
    }
}
