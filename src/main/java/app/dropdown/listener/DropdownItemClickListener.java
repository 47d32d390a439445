/*
 * Marker type for dropdown item-click handlers; it adds nothing to the standard item-click
 * callback.
 */
package app.dropdown.listener;

import android.widget.AdapterView;

public interface DropdownItemClickListener extends AdapterView.OnItemClickListener {
}
