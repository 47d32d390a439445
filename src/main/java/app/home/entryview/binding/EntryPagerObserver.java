/*
 * Builds one page view per group of entries and shows them in the entry view's pager. Each group
 * is inflated from the item layout without attaching to the pager, laid out as a four-column grid
 * and collected in the view's shared page list. The pager adapter is created and attached only on
 * the first non-empty data, and every update hands it the rebuilt list.
 */
package app.home.entryview.binding;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.calvera.home.R;
import com.calvera.home.databinding.BindItemEntryViewBinding;
import com.calvera.home.view.entryview.EntryView;
import com.calvera.home.view.entryview.adapter.EntryPagerAdapter;

import java.util.List;

public class EntryPagerObserver implements Observer {

    public final EntryView view;

    public EntryPagerObserver(EntryView view) {
        this.view = view;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        List<List> pagerData = (List<List>) o;
        // Null or empty data leaves the existing pages in place instead of clearing them.
        if (pagerData != null && pagerData.size() > 0) {

            this.view.pages.clear();

            for (List itemEntryList : pagerData) {
                BindItemEntryViewBinding entryViewBinding = DataBindingUtil.inflate(
                        this.view.inflater,
                        R.layout.bind_item_entry_view,
                        this.view.binding.viewPager,
                        false
                );
                // each page shows its entries in 4 columns
                entryViewBinding.entryGrid.setEntries(itemEntryList, 4);
                this.view.pages.add(entryViewBinding.getRoot());
            }

            if (this.view.viewModel.pagerAdapter == null) {
                this.view.viewModel.pagerAdapter = new EntryPagerAdapter(this.view.pages);
                this.view.binding.viewPager.setAdapter(this.view.viewModel.pagerAdapter);
            }

            this.view.viewModel.pagerAdapter.setPages(this.view.pages);
        }
    }
}
