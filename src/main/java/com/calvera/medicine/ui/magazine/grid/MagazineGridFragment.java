/*
 * Shows a three-column, pull-to-refresh grid of journal issues for one year. initArgs requires the
 * year from the arguments, puts it in the toolbar and passes it to MagazineGridVM, which loads
 * page 1. The observer then replaces or extends the adapter's items and ends the matching refresh
 * or load-more indicator. bindViews wires up the view model, the refresh and load-more listener, a
 * GridLayoutManager and the adapter.
 */
package com.calvera.medicine.ui.magazine.grid;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.magazine.grid.handler.MagazineGridRefreshListener;
import app.ui.magazine.grid.handler.MagazineItemClickListener;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.medicine.R;
import com.calvera.medicine.base.BaseMedicineFragment;
import com.calvera.medicine.databinding.MedicineMagazineFragmentGridBinding;
import com.calvera.medicine.databinding.MedicineMagazineItemGridBinding;

import java.util.List;

public class MagazineGridFragment extends BaseMedicineFragment<MedicineMagazineFragmentGridBinding, MagazineGridVM> {

    public BaseBindAdapter<MagazineItemGridVM> adapter = new MagazineGridHost(this) {

        @Override
        public int getItemLayout(int viewType) {
            return R.layout.medicine_magazine_item_grid;
        }

        @Override
        public void bind(BaseBindViewHolder holder, MagazineItemGridVM itemVM) {
            ViewDataBinding binding = holder.getBinding();
            if (binding instanceof MedicineMagazineItemGridBinding) {
                MedicineMagazineItemGridBinding itemBinding = (MedicineMagazineItemGridBinding) binding;
                itemBinding.setVm(itemVM);
                itemBinding.setLifecycleOwner(MagazineGridFragment.this);
                // Inside the anonymous adapter, this is the adapter, so the click listener
                // receives a MagazineGridHost and reaches the fragment through its fragment field.
                itemBinding.setHandler(new MagazineItemClickListener(this));
            }
        }
    };

    @Override
    public MagazineGridVM createViewModel() {
        return getViewModel(MagazineGridVM.class);
    }

    @Override
    public void bindData(MedicineMagazineFragmentGridBinding binding, MagazineGridVM viewModel) {
        bindViews();
    }

    @Override
    public void initArgs(Bundle arguments) {
        String journalYear = null;
        if (arguments != null) {
            journalYear = arguments.getString("journal_year");
        }

        // Without a year nothing can be loaded, so the screen shows a message and closes.
        // Returning early also skips the first request and the observer registration.
        if (TextUtils.isEmpty(journalYear)) {
            showToast("未获取到年份信息");
            finishHost();
            return;
        }

        getToolbarVm().title.set(journalYear);
        viewModel.setJournalYear(journalYear);


        // LiveData hands its latest value to an observer that becomes active, so a page that
        // arrives before this call still reaches the grid. Null values and loading states are
        // skipped.
        viewModel.journalItems.observe(this, response -> {
            if (response == null || response.isLoading()) {
                return;
            }

            if (response.isFailed()) {
                showToast(response.getMessage());

                // Both indicators stop because the response does not say which request failed. The
                // grid keeps its current items, and the screen stays open.
                binding.refreshLayout.finishRefresh(0, false, true);
                binding.refreshLayout.finishLoadMore(0, false, true);
            } else if (response.isSucceed()) {
                int pageNo = response.getData().getPageNo();
                List<MagazineItemGridVM> pageItems = response.getData().getList();
                boolean lastPage = response.getData().isLastPage();
                // Page 1, from the first load or a refresh, replaces the grid's items, and later
                // pages are appended. For example, a response with pageNo 3 and lastPage false
                // appends its items and passes false as the last-page flag.
                if (pageNo == 1) {
                    adapter.setItems(pageItems);
                    binding.refreshLayout.finishRefresh(0, true, lastPage);
                } else {
                    adapter.addItems(pageItems);
                    binding.refreshLayout.finishLoadMore(0, true, lastPage);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.medicine_magazine_fragment_grid;
    }

    public void bindViews() {
        binding.setVm(viewModel);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new MagazineGridRefreshListener(this));
        // Items are laid out three per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * The list adapter, which hands its item listeners the fragment.
     */
    public abstract static class MagazineGridHost extends BaseBindAdapter<MagazineItemGridVM> {
        public final MagazineGridFragment fragment;

        public MagazineGridHost(MagazineGridFragment fragment) {
            this.fragment = fragment;
        }
    }
}
