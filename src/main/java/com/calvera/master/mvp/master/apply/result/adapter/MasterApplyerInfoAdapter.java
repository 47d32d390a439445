/*
 * Binds the applicant's content blocks into list rows: an image block shows a portrait next to its
 * caption, and any other block shows a single caption-and-value line. RecyclerView's callbacks are
 * forwarded to the typed IViewHolder versions, and every row uses the same layout.
 */
package com.calvera.master.mvp.master.apply.result.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.master.inherit.model2.ContentBlock;
import app.image.ImageLoader;

import com.calvera.baselibrary.view.RoundImageView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.master.R;

public class MasterApplyerInfoAdapter extends IAdapter {

    public Context context;

    public MasterApplyerInfoAdapter(Context context) {
        this.context = context;
    }

    public void onBindViewHolder(IViewHolder holder, int position) {
        TextView prefix = holder.getView(R.id.tv_master_applyer_info_prefix);
        TextView content = holder.getView(R.id.tv_master_applyer_info_content);

        RoundImageView portrait = holder.getView(R.id.img_master_applyer_info_content);
        ContentBlock info = (ContentBlock) getItem(position);
        String label = info.value;
        // The block's value serves as the caption and its label as the image URL or displayed
        // text; a null label becomes an empty string, so it never prints as null.
        String url = info.label == null ? "" : info.label;
        if (info.type == ContentBlock.ContentType.image) {
            portrait.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(url)) {
                portrait.setImageResource(R.drawable.photo_account_head_default);
            } else {
                ImageLoader.getInstance().displayImage(url, portrait, null);
            }
            // Each branch sets all three views because holders are recycled; for example a row
            // reused from an image block has its portrait hidden and its prefix cleared by the
            // other branch.
            prefix.setText(label + ":");
            content.setText("");
        } else {
            portrait.setVisibility(View.GONE);
            prefix.setText("");
            content.setText(label + ":" + url);
        }
    }

    public IViewHolder createItemHolder(ViewGroup parent) {
        return IViewHolder.create(context, parent, R.layout.master_item_applyer_info);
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
