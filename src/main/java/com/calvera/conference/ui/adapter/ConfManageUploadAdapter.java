/*
 * Drives an image picker grid of up to maxCount slots. Each UploadItem shows either a local file
 * or an uploaded Image with a delete button, and while there is room one extra slot at the end
 * shows an upload hint. getItemCount adds that slot, and onBindViewHolder tells it apart by a null
 * item. A delete click removes the item at the tagged position and redraws the whole list.
 */
package com.calvera.conference.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;
import app.common.text.util.StringUtils;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.view.ScaleImageView;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.conference.R;

/**
 * 上传图片适配器
 */
public class ConfManageUploadAdapter extends IAdapter {

    public Context context;
    /**
     * Cap on the number of slots shown, counting real items plus the add slot; defaults to 9.
     */
    public int maxCount = 9;

    public ConfManageUploadAdapter(Context context) {

        this.context = context;
    }

    public void onBindViewHolder(IViewHolder viewHolder, int position) {

        View delBtn = viewHolder.getView(R.id.img_del);
        ScaleImageView imageAdd = viewHolder.getView(R.id.item_img_add);
        TextView tvHint = viewHolder.getView(R.id.tv_hint);
        // Tag and visibility are reset on every bind because holders are recycled. The click
        // handler reads the tag rather than the captured position, so it acts on the row's current
        // index.
        delBtn.setTag(position);
        delBtn.setVisibility(View.GONE);
        tvHint.setVisibility(View.GONE);
        if(getItem(position)!=null){
            UploadItem item = (UploadItem) getItem(position);
            String url ;
            if(item.filePath != null){
                url = StringUtils.newBuilder("file://").append(item.filePath).toString();
            }else{
                url = item.image.getSpecImageMap().get("default");
            }
            ImageLoader.getInstance().displayImage(url, imageAdd, null);
            delBtn.setVisibility(View.VISIBLE);
            delBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    removeItem(position);
                    // Rebinding every row after a removal refreshes each delete button's tag to
                    // its new position.
                    notifyDataSetChanged();
                }
            });
        }else{
            tvHint.setVisibility(View.VISIBLE);
            imageAdd.setImageResource(R.drawable.ic_def_photo_upload);
        }
    }

    public IViewHolder createItemViewHolder(ViewGroup parent) {

        return IViewHolder.create(context, parent, R.layout.item_img_grid);
    }

    public int getRealItemCount(){
        return super.getItemCount();
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public int getItemCount() {
        int realCount = this.getRealItemCount();
        // With maxCount 9, three real items report 4 positions, the last being the add slot; nine
        // or more report 9, so no add slot appears.
        if(realCount >= getMaxCount()){
            return getMaxCount();
        }
        return 1 + realCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        onBindViewHolder((IViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent);
    }

    public static class UploadItem {
        public String filePath;
        public Image image;
    }
}
