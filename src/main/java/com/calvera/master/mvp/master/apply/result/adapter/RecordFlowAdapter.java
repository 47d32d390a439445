/*
 * Renders the application's record history as a vertical timeline, each row with a title, action,
 * date and remark beside a dot and two connector segments. A dot or connector is highlighted
 * through its selected state, according to the record's own selected flag and that of the next
 * record.
 */
package com.calvera.master.mvp.master.apply.result.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.master.inherit.model2.ArticleAttachment;

import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.master.R;

public class RecordFlowAdapter extends IAdapter {

    public Context context;

    public RecordFlowAdapter(Context context) {
        this.context = context;
    }

    public void onBindViewHolder(IViewHolder holder, int position) {
        TextView operationView = holder.getView(R.id.master_tv_record_flow_title);
        TextView recorderView = holder.getView(R.id.master_tv_record_flow_action);
        TextView dateView = holder.getView(R.id.master_tv_record_flow_date);
        TextView remarkView = holder.getView(R.id.master_tv_record_flow_content);

        View dotAbove = holder.getView(R.id.master_dot_record_above);
        View dot = holder.getView(R.id.master_dot_record);
        View dotBelow = holder.getView(R.id.master_dot_record_below);
        ArticleAttachment record = (ArticleAttachment) getItem(position);
        operationView.setText(record.name);
        recorderView.setText(record.mimeType);
        dateView.setText(record.url);
        remarkView.setText(record.sizeText);
        // The first row has no segment above it; INVISIBLE rather than GONE keeps the segment's
        // space in the layout.
        if (position == 0) {
            dotAbove.setVisibility(View.INVISIBLE);
        } else {
            dotAbove.setVisibility(View.VISIBLE);
        }
        // Selection is reset before being applied because holders are recycled; a selected record
        // lights its dot and upper segment.
        dotAbove.setSelected(false);
        dot.setSelected(false);
        if (record.selected) {
            dotAbove.setSelected(true);
            dot.setSelected(true);
        }

        dotBelow.setSelected(false);
        // The last row drops its lower segment; otherwise that segment lights when the next record
        // is selected, so with selected flags true, true, false, rows 0 and 1 join by a lit line
        // and row 1's lower segment stays plain.
        if (position == getItemCount() - 1) {
            dotBelow.setVisibility(View.GONE);
        } else {
            dotBelow.setVisibility(View.VISIBLE);
            if (position < getItemCount() - 1) {
                ArticleAttachment nextRecord = (ArticleAttachment) getItem(position + 1);
                if (nextRecord.selected) {
                    dotBelow.setSelected(true);
                }
            }
        }
    }

    public IViewHolder createItemHolder(ViewGroup parent) {
        return IViewHolder.create(context, parent, R.layout.master_item_record_flow);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((IViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent);
    }
}
