package com.calvera.question.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.question.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConsultTableAdapter extends RecyclerView.Adapter{

    public List<Image> images ;
    public Context context;

    /**
     * Starts with an empty list, so the add methods and getItemCount work before any data arrives.
     */
    public ConsultTableAdapter(Context context){
        this.context = context;
        images = new ArrayList<>();
    }
    public OnTableItemClickListener clickListener;
    public OnTableItemLongClickListener longClickListener;
    public void setOnTableItemClickListener(OnTableItemClickListener clickListener){
        this.clickListener = clickListener;
    }

    public void setOnTableLongClickListener(OnTableItemLongClickListener longClickListener){
        this.longClickListener = longClickListener;
    }

    /**
     * 添加图片，已存在的路径不重复添加
     */
    public void addFilePaths(List<String> filePaths){
        // A null list is ignored and sends no change notice.
        if (filePaths == null) {
            return;
        }
        Image image;
        boolean isNew;
        for (String filePath:filePaths) {
            isNew = true;
            image = new Image();
            // Each path gets a fresh Image with its own map, so no two entries share one.
            image.setSpecImageMap(new HashMap<String, String>());
            for (int i = 0;i<images.size();i++) {
                if(images.get(i).getSpecImageMap().get("default").equals("file://" + filePath)){
                    isNew = false;
                    break;
                }
            }
            if(isNew){
                image.getSpecImageMap().put("default","file://" + filePath);
                images.add(image);
            }
        }
        // Sends one full refresh after the loop, even when nothing was added.
        notifyDataSetChanged();
    }


    /**
     * Appends every given image, with no duplicate check, and sets up the list first if it is
     * null.
     */
    public void addImages(List<Image> imgs){
        if (imgs == null){
            return ;
        }
        if(images == null){
            images = new ArrayList<>();
        }
        images.addAll(imgs);
        notifyDataSetChanged();
    }

    /**
     * pos must lie between 0 and size-1. Only that row is reported as removed, so the rows after
     * it are re-laid out without a full refresh.
     */
    public void removeAt(int pos){
        images.remove(pos);
        notifyItemRemoved(pos);
    }

    @Override
    public int getItemCount() {
        return images==null?0:images.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final ImageViewHolder holder = (ImageViewHolder)viewHolder;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(clickListener != null){
                    // Reads the position when the click happens rather than when the row is bound,
                    // so it stays correct after removeAt shifts the rows.
                    clickListener.onItemClick(holder.itemView,holder.getLayoutPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if(longClickListener != null){
                    longClickListener.onItemLongClick(holder.itemView,holder.getLayoutPosition());
                }
                // Returning false leaves the long press unconsumed, so the view may still handle
                // the press as a click afterwards.
                return false;
            }
        });

        // Uses the "default" spec URL. Both branches below make the same call, so local and
        // network images load the same way.
        String url = images.get(i).getSpecImageMap().get("default");
        if (url.contains("file://")) {
            // 本地图片
            ImageLoader.getInstance().displayImage(url,holder.imageView,null);
        } else {
            // 网络图片
            ImageLoader.getInstance().displayImage(url,holder.imageView,null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_consult_table_image,viewGroup,false));
    }

    public interface OnTableItemClickListener{
        public void onItemClick(View view, int pos);
    }
    public interface OnTableItemLongClickListener{
        public void onItemLongClick(View view, int pos);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;


        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView)itemView.findViewById(R.id.ivShowImage);
        }
    }

    /**
     * Returns the adapter's own list rather than a copy. Changes made to it skip the change
     * notices.
     */
    public List<Image> getImages(){
        return images;
    }
}
