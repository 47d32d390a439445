/*
 * Keeps one indicator selected: when a new index arrives inside the current indicator list, every
 * selected indicator is cleared and the one at that index is marked.
 */
package app.home.entryview.binding;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.calvera.home.view.entryview.EntryView;
import com.calvera.home.view.entryview.vm.ItemEntryIndicatorVM;

public class EntryIndicatorSelectObserver implements Observer {

    public final EntryView view;

    public EntryIndicatorSelectObserver(EntryView view) {
        this.view = view;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        Integer index = (Integer) o;
        // A null index, a missing list or an index past the end is ignored; e.g. index 3 with
        // three indicators changes nothing.
        if (index != null && this.view.viewModel.indicators.getValue() != null && this.view.viewModel.indicators.getValue().size() > index) {
            for (ItemEntryIndicatorVM itemVM : this.view.viewModel.indicators.getValue()) {
                if (itemVM.selected.get()) {
                    itemVM.selected.set(false);
                }
            }

            this.view.viewModel.indicators.getValue().get(index).selected.set(true);
        }
    }
}
