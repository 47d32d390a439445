/*
 * A drop-down menu entry whose name, first flag and selected flag are observable for data binding.
 */
package app.conference.viewmodel2;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.calvera.conference.widget.dropdownmenu.model.DropDownMenuBaseBean;

public class DropDownItem extends DropDownMenuBaseBean {

    public ObservableBoolean first = new ObservableBoolean(false);

    public ObservableField<String> name = new ObservableField<>();

    /**
     * The constructor always replaces this true default with its argument.
     */
    public ObservableBoolean selected = new ObservableBoolean(true);

    public DropDownItem(boolean first, String name, boolean selected) {
        super(name);
        this.first.set(first);
        this.name.set(name);
        this.selected.set(selected);
    }

    /**
     * Reads the observable name rather than the value given to the superclass, so a later name.set
     * changes the title.
     */
    @Override
    public String getTitle() {
        return name.get();
    }

    public interface OnItemSelectedListener{
        void onItemSelected(DropDownItem dropDownItem);
    }

}
