/*
 * Hosts a search screen whose results come from a single AcademiaListFragment placed in
 * academia_list_fragment, and forwards each search keyword to that fragment. doSearch relies on
 * onCreate having created the fragment through createListFragment first.
 */
package com.calvera.academia.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calvera.academia.R;
import com.calvera.academia.ui.fragment.AcademiaListFragment;
import com.calvera.baseresource.base.BaseSearchActivity;

/**
 * 学术活动列表
 *
 */
public class AcademiaListActivity extends BaseSearchActivity {

    public AcademiaListFragment listFragment;

    /**
     * Creates the fragment lazily and returns the same instance afterwards, so doSearch talks to
     * the fragment that was added.
     */
    public Fragment createListFragment() {
        if (listFragment == null) {
            listFragment = new AcademiaListFragment();
        }
        return listFragment;
    }

    @Override
    public boolean isEditable() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_academia_list);
        showBackIcon();

        // 添加fragment
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.academia_list_fragment, this.createListFragment())
                .commit();
    }

    @Override
    public void doSearch(String keyword) {
        // listFragment is non-null only after onCreate has run createListFragment.
        listFragment.onKeywordSelected(keyword);
    }

    @Override
    public void onSearchClick() {
    }
}
