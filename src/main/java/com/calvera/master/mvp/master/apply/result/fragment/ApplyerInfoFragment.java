package com.calvera.master.mvp.master.apply.result.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.master.inherit.model2.ContentBlock;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.master.R;
import com.calvera.master.base.IBaseFragment;
import com.calvera.master.mvp.master.apply.result.adapter.MasterApplyerInfoAdapter;

import java.util.ArrayList;

public class ApplyerInfoFragment extends IBaseFragment {

    public MasterApplyerInfoAdapter adapter;

    public ArrayList<ContentBlock> items;

    public boolean expanded = true;

    public IRecyclerView list;

    public TextView collapseText;

    public static ApplyerInfoFragment newInstance(ArrayList<ContentBlock> items) {
        Bundle args = new Bundle();
        args.putSerializable("data", items);
        ApplyerInfoFragment fragment = new ApplyerInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.master_fragment_applyer_info;
    }

    @Override
    public void initViews() {
        this.collapseText = (TextView) findView(R.id.tv_master_applyer_collapse);
        findView(R.id.tv_master_applyer_collapse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCollapsed()) {
                    expand();
                } else {
                    collapse();
                }
            }
        });
        this.list = (IRecyclerView) findView(R.id.list_master_applyer_info);
        this.list.setEnableLoadMore(false);
        this.list.setEnableRefresh(false);
        this.list.setAdapter(this.getAdapter());
        this.list.setNestedScrollingEnabled(false);
    }

    public final MasterApplyerInfoAdapter getAdapter() {
        if (this.adapter == null) {
            // While expanded is true the list shows only the first 6 rows; for example 10 blocks
            // display 6 until expand() sets it to false. A list of 1 to 5 blocks reports its own size.
            this.adapter = new MasterApplyerInfoAdapter(this.getContext()) {
                @Override
                public int getItemCount() {
                    int count = super.getItemCount();
                    // An empty list stays empty rather than being reported as 6 rows.
                    if (expanded && count > 6) {
                        return 6;
                    }
                    return count;
                }
            };
            this.adapter.setData(this.items);
        }
        return this.adapter;
    }

    /**
     * Collapsed state is judged by the expanded flag, which is true while only the first 6 rows show.
     */
    public boolean isCollapsed() {
        return this.expanded;
    }

    public void collapse() {
        this.collapseText.setText("展开更多");
        this.expanded = true;
        // Announces that rows from index 6 onward were removed; with 10 items that is 4 rows. Nothing
        // is announced when the list holds 6 items or fewer.
        if (items.size() > 6) {
            this.getAdapter().notifyItemRangeRemoved(6, items.size() - 6);
        }
    }

    public void expand() {
        this.collapseText.setText("收起");
        this.expanded = false;
        // The counterpart of collapse(): with 10 items, rows 6 to 9 are announced as inserted.
        if (items.size() > 6) {
            this.getAdapter().notifyItemRangeInserted(6, items.size() - 6);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The list is read back from the arguments on attach, so it is in place before initViews
        // builds the adapter, and after recreation too.
        items = (ArrayList<ContentBlock>) getArguments().getSerializable("data");
    }
}
