/*
 * Shows the medical appraisal home page: a banner of title images above a three-column grid of
 * entries, each with an unread count. handleIntent observes the view model's title images, entry
 * items and count result. The banner is filled from the images and the grid from the entries.
 * Counts are put on the entries whenever either entries or counts arrive, so either may come
 * first. Pull-to-refresh goes to AppraisalRefreshListener and entry taps go to
 * AppraisalMenuClickListener, and load-more is turned off.
 */
package com.calvera.medicine.ui.appraisal.main;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.appraisal.main.handler.AppraisalImageLoader;
import app.ui.appraisal.main.handler.AppraisalMenuClickListener;
import app.ui.appraisal.main.handler.AppraisalRefreshListener;
import app.user.AppUtils;
import net.garrobex.ApiResponse2;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.medicine.R;
import com.calvera.medicine.base.BaseMedicineActivity;
import com.calvera.medicine.databinding.MedicineMagazineActivityMainBinding;
import com.calvera.medicine.databinding.MedicineMainEntryItemBinding;
import com.calvera.medicine.databinding.MedicineMainHeadBinding;

import java.util.List;
import java.util.Map;

/**
 * 医学鉴定：标题图片和鉴定会议、鉴定程序、诊疗规范、法律法规、经典案例、专家库入口
 */
public class AppraisalMainActivity extends BaseMedicineActivity<MedicineMagazineActivityMainBinding, AppraisalMainVM> {

    public MedicineMainHeadBinding headBinding;

    public BaseBindAdapter<MedicineEntryItemVM> adapter = new BaseBindAdapter<MedicineEntryItemVM>() {
        @Override
        public int getItemLayout(int viewType) {
            return R.layout.medicine_main_entry_item;
        }

        @Override
        public void bind(BaseBindViewHolder holder, MedicineEntryItemVM data) {
            if (holder.getBinding() instanceof MedicineMainEntryItemBinding) {
                MedicineMainEntryItemBinding entryItemBinding = (MedicineMainEntryItemBinding) holder.getBinding();
                entryItemBinding.setLifecycleOwner(AppraisalMainActivity.this);
                entryItemBinding.setVm(data);
                // Each row is a third of the screen width tall, matching the three columns; on a
                // 1080 px wide screen a row is 360 px.
                entryItemBinding.itemRoot.getLayoutParams().height = AppUtils.screenWidth / 3;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.medicine_magazine_activity_main;
    }

    @Override
    public AppraisalMainVM createViewModel() {
        return getViewModel(AppraisalMainVM.class);
    }

    @Override
    public void bindData(MedicineMagazineActivityMainBinding binding, AppraisalMainVM viewModel) {
        // The recycler view is passed as parent only so the header gets its layout params. The
        // header is not attached here, because setHeadView adds it below.
        headBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.medicine_main_head, binding.recyclerView, false);
        headBinding.banner.setImageLoader(new AppraisalImageLoader(this)).setBannerStyle(0).setDelayTime(3000);
        ViewGroup.LayoutParams layoutParams = headBinding.banner.getLayoutParams();
        layoutParams.width = AppUtils.screenWidth;
        // The banner spans the screen width at a 3:1 ratio, for example 1080 by 360.
        layoutParams.height = layoutParams.width / 3;
        headBinding.banner.setLayoutParams(layoutParams);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHeadView(headBinding.getRoot());
        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setEnableLoadMore(false);
        binding.recyclerView.setOnPullActionListener(new AppraisalRefreshListener(this));
        binding.recyclerView.setOnDataItemClickListener(new AppraisalMenuClickListener(this));
    }

    @Override
    public void handleIntent(Intent intent) {
        getToolbarVm().title.set("医学鉴定");
        viewModel.titleImages.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(@Nullable List<String> images) {
                if (images != null) {
                    // A null list is skipped, so the banner keeps its current images.
                    headBinding.banner.setImages(images).start();
                }
            }
        });
        viewModel.entryItems.observe(this, new Observer<ApiResponse2<List<MedicineEntryItemVM>>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<List<MedicineEntryItemVM>> response) {
                if (response == null || response.isLoading()) {
                    return;
                }
                // The refresh indicator is stopped on failure as well as on success.
                binding.recyclerView.finishRefresh();
                if (response.isFailed()) {
                    showMessage(response.getMessage());
                } else if (response.isSucceed()) {
                    adapter.setItems(response.getData());
                    // Counts that arrived before these entries are applied now.
                    viewModel.updateCounts();
                }
            }
        });
        viewModel.countResult.observe(this, new Observer<ApiResponse2<Map<String, Integer>>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<Map<String, Integer>> response) {
                if (response != null && response.isSucceed()) {
                    // Counts that arrive after the entries are applied here. updateCounts returns
                    // early while there are no entries yet.
                    viewModel.updateCounts();
                }
            }
        });
    }
}
