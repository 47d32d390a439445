/*
 * Feeds the home RecyclerView with its sections. Each TypedItem in entries reports an item type;
 * createViewHolder picks a layout and holder class for that type, and onBindViewHolder passes the
 * item to that holder's bindData. context, inflater and entries are public fields assigned from
 * outside, and they must be set before the RecyclerView asks for holders or counts items.
 */
package com.calvera.home.ui.main.recycler.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.home.entry.model.TypedItem;

import com.calvera.home.R;
import com.calvera.home.ui.main.recycler.holder.EntryBannerViewHolder;
import com.calvera.home.ui.main.recycler.holder.EntryBaseViewHolder;
import com.calvera.home.ui.main.recycler.holder.EntryCarouselViewHolder;
import com.calvera.home.ui.main.recycler.holder.EntryHorizontalViewHolder;
import com.calvera.home.ui.main.recycler.holder.EntryNewsViewHolder;
import com.calvera.home.ui.main.recycler.holder.EntryTriangleViewHolder;

import java.util.List;

/**
 * home 首页面图标结构 适配器
 */
public class EntryRecycleAdapter extends RecyclerView.Adapter<EntryBaseViewHolder> {

    public Context context;
    public LayoutInflater inflater;

    public List<TypedItem> entries;

    @Override
    public void onBindViewHolder(EntryBaseViewHolder holder, int position) {
        // Each holder casts the item's data to the list type it expects, so an item's type must
        // match the holder chosen for it.
        holder.bindData(entries.get(position));
    }

    @Override
    public EntryBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(viewType);
    }

    /**
     * Maps item types to holders; any type without a case yields a null holder.
     */
    public EntryBaseViewHolder createViewHolder(int viewType) {
        EntryBaseViewHolder viewHolder;
        View itemView;
        switch (viewType) {
            case 273:
                // Inflating with a null parent drops the root's XML layout params; holders such as
                // the news and horizontal ones set their own RecyclerView.LayoutParams.
                itemView = inflater.inflate(R.layout.item_entry_carousel, null);
                viewHolder = new EntryCarouselViewHolder(itemView, context);
                break;
            case 274:
                itemView = inflater.inflate(R.layout.banner_container, null);
                viewHolder = new EntryBannerViewHolder(itemView, context);
                break;
            case 1092:
                itemView = inflater.inflate(R.layout.item_entry_news, null);
                viewHolder = new EntryNewsViewHolder(itemView, context);
                break;
            case 819:
                itemView = inflater.inflate(R.layout.item_entry_grid_triangle, null);
                viewHolder = new EntryTriangleViewHolder(itemView, context);
                break;
            case 546:
                // This type has no layout file: a bare LinearLayout is built here, and
                // EntryHorizontalViewHolder sets its orientation and params.
                itemView = new LinearLayout(context);
                viewHolder = new EntryHorizontalViewHolder(itemView, context);
                break;
            default:
                viewHolder = null;
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // A null entries list counts as empty.
        return entries == null ? 0 : entries.size();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the item id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions outside entries fall back to the default type 0, for which createViewHolder
        // has no case.
        if (entries != null && entries.size() > position) {
            return entries.get(position).getItemType();
        }
        return super.getItemViewType(position);
    }
}
