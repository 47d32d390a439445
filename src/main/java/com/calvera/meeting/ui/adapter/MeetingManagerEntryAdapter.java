/*
 * Shows the meeting management entries as grid tiles, each with an image and a label taken from a
 * TextInfo. When a holder is first created inside an IRecyclerView laid out by a
 * GridLayoutManager, a cell height is derived from the screen width and stored in itemHeight.
 * onBindViewHolder then applies that height to every tile's container.
 */
package com.calvera.meeting.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import meeting.sign.entry.TextInfo;
import app.user.AppUtils;
import app.image.ImageLoader;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.group.R;

/**
 * 会议管理入口适配器
 */

public class MeetingManagerEntryAdapter extends IAdapter<TextInfo> {

    public Context context;

    /**
     * 期望的高度
     */
    public int itemHeight;

    public MeetingManagerEntryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(IViewHolder viewHolder, int position) {
        View container = viewHolder.getView(R.id.meeting_container_entry);
        ImageView image = viewHolder.getView(R.id.meeting_img_main_entry);
        TextView name = viewHolder.getView(R.id.meeting_tv_main_entry_name);
        // The title field is passed to the image loader as the image URI, and the summary field
        // becomes the label text.
        TextInfo info = (TextInfo) getItem(position);
        ImageLoader.getInstance().displayImage(info.title, image, null);
        name.setText(info.summary);
        // Zero means no height was derived, so the container keeps the height given by the item
        // layout.
        if (itemHeight > 0) {
            ViewGroup.LayoutParams params = container.getLayoutParams();
            params.height = itemHeight;
            container.setLayoutParams(params);
        }
    }

    public IViewHolder buildViewHolder(ViewGroup parent) {
        // The height is computed only while it is still zero and is then reused for all later
        // holders. If the parent is not a grid, it stays zero and this check runs again on the
        // next creation.
        if (itemHeight == 0) {
            try {
                if (parent instanceof IRecyclerView) {
                    IRecyclerView iRecyclerView = (IRecyclerView) parent;
                    RecyclerView.LayoutManager manager = iRecyclerView.getLayoutManager();
                    if (manager instanceof GridLayoutManager) {
                        GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
                        int size = gridLayoutManager.getSpanCount();
                        // Integer division of the screen width by the column count, for example
                        // 1080 / 4 = 270, makes each tile as tall as a column is wide. A span
                        // count of zero throws, and the catch below leaves itemHeight at zero.
                        itemHeight = AppUtils.screenWidth / size;
                    }
                }
            } catch (Exception e) {
                // ignore 采用默认布局填充方式
            }
        }
        return IViewHolder.create(context, parent, R.layout.meeting_item_manger_entry);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent);
    }
}
