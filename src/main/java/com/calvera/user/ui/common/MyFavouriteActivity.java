/*
 * Builds a tabbed favourites screen from fragments fetched by name through Blockslot, keeping only
 * those that come back non-null and pairing each with its tab title. fragments and titles grow
 * together, so tab i and page i always refer to the same entry. The pager adapter, tab listener
 * and page-change listener are each given this activity.
 */
package com.calvera.user.ui.common;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import blockslot.Blockslot;
import user.ui.callback.FavouritePageChangeListener;
import user.ui.callback.FavouriteTabListener;
import user.ui.callback.MyFavouritePagerAdapter;

import com.calvera.baselibrary.view.TopTab;
import com.calvera.baseresource.base.BaseUserLoginActivity;
import com.calvera.user.R;

/**
 * 我的收藏（calvera://biz/user/favorite）：各模块的收藏列表
 */
public class MyFavouriteActivity extends BaseUserLoginActivity {

    public List<Fragment> fragments = new ArrayList<>();
    public TopTab topTab;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_tab_pager);
        setTitle("我的收藏");
        showBackIcon();
        List<String> titles = new ArrayList<>();
        String[] flags = {"doctor#getFavoriteDoctorFragment", "question#getFavoriteQuestionFragment",
                "school#getFavoriteSchoolFragment", "article#getFavoriteArticleFragment"};
        String[] names = {"医生", "问答", "专题", "文章"};
        // flags and names are parallel arrays: index i of one belongs to index i of the other, so
        // both must keep the same length and order.
        for (int i = 0; i < flags.length; i++) {
            Fragment fragment = null;
            try {
                // 模块未打包时没有该页
                fragment = (Fragment) Blockslot.invokeS(flags[i]);
            } catch (Exception e) {
                // An exception is printed and treated like a null result, so one failing lookup
                // drops only its own tab.
                e.printStackTrace();
            }
            if (fragment != null) {
                fragments.add(fragment);
                titles.add(names[i]);
            }
        }
        topTab = (TopTab) findViewById(R.id.user_top_tab);
        viewPager = (ViewPager) findViewById(R.id.user_view_pager);
        viewPager.setAdapter(new MyFavouritePagerAdapter(this, getSupportFragmentManager()));
        topTab.setTabList(titles);
        topTab.setOnItemClickListener(new FavouriteTabListener(this));
        viewPager.addOnPageChangeListener(new FavouritePageChangeListener(this));
        // With zero or one page the tab strip is hidden, as there is nothing to switch between.
        if (fragments.size() <= 1) {
            topTab.setVisibility(View.GONE);
        }
    }
}
