/*
 * Shows up to three entry icons as one large square image and two smaller images, all sized from
 * the screen width. initViews sizes the three ImageViews and stores them in order in views.
 * bindData reads the item's data as a list of MainEntry, and loadIcons pairs entry i with view i,
 * tags the view with its entry and loads its "unselected" icon. A click reads the entry back from
 * the view's tag and opens it through jumpToEntry.
 */
package com.calvera.home.ui.main.recycler.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.user.AppUtils;
import app.image.ImageLoader;
import app.home.entry.model.TypedItem;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.home.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 三角形ViewHolder
 *
 */

public class EntryTriangleViewHolder extends EntryBaseViewHolder implements View.OnClickListener {

    public List<MainEntry> entries;
    public List<View> views;

    public EntryTriangleViewHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void initViews(View itemView) {
        views = new ArrayList<>();
        ImageView img0  = (ImageView) findView(R.id.home_img_grid_0);
        ImageView img1  = (ImageView) findView(R.id.home_img_grid_1);
        ImageView img2  = (ImageView) findView(R.id.home_img_grid_2);
        // With a 1080 px screen width, img0 becomes 540x540 and img1 and img2 become 540x270, so
        // the two small images stacked together match the large one's height.
        img0.getLayoutParams().width  = (int) (AppUtils.screenWidth / 2.0f);
        img0.getLayoutParams().height = (int) (AppUtils.screenWidth / 2.0f);
        img1.getLayoutParams().width  = (int) (AppUtils.screenWidth / 2.0f);
        img2.getLayoutParams().width  = (int) (AppUtils.screenWidth / 2.0f);
        img1.getLayoutParams().height = (int) (AppUtils.screenWidth / 4.0f);
        img2.getLayoutParams().height = (int) (AppUtils.screenWidth / 4.0f);

        // Order matters: the view at index i receives entries.get(i) in loadIcons.
        views.add(img0);
        views.add(img1);
        views.add(img2);
    }

    @Override
    public void onClick(View v) {
        try {
            // The tag is set in loadIcons. Any exception here, such as a failed cast, is printed
            // and the click does nothing.
            MainEntry entry = (MainEntry) v.getTag();
            app.base.tools.AppUtils.jumpToEntry(context, entry);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindData(TypedItem item) {
        entries = (List<MainEntry>) item.getData();

        loadIcons();
    }

    public void loadIcons() {
        if (entries == null) {
            return;
        }
        // Entry i needs a view at index i, and views holds three, so entries must have at most
        // three items.
        for (int i = 0; i < entries.size(); i++) {
            MainEntry entry = entries.get(i);
            ImageView view = (ImageView) views.get(i);
            String iconUrl = entry.getIconMap().get("unselected");

            // The tag is what onClick later reads back as the entry to open.
            view.setTag(entry);
            view.setOnClickListener(this);

            ImageLoader.getInstance().displayImage(iconUrl, view, null);
        }
    }


}
