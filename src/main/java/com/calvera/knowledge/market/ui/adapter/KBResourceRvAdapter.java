/*
 * Fills each resource row from a KBResource item, choosing the icon and info text by resource
 * type. Media rows show a duration built from the "duration" entry of the storage map. File rows
 * pick an icon by file suffix and show the size from the "size" entry. Questionnaire and article
 * rows only set their icon, and any other type, including a null one, gets the unknown icon. The
 * type row starts hidden on each bind, and only the media and file branches show it.
 */
package com.calvera.knowledge.market.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.knowledge.entity.resource.KBResource;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.knowledge.R;

import java.math.BigDecimal;
import java.util.Map;

public class KBResourceRvAdapter extends IAdapter {

    public Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((IViewHolder) holder, position);
    }

    public KBResourceRvAdapter(Context context) {
        this.context = context;
    }

    public IViewHolder createItemViewHolder(ViewGroup parent) {
        return IViewHolder.create(context, parent, R.layout.item_course_list_item);

    }

    public void onBindViewHolder(IViewHolder holder, int position) {
        TextView tvItemTitle = holder.findView(R.id.tvItemTitle);
        TextView tvItemType = holder.findView(R.id.tvItemType);
        TextView tvItemText = holder.findView(R.id.tvItemText);
        ImageView imItemImage = holder.findView(R.id.imItemImage);
        LinearLayout llItemType = holder.findView(R.id.llItemType);

        // Items must be KBResource instances, or this cast throws.
        KBResource data = (KBResource) getItem(position);

        //标题
        String title = "";
        try {
            // A null title is caught and shows as empty text.
            title = data.getTitle().trim();
        } catch (Exception e) {
        }
        tvItemTitle.setText(title);

        //类型
        llItemType.setVisibility(View.INVISIBLE);

        // The map may be null; the media branch then reaches null duration and falls into the
        // caught exception.
        Map<String, String> storageInfoMap = data.getStorageInfoMap();

        String resourceType = data.getResourceType();

        //音视频
        if (TextUtils.equals("media", resourceType)) {
            imItemImage.setImageResource(R.drawable.icon_resource_video);
            llItemType.setVisibility(View.VISIBLE);

            String duration = null;
            try {
                duration = storageInfoMap.get("duration");
            } catch (Exception e) {

            }
            String resultFinal = "";
            // an unparsable duration leaves the text empty
            try {
                // Whole seconds are taken from the text before the first '.', e.g. "3725.48" gives
                // 3725, split into 0 days, 1 hour, 2 minutes and 5 seconds.
                int time = Integer.parseInt(duration.substring(0, duration.indexOf(".")));
                long day = time / (24 * 3600);
                long hour = time % (24 * 3600) / 3600;
                long minute = time % 3600 / 60;
                long second = time % 60;
                // The largest non-zero unit picks the branch, so leading zero units are left out;
                // 3725 takes the hour branch.
                if (day > 0) {
                    resultFinal = day + "" + hour + "" + minute + "" + second + "";
                } else if (hour > 0) {
                    resultFinal = hour + "" + minute + "" + second + "";
                } else if (minute > 0) {
                    resultFinal = minute + "" + second + "";
                } else {
                    resultFinal = second + "";
                }
            } catch (Exception exception) {
            }

            tvItemText.setText(resultFinal);
            //文档
        } else if (TextUtils.equals("file", resourceType)) {

            // With no map or a blank "type" entry, the type row is shown but the icon and info
            // text are not set.
            if (storageInfoMap == null || storageInfoMap.size() <= 0 || TextUtils.isEmpty(storageInfoMap.get("type")) == true) {
                llItemType.setVisibility(View.VISIBLE);
            } else {
                String suffix = null;
                try {
                    suffix = storageInfoMap.get("suffix");
                } catch (Exception e) {

                }
                //图标
                if (TextUtils.isEmpty(suffix)) {
                    imItemImage.setImageResource(R.drawable.icon_resource_unknow);
                } else if (suffix.equalsIgnoreCase(".doc")) {
                    imItemImage.setImageResource(R.drawable.icon_resource_doc);
                } else if (suffix.equalsIgnoreCase(".pdf")) {
                    imItemImage.setImageResource(R.drawable.icon_resource_pdf);
                } else if (suffix.equalsIgnoreCase("")) {
                    imItemImage.setImageResource(R.drawable.icon_resource_ppt);
                } else if (suffix.equalsIgnoreCase("")) {
                    imItemImage.setImageResource(R.drawable.icon_resource_excel);
                }
                tvItemType.setText("");
                //大小
                String size = null;
                try {
                    size = storageInfoMap.get("size");
                } catch (Exception e) {

                }
                String s = "";

                if (!TextUtils.isEmpty(size)) {
                    try {
                        // The size is read as bytes; text that isn't a number, or a value outside
                        // int range, throws NumberFormatException and leaves the text empty.
                        long longSize = Integer.parseInt(size);
                        BigDecimal b1 = new BigDecimal(longSize);
                        BigDecimal b2 = new BigDecimal(1048576);//1024 * 1024=1048576
                        // Divides by 1048576 to two decimals, rounding up. 3145728 gives 3.0,
                        // which is over 1, so that value is shown. 524288 gives 0.5, so the size
                        // is divided by 1024 instead and shows 512.0.
                        float f = b1.divide(b2, 2, BigDecimal.ROUND_UP).floatValue();
                        if (f > 1) {
                            s = f + "";
                        } else {
                            BigDecimal b3 = new BigDecimal(1024);
                            f = b1.divide(b3, 2, BigDecimal.ROUND_UP).floatValue();
                            s = f + "";
                        }
                    } catch (NumberFormatException e) {
                    }
                }
                tvItemText.setText(s);
            }
        } else if (TextUtils.equals("questionnaire", resourceType)) {
            //问卷
            imItemImage.setImageResource(R.drawable.pic_kaoshi);
        }else if (TextUtils.equals("article", resourceType)) {
            //图文
            imItemImage.setImageResource(R.drawable.icon_resource_html);
        }else {
            imItemImage.setImageResource(R.drawable.icon_resource_unknow);
        }
    }

}
