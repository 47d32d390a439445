/*
 * Shows one page of secondary entries in a fixed-column grid and opens the tapped entry. Entries
 * may be pushed in through setEntries before the view exists. The adapter is created by whichever
 * of setEntries or onCreateView runs first, so data given early reaches the grid.
 */
package com.calvera.home.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.user.AppUtils;
import app.home.entry.HomeEntrySecondlyAdapter;
import app.ui.list.listener.OnDataItemClickListener;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;

import java.util.List;

public class HomeEntryFragment extends BaseLogicFragment {

    public void setEntries(List<MainEntry> entries) {
        if (this.adapter == null) {
            this.adapter = new HomeEntrySecondlyAdapter(this);
        }

        this.adapter.setDataList(entries);
    }

    public IRecyclerView recyclerView;
    public IAdapter<MainEntry> adapter;
    /**
     * Default used when the arguments cannot be read.
     */
    public int columns = 3;
    public int itemWidth = 0;

    public HomeEntryFragment() {
    }

    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // If there are no arguments, the NullPointerException is swallowed and the default of
            // 3 columns stays.
            this.columns = this.getArguments().getInt("column");
        } catch (Exception e) {
            ;
        }
        // Screen width split evenly across the columns, for example 1080 px / 3 = 360 px per item.
        this.itemWidth = AppUtils.screenWidth / this.columns;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (this.recyclerView == null) {
            this.recyclerView = new IRecyclerView(this.getContext());
        }

        if (this.adapter == null) {
            this.adapter = new HomeEntrySecondlyAdapter(this);
        }
        this.recyclerView.setAdapter(this.adapter);
        // The span count matches the same columns value used for itemWidth, so items fill the row
        // exactly.
        GridLayoutManager layoutManager = new GridLayoutManager(this.getContext(), this.columns);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setEnableRefresh(false);
        this.recyclerView.setEnableLoadMore(false);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.recyclerView.setLayoutParams(layoutParams);
        this.recyclerView.setOnDataItemClickListener(new OnDataItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter parent, View convertView, int index) {
                // The tapped adapter position is mapped back to its MainEntry, and navigation is
                // handed to jumpToEntry.
                MainEntry ent = HomeEntryFragment.this.adapter.getItem(index);
                app.base.tools.AppUtils.jumpToEntry(HomeEntryFragment.this.getContext(), ent);

            }
        });
        return this.recyclerView;
    }

    /**
     * May return null if neither setEntries nor onCreateView has run yet.
     */
    public static IAdapter getAdapter(HomeEntryFragment fragment) {
        return fragment.adapter;
    }
}
