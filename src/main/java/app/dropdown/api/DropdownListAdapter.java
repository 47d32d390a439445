/*
 * Contract for dropdown adapters: a standard list adapter that can also give each row's title.
 */
package app.dropdown.api;

import android.widget.ListAdapter;

public interface DropdownListAdapter extends ListAdapter {
    String getTitle(int position);
}
