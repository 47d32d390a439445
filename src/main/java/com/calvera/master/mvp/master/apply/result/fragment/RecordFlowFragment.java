/*
 * Hosts the record timeline as a child page: newInstance puts the records into the arguments
 * Bundle under "data", onAttach reads them back into items, and initViews hands them to a
 * RecordFlowAdapter.
 */
package com.calvera.master.mvp.master.apply.result.fragment;

import android.content.Context;
import android.os.Bundle;

import app.master.inherit.model2.ArticleAttachment;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.master.R;
import com.calvera.master.base.IBaseFragment;
import com.calvera.master.mvp.master.apply.result.adapter.RecordFlowAdapter;

import java.util.ArrayList;

public class RecordFlowFragment extends IBaseFragment {

    public RecordFlowAdapter adapter;

    public ArrayList<ArticleAttachment> items;

    public IRecyclerView list;

    public static RecordFlowFragment newInstance(ArrayList<ArticleAttachment> items) {
        Bundle args = new Bundle();
        args.putSerializable("data", items);
        RecordFlowFragment fragment = new RecordFlowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.master_fragment_record_flow;
    }

    @Override
    public void initViews() {
        this.list = (IRecyclerView) findView(R.id.master_list_record_flow);
        this.list.setEnableLoadMore(false);
        this.list.setEnableRefresh(false);
        // The adapter is built only once, so if the view is recreated it keeps the items it was
        // given first.
        if (this.adapter == null) {
            this.adapter = new RecordFlowAdapter(this.getContext());
            this.adapter.setData(this.items);
        }
        this.list.setAdapter(this.adapter);
        // Nested scrolling is turned off so this list does not take part in the scrolling of an
        // enclosing scrolling view.
        this.list.setNestedScrollingEnabled(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        items = (ArrayList<ArticleAttachment>) getArguments().getSerializable("data");
    }
}
