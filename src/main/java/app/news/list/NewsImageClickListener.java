/*
 * Opens the image gallery at the clicked picture by finding the view's tag in the shared URI list
 * and passing that index to AppUtils.
 */
package app.news.list;

import android.view.View;

import java.util.List;

import app.base.tools.AppUtils;

public class NewsImageClickListener implements View.OnClickListener {
    public final NewsImageObserver owner;
    public final List images;

    public NewsImageClickListener(NewsImageObserver owner, List images) {
        this.owner = owner;
        this.images = images;
    }

    @Override
    public void onClick(View v) {
        // indexOf returns -1 when the tag is not in the list.
        int position = images.indexOf(v.getTag());
        AppUtils.openImageGallery(owner.owner.fragment.getContext(), images, position);
    }
}
