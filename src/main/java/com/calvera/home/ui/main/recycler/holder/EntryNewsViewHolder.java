/*
 * Shows a news title and a flipper that cycles through ready-made headline views. bindData takes
 * the list of views from the item's data. refreshNews moves each view into the flipper with a
 * click listener that opens the news detail for the view's String tag, and starts flipping only
 * when there is more than one view. Clicking the title opens the news list.
 */
package com.calvera.home.ui.main.recycler.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.home.entry.model.TypedItem;

import com.calvera.baseresource.view.SafeViewFlipper;
import com.calvera.home.R;

import router.Router;

import java.util.List;

/**
 * 最新资讯 布局
 */
public class EntryNewsViewHolder extends EntryBaseViewHolder implements View.OnClickListener {
    /**
     * 标题
     */
    public TextView titleView;

    /**
     * 滚动展示 标题
     */
    public SafeViewFlipper flipper;

    public List<View> newsViews;


    public EntryNewsViewHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void initView(View itemView) {
        titleView = findView(R.id.tv_home_news);
        flipper = findView(R.id.flip_home_news);
        titleView.setOnClickListener(this);
        // 设置 上下边界 空白区域
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The same spacing is applied above and below this item.
        layoutParams.topMargin = layoutParams.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen
                .home_divider_height_big);
        itemView.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View v) {
        // Only the title registers this holder as its listener; the id check limits the list route
        // to that view.
        if (R.id.tv_home_news == v.getId()) {
            Router.Holder.INSTANCE.open("calvera://biz/news/list", null);
        }
    }

    @Override
    public void bindData(TypedItem data) {
        // Unchecked cast: the data must be a List of View.
        newsViews = (List<View>) data.getData();
        refreshNews();
    }

    /**
     * 初始化资讯布局
     */
    public void refreshNews() {
        // A null list returns before removeAllViews, so the previous headlines stay in place.
        if (newsViews == null) {
            return;
        }
        flipper.removeAllViews();
        // 滚动展示标题
        for (int i = 0; i < newsViews.size(); i++) {
            View newsView = newsViews.get(i);
            newsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getTag() != null) {
                        // The tag must be a String holding the news id; views without a tag ignore
                        // the click.
                        String id = (String) v.getTag();
                        Router.Holder.INSTANCE.open("calvera://biz/news/detail?news_id=" + id);
                    }
                }
            });

            // A headline can still be attached to an earlier flipper after the holder is rebound.
            // Detaching it clears every child of that old parent, so that addView accepts it.
            if (newsView.getParent() != null) {
                ((ViewGroup) newsView.getParent()).removeAllViews();
            }
            flipper.addView(newsView);
        }
        // A single headline stays still; flipping starts only for two or more.
        if (newsViews.size() > 1) {
            flipper.startFlipping();
        }
    }
}
