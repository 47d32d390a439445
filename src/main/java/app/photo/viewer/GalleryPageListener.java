/*
 * Keeps an ImageGalleryActivity's page counter in step with its ViewPager; only page selection
 * acts, and the scroll callbacks do nothing.
 */
package app.photo.viewer;

import androidx.viewpager.widget.ViewPager;

import com.calvera.baseresource.common.photoview.ImageGalleryActivity;

public class GalleryPageListener implements ViewPager.OnPageChangeListener{
    public final ImageGalleryActivity activity;

    public GalleryPageListener(ImageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Stores the zero-based index and shows it one-based, so position 0 of 5 images reads
        // "1/5".
        activity.currIndex = position;
        activity.tvIndex.setText((activity.currIndex + 1) +
                "/" + activity.imgTotal);
    }

}
