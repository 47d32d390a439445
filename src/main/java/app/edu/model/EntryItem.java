/*
 * Bindable entry tile model. key and parameter are plain strings that start empty, and name and
 * icon are observable fields for data binding.
 */
package app.edu.model;

import androidx.databinding.ObservableField;

public class EntryItem {

    public String key = "";
    public String parameter = "";
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> icon = new ObservableField<>();

    public interface EntryItemCallback {
        void onEntryClick(EntryItem entry);

    }
}
