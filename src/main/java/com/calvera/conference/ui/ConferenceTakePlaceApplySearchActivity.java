/*
 * Lets the user search medical staff by name or phone, tick people in the result list and return
 * the picks. The layout binds to the search view model and uses this activity as its action
 * handler. Each change to the search text is copied into the view model's keyword, and the view
 * model publishes paged results through itemPage, which the observer loads into the adapter. Ticks
 * live in each item view model's checked value, which both row clicks and checkbox changes set. On
 * confirm, the checked items' details go to the repository and the activity finishes with
 * RESULT_OK.
 */
package com.calvera.conference.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import net.garrobex.ApiResponse2;

import app.conference.listener2.TakePlaceSearchEditorListener;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.conference.R;
import com.calvera.conference.databinding.ActivityConferenceTakePlaceItemBinding;
import com.calvera.conference.databinding.ActivityConferenceTakePlaceSearchBinding;
import com.calvera.conference.model.entity.ConferenceReplaceAuditingDetailsDTO;
import com.calvera.conference.mvvm.base.BaseConferenceActivity;
import com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoItemVM;
import com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoSearchListVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 代报名-搜索人员：按姓名或手机号查询医务人员，选中后带回代报名页。
 */
public class ConferenceTakePlaceApplySearchActivity extends BaseConferenceActivity<ActivityConferenceTakePlaceSearchBinding, ActivityConferenceTakePlaceInfoSearchListVM>
        implements ActivityConferenceTakePlaceInfoSearchListVM.Callback, ActivityConferenceTakePlaceInfoItemVM.ItemListener {

    /**
     * Holds every page of results loaded so far; onConfirm reads its items, so only rows loaded
     * into this adapter can be returned.
     */
    public BaseBindAdapter<ActivityConferenceTakePlaceInfoItemVM> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_conference_take_place_search;
    }

    @Override
    public ActivityConferenceTakePlaceInfoSearchListVM createViewModel() {
        return getViewModel(ActivityConferenceTakePlaceInfoSearchListVM.class);
    }

    @Override
    public boolean useToolbar() {
        return false;
    }

    @Override
    public void bindData(ActivityConferenceTakePlaceSearchBinding binding, ActivityConferenceTakePlaceInfoSearchListVM viewModel) {
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setActions(this);
        // The keyboard action key on the search field goes to a listener that receives this
        // activity.
        binding.searchInput.setOnEditorActionListener(new TakePlaceSearchEditorListener(this));
        // the typed text is the keyword that the search reads and that shows the clear icon
        TextViewBindingAdapter.setTextWatcher(binding.searchInput, null, (s, start, before, count) -> viewModel.keyword.setValue(s.toString()), null, null);
        // Every row uses the same layout and binds its item view model with this activity as
        // handler, so row taps and checkbox changes come back to onItemClick and onCheckedChanged.
        adapter = new BaseBindAdapter<ActivityConferenceTakePlaceInfoItemVM>() {
            @Override
            public int getItemLayout(int viewType) {
                return R.layout.activity_conference_take_place_item;
            }

            @Override
            public void bind(BaseBindViewHolder holder, ActivityConferenceTakePlaceInfoItemVM item) {
                // The instanceof check guards the cast; a holder with any other binding type is
                // left unbound.
                if (holder.getBinding() instanceof ActivityConferenceTakePlaceItemBinding) {
                    ActivityConferenceTakePlaceItemBinding itemBinding = (ActivityConferenceTakePlaceItemBinding) holder.getBinding();
                    itemBinding.setVm(item);
                    itemBinding.setHandler(ConferenceTakePlaceApplySearchActivity.this);
                }
            }
        };
        binding.confTakePlaceSearchRecy.setLayoutManager(new LinearLayoutManager(this));
        binding.confTakePlaceSearchRecy.setAdapter(adapter);
        // Observing with this activity as lifecycle owner stops updates once the activity is
        // destroyed.
        viewModel.itemPage.observe(this, new Observer<ApiResponse2<Pagination<ActivityConferenceTakePlaceInfoItemVM>>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<Pagination<ActivityConferenceTakePlaceInfoItemVM>> response) {
                // Null and loading states return early, so the list keeps its current rows while a
                // request is running.
                if (response == null || response.isLoading()) {
                    return;
                }
                if (response.isFailed()) {
                    showToast(response.getMessage());
                } else if (response.getData() != null) {
                    // A first page replaces the rows and later pages append: a new keyword
                    // returning page 1 clears the previous search's rows, while page 2 of the same
                    // search is added below.
                    if (response.getData().isFirstPage()) {
                        adapter.setItems(response.getData().getList());
                    } else {
                        adapter.addItems(response.getData().getList());
                    }
                }
            }
        });
    }

    /**
     * Closes the soft keyboard through the window token of the given view, so any view in the same
     * window works; flag 0 adds no extra hide conditions.
     */
    public void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onRefresh(ActivityConferenceTakePlaceInfoSearchListVM viewModel) {
        viewModel.refresh();
    }

    @Override
    public void onCancel(ActivityConferenceTakePlaceInfoSearchListVM viewModel) {
        // Cancel sets the keyword to null rather than an empty string.
        viewModel.keyword.setValue(null);
    }

    /**
     * 带回选中的人员
     */
    @Override
    public void onConfirm(ActivityConferenceTakePlaceInfoSearchListVM viewModel) {
        // Collects the detail of each item whose checked value is exactly TRUE, so null counts as
        // unchecked; if nothing is ticked, an empty list is still passed on.
        List<ConferenceReplaceAuditingDetailsDTO> selected = new ArrayList<>();
        if (adapter.getItems() != null) {
            for (ActivityConferenceTakePlaceInfoItemVM item : adapter.getItems()) {
                if (Boolean.TRUE.equals(item.checked.getValue())) {
                    selected.add(item.getDetail());
                }
            }
        }
        // The selection goes to the view model's repository, not into the result intent, before
        // RESULT_OK is set and the screen closes.
        viewModel.repository.selectMedicalWorkers(selected);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onItemClick(ActivityConferenceTakePlaceInfoItemVM itemVM) {
        // Toggles with null treated as false, so the first click on an untouched row sets it to
        // true.
        itemVM.checked.setValue(!Boolean.TRUE.equals(itemVM.checked.getValue()));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked, ActivityConferenceTakePlaceInfoItemVM itemVM) {
        // A checkbox change writes its state directly, so it matches the state a row click would
        // set.
        itemVM.checked.setValue(isChecked);
    }
}
