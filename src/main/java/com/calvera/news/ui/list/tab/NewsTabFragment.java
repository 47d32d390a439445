/*
 * Builds a tabbed pager of news lists from the fragment arguments. initArgs reads the menu entry
 * JSON into the view model, then takes either one news type or parallel arrays of types and
 * titles, and falls back to the single type "news". It then builds one NewsListFragment per type
 * and an adapter over that fixed list. bindData runs setupTabs, which attaches that adapter to the
 * view pager and tab layout, so initArgs must run before bindData.
 */
package com.calvera.news.ui.list.tab;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.util.StringUtils;
import app.core.base.util.json.JsonUtils;

import app.bind.mvvm.RepositoryRegistry;
import app.news.api.NewsViewModel;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.news.R;
import com.calvera.news.databinding.NewsFragmentTabBinding;
import com.calvera.news.ui.list.NewsListFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 新闻资讯中的tab
 */
public class NewsTabFragment extends BaseMvvmFragment {

    /**
     * Type keys, one page each, in tab order; non-empty once initArgs returns normally.
     */
    public String[] newsTypes;
    /**
     * Tab titles matched to newsTypes by index; may be null or shorter, and missing titles fall
     * back to the entry name.
     */
    public String[] newsTypeTexts;
    /**
     * Pages built up front in newsTypes order; the adapter hands out these same instances.
     */
    public List<Fragment> fragments;

    public FragmentStatePagerAdapter pagerAdapter;

    @Override
    public String getPageName() {
        return "news";
    }

    @Override
    public int getLayoutId() {
        return R.layout.news_fragment_tab;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // The factory is looked up by page name ("news") together with NewsViewModel.
        return RepositoryRegistry
                .getInstance(getAppHolder())
                .createViewModelFactory(getPageName(), NewsViewModel.class);
    }

    @Override
    public NewsTabVM createViewModel() {
        return (NewsTabVM) getViewModel(NewsTabVM.class);
    }

    @Override
    public void initArgs(Bundle args) {

        try {
            // If the key is missing or parsing throws, setEntry is skipped, and later getEntry()
            // calls see whatever the repository already holds.
            String entryJson = args.getString("entry_data");
            MainEntry entry = JsonUtils.fromJson(entryJson, MainEntry.class);
            ((NewsTabVM) viewModel).setEntry(entry);
        } catch (Exception e) {}

        // 如果是混合类型，使用news_types，否则使用news_type
        try {
            String type = args.getString("news_type");
            // A non-empty single type wins over the arrays; for example news_type "x" gives one
            // page titled with the entry name.
            if (TextUtils.isEmpty(type)) {
                newsTypes = args.getStringArray("news_types");
                newsTypeTexts = args.getStringArray("news_types_text");
            } else {
                newsTypes = new String[]{type};
                newsTypeTexts = new String[]{((NewsTabVM) viewModel).getEntry().getName()};
            }
        } catch (Exception ignore) {}
        // 如果没有设置对应的type，默认为news
        if (newsTypes == null || newsTypes.length == 0) {
            // Reached when neither argument gave any type, including an empty news_types array.
            newsTypes = new String[]{"news"};
            newsTypeTexts = new String[]{((NewsTabVM) viewModel).getEntry().getName()};
        }

        // 设置标题
        getToolbarVm().title.set(((NewsTabVM) viewModel).getEntry().getName());

        // 设置是否多tab
        ((NewsTabVM) viewModel).multiTabs.postValue(newsTypes.length > 1);

        // 设置fragments
        fragments = new ArrayList<>();
        // Title choice per page: types {a,b,c} with texts {A,B} give titles A, B, then the entry
        // name.
        for (int i = 0; i < newsTypes.length; i++) {
            String type = newsTypes[i];
            Fragment fragment = new NewsListFragment();
            // The page arguments carry the type under news_type and its title under
            // news_type_text.
            Bundle fragmentArgs = StringUtils.createBundle("news_type", type);
            String name = ((NewsTabVM) viewModel).getEntry().getName();
            if (newsTypeTexts != null && newsTypeTexts.length > i) {
                name = newsTypeTexts[i];
            }
            fragmentArgs.putString("news_type_text", name);
            fragment.setArguments(fragmentArgs);
            fragments.add(fragment);
        }
        // 设置adapter
        pagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // With 4 or fewer types, pages that leave the offscreen window are not destroyed,
                // so they keep their views and state; above 4 the default removal and state saving
                // apply.
                if (newsTypes.length > 4) {
                    super.destroyItem(container, position, object);
                }
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Same title rule as the page arguments, so tab labels and page titles agree.
                String name = ((NewsTabVM) viewModel).getEntry().getName();
                if (newsTypeTexts != null && newsTypeTexts.length > position) {
                    name = newsTypeTexts[position];
                }
                return name;
            }
        };
    }

    @Override
    public void bindData(ViewDataBinding binding, ViewModel viewModel) {
        // Needs pagerAdapter and newsTypes from initArgs.
        setupTabs();
    }

    /**
     * Up to 4 tabs share fixed widths and 5 or more scroll; for example 5 types give
     * MODE_SCROLLABLE.
     */
    public void setupTabs() {
        ((NewsFragmentTabBinding) binding).setVm((NewsTabVM) viewModel);
        ((NewsFragmentTabBinding) binding).viewPager.setAdapter(pagerAdapter);
        ((NewsFragmentTabBinding) binding).tabLayout.setupWithViewPager(((NewsFragmentTabBinding) binding).viewPager);
        ((NewsFragmentTabBinding) binding).tabLayout.setTabMode(newsTypes != null && newsTypes.length <= 4 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        // Child 0 of the TabLayout is cast to LinearLayout to draw dividers only between tabs.
        LinearLayout tabStrip = (LinearLayout) ((NewsFragmentTabBinding) binding).tabLayout.getChildAt(0);
        tabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        tabStrip.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.news_divider_vertical_margin));
    }

}
