/*
 * Builds a two-tab sign-in record screen. initArgs fills the titles list from a string array and
 * creates two VoteSignRecordFragment pages that differ only in their hasSignIn argument.
 * bindViewModel then hands this fragment to a pager adapter and a page change listener, and
 * attaches the pager to the TabLayout. bindViewModel reads fragments, so initArgs must have run
 * before it.
 */
package com.calvera.vote.hainan.fragment.signrecordcontainer;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.lib.vote.module.signrecord.pager.PageChangeListener;
import app.vote.signrecord.pager.SignRecordPagerAdapter;

import com.calvera.vote.hainan.R;
import com.calvera.vote.hainan.databinding.FragmentElectionSignRecordContainerBinding;
import com.calvera.vote.hainan.fragment.signrecord.VoteSignRecordFragment;
import com.calvera.vote.hainan.mvvm.base.BaseVoteFragment;

import java.util.ArrayList;
import java.util.List;

public class VoteSignRecordContainerFragment extends BaseVoteFragment<FragmentElectionSignRecordContainerBinding, VoteSignRecordContainerVM> {

    /** tab 标题*/
    public List<String> titles;

    /**
     * Page order: index 0 is the page created with hasSignIn true and index 1 the page with
     * hasSignIn false, and setCurrentItem(0) opens the first.
     */
    public List<Fragment> fragments;

    @Override
    public void bindData(FragmentElectionSignRecordContainerBinding binding, VoteSignRecordContainerVM viewModel) {
        bindViewModel(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_election_sign_record_container;
    }

    @Override
    public VoteSignRecordContainerVM createViewModel() {
        return getViewModel(VoteSignRecordContainerVM.class);
    }

    @Override
    public void initArgs(Bundle savedInstanceState) {

        getToolbarVm().title.set(getResources().getString(R.string.election_sign_in_record));
        //获取标题
        String[] titles = getResources().getStringArray(R.array.election_container_title);
        // An existing list is kept and appended to in array order rather than replaced.
        if (this.titles == null) {
            this.titles = new ArrayList<>();
        }

        for (String s : titles) {
            this.titles.add(s);
        }

        //实例化fragment
        fragments = new ArrayList<>();

        Fragment signedFragment = new VoteSignRecordFragment();
        Bundle signedArgs = new Bundle();
        signedArgs.putBoolean("hasSignIn", true);
        signedFragment.setArguments(signedArgs);
        fragments.add(signedFragment);

        Fragment unsignedFragment = new VoteSignRecordFragment();
        Bundle unsignedArgs = new Bundle();
        unsignedArgs.putBoolean("hasSignIn", false);
        unsignedFragment.setArguments(unsignedArgs);
        fragments.add(unsignedFragment);
    }

    public void bindViewModel(VoteSignRecordContainerVM viewModel) {
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        // With two pages the limit is 2, so both pages stay alive when switching tabs; a null
        // fragments list would throw NullPointerException here.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(new SignRecordPagerAdapter(this, getChildFragmentManager()));
        // setupWithViewPager builds the tabs from the adapter's page titles, so it has to follow
        // setAdapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(0);

        binding.viewPager.addOnPageChangeListener(new PageChangeListener(this));
        // The TabLayout's first child is the strip holding the tab views; dividers are drawn only
        // between tabs and inset 40 pixels at each end.
        LinearLayout linearLayout = (LinearLayout) binding.tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.divider_vertical));
        linearLayout.setDividerPadding(40);
    }

}
