/*
 * Binds each row of the flat entry list to a vertical AutoWrapLinearLayout holding one image per
 * MainEntry in that row's EntryGroup, read from the fragment's adapter by position. The row's
 * padding depends on whether the position is odd and on the sizes of this group and the next. Each
 * image carries its entry as a tag, plus an EntryClickListener that reads the tag back to open the
 * entry.
 */
package app.home.entry;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;
import app.user.AppUtils;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baselibrary.view.AutoWrapLinearLayout;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.home.ui.main.HomeEntryFlatFragment;

import java.util.List;

public class HomeEntryFlatAdapter extends IAdapter {

    public final HomeEntryFlatFragment fragment;

    public HomeEntryFlatAdapter(HomeEntryFlatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AutoWrapLinearLayout layout = new AutoWrapLinearLayout(this.fragment.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        return new IViewHolder(this.fragment.getContext(), layout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AutoWrapLinearLayout autoWrapLayout = (AutoWrapLinearLayout) ((IViewHolder) holder).itemView;
        List<MainEntry> entryList = ((HomeEntryFlatFragment.EntryGroup) HomeEntryFlatFragment.getAdapter(fragment).getItem(position)).getEntryList();
        int imageMargin = fragment.lineHeight;
        // Only odd positions get a left inset of lineHeight; even ones, including 0, start flush.
        if (position % 2 != 1) {
            imageMargin = 0;
        }

        int nextEntryGroupCount;
        // The last row has no next group, so a throwing lookup there is treated as a next group of
        // zero entries.
        try {
            nextEntryGroupCount = ((HomeEntryFlatFragment.EntryGroup) HomeEntryFlatFragment.getAdapter(fragment).getItem(position + 1)).getEntryList().size();
        } catch (Exception e) {
            nextEntryGroupCount = 0;
        }

        int lastImageMargin = fragment.lineHeight;
        // Bottom padding is lineHeight only when this group and the next both hold at most one
        // entry, and padding otherwise. For example, a single-entry row followed by a three-entry
        // row gets padding.
        if (entryList.size() > 1 || nextEntryGroupCount > 1) {
            lastImageMargin = fragment.padding;
        }

        autoWrapLayout.setPadding(imageMargin, 0, 0, lastImageMargin);
        // Holders are reused, so the previous row's images are cleared before this row's are
        // added.
        autoWrapLayout.removeAllViews();

        for (int i = 0; i < entryList.size(); i++) {
            MainEntry entry = entryList.get(i);
            ImageView imageView = new ImageView(fragment.getContext());
            if (entryList.size() > 1 && i < entryList.size() - 1) {
                // 除了最后一个每个图片后面有一个间隔
                imageView.setPadding(0, 0, 0, fragment.lineHeight);
            }
            imageView.setAdjustViewBounds(true);
            // Images keep their aspect ratio but never grow wider than half the screen.
            imageView.setMaxWidth(AppUtils.screenWidth / 2);
            autoWrapLayout.addView(imageView);
            String url = entry.getIconMap().get("unselected");
            ImageLoader.getInstance().displayImage(url, imageView, null);
            imageView.setTag(entry);
            imageView.setOnClickListener(new EntryClickListener(this));
        }
    }
}
