/*
 * Fills each row of the academic-activity list with a head image, title, sponsor, held-time range
 * and release date taken from an Academia item. Each field is read inside its own try block, so a
 * missing nested object, a null value or an empty image list leaves that view at a fallback
 * instead of stopping the bind. Rows are inflated from item_academia_list with the Context given
 * at construction.
 */
package com.calvera.academia.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageLoader;

import com.calvera.academia.R;
import com.calvera.academia.model.entity.Academia;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;

import java.text.SimpleDateFormat;

/**
 * 学术活动  适配器
 */

public class AcademiaAdapter extends IAdapter<Academia> {
    public Context context;
    /**
     * Shared by every bind of this adapter, so this one pattern governs all dates shown in the
     * list.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("");

    public AcademiaAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(IViewHolder vh, int position) {
        ImageView img_academia = vh.getView(R.id.img_academia);
        TextView tv_academia_title = vh.getView(R.id.tv_academia_title);
        TextView tv_academia_time = vh.getView(R.id.tv_academia_time);
        TextView tv_academia_organizer = vh.getView(R.id.tv_academia_organizer);
        TextView tv_academia_create_date = vh.getView(R.id.tv_academia_create_date);
        Academia info = getItem(position);

        //设置头图
        String imageUrl = null;
        // A null image list, an empty list (IndexOutOfBoundsException) or a missing "default" spec
        // each leave imageUrl null, which selects the placeholder drawable below.
        try {
            imageUrl = info.getImages().get(0).getSpecImageMap().get("default");
        } catch (Exception e) {
        }
        // The placeholder is set explicitly so that a recycled holder does not keep the image from
        // its previous row.
        if (TextUtils.isEmpty(imageUrl)) {
            img_academia.setImageResource(R.drawable.conference_default_img);
        } else {
            ImageLoader.getInstance().displayImage(imageUrl, img_academia, null);
        }

        //设置标题
        String title = "";
        try {
            title = info.getBaseInfo().getTitle();
        } catch (Exception e) {
        }
        tv_academia_title.setText(title);

        //主办方
        String sponsor = "";
        try {
            sponsor = info.getBaseInfo().getSponsor();
        } catch (Exception e) {
        }
        tv_academia_organizer.setText(sponsor);

        //举办时间
        try {
            // Both dates go into one "begin~end" string; if either date is missing, the whole
            // range falls back to empty text.
            tv_academia_time.setText(dateFormat.format(info.getBaseInfo().getBeginDate()).toString()
                    + "~" + dateFormat.format(info.getBaseInfo().getEndDate()).toString());
        } catch (Exception e) {
            tv_academia_time.setText("");
        }

        //发布时间
        String createDate = "";
        try {
            // A missing creation date is logged here, unlike the other fields, and the row keeps
            // empty text.
            createDate= dateFormat.format(info.getBaseInfo().getCreateDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_academia_create_date.setText(createDate);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return IViewHolder.create(context, parent, R.layout.item_academia_list);
    }
}
