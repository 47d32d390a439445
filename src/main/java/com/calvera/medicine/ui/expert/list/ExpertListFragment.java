/*
 * Shows a paged, pull-to-refresh list of experts. initArgs reads the title and expert type from
 * the arguments, fills the toolbar and hands the type to ExpertListVM, which starts loading page
 * 1. The observer then puts each finished response into the adapter and ends the refresh or
 * load-more indicator. bindViews attaches the view model, the refresh and load-more listener and
 * the adapter, and the toolbar menu opens AppointmentFragment.
 */
package com.calvera.medicine.ui.expert.list;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import app.history.model.ResetCallback;
import app.ui.expert.list.handler.ExpertItemClickListener;
import app.ui.expert.list.handler.ExpertListRefreshListener;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.medicine.R;
import com.calvera.medicine.base.BaseMedicineFragment;
import com.calvera.medicine.databinding.MedicineExpertFragmentListBinding;
import com.calvera.medicine.databinding.MedicineExpertItemListBinding;
import com.calvera.medicine.ui.appointment.AppointmentFragment;

import router.Router;

import java.util.List;

public class ExpertListFragment extends BaseMedicineFragment<MedicineExpertFragmentListBinding, ExpertListVM> {

    public BaseBindAdapter<ExpertItemVM> adapter = new ExpertListHost(this) {

        @Override
        public int getItemLayout(int viewType) {
            return R.layout.medicine_expert_item_list;
        }

        @Override
        public void bind(BaseBindViewHolder holder, ExpertItemVM itemVM) {
            ViewDataBinding binding = holder.getBinding();
            if (binding instanceof MedicineExpertItemListBinding) {
                MedicineExpertItemListBinding itemBinding = (MedicineExpertItemListBinding) binding;
                itemBinding.setVm(itemVM);
                itemBinding.setLifecycleOwner(ExpertListFragment.this);
                // Inside the anonymous adapter, this is the adapter, so the click listener
                // receives an ExpertListHost and can reach the fragment through its fragment
                // field.
                itemBinding.setHandler(new ExpertItemClickListener(this));
            }
        }
    };

    @Override
    public ExpertListVM createViewModel() {
        return getViewModel(ExpertListVM.class);
    }

    @Override
    public void bindData(MedicineExpertFragmentListBinding binding, ExpertListVM viewModel) {
        bindViews();
    }

    @Override
    public void initArgs(Bundle arguments) {
        String title = null;
        String expertType = null;
        if (arguments != null) {
            title = arguments.getString("title");
            expertType = arguments.getString("expert_type");
        }
        // A missing or empty title falls back to a fixed default title.
        title = TextUtils.isEmpty(title) ? "专家库成员" : title;
        getToolbarVm().title.set(title);
        // Setting the type also requests page 1. LiveData hands its latest value to an observer
        // that becomes active, so a result that lands before the observe call below still reaches
        // the list.
        viewModel.setExpertType(expertType);

        getToolbarVm().leftText.set("我的聘书");

        viewModel.expertItems.observe(this, response -> {
            // Null values and loading states are ignored, so only finished responses change the
            // list.
            if (response == null || response.isLoading()) {
                return;
            }

            if (response.isFailed()) {
                showToast(response.getMessage());

                // Both indicators are stopped because the response does not say whether a refresh
                // or a load-more failed. The last argument sits in the slot that successful pages
                // fill with lastPage. finishHost then closes the screen.
                binding.refreshLayout.finishRefresh(0, false, true);
                binding.refreshLayout.finishLoadMore(0, false, true);
                finishHost();
            } else if (response.isSucceed()) {
                int index = response.getData().getPageNo();
                List<ExpertItemVM> pageItems = response.getData().getList();
                boolean lastPage = response.getData().isLastPage();
                // Page 1, from the first load or a pull-to-refresh, replaces the items, and any
                // other page is appended. For example, a response with pageNo 2 and lastPage true
                // appends its items and passes true as the last-page flag.
                if (index == 1) {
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
        return R.layout.medicine_expert_fragment_list;
    }

    @Override
    public ResetCallback getToolbarMenuListener() {
        // Each tap on the toolbar menu routes to AppointmentFragment by its canonical class name,
        // using the fragment's context.
        return () -> Router.route(AppointmentFragment.class.getCanonicalName()).start(context);
    }

    public void bindViews() {
        binding.setVm(viewModel);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new ExpertListRefreshListener(this));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * The list adapter, which hands its item listeners the fragment.
     */
    public abstract static class ExpertListHost extends BaseBindAdapter<ExpertItemVM> {
        public final ExpertListFragment fragment;

        public ExpertListHost(ExpertListFragment fragment) {
            this.fragment = fragment;
        }
    }
}
