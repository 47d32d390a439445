/*
 * Binds lesson entries into rows of the item_tech layout, with a title, a cover image and a cost.
 * The constructor reads once whether point payment and online payment apply to "knowledge".
 * onBindViewHolder combines those two flags with each lesson's sale info to choose which cost
 * views show and what they say. A lesson with no positive price or point cost gets the free label
 * instead. onCreateViewHolder hands row creation to inflateViewHolder.
 */
package com.calvera.knowledge.alliance.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.user.AppUtils;
import app.image.ImageLoader;

import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLesson;
import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLessonSaleInfo;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.knowledge.R;

public class TechListAdapter extends IAdapter<KBLesson> {

    public Context context;

    /**
     * Set from the pay rules in the constructor and read on every bind to gate the point and price
     * views.
     */
    public boolean priceEnabled = false, pointEnabled = false;

    public TechListAdapter(Context context) {
        this.context = context;
        this.pointEnabled = AppUtils.hasPointPayRule(context, "knowledge");
        this.priceEnabled = AppUtils.hasOnlinePayRule(context, "knowledge");
    }

    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        ImageView imageView = holder.getView(R.id.img_item_tech);
        TextView titleView = holder.getView(R.id.tv_tech_title);
        TextView itemCost = holder.getView(R.id.tvItemCost);
        TextView itemCostPoint = holder.getView(R.id.tvItemCostPoint);
        TextView yuan = holder.getView(R.id.tv_yuan);
        KBLesson lesson = (KBLesson) getItem(position);
        String title = "";
        // Any exception while reading the base info, such as a null base info, falls back to the
        // placeholder title.
        try {
            title = lesson.getBaseInfo().getTitle();
        } catch (Exception e) {
            e.printStackTrace();
            title = "暂无";
        }
        titleView.setText(title);

        // Missing sale info or null prices count as 0.0, which the checks below treat as not
        // priced. If an exception is thrown, values already assigned are kept.
        double needPoint = 0.0, needPrice = 0.0;
        try {
            KBLessonSaleInfo info = lesson.getSaleInfo();
            needPoint = info != null ? (info.getPointPrice() == null ? 0.0 : info.getPointPrice()) : 0.0;
            needPrice = info != null ? (info.getPrice() == null ? 0.0 : info.getPrice()) : 0.0;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The points view shows only when point pay is enabled and the lesson asks for more than
        // zero points.
        if (pointEnabled && needPoint > 0) {
            itemCostPoint.setVisibility(View.VISIBLE);
        } else {
            itemCostPoint.setVisibility(View.GONE);
        }

        if (priceEnabled && needPrice > 0) {
            yuan.setVisibility(View.VISIBLE);
            itemCost.setVisibility(View.VISIBLE);
        } else {
            yuan.setVisibility(View.GONE);
            itemCost.setVisibility(View.GONE);
        }

        // The slash is added only when both costs will show. For example, price 9.9 and 100 points
        // with both rules on give "9.9/" beside "100.0" plus the points label.
        String splitStr = pointEnabled && priceEnabled && needPrice > 0 && needPoint > 0 ? "/" : "";
        // When both costs are zero, the else branch overrides the visibility set above, so the
        // price view shows the free label even if online pay is disabled.
        if (needPoint > 0 || needPrice > 0) {
            itemCostPoint.setText(String.valueOf(needPoint) + "积分");
            itemCost.setText(String.valueOf(needPrice) + splitStr);
            lesson.getPermission();
        } else {
            itemCost.setText("免费");
            itemCost.setVisibility(View.VISIBLE);
            itemCostPoint.setText("");
            yuan.setVisibility(View.GONE);
        }

        // The cover is looked up under the "default" key of the spec image map. Any failure leaves
        // url empty, and the built-in drawable is shown.
        String url = "";
        try {
            url = lesson.getTitleImage().getSpecImageMap().get("default");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.test1);
        } else {
            ImageLoader.getInstance().displayImage(url, imageView, null);
        }
    }

    /**
     * Rows are built from item_tech using the adapter's stored context.
     */
    public IViewHolder inflateViewHolder(ViewGroup parent) {
        return IViewHolder.create(context, parent, R.layout.item_tech);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }
}
