/*
 * Hosts a ViewPager whose pages are the fragments listed in the view model. observeViewModel must
 * run first, because onBindingCreated and onBindingReady both read viewModel and presenter. The
 * toolbar search button is hidden, and the presenter serves as the search callback.
 */
package com.calvera.qualatro.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import app.history.model.ToolbarStateListener;
import qualatro.ui.QualaTroMainHandler;

import androidx.fragment.app.FragmentPagerAdapter;
import com.calvera.bind.base.fragment.BaseBindSearchFragment;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM;
import com.calvera.qualatro.R;
import com.calvera.qualatro.databinding.FragmentQualaTroMainBinding;
import com.calvera.qualatro.vm.FragmentQualaTroMainVM;

public class QualaTroMainFragment extends BaseBindSearchFragment<FragmentQualaTroMainBinding> {

    public FragmentQualaTroMainVM viewModel;

    public QualaTroMainHandler presenter;

    public FragmentPagerAdapter pagerAdapter;

    @Override
    public void onBindingCreated() {
        binding.setViewModel(viewModel);
        binding.setHandler(presenter);
    }

    @Override
    public void initDataOnceInResume(Bundle bundle) {
        super.initDataOnceInResume(bundle);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_credit_management_main;
    }

    @Override
    public void onBindingReady() {
        if (pagerAdapter == null) {
            // The adapter reads viewModel.fragments on every call, so its page count and pages
            // follow the current contents of that list. It is built once and reused.
            pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public int getCount() {
                    return viewModel.fragments.size();
                }

                @Override
                public Fragment getItem(int position) {
                    return viewModel.fragments.get(position);
                }
            };
        }

        // The adapter is attached only if none is set yet, so rebinding does not replace it.
        // Setting the offscreen limit to the fragment count keeps every page alive. For example,
        // three fragments give a limit of 3, while an empty list gives 0, which ViewPager raises
        // to its minimum of 1.
        if (binding.viewPager.getAdapter() == null) {
            binding.viewPager.setAdapter(pagerAdapter);
            binding.viewPager.setOffscreenPageLimit(viewModel.fragments.size());
        }
    }

    @Override
    public int getEmptyTextRes() {
        return R.string.credit_management_main_title;
    }

    @Override
    public void observeViewModel() {
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(FragmentQualaTroMainVM.class);
        }
        if (presenter == null) {
            presenter = new QualaTroMainHandler(this);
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
}
