/*
 * Shows a paged list of journal years with pull-to-refresh and load-more. initArgs sets the
 * toolbar title, subscribes to the view model's pageItems and requests page 1. Each finished
 * response either replaces the adapter contents (page 1) or appends to them, then closes the
 * matching refresh or load-more indicator. bindContent wires the view model, the refresh listener
 * and the adapter into the layout. Row clicks go through a listener built from the Host adapter,
 * which holds a reference back to this fragment.
 */
package com.calvera.medicine.ui.magazine.list;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.magazine.list.callback.MagazineItemClickListener;
import app.magazine.list.callback.MagazineListRefreshListener;
import net.garrobex.ApiResponse2;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.medicine.R;
import com.calvera.medicine.base.BaseMedicineFragment;
import com.calvera.medicine.databinding.MedicineMagazineFragmentListBinding;
import com.calvera.medicine.databinding.MedicineMagazineItemListBinding;

import java.util.List;

public class MagazineListFragment extends BaseMedicineFragment<MedicineMagazineFragmentListBinding, MagazineListVM> {

    /**
     * Created as a Host so a listener given the adapter can reach the fragment through its
     * fragment field.
     */
    public BaseBindAdapter<MagazineItemVM> adapter = new Host(this) {
        @Override
        public int getItemLayout(int viewType) {
            return R.layout.medicine_magazine_item_list;
        }

        @Override
        public void bind(BaseBindViewHolder holder, MagazineItemVM data) {
            if (holder.getBinding() instanceof MedicineMagazineItemListBinding) {
                MedicineMagazineItemListBinding dataBinding = (MedicineMagazineItemListBinding) holder.getBinding();
                dataBinding.setVm(data);
                // With the fragment as lifecycle owner, each row's binding follows LiveData such
                // as yearText while the fragment is active.
                dataBinding.setLifecycleOwner(MagazineListFragment.this);
                dataBinding.setListener(new MagazineItemClickListener(this));
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.medicine_magazine_fragment_list;
    }

    @Override
    public MagazineListVM createViewModel() {
        return getViewModel(MagazineListVM.class);
    }

    @Override
    public void bindData(MedicineMagazineFragmentListBinding binding, MagazineListVM viewModel) {
        bindContent();
    }

    @Override
    public void initArgs(Bundle args) {
        String title = args != null ? args.getString("title") : null;
        // A missing bundle, a missing key or an empty string all fall back to the fixed default
        // title.
        title = TextUtils.isEmpty(title) ? "淮安临床医学" : title;
        getToolbarVm().title.set(title);

        viewModel.pageItems.observe(this, new Observer<ApiResponse2<Pagination<MagazineItemVM>>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<Pagination<MagazineItemVM>> response) {
                // Loading states are skipped, so the indicators are closed only once a request has
                // ended.
                if (response == null || response.isLoading()) {
                    return;
                }
                // the boxed Boolean and the primitive boolean select different overloads
                if (response.isFailed()) {
                    showMessage(response.getMessage());
                    // This branch does not check which request failed, so it closes both
                    // indicators with success false.
                    binding.refreshLayout.finishRefresh(0, false, Boolean.valueOf(false));
                    binding.refreshLayout.finishLoadMore(0, false, false);
                } else if (response.isSucceed()) {
                    int pageNo = response.getData().getPageNo();
                    List<MagazineItemVM> newItems = response.getData().getList();
                    boolean isLastPage = response.getData().isLastPage();
                    // The page number picks replace or append. A result for page 1 resets the
                    // list, while page 3 from a load-more is appended. isLastPage tells the layout
                    // whether to keep offering more pages.
                    if (pageNo == 1) {
                        adapter.setItems(newItems);
                        binding.refreshLayout.finishRefresh(0, true, Boolean.valueOf(isLastPage));
                    } else {
                        adapter.addItems(newItems);
                        binding.refreshLayout.finishLoadMore(0, true, isLastPage);
                    }
                }
            }
        });
        // The observer is in place before the first request is issued.
        viewModel.loadFirstPage();
    }

    public void bindContent() {
        binding.setVm(viewModel);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new MagazineListRefreshListener(this));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * The list adapter, which hands its item listeners the fragment.
     */
    public abstract static class Host extends BaseBindAdapter<MagazineItemVM> {
        public final MagazineListFragment fragment;

        public Host(MagazineListFragment fragment) {
            this.fragment = fragment;
        }
    }
}
