/*
 * Builds the expert home screen as tabs, with one ExpertListFragment per expert type and the same
 * search key shared by all of them. initArgs resolves the types and their labels, either from the
 * arguments or from the repository behind ExpertTabVM. It also sets the toolbar and creates the
 * child fragments and the pager adapter. bindData then connects that adapter to the ViewPager and
 * TabLayout through setupTabs, and the toolbar menu action opens the shared search screen.
 */
package com.calvera.expert.ui.tab;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

import app.core.base.util.json.JsonUtils;

import app.history.model.ResetCallback;
import app.expert.data.ExpertViewModel;
import app.bind.mvvm.RepositoryRegistry;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baseresource.common.SearchActivity;
import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.expert.R;
import com.calvera.expert.databinding.ExpertFragmentTabBinding;
import com.calvera.expert.ui.list.ExpertListFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 专家页面主页。
 */
public class ExpertTabFragment extends BaseMvvmFragment implements ResetCallback {

    /**
     * Type codes and their display labels are matched by index. Labels may be missing or fewer
     * than the types, and then the page titles fall back to the main entry name.
     */
    public String[] expertTypes;
    public String[] expertTypesText;
    public List<Fragment>                fragments;
    public String                        key;
    public FragmentStatePagerAdapter pagerAdapter;

    public ExpertTabFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.expert_fragment_tab;
    }

    @Override
    public ExpertTabVM createViewModel() {
        return (ExpertTabVM) getViewModel(ExpertTabVM.class);
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return RepositoryRegistry.getInstance(getAppHolder()).createViewModelFactory(
                getPageName(),//pageName
                ExpertViewModel.class);
    }

    @Override
    public void bindData(ViewDataBinding binding, ViewModel viewModel) {
        ExpertFragmentTabBinding fragBinding = (ExpertFragmentTabBinding) binding;
        ExpertTabVM expertTabVM = (ExpertTabVM) viewModel;

        setupTabs();
    }

    @Override
    public void initArgs(Bundle bundle) {
        String entryData = null;
        if (null != bundle) {
            entryData = bundle.getString("entry_data");
            key = bundle.getString("key", null);
            expertTypes = bundle.getStringArray("expert_types");
            expertTypesText = bundle.getStringArray("expert_types_text");
        }

        // The entry is stored in the repository first, because the tab title below and each page
        // title read its name back from there.
        if (entryData != null) {
            MainEntry mainEntry = JsonUtils.fromJson(entryData, MainEntry.class);
            ((ExpertTabVM) viewModel).setEntry(mainEntry);
        }

        // Types passed in the arguments are written to the repository and also turn on the toolbar
        // search icon. Without them, the repository's own keys and values are used.
        if (expertTypes == null || expertTypes.length == 0) {
            expertTypes = ((ExpertTabVM) viewModel).getExpertTypes();
            expertTypesText = ((ExpertTabVM) viewModel).getExpertTypesText();
        } else {
            ((ExpertTabVM) viewModel).setExpertTypes(expertTypes, expertTypesText);

            //toolbar显示搜索按钮
            Drawable drawable = getTintedDrawable(R.drawable.ic_action_search, R.color.bg_global_dark);
            getToolbarVm().rightIcon.set(drawable);
        }

        String tabTitle = "";
        // If no types are found anywhere, the host is finished and neither child fragments nor a
        // pager adapter are created.
        if (expertTypes == null || expertTypes.length == 0) {
            expertTypes = ((ExpertTabVM) viewModel).getExpertTypes();
            expertTypesText = ((ExpertTabVM) viewModel).getExpertTypesText();
            showToast("");
            finishHost();
            return;
        } else {
            tabTitle = ((ExpertTabVM) viewModel).getMainEntry().getName();
        }

        getToolbarVm().title.set(tabTitle);
        ((ExpertTabVM) viewModel).multipleTabs.postValue(expertTypes.length > 1);

        // Each child gets the shared key plus its own type, under the argument names that
        // ExpertListFragment.initArgs reads.
        fragments = new ArrayList<>();
        for (String expertType : expertTypes) {
            Fragment fragment = new ExpertListFragment();
            Bundle arguments = new Bundle();
            arguments.putString("key", key);
            arguments.putString("expert_type", expertType);
            fragment.setArguments(arguments);
            fragments.add(fragment);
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

            // 分类不超过4个时保留所有页面，不销毁
            @Override
            public void destroyItem(@NonNull ViewGroup container,
                                    int position,
                                    @NonNull Object object) {
                // With four or fewer types, pages are never destroyed, so each list keeps its
                // loaded data while the user switches tabs. With more types, the adapter's normal
                // state-saving destruction applies.
                if (expertTypes.length > 4) {
                    super.destroyItem(container, position, object);
                }
            }

            @Override
            @Nullable
            public CharSequence getPageTitle(int position) {
                String defaultTitle = ((ExpertTabVM) viewModel).getMainEntry().getName();
                // For example, with labels {"A","B"} and three types, the third tab is titled with
                // the main entry name.
                return (expertTypesText == null || expertTypesText.length <= position) ? defaultTitle : expertTypesText[position];
            }
        };
    }

    /**
     * Expects initArgs to have built pagerAdapter already. Four or fewer types use fixed tabs that
     * share the width, while more types, or a null type array, use scrollable tabs.
     */
    public void setupTabs() {
        ((ExpertFragmentTabBinding) binding).setVm((ExpertTabVM) viewModel);

        ((ExpertFragmentTabBinding) binding).viewPager.setAdapter(pagerAdapter);
        ((ExpertFragmentTabBinding) binding).tabLayout.setupWithViewPager(((ExpertFragmentTabBinding) binding).viewPager);
        ((ExpertFragmentTabBinding) binding).tabLayout.setTabMode(expertTypes != null && expertTypes.length <= 4
                                     ? TabLayout.MODE_FIXED
                                     : TabLayout.MODE_SCROLLABLE);
        // The TabLayout's first child is the strip that holds the tab views, so dividers set on it
        // appear between the tabs.
        LinearLayout linearLayout = (LinearLayout) ((ExpertFragmentTabBinding) binding).tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.expert_divider_vertical_margin));
    }

    @Override
    public void onReset() {
        Intent intent = new Intent(getContext(), SearchActivity.class);
        intent.putExtra("CLASS_TYPE_KEY", "calvera://biz/expert/main");
        intent.putExtra("SP_HISTORY_KEY", "expert");
        startActivity(intent);
    }

    @Override
    public ResetCallback getToolbarMenuListener() {
        // Returning this fragment makes its onReset the callback handed to the base class for
        // toolbar menu actions.
        return this;
    }

    @Override
    public String getPageName() {
        return "expert";
    }
}
