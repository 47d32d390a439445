package com.calvera.master.mvp.master.apply.edtit.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.image.ImageLoader;

import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.master.R;

/**
 * The rows of an application form: a title and the value entered, or the picture for an image
 * row. The value kept for saving is the row's tag; the subtitle is only what is shown.
 */
public class SimpleItemAdapter extends IAdapter<SimpleItemAdapter.ListItem> {

    public Context context;

    /**
     * Whether each row shows the arrow that tells it opens a picker.
     */
    public boolean arrowVisible;

    /**
     * The rows that end a group of the form; a gap follows each of them.
     */
    public int[] groupEnds;

    public SimpleItemAdapter(Context context, boolean arrowVisible) {
        this(context, arrowVisible, new int[0]);
    }

    public SimpleItemAdapter(Context context, boolean arrowVisible, int[] groupEnds) {
        this.context = context;
        this.arrowVisible = arrowVisible;
        this.groupEnds = groupEnds;
    }

    public void setItem(int position, ListItem item) {
        updateItem(position, item);
    }

    @NonNull
    @Override
    public IViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return IViewHolder.create(context, parent, R.layout.master_item_apply_edit);
    }

    @Override
    public void onBindViewHolder(@NonNull IViewHolder holder, int position) {
        ListItem item = getItem(position);
        TextView titleView = holder.getView(R.id.tv_master_apply_item_title);
        TextView subtitleView = holder.getView(R.id.tv_master_apply_item_subtitle);
        ImageView imageView = holder.getView(R.id.img_master_apply_item);
        titleView.setText(item.title);
        if (item.itemType == ListItem.ItemType.image) {
            subtitleView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(item.subtitle)) {
                imageView.setImageResource(R.drawable.photo_account_head_default);
            } else {
                ImageLoader.getInstance().displayImage(item.subtitle, imageView, null);
            }
        } else {
            imageView.setVisibility(View.GONE);
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(item.subtitle);
        }
        holder.getView(R.id.tv_master_apply_item_arrow).setVisibility(arrowVisible ? View.VISIBLE : View.GONE);
        boolean groupEnd = false;
        for (int end : groupEnds) {
            groupEnd |= end == position;
        }
        holder.getView(R.id.view_master_apply_item_gap).setVisibility(groupEnd ? View.VISIBLE : View.GONE);
    }

    /**
     * One row: its title, the text shown and the value kept.
     */
    public static class ListItem {

        public enum ItemType {
            text, image
        }

        public String title;

        public String subtitle;

        public Object tag;

        public ItemType itemType = ItemType.text;

        public ListItem(String title, String subtitle, Object tag) {
            this.title = title;
            this.subtitle = subtitle;
            this.tag = tag;
        }

        public ListItem(String title, String subtitle, ItemType itemType, Object tag) {
            this(title, subtitle, tag);
            this.itemType = itemType;
        }
    }
}
