/*
 * Shows the top-position entries in a two-column grid whose rows hold one or two entries. Entries
 * arrive as a JSON list in the arguments, parsed in onAttach. onCreateView then removes any "news"
 * entry, packs the rest into EntryGroup rows, and gives them to the adapter. The recycler view and
 * adapter are created once and reused if the view is built again.
 */
package com.calvera.home.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.base.util.json.JsonUtils;
import app.home.entry.HomeEntryFlatAdapter;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.home.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 类别入口：扁平
 */
public class HomeEntryFlatFragment extends BaseLogicFragment {
    public IRecyclerView recyclerView;
    public IAdapter<EntryGroup> adapter;
    /**
     * Parsed from the "main_entry_list" argument and filtered in place when the view is built.
     */
    public List<MainEntry> entries;
    /**
     * Comes from the "import_padding" argument, falling back to the line_normal_height dimension
     * when that key is absent.
     */
    public int padding = 0;
    /**
     * Zero means not yet resolved; it is filled from line_normal_height on first view creation.
     */
    public int lineHeight = 0;

    public HomeEntryFlatFragment() {}

    /**
     * Returns the field as is, so it is null until setEntries-style setup or onCreateView has
     * created the adapter.
     */
    public static IAdapter getAdapter(HomeEntryFlatFragment fragment) {
        return fragment.adapter;
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arg = this.getArguments();
        //获取main_entry的信息
        if (arg != null) {
            String entryStr = arg.getString("main_entry_list");
            this.entries = JsonUtils.parseList(entryStr, MainEntry.class);
            this.padding = arg.getInt("import_padding", this.getResources().getDimensionPixelSize(R.dimen.line_normal_height));
        }

    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeping the recycler view across view recreations means the same instance is returned
        // each time.
        if (this.recyclerView == null) {
            this.recyclerView = new IRecyclerView(this.getContext());
        }

        if (this.adapter == null) {
            this.adapter = new HomeEntryFlatAdapter(this);
        }
        this.recyclerView.setAdapter(this.adapter);
        // Two spans per row; each EntryGroup is one adapter item.
        GridLayoutManager layoutManager = new GridLayoutManager(this.getContext(), 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setEnableRefresh(false);
        this.recyclerView.setEnableLoadMore(false);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.recyclerView.setLayoutParams(layoutParams);
        if (this.lineHeight == 0) {
            this.lineHeight = this.getResources().getDimensionPixelSize(R.dimen.line_normal_height);
        }

        // 过滤掉news入口
        List<MainEntry> entries = this.entries;

        // The local variable refers to the same list as the field, so removals change this.entries
        // itself and persist across recreations.
        Iterator<MainEntry> iterator = entries.iterator();

        while (iterator.hasNext()) {
            MainEntry main = iterator.next();
            if (TextUtils.equals(main.getKey(), "news")) {
                iterator.remove();
            }
        }

        List<EntryGroup> groups = new ArrayList<>();
        int index = 0;
        int i = entries.size();
        // With three or more entries the first row holds entry 0 alone and the second holds
        // entries 1 and 2. With 5 entries the rows are [e0], [e1, e2], [e3], [e4]. With 2 entries
        // each becomes its own row.
        if (i >= 3) {
            EntryGroup group = new EntryGroup(null);
            List<MainEntry> groupEntries = new ArrayList<>();
            groupEntries.add(entries.get(0));
            group.setEntryList(groupEntries);
            groups.add(group);

            group = new EntryGroup(null);
            groupEntries = new ArrayList<>();
            groupEntries.add(entries.get(1));
            groupEntries.add(entries.get(2));
            group.setEntryList(groupEntries);
            groups.add(group);
            index = 3;
        }

        // Starts after the first three entries when they were grouped, or at 0 otherwise, giving
        // every remaining entry its own row.
        for (i = index; i < entries.size(); ++i) {
            MainEntry entry = entries.get(i);
            List<MainEntry> mainList = new ArrayList<>();
            EntryGroup member = new EntryGroup(null);
            mainList.add(entry);
            member.setEntryList(mainList);
            groups.add(member);
        }

        if (this.adapter == null) {
            this.adapter = new HomeEntryFlatAdapter(this);
        }

        this.adapter.setDataList(groups);
        return this.recyclerView;
    }

    /**
     * One grid item: the entries shown together in a row. As an inner class, each instance holds a
     * reference to the enclosing fragment.
     */
    public class EntryGroup implements Serializable {
        public List<MainEntry> mEntryList;

        public EntryGroup(HomeEntryFlatAdapter adapter) {
        }

        public List<MainEntry> getEntryList() {
            return mEntryList;
        }

        public void setEntryList(List<MainEntry> entryList) {
            this.mEntryList = entryList;
        }
    }

}
