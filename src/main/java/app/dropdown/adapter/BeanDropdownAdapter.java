/*
 * Dropdown adapter over bean items that takes each row's title from the bean's own getTitle. It
 * relies on the base adapter for the list and row views and on the interface for the title
 * contract.
 */
package app.dropdown.adapter;

import android.content.Context;

import app.dropdown.api.DropdownListAdapter;
import app.dropdown.base.BaseDropdownAdapter;

import com.calvera.conference.widget.dropdownmenu.model.DropDownMenuBaseBean;

import java.util.List;

public abstract class BeanDropdownAdapter<T extends DropDownMenuBaseBean> extends BaseDropdownAdapter<T> implements DropdownListAdapter {

    public BeanDropdownAdapter(Context context, int layoutRes, List<T> items) {
        super(context, layoutRes, items);
    }

    @Override
    public String getTitle(int position) {
        // Reads the shared items list directly, so a position outside its range throws
        // IndexOutOfBoundsException.
        return items.get(position).getTitle();
    }
}
