/*
 * Pager adapter that serves the activity's own fragments list, so the page count and each page are
 * read from that list whenever the pager asks.
 */
package app.photo.viewer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;
import com.calvera.baseresource.common.photoview.ImageGalleryActivity;

public class GalleryPagerAdapter extends FragmentPagerAdapter {
    public final ImageGalleryActivity activity;

    public GalleryPagerAdapter(ImageGalleryActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Position must be below the list size, which getCount guarantees for requests from the
        // pager.
        return activity.fragments.get(position);
    }
}
