/*
 * Shows the candidate's exams as three swipeable tabs, one list fragment per exam status, under a
 * fixed TabLayout. initArgs builds the keys, titles, list fragments and pager adapter, and
 * subscribes to the view model's refresh signal. bindData then attaches that adapter to the pager
 * and the tabs. A true refresh value asks every list to load.
 */
package com.calvera.exam.xuzhou.ui.tab;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;

import app.bind.mvvm.RepositoryRegistry;
import exam.online.candidate.OnlineExamViewModel;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.exam.R;
import com.calvera.exam.databinding.ExamXuzhouFragmentTabBinding;
import com.calvera.exam.xuzhou.ui.list.ExamListFragment;

import java.util.ArrayList;
import java.util.List;

public class ExamTabFragment extends BaseMvvmFragment<ExamXuzhouFragmentTabBinding, ExamTabVM> {
    /**
     * Parallel to tabTitles: the key at index i goes into the "exam_status" argument of fragment
     * i, so position 1 gets "already" and the second title.
     */
    public String[] statusKeys;
    public String[] tabTitles;
    /**
     * Built once in initArgs; the adapter hands out these same instances instead of creating new
     * pages.
     */
    public List<ExamListFragment> fragments;

    public FragmentStatePagerAdapter pagerAdapter;

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return RepositoryRegistry.getInstance(getAppHolder())
                .createViewModelFactory(getPageName(), OnlineExamViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.exam_xuzhou_fragment_tab;
    }

    @Override
    public ExamTabVM createViewModel() {
        return getViewModel(ExamTabVM.class);
    }

    @Override
    public void initArgs(Bundle arguments) {
        getToolbarVm().title.set("我的考试");

        statusKeys = new String[]{"wait", "already", "abandoned"};
        tabTitles = new String[]{"待考", "已考", "弃考"};

        fragments = new ArrayList<>();
        for (String key : statusKeys) {
            Fragment fragment = new ExamListFragment();
            Bundle args = new Bundle();
            args.putString("exam_status", key);
            fragment.setArguments(args);
            fragments.add((ExamListFragment) fragment);
        }
        // initTabs attaches this adapter, so initArgs has to run before bindData or the pager gets
        // a null adapter.
        pagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        };
        // Observed with this fragment as lifecycle owner; null and false are ignored, and true
        // makes each of the three lists call loadIfReady.
        viewModel.getRefreshLiveData().observe(this, isable -> {
            if (isable != null && isable) {
                for (ExamListFragment fragment : fragments) {
                    fragment.loadIfReady();
                }
            }
        });
    }

    @Override
    public void bindData(ExamXuzhouFragmentTabBinding binding, ExamTabVM viewModel) {
        initTabs();
    }

    public void initTabs() {
        binding.setVm(viewModel);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);


        // The TabLayout's first child is taken as the strip holding the tabs; SHOW_DIVIDER_MIDDLE
        // draws dividers only between tabs, not at the ends.
        LinearLayout linearLayout = (LinearLayout) binding.tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
//设置分割线
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.exam_divider_vertical_margin));
    }

    @Override
    public String getPageName() {
        return "exam_xuzhou";
    }
}
