/*
 * Builds a search screen with two tabbed pages, a member list and a committee list, that share one
 * keyword held in MemberSearchVM. initArgs creates the pages, titles and pager adapter and starts
 * observing the keyword, and bindData then wires the binding, pager, tabs and text input. Each
 * time the trimmed keyword changes, search hands the keyword to whichever page is showing, so
 * every page must implement KeywordCallback.
 */
package com.calvera.membership.ui.arch.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;

import app.membership.api.MemberViewModel;
import app.ui.callback.KeywordCallback;

import app.bind.mvvm.RepositoryRegistry;
import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.membership.R;
import com.calvera.membership.databinding.MemberFragmentSearchBinding;
import com.calvera.membership.ui.member.committee.list.CommitteeListFragment;
import com.calvera.membership.ui.member.list.MemberListFragment;
import member.search.listener.SearchPageChangeListener;
import lib.app.membership.ui.search.listener.SearchTextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员与委员搜索
 *
 */
public class MemberSearchFragment extends BaseMvvmFragment<MemberFragmentSearchBinding, MemberSearchVM> implements MemberSearchVM.SearchActions {

    /**
     * A new adapter is created on every initArgs call, and setupViews attaches it to the pager.
     */
    public FragmentStatePagerAdapter pagerAdapter;

    /**
     * Built only once, so a repeated initArgs reuses the same page instances; their order must
     * match tabTitles, since getPageTitle indexes both by position.
     */
    public List<Fragment> fragments;
    public String[] tabTitles;


    @Override
    public int getLayoutId() {
        return R.layout.member_fragment_search;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // The factory comes from the registry, keyed by the page name from getPageName and the
        // MemberViewModel repository type.
        return RepositoryRegistry.getInstance(getAppHolder()).
                createViewModelFactory(getPageName(), MemberViewModel.class);
    }

    /**
     * Runs from bindData, so pagerAdapter must already exist; initArgs creates it before this step.
     */
    public void setupViews() {
        binding.setViewModel(viewModel);
        binding.setActions(this);
        binding.setLifecycleOwner(this);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new SearchPageChangeListener(this));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        binding.searchInput.addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    public MemberSearchVM createViewModel() {
        return getViewModel(MemberSearchVM.class);
    }

    @Override
    public void bindData(MemberFragmentSearchBinding binding, MemberSearchVM viewModel) {
        setupViews();
    }

    @Override
    public void initArgs(@Nullable Bundle arguments) {
        tabTitles = new String[]{"会员", "委员"};
        if (fragments == null) {
            fragments = new ArrayList<>();
            fragments.add(new MemberListFragment());
            fragments.add(new CommitteeListFragment());
        }
        pagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

            }
        };

        viewModel.keyword.observe(this, new Observer<String>() {
            // Starts empty, so a first null or blank keyword counts as unchanged and triggers no
            // search.
            public String lastKeyword = "";

            @Override
            public void onChanged(@Nullable String s) {
                s = TextUtils.isEmpty(s) ? "" : s;
                // Comparing trimmed text means "abc" followed by "abc " runs no search, while
                // clearing after "abc" compares "abc" with "" and does run one.
                if (!TextUtils.equals(lastKeyword.trim(), s.trim())) {
                    lastKeyword = s.trim();
                    //执行搜索操作
                    search();
                }
            }
        });
    }

    @Override
    public void search() {
        // instantiateItem returns the fragment already held for the current position, or creates
        // one; the cast fails if that page does not implement KeywordCallback.
        KeywordCallback callback = (KeywordCallback) pagerAdapter.instantiateItem(binding.viewPager, binding.viewPager.getCurrentItem());
        // Passes the stored value untrimmed, which is null right after clearSearch.
        callback.onKeywordSelected(viewModel.keyword.getValue());
    }

    @Override
    public void clearSearch() {
        // Setting null makes the observer treat the keyword as empty, so a search with null runs
        // if the previous keyword was not blank.
        viewModel.keyword.setValue(null);
        binding.searchInput.setText("");
    }

    @Override
    public String getPageName() {
        return "membership";
    }

    @Override
    public boolean useToolbar() {
        return false;
    }

    @Override
    public void goBack() {
        finishHost();
    }
}
