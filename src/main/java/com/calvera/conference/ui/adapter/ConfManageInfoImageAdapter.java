/*
 * Shows a grid of Image items as square thumbnails sized from the screen width. Each cell loads
 * the image's "default" URL, or shows an error drawable when there is none. Holders come from
 * createImageViewHolder, which inflates item_nine_img without a parent, and the RecyclerView
 * overrides forward to it and to the IViewHolder bind.
 */
package com.calvera.conference.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;
import app.user.AppUtils;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.view.ScaleImageView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.conference.R;

public class ConfManageInfoImageAdapter extends IAdapter {

    public Context context;

    public ConfManageInfoImageAdapter(Context context) {

        this.context = context;
    }

    public void onBindViewHolder(IViewHolder viewHolder, int position) {

        ScaleImageView imageView = viewHolder.getView(R.id.item_img);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // When the view has no layout params, a fresh MATCH_PARENT by WRAP_CONTENT object is made,
        // and both sizes are then overwritten below.
        if (params == null) {

            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Each side is one third of the screen width after a margin of dpiScale × 120 is taken
        // off. For example, a 1080 px wide screen with dpiScale 3 gives (1080 − 360) / 3 = 240
        // px.
        params.width = (AppUtils.screenWidth - (int)AppUtils.dpiScale * 120) / 3;
        // Height repeats the width formula so each cell is square. The int cast truncates dpiScale
        // before multiplying, so a scale of 2.75 takes off 240 px, not 330.
        params.height = (AppUtils.screenWidth - (int)AppUtils.dpiScale * 120) / 3;
        imageView.setLayoutParams(params);

        String url = null;
        // A wrong item type, a null item or a null spec map leaves url null, which selects the
        // error drawable below.
        try {

            Image image = (Image) getItem(position);
            url = image.getSpecImageMap().get("default");

        } catch (Exception e) {

        }

        if (TextUtils.isEmpty(url)) {

            imageView.setImageResource(R.drawable.ic_default_image_error);

        } else {

            ImageLoader.getInstance().displayImage(url, imageView, null);
        }
    }

    public IViewHolder createImageViewHolder() {

        return IViewHolder.create(context, null, R.layout.item_nine_img);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        onBindViewHolder((IViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createImageViewHolder();
    }
}
