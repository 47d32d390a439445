/*
 * Holds observable flags, a title and integer counters for data binding, so views bound to them
 * refresh when a field is set.
 */
package app.conference.viewmodel2;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class ConferenceState {

    /**
     * Both flags start false, the int fields start at 0 and the title starts null.
     */
    public ObservableBoolean expanded = new ObservableBoolean(false);

    public ObservableBoolean checked = new ObservableBoolean(false);

    public ObservableField<String> title = new ObservableField<>();

    public ObservableInt sortOrder = new ObservableInt();

    public ObservableInt selectedIndex = new ObservableInt();

    public ObservableInt pageIndex = new ObservableInt();

    public ObservableInt totalCount = new ObservableInt();


    public interface StateListener{

    }
}
