/*
 * Rebuilds a news row's image grid each time the observed image list changes. A null list hides
 * the grid. Otherwise the grid is shown, and each element that yields a URI adds one square,
 * centre-cropped view, sized by the adapter's imageSize and spaced by its margin. Each view is
 * tagged with its URI and given a click listener that shares one URI list, so a tap can find its
 * own index.
 */
package app.news.list;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.lifecycle.Observer;

import app.image.ImageLoader;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.membership.databinding.MemberActivityNewsItemBinding;
import com.calvera.membership.ui.activity.news.list.ActivityNewsListFragment;

import java.util.ArrayList;
import java.util.List;

public class NewsImageObserver implements Observer {
    public final ActivityNewsListFragment.NewsAdapter owner;
    public final MemberActivityNewsItemBinding binding;

    public NewsImageObserver(ActivityNewsListFragment.NewsAdapter owner, MemberActivityNewsItemBinding binding) {
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        List images = (List) o;
        // Clearing first stops views from an earlier value piling up when the row is bound again.
        binding.imageGrid.removeAllViews();

        // An empty list still shows the grid, but with no children.
        if (images == null) {
            binding.imageGrid.setVisibility(View.GONE);
            return;
        }

        // 显示图片
        binding.imageGrid.setVisibility(View.VISIBLE);

        List imageList = new ArrayList();
        for (int i = 0; i < images.size(); i++) {
            String uri;
            // Any exception here, such as an element that is not an Image or a null spec map,
            // skips only that element, not the whole grid.
            try {
                Image image = (Image) images.get(i);
                uri = (String) image.getSpecImageMap().get("default") +
                        "?imageView2/4/w/" + owner.imageSize +
                        "/h/" + owner.imageSize;
            } catch (Exception e) {
                uri = null;
            }
            if (uri == null) {
                continue;
            }
            ImageView imageView = new ImageView(owner.fragment.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            int widthOrHeight = owner.imageSize;
            params.width = widthOrHeight;
            params.height = widthOrHeight;
            params.leftMargin = owner.margin;
            params.topMargin = owner.margin;
            imageView.setLayoutParams(params);

            binding.imageGrid.addView(imageView);
            ImageLoader.getInstance().displayImage(uri, imageView, null);
            // Only URIs that reached the grid are added, so list indexes line up with the tags.
            // Every listener shares this one list, which holds every added URI once the loop ends.
            imageList.add(uri);
            imageView.setTag(uri);
            imageView.setOnClickListener(new NewsImageClickListener(this, imageList));
        }
    }
}
