/*
 * Hosts three routed list fragments as pages of a view pager under a titled toolbar. onAttach
 * reads the title from the "entry_data" argument, initArgs builds the pages and an adapter over
 * them, and initView wires the adapter, a page-change callback and the tab handlers into the
 * binding. The page order fixed in initArgs is the index used by getItem and the gotoTab methods.
 */
package com.calvera.home.mvvm.ui.online;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import app.core.base.util.LoadingDialogs;
import app.core.base.util.json.JsonUtils;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.home.R;
import com.calvera.home.data.ui.online.PageChangeCallback;
import com.calvera.home.databinding.HomeFragmentOnlineActivityBinding;
import com.calvera.home.mvvm.base.BaseHomeFragment;

import router.Router2;

import java.util.ArrayList;
import java.util.List;

public class OnlineActivityFragment extends BaseHomeFragment<HomeFragmentOnlineActivityBinding, OnlineVM> {

    public List<Fragment> fragments;

    public FragmentPagerAdapter pagerAdapter;

    public MainEntry entry;

    public String title;

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_online_activity;
    }

    @Override
    public void initArgs(Bundle savedInstanceState) {

        fragments = new ArrayList<>();

        try {

            //配置直播信息
            Bundle info = new Bundle();
            info.putString("conferenceLive", "live");
            // The routed target type is cast to a Fragment class and instantiated reflectively,
            // which needs a public no-argument constructor; this becomes page 0.
            Fragment conferenceFragment = ((Class<Fragment>) Router2.route("calvera://biz/conference/list/fragment").target.type).newInstance();
            // Added after the fragment is created but before setArguments, so it still lands in
            // the same bundle.
            info.putBoolean("show_filter_tab_view", false);
            conferenceFragment.setArguments(info);
            fragments.add(conferenceFragment);

            //问题列表
            Fragment questionListFragment = ((Class<Fragment>) Router2.route("calvera://biz/question/list/fragment").target.type).newInstance();
            // questionInfo is set as the question fragment's arguments, so question_hot reaches it.
            Bundle questionInfo = new Bundle();
            questionInfo.putBoolean("question_hot", true);
            questionListFragment.setArguments(questionInfo);
            fragments.add(questionListFragment);

            //活动列表
            Fragment activityListFragment = ((Class<Fragment>) Router2.route("calvera://biz/activity/list/fragment").target.type).newInstance();
            fragments.add(activityListFragment);

        } catch (IllegalAccessException e) {
            // A failed instantiation is only printed; pages added before it stay in the list.
            e.printStackTrace();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        }

        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            // The empty body skips FragmentPagerAdapter's own detach, so a page scrolled out of
            // range stays attached with its view.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }

            @Override
            public int getCount() {
                // Fixed at three to match the pages added in initArgs and gotoTab0 to gotoTab2.
                return 3;
            }
        };

    }

    @Override
    public OnlineVM createViewModel() {
        return getViewModel(OnlineVM.class);
    }

    @Override
    public void bindData(HomeFragmentOnlineActivityBinding binding, OnlineVM viewModel) {
        initView();
    }

    public void initView() {
        binding.setViewModel(viewModel);
        binding.setListener(new OnlineCallback());

        getToolbarVm().rightIcon.set(null);
        getToolbarVm().title.set(title);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new PageChangeCallback(this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // Any failure here, including absent arguments, bad JSON or a null entry, is
            // swallowed, leaving entry possibly null and title unset.
            entry = JsonUtils.fromJson(getArguments().getString("entry_data"), MainEntry.class);
            title = entry.getName();
        } catch (Exception e) {
        }
        // Falls back when the entry has no name or could not be read; for example, no "entry_data"
        // argument leaves title null, so the default is used.
        if (TextUtils.isEmpty(title)) {
            title = "线上活动";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LoadingDialogs.dismiss(getActivity());
    }

    /**
     * The tab heads turn the pager to their page.
     */
    public class OnlineCallback implements OnlineVM.Callback {

        /**
         * Index 0 is the conference page, 1 the question list and 2 the activity list, following
         * the order of initArgs.
         */
        public void gotoTab0() {
            binding.viewPager.setCurrentItem(0);
        }

        public void gotoTab1() {
            binding.viewPager.setCurrentItem(1);
        }

        public void gotoTab2() {
            binding.viewPager.setCurrentItem(2);
        }
    }
}
