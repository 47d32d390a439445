/*
 * Shows the lesson repository list for a keyword by placing a RepositoryListFragment into its
 * container. The keyword comes from the intent's "key" extra and is passed on as the fragment's
 * "keywords" argument. Reloading opens the shared search screen with this class and a history key,
 * then finishes this activity.
 */
package com.calvera.knowledge.market.ui;

import android.content.Intent;
import android.os.Bundle;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.common.SearchActivity;
import com.calvera.knowledge.R;
import com.calvera.knowledge.market.ui.fragment.RepositoryListFragment;

/**
 * 课程库类表界面
 */

public class RepositoryListActivity extends BaseActivity {

    /**
     * 关键字
     */
    public String keywords;

    /**
     * 课程库列表fragment
     */
    public RepositoryListFragment listFragment;


    @Override
    public void onReload() {

        Intent intent = new Intent(this, SearchActivity.class);
        // The search screen receives this class and the history key, and this activity finishes so
        // it is not left behind the search screen.
        intent.putExtra("CLASS_TYPE_KEY", RepositoryListActivity.class);
        intent.putExtra("SP_HISTORY_KEY", "lecture_room_history");
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_repository_list);
        this.initTitleBar();
        setTitleResId(R.drawable.base_ic_search_light);
        keywords = getIntent().getStringExtra("key");

        // The fragment is created only once per instance, and its keyword argument is set before
        // the replace commit so the fragment can read it when it is created.
        if (listFragment == null) {
            listFragment = new RepositoryListFragment();
        }

        Bundle bundle = new Bundle();
        bundle.putString("keywords", keywords);
        listFragment.setArguments(bundle);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_knowledge_repository_fragment, listFragment)
                .commit();

    }
}
