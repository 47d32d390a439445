/*
 * Binds each SkillPosition in the list to a row built from knowledge_item_skill_list, showing the
 * item's name as text and loading its title image through ImageLoader. Row holders are created
 * with the context given to the constructor, and the image URL comes from the "default" entry of
 * the item's title image map, falling back to null when reading it throws.
 */
package com.calvera.knowledge.skill.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageLoader;

import com.calvera.baselibrary.model.base.entity.SkillPosition;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.knowledge.R;

import java.util.Map;

/**
 * 技能库skiiladapter
 */

public class SkillRvAdapter extends IAdapter<SkillPosition> {
    /**
     * 上下文
     */
    public Context context;

    public SkillRvAdapter(Context context) {
        this.context = context;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return IViewHolder.createViewHolder(context, parent, R.layout.knowledge_item_skill_list);
    }

    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        ImageView imgTitle = (ImageView) holder.getView(R.id.img_knowledge_skill_title);
        TextView SkillName = (TextView) holder.getView(R.id.tv_knowledge_skill_title);

        // getItem returns an untyped value, so the cast assumes every item in this adapter is a
        // SkillPosition.
        SkillPosition item = (SkillPosition) this.getItem(position);
        String name = item.getName();
        SkillName.setText(name);

        String imgUrl = null;
        // A null map makes get throw NullPointerException, which is caught here. That leaves
        // imgUrl null, the same as a map with no "default" key.
        try {
            Map<String, String> imgMap = item.getTitleSpecImageMap();
            imgUrl = imgMap.get("default");
        } catch (Exception e) {
            imgUrl = null;
        }
        String nameStr = "SkillPosition name==" + name;
        String urlStr = "SkillPosition url==" + imgUrl;
        // The URL is passed on as is, including null, and no display options are supplied.
        ImageLoader.getInstance().displayImage(imgUrl, imgTitle, null);
    }
}
