/*
 * Shows a grid of Image items in a RecyclerView, loading each item's "default" spec URL through
 * ImageLoader into a ScaleImageView. When no URL is available it shows an error drawable. images
 * must be assigned before the adapter is queried, because getItemCount reads its size directly.
 */
package com.calvera.conference.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.view.ScaleImageView;
import com.calvera.conference.R;

import java.util.List;

public class NineImgeRcyAdapter extends RecyclerView.Adapter {

    /**
     * 图片路径集合
     */
    public List<Image> images;

    public void onBindViewHolder(ImageViewHolder viewHolder, int position) {
        // The row position is kept as the item view's tag.
        viewHolder.itemView.setTag(position);
        String url = null;
        try {
            // A missing image, spec map or index is swallowed, leaving url null, so the error
            // drawable is shown.
            url = images.get(position).getSpecImageMap().get("default");
        } catch (Exception e) {
        }
        if (TextUtils.isEmpty(url)) {
            viewHolder.image.setImageResource(R.drawable.ic_default_image_error);
        } else {
            ImageLoader.getInstance().displayImage(url, viewHolder.image, null);
        }
    }

    @Override
    public int getItemCount() {
        // A null images list throws here.
        return images.size();
    }

    public ImageViewHolder createViewHolder(final ViewGroup parent) {
        // The view is inflated without a parent, so layout parameters declared on the layout root
        // are not applied by a parent.
        View view = View.inflate(parent.getContext(), R.layout.item_nine_img, null);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ImageViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ScaleImageView image;

        public ImageViewHolder(View itemView) {
            super(itemView);
            // The holder keeps its image view so that binding does not look it up again.
            image = (ScaleImageView) itemView.findViewById(R.id.item_img);
        }
    }
}
