package com.calvera.evvevan.decoration;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter whose rows are split into groups, each with a header view that can be clicked.
 */
public interface ItemDecorationHeaderClickableAdapterInterface<H extends ItemDecorationHeaderClickableAdapterInterface.HeaderHolder> {

    boolean isHeaderPosition(int position);

    int getHeaderId(int position);

    H onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(H holder, int position);

    class HeaderHolder extends RecyclerView.ViewHolder {

        public HeaderHolder(View itemView) {
            super(itemView);
        }
    }
}
