/*
 * Knowledge main fragment that hosts two child fragments, a repository list on top and lesson
 * recommendations below, under a toolbar with a title, an optional back icon and a search icon.
 * onAttach reads the arguments before bindData uses title and showBackButton. initArgs creates
 * each child fragment only once and gives the repository list a page size of 5. No view model is
 * created, and the search icon opens a search screen for courses.
 */
package com.calvera.knowledge.market.mvvm.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.core.base.util.json.JsonUtils;
import app.history.model.ResetCallback;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baseresource.common.SearchActivity;
import com.calvera.knowledge.R;
import com.calvera.knowledge.market.mvvm.base.BaseKnowledgeFragment;
import com.calvera.knowledge.market.ui.CourseListActivity;
import com.calvera.knowledge.market.ui.fragment.LessonRecommendFragment;
import com.calvera.knowledge.market.ui.fragment.RepositoryListFragment;

/**
 * 知识课程
 */
public class KnowledgeMainFragment extends BaseKnowledgeFragment {

    public RepositoryListFragment repositoryFragment;
    public LessonRecommendFragment lessonFragment;
    /**
     * Default title, kept when the entry argument is missing or cannot be parsed.
     */
    public String title = "医学超市";
    public boolean showBackButton = true;

    @Override
    public int getLayoutId() {
        return R.layout.knowledge_fragment_main;
    }

    @Override
    public void initArgs(Bundle savedInstanceState) {
        // Existing child fragments are reused, but the repository list gets a new arguments bundle
        // on each call.
        if (repositoryFragment == null) {
            repositoryFragment = new RepositoryListFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putInt("page_size", 5);
        repositoryFragment.setArguments(bundle);

        if (lessonFragment == null) {
            lessonFragment = new LessonRecommendFragment();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any failure here is caught and printed, including missing arguments, bad JSON or a null
        // entry. A flag read before the failure keeps its value, while the title stays at its
        // default.
        try {
            showBackButton = getArguments().getBoolean("show_back_button", true);
            String mainEntryJson = getArguments().getString("entry_data");
            MainEntry entry = JsonUtils.parse(mainEntryJson, MainEntry.class);
            title = entry.getName();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public ViewModel createViewModel() {
        return null;
    }

    @Override
    public void bindData(ViewDataBinding viewDataBinding, ViewModel viewModel) {
        Drawable drawable = getTintedDrawable(R.drawable.base_ic_search_light, R.color.text_global_title);
        getToolbarVm().rightIcon.set(drawable);

        getToolbarVm().title.set(title);
        if (showBackButton) {
            getResources().getDrawable(R.drawable.ic_action_bar_back);
        } else {
            getToolbarVm().icon.set(null);
        }

        // replace rather than add, so binding again swaps in these fragments instead of stacking
        // copies in the two containers.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_knowledge_fragment_top, repositoryFragment).replace(R.id.fl_knowledge_fragment, lessonFragment).commit();
    }

    @Override
    public ResetCallback getToolbarMenuListener() {
        return new ResetCallback() {
            @Override
            public void onReset() {
                // The search screen receives CourseListActivity as the class to open and
                // "lesson_history" as the key for its search history.
                Intent intent = new Intent(getContext(), SearchActivity.class);
                intent.putExtra("CLASS_TYPE_KEY", CourseListActivity.class);
                intent.putExtra("SP_HISTORY_KEY", "lesson_history");
                startActivity(intent);
            }
        };
    }

}
