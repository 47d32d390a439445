/*
 * Feeds a new indicator list into the entry view: the indicator adapter is created and attached to
 * the indicator list only on first use, then given the items, and the page index is reset to 0.
 */
package app.home.entryview.binding;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.calvera.home.view.entryview.EntryView;
import com.calvera.home.view.entryview.adapter.EntryIndicatorAdapter;
import com.calvera.home.view.entryview.vm.ItemEntryIndicatorVM;

import java.util.List;

public class EntryIndicatorObserver implements Observer {

    public final EntryView view;

    public EntryIndicatorObserver(EntryView view) {
        this.view = view;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        List<ItemEntryIndicatorVM> itemVMs = (List<ItemEntryIndicatorVM>) o;

        if (this.view.viewModel.indicatorAdapter == null) {
            this.view.viewModel.indicatorAdapter = new EntryIndicatorAdapter();
            this.view.binding.indicatorList.setAdapter(this.view.viewModel.indicatorAdapter);
        }

        this.view.viewModel.indicatorAdapter.setItems(itemVMs);

        // Resetting to 0 makes the first page current whenever the indicator set is replaced.
        this.view.viewModel.pageIndex.setValue(0);
    }
}
