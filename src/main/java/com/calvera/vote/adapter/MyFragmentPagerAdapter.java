/*
 * Supplies the pages of a tabbed pager for one vote activity. Each position gets a new
 * VoteCandidateFragment built from the activity id, and the titles list sets both the page count
 * and the tab labels.
 */
package com.calvera.vote.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calvera.vote.fragment.VoteCandidateFragment;

import java.util.List;

public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {

    //投票活动id
    public String voteActivityId;
    //选项卡标题列表
    public List<String> titles;

    public MyFragmentPagerAdapter(String voteActivityId, FragmentManager fm, List<String> titles) {
        super(fm);
        this.voteActivityId = voteActivityId;
        this.titles = titles;
    }

    /**
     * Position 0 lists candidates with no sort type and order 0. Positions 1 and 2 sort by code
     * and by ranking, both with order 1. Any other position yields null.
     */
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = VoteCandidateFragment.newInstance(voteActivityId, null, 0);
                break;
            //编号
            case 1:
                fragment = VoteCandidateFragment.newInstance(voteActivityId, "code", 1);
                break;
            //票排名
            case 2:
                fragment = VoteCandidateFragment.newInstance(voteActivityId, "ranking", 1);
                break;
            default:
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    /**
     * The modulo keeps the index inside the list. For example, position 4 with three titles reads
     * index 1.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position % titles.size());
    }

}
