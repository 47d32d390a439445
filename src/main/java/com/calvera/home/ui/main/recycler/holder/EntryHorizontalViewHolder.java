/*
 * Lays out a row of entry icons in a horizontal LinearLayout. bindData takes a list of MainEntry,
 * and refreshEntries rebuilds one ImageView per entry, with equal weight and a gap of lineHeight
 * between neighbours. Each icon's click passes its tagged entry to AppUtils.jumpToEntry. A single
 * entry gets a spacer half the screen wide after it, so that it does not fill the whole row.
 */
package com.calvera.home.ui.main.recycler.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;
import app.base.common.screen.ScreenInfo;
import app.home.entry.model.TypedItem;
import app.base.tools.AppUtils;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.home.R;

import java.util.List;

/**
 * 横向入口布局
 */
public class EntryHorizontalViewHolder extends EntryBaseViewHolder implements View.OnClickListener {

    public LinearLayout container;

    public List<MainEntry> entries;
    /**
     * This initialiser runs after initView, which the base constructor calls, so the value
     * computed there is reset to 0; refreshEntries reads the dimension again before using it.
     */
    public int lineHeight = 0;

    /**
     * One params object is shared by every icon except the last. Its weight is set in the
     * constructor body because this initialiser also runs only after initView.
     */
    public LinearLayout.LayoutParams entryParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams
            .WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);


    public EntryHorizontalViewHolder(View itemView, Context context) {
        super(itemView, context);
        // 平均占比
        entryParams.weight = 1;
    }

    @Override
    public void initView(View itemView) {
        // The item view must be a LinearLayout; the adapter builds a bare one for this holder
        // type.
        container = (LinearLayout) itemView;
        container.setOrientation(LinearLayout.HORIZONTAL);
        lineHeight = context.getResources().getDimensionPixelSize(R.dimen.line_normal_height);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(LinearLayout.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This bottom margin equals the gap between icons and separates the row from the next
        // item.
        layoutParams.bottomMargin = lineHeight;
        container.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View v) {
        try {
            // The tag is set in refreshEntries. A cast failure or an exception from the jump is
            // caught and only logged.
            MainEntry entry = (MainEntry) v.getTag();
            AppUtils.jumpToEntry(context, entry);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindData(TypedItem data) {
        // Unchecked cast: the data must be a List of MainEntry; null leaves the row empty.
        entries = (List<MainEntry>) data.getData();
        refreshEntries();
    }

    public void refreshEntries() {
        // Old icons are removed first, so rebinding a recycled holder never stacks icons.
        container.removeAllViews();
        if (entries == null) {
            return;
        }
        lineHeight = context.getResources().getDimensionPixelSize(R.dimen.line_normal_height);
        for (int i = 0; i < entries.size(); i++) {
            MainEntry entry = entries.get(i);
            // 主界面图标 url
            String url = "";
            try {
                // The icon URL is the "unselected" entry of the icon map. A null map is caught and
                // leaves the empty string.
                url = entry.getIconMap().get("unselected");
            } catch (Exception e) {
                e.printStackTrace();
            }
            ImageView imageView = new ImageView(context);
            new StringBuilder("lineW==").append(lineHeight).toString();
            // With three entries, the first two share entryParams with right margin lineHeight and
            // the third gets its own weight-1 params with no margin, giving three equal-weight
            // icons and two gaps.
            if (i == entries.size() - 1) {
                LinearLayout.LayoutParams lastParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                        .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lastParams.weight = 1;
                lastParams.rightMargin = 0;
                // 最后一个，不设右边距
                imageView.setLayoutParams(lastParams);
            } else {
                entryParams.rightMargin = lineHeight;
                // 添加中间分割开
                imageView.setLayoutParams(entryParams);
            }
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setAdjustViewBounds(true);
            imageView.setTag(entry);
            imageView.setOnClickListener(this);
            container.addView(imageView);
            ImageLoader.getInstance().displayImage(url, imageView, null);
        }
        // With one entry, a spacer half the screen wide is added (540 pixels on a 1080-pixel
        // screen); the weighted icon takes the remaining width.
        if (entries.size() == 1) {
            LinearLayout.LayoutParams emptyParams = new LinearLayout.LayoutParams(ScreenInfo.screenWidth / 2, LinearLayout.LayoutParams.MATCH_PARENT);
            View empty = new View(context);
            empty.setLayoutParams(emptyParams);
            container.addView(empty);
        }
    }
}
