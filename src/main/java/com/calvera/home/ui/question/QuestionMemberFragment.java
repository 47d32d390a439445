/*
 * Hosts two child fragment tabs under a TopTab strip, with a header that switches between a search
 * button and a search field. onCreateView inflates the layout and attaches listener objects that
 * are given this fragment. It builds the fragment list, the titles and the pager adapter only when
 * those fields are null, so they persist across view recreation. It also links ViewPager swipes
 * and tab clicks to each other. applyTabMode sets the header controls for tab 0 versus any other
 * tab.
 */
package com.calvera.home.ui.question;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.core.base.util.LoadingDialogs;
import app.core.home.ui.question.SearchButtonClickListener;
import app.core.home.ui.question.SearchInputWatcher;
import app.core.home.ui.question.ClearButtonClickListener;
import app.core.home.ui.question.ActionButtonClickListener;

import blockslot.Blockslot;

import app.account.api.MemberBridge;
import androidx.fragment.app.FragmentPagerAdapter;
import com.calvera.baselibrary.view.TopTab;
import com.calvera.baseresource.base.fragment.BaseDataFragment;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.home.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题Tab
 *
 */

public class QuestionMemberFragment extends BaseLogicFragment {
	public ViewPager viewPager;
	public TopTab tabs;
	public ImageView clearButton;
	public EditText searchInput;
	public TextView searchButton;
	public TextView actionButton;
	public List<BaseDataFragment> fragments;
	public List<String> tabTitles;
	public FragmentPagerAdapter pagerAdapter;
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View rootView = LayoutInflater.from(getContext()).inflate(R.layout.home_fragment_question_member, null);
		clearButton = (ImageView) rootView.findViewById(R.id.img_keywords_input_clear);
		searchInput = (EditText) rootView.findViewById(R.id.edt_keywords_search);
		searchButton = (TextView) rootView.findViewById(R.id.tv_keywords_search);
		actionButton = (TextView) rootView.findViewById(R.id.home_tv_title_right);

		searchButton.setOnClickListener(new SearchButtonClickListener(this));
		searchInput.addTextChangedListener(new SearchInputWatcher(this));
		clearButton.setOnClickListener(new ClearButtonClickListener(this));
		actionButton.setOnClickListener(new ActionButtonClickListener(this));
		// Index order must match tabTitles: index 0 holds the fragment from Blockslot and index 1
		// the member fragment.
		if (fragments == null) {
			fragments = new ArrayList<>();
			BaseDataFragment questionFragment = null;
			try {
				// The fragment is looked up by a string key through Blockslot. If the call throws,
				// null is still added at index 0, so the tab count stays at two.
				questionFragment = (BaseDataFragment) Blockslot.invokeS("question#getLatestQuestionFragment");
			} catch (Exception e) {
				e.printStackTrace();
			}
			fragments.add(questionFragment);
			BaseDataFragment memberFragment = MemberBridge.getSpecialMemberFragment(null);
			fragments.add(memberFragment);

		}
		if (tabTitles == null) {
			tabTitles = new ArrayList<>();
			tabTitles.add("最新");
			tabTitles.add("找专家");
		}
		viewPager = (ViewPager) rootView.findViewById(R.id.home_vp_question);
		tabs = (TopTab) rootView.findViewById(R.id.home_tab_question);
		tabs.setTabList(tabTitles);

		if (pagerAdapter == null) {
			// Created once and reused on later onCreateView calls. getCount and getItem read the
			// fragments field each time they are called.
			pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
				@Override
				public int getCount() {
					return fragments.size();
				}

				@Override
				public Fragment getItem(int position) {
					return fragments.get(position);
				}


			};
		}
		viewPager.setAdapter(pagerAdapter);
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			public int selectedPage;

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

				// For every page except the last, the indicator follows the swipe offset; on the
				// last page -1 is passed instead of the offset.
				if (position < fragments.size() - 1) {
					tabs.scrollIndicator(position, positionOffset);
				} else {
					tabs.scrollIndicator(position, -1);
				}
			}

			@Override
			public void onPageSelected(int position) {
				// Remembered so the tab strip is set only when scrolling stops; state 0 is
				// ViewPager.SCROLL_STATE_IDLE.
				selectedPage = position;
				applyTabMode(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				if (state == 0) {
					tabs.setSelectedIndex(selectedPage);
				}
			}
		});

		tabs.setOnItemClickListener(new TopTab.OnItemClickListener() {
			@Override
			public void onItemClick(int position) {

				// Jumps without animation, and the resulting onPageSelected applies the header
				// mode.
				viewPager.setCurrentItem(position, false);
			}
		});

		// Sets up the header for the first tab, because onPageSelected is not called for the
		// initial page.
		applyTabMode(0);

		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();

		LoadingDialogs.refresh(getActivity());
	}

	/**
	 * Tab 0 shows only the search button and the ask label. Any other index shows the input field,
	 * plus the clear icon only when the trimmed text is non-empty, so an input of "  " keeps the
	 * icon hidden.
	 */
	public final void applyTabMode(int check) {
		tabs.setSelectedIndex(check);

		if (check == 0) {
			searchButton.setVisibility(View.VISIBLE);
			searchInput.setVisibility(View.GONE);
			clearButton.setVisibility(View.GONE);
			actionButton.setText("提问");
		} else {
			searchButton.setVisibility(View.GONE);
			searchInput.setVisibility(View.VISIBLE);
			String keyword = searchInput.getText().toString().trim();
			if (TextUtils.isEmpty(keyword)) {
				clearButton.setVisibility(View.GONE);
			} else {
				clearButton.setVisibility(View.VISIBLE);
			}
			actionButton.setText("搜索");
		}
	}

}
