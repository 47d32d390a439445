/*
 * Shows one credit category's detail records in a pull-to-refresh list. observeViewModel creates
 * the view model and handler, and onBindingReady builds the adapter and the refresh listener.
 * initDataOnceInResume copies the year, type and module arguments into the view model, hooks up
 * observers and starts a refresh. Each refresh builds a ConferenceApplyCreditRecordQO from the
 * view model's current values and posts it. The mapped result is delivered into records and
 * loadSucceeded, which the observers push to the adapter and the refresh state.
 */
package com.calvera.qualatro.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.history.model.ToolbarStateListener;
import qualatro.data.DetailItemMapper;
import qualatro.data.DetailListObserver;
import qualatro.data.DetailResultMapper;
import qualatro.ui.CreditListHandler;
import qualatro.vm.CreditListItemVM;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.bind.base.fragment.BaseBindSearchFragment;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM;
import com.calvera.qualatro.R;
import com.calvera.qualatro.adapter.QualaTroListAdapter;
import com.calvera.qualatro.databinding.FragmentQualaTroListBinding;
import com.calvera.qualatro.model.qo.ConferenceApplyCreditRecordQO;
import com.calvera.qualatro.model.qo.ConferenceQO;
import com.calvera.qualatro.model.vo.ClassifyTotalCreditDTO;
import com.calvera.qualatro.vm.FragmentQualaTroListVM;

import java.util.List;

public class QualaTroListFragment extends BaseBindSearchFragment<FragmentQualaTroListBinding> {

    public FragmentQualaTroListVM viewModel;

    public CreditListHandler presenter;

    public QualaTroListAdapter adapter;

    @Override
    public void onBindingCreated() {
        // viewModel must already be set by observeViewModel, or the binding receives null.
        binding.setViewModel(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_credit_management_list;
    }

    @Override
    public void onBindingReady() {
        // The adapter is created once and kept across view recreations. Its handler and view model
        // are bound only at creation, so presenter must be non-null by then.
        if (adapter == null) {
            adapter = new QualaTroListAdapter();
            adapter.setHandler(presenter);
            adapter.setViewModel(viewModel);
        }

        binding.recyclerView.setAdapter(adapter);
        // Load-more is off and onLoadMore is empty, so the whole list comes from a single refresh
        // request.
        binding.recyclerView.setEnableLoadMore(false);
        binding.recyclerView.setOnPullActionListener(new BaseRefreshAndLoadRecyclerView.PullActionListener() {
            @Override
            public void onRefresh() {
                // The values are read when the pull happens, so a refresh always sends the year,
                // title and subtitle held at that moment.
                final MediatorLiveData<List<CreditListItemVM>> records = viewModel.records;
                final MediatorLiveData<Boolean> loadSucceeded = viewModel.loadSucceeded;
                String userId = getCurrentUser().getId();
                String year = viewModel.year;
                String title = viewModel.title.get();
                String subtitle = viewModel.subtitle.getValue();

                ConferenceApplyCreditRecordQO qo = new ConferenceApplyCreditRecordQO();
                qo.setUserId(userId);
                qo.setYear(year);
                ConferenceQO conferenceQO = new ConferenceQO();
                // For example, a CREDIT_TYPE argument becomes scoreType, and a CREDIT_MODULE
                // argument of "live" becomes type "live".
                conferenceQO.setScoreType(title);
                qo.setConferenceQO(conferenceQO);
                qo.setType(subtitle);
                // The result is mapped twice, from the response to the detail list and then to
                // item view models, before being delivered on the main thread.
                PostEngine.getNetPOSTResultObservable("/credit/classifyCreditDetail", qo)
                        .map(new DetailResultMapper())
                        .map(new DetailItemMapper())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DetailListObserver(records, loadSucceeded));

            }

            // Left empty because load-more is disabled above.
            @Override
            public void onLoadMore() {

            }
        });
    }

    @Override
    public int getEmptyTextRes() {
        return R.string.credit_management_main_title;
    }

    @Override
    public void observeViewModel() {
        // ViewModelProviders scopes the view model to this fragment, so it outlives view
        // recreation. Creating the presenter after it keeps the order that onBindingCreated relies
        // on.
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(FragmentQualaTroListVM.class);
        }
        if (presenter == null) {
            presenter = new CreditListHandler(this);
        }
    }

    @Override
    public ToolbarStateListener getSearchCallback() {
        return presenter;
    }

    @Override
    public BaseBindToolbarSearchVM createViewModel() {
        BaseBindToolbarSearchVM toolbarVM = super.createViewModel();
        // 去掉ToolBar的筛选按钮。
        toolbarVM.searchButtonVisible.set(false);
        return toolbarVM;
    }

    @Override
    public void initDataOnceInResume(Bundle bundle) {
        super.initDataOnceInResume(bundle);
        viewModel.year = bundle.getString("CREDIT_YEAR");
        viewModel.title.set(bundle.getString("CREDIT_TYPE"));
        // Turns the module code into a label for the toolbar search text. An unknown or missing
        // code sets the text to null.
        viewModel.subtitle.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String creditModule) {
                createViewModel().searchText.set(ClassifyTotalCreditDTO.getNameByType(creditModule));
            }
        });
        viewModel.subtitle.setValue(bundle.getString("CREDIT_MODULE"));
        viewModel.records.observe(this, new Observer<List<CreditListItemVM>>() {
            @Override
            public void onChanged(@Nullable List<CreditListItemVM> creditListItemVMS) {
                // The adapter comes from onBindingReady. It receives the list as delivered,
                // including null.
                adapter.setData(creditListItemVMS);
            }
        });
        viewModel.loadSucceeded.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean succeeded) {
                // Unboxes directly, so a null value would throw here.
                if (succeeded) {
                    binding.recyclerView.finishRefresh();
                } else {
                    binding.recyclerView.failRefresh();
                }
            }
        });
        // The first load starts only after every observer is registered, so its result reaches
        // both the adapter and the refresh state.
        binding.recyclerView.autoRefresh();
    }

}
