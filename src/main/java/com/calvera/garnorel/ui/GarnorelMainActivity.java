/*
 * Lists served pages as a plain vertical list. onCreate builds the list view in code, titles the
 * screen from the entry data passed in, and starts a request whose result is handed to the
 * adapter. Each row shows only an entry's title, and clicks go to a listener that is given this
 * activity. Refresh and load-more are turned off, so the list view itself never asks for more.
 */
package com.calvera.garnorel.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvera.R;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;

import app.core.base.util.json.JsonUtils;
import app.garnorel.model.GarnorelEntry;
import app.garnorel.ui.GarnorelEntryClickListener;

/**
 * 书法养生 (route garnorel/main, entry key calligraphy_health): the served list of its pages; a
 * page opens in WebActivity.
 */
public class GarnorelMainActivity extends BaseActivity {

    public IRecyclerView recyclerView;
    public IAdapter<GarnorelEntry> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = new IRecyclerView(this);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(recyclerView);
        showBackIcon();
        String title = null;
        try {
            // A missing or unparsable extra, or a null parse result whose getName throws, is
            // caught and leaves title null, so the fixed name below is shown.
            title = JsonUtils.fromJson(getIntent().getStringExtra("entry_data"), MainEntry.class).getName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setTitle(TextUtils.isEmpty(title) ? "书法养生" : title);

        adapter = new IAdapter<GarnorelEntry>() {
            @Override
            public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return IViewHolder.create(GarnorelMainActivity.this, parent, R.layout.garnorel_item_entry);
            }

            @Override
            public void onBindViewHolder(IViewHolder holder, int position) {
                TextView titleView = holder.getView(R.id.garnorel_tv_entry_title);
                // getItem(position) is the entry for this row, and its title is the only field
                // shown.
                titleView.setText(getItem(position).title);
            }
        };
        // The layout manager and adapter are set before loadEntries runs, so the response has an
        // adapter to fill.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setEnableRefresh(false);
        recyclerView.setEnableLoadMore(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnDataItemClickListener(new GarnorelEntryClickListener(this));
        loadEntries();
    }

    public final void loadEntries() {
        BaseQO<String> qo = new BaseQO<>();
        // Asks for a list result and sets no other filters.
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        PostEngine.requestObject("/garnorel/query", qo, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                adapter.setDataList(resultO.getList(GarnorelEntry.class));
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                // On failure the server's message is shown as a toast and the adapter is not
                // touched, so the list stays as it was.
                showToast(resultO.getMessage());
            }
        });
    }
}
