/*
 * Binds the secondary entry grid. Each cell, inflated from home_item_entry_secondly, shows a
 * MainEntry's name and its "unselected" icon, with the icon sized from the fragment's itemWidth.
 */
package app.home.entry;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.home.R;
import com.calvera.home.ui.main.HomeEntryFragment;

public class HomeEntrySecondlyAdapter extends IAdapter {

    public final HomeEntryFragment fragment;

    public HomeEntrySecondlyAdapter(HomeEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return IViewHolder.create(this.fragment.getContext(), null, R.layout.home_item_entry_secondly);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IViewHolder viewHolder = (IViewHolder) holder;
        ImageView imageView = (ImageView) viewHolder.getView(R.id.home_img_entry_secondly);
        TextView textView = (TextView) viewHolder.getView(R.id.home_tv_entry_secondly);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // The icon is a square whose side is itemWidth divided by 2.5 and truncated, so an
        // itemWidth of 250 gives 100 by 100. The existing layout params are changed in place, and
        // the cast requires the image's parent in the item layout to be a LinearLayout.
        params.width = (int) (fragment.itemWidth / 2.5F);
        params.height = params.width;
        imageView.setLayoutParams(params);
        // Entries are looked up by position through HomeEntryFragment.getAdapter rather than held
        // here, so the grid shows whatever that adapter holds at bind time.
        MainEntry entry = (MainEntry) HomeEntryFragment.getAdapter(fragment).getItem(position);
        textView.setText(entry.getName());
        String url = entry.getIconMap().get("unselected");
        ImageLoader.getInstance().displayImage(url, imageView, null);
    }
}
