/*
 * Entry screen for the medical journals: a banner header of title images above a three-column grid
 * of entry buttons, each with a count. handleIntent sets the toolbar title and subscribes to three
 * view model streams. Title images feed the banner, entry items fill the grid and drive the
 * refresh indicator, and entry counts are applied to the items once both results exist. bindViews
 * builds the grid, the header, and the pull and click listeners.
 */
package com.calvera.medicine.ui.magazine.main;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.magazine.main.callback.MagazineMainImageLoader;
import app.user.AppUtils;
import net.garrobex.ApiResponse2;
import app.magazine.main.callback.MagazineMainItemClickListener;
import app.magazine.main.callback.MagazineMainRefreshListener;

import com.calvera.baseresource.view.recyclerview.BaseHeadAndFootRecyclerView;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.medicine.R;
import com.calvera.medicine.base.BaseMedicineActivity;
import com.calvera.medicine.databinding.MedicineMagazineActivityMainBinding;
import com.calvera.medicine.databinding.MedicineMainEntryItemBinding;
import com.calvera.medicine.databinding.MedicineMainHeadBinding;
import com.calvera.medicine.ui.appraisal.main.MedicineEntryItemVM;

import java.util.List;
import java.util.Map;

public class MagazineMainActivity extends BaseMedicineActivity<MedicineMagazineActivityMainBinding, MagazineMainVM> {

    /**
     * Inflated once and kept, so later bindViews calls reuse the same header and banner.
     */
    public MedicineMainHeadBinding headBinding;

    public BaseBindAdapter<MedicineEntryItemVM> entryAdapter = new BaseBindAdapter<MedicineEntryItemVM>() {
        @Override
        public int getItemLayout(int viewType) {
            return R.layout.medicine_main_entry_item;
        }

        @Override
        public void bind(BaseBindViewHolder holder, MedicineEntryItemVM data) {
            if (holder.getBinding() instanceof MedicineMainEntryItemBinding) {
                MedicineMainEntryItemBinding entryItemBinding = (MedicineMainEntryItemBinding) holder.getBinding();
                entryItemBinding.setLifecycleOwner(MagazineMainActivity.this);
                entryItemBinding.setVm(data);
                // Each cell is a third of the screen width tall, matching the three grid columns.
                // The icon side is a quarter of that, so a 1080-pixel-wide screen gives 360-pixel
                // cells with 90-pixel icons.
                entryItemBinding.itemRoot.getLayoutParams().height = AppUtils.screenWidth / 3;
                ViewGroup.LayoutParams layoutParams = entryItemBinding.icon.getLayoutParams();
                layoutParams.width = layoutParams.height = AppUtils.screenWidth / 3 / 4;
                entryItemBinding.icon.setLayoutParams(layoutParams);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.medicine_magazine_activity_main;
    }

    @Override
    public MagazineMainVM createViewModel() {
        return getViewModel(MagazineMainVM.class);
    }

    @Override
    public void bindData(MedicineMagazineActivityMainBinding binding, MagazineMainVM viewModel) {
        bindViews();
    }

    @Override
    public void handleIntent(Intent intent) {
        getToolbarVm().title.set("医学杂志");

        viewModel.titleImages.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(@Nullable List<String> images) {
                if (images != null) {
                    // An empty list, which the view model posts when a finished config has no
                    // data, also reaches setImages.
                    headBinding.banner.setImages(images).start();
                }
            }
        });
        viewModel.entryItems.observe(this, new Observer<ApiResponse2<List<MedicineEntryItemVM>>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<List<MedicineEntryItemVM>> response) {
                if (response == null) {
                    return;
                }
                // A failed config load shows the message and then closes the screen.
                if (response.isFailed()) {
                    showMessage(response.getMessage());
                    finish();
                } else if (binding.recyclerView != null) {
                    // The refresh indicator follows the config request: it is shown while the
                    // request loads and hidden for any finished state.
                    if (response.isLoading()) {
                        binding.recyclerView.showRefreshing();
                    } else {
                        binding.recyclerView.finishRefresh();
                    }
                    if (response.isSucceed()) {
                        // updateCounts reads the entry list from entryItems itself, which already
                        // holds this response, so the counts land on the same item models that the
                        // adapter receives next.
                        viewModel.updateCounts();
                        entryAdapter.setItems(response.getData());
                    }
                }
            }
        });
        viewModel.configResult.observe(this, new Observer<ApiResponse2<Map<String, Integer>>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<Map<String, Integer>> response) {
                if (response == null || response.isLoading()) {
                    return;
                }
                // Any finished count request hides the refresh indicator, whether it succeeded or
                // failed.
                binding.recyclerView.finishRefresh();
                if (response.isFailed()) {
                    showMessage(response.getMessage());
                } else if (response.isSucceed()) {
                    // Counts are applied only if the entry list has also succeeded. Otherwise
                    // updateCounts returns early, and the entries observer applies the counts once
                    // the entries arrive.
                    viewModel.updateCounts();
                }
            }
        });
    }

    public void bindViews() {
        binding.setVm(viewModel);
        // Three columns match the screenWidth / 3 cell height set in entryAdapter.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivityContext(), 3));
        binding.recyclerView.setAdapter(entryAdapter);
        BaseHeadAndFootRecyclerView recyclerView = binding.recyclerView;
        if (headBinding == null) {
            headBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.medicine_main_head, binding.recyclerView, false);
            // image loader followed by the banner's display options
            headBinding.banner.setImageLoader(new MagazineMainImageLoader(MagazineMainActivity.this)).setBannerStyle(0).setDelayTime(3000).setOffscreenPageLimit(6);
        }
        ViewGroup.LayoutParams layoutParams = headBinding.banner.getLayoutParams();
        layoutParams.width = AppUtils.screenWidth;
        // The banner spans the screen at a 3:1 ratio, for example 1080 by 360 pixels.
        layoutParams.height = layoutParams.width / 3;
        headBinding.banner.setLayoutParams(layoutParams);
        recyclerView.setHeadView(headBinding.getRoot());
        binding.recyclerView.setEnableRefresh(true);
        // Only pull-to-refresh is enabled, because this grid has no further pages to load.
        binding.recyclerView.setEnableLoadMore(false);
        binding.recyclerView.setOnPullActionListener(new MagazineMainRefreshListener(this));
        binding.recyclerView.setOnDataItemClickListener(new MagazineMainItemClickListener(this));
    }
}
