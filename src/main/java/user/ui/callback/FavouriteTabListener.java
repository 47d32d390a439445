/*
 * Moves the favourites ViewPager to the page of the tapped tab with no smooth scroll, so tab
 * indexes must match fragment indexes.
 */
package user.ui.callback;

import com.calvera.baselibrary.view.TopTab;
import com.calvera.user.ui.common.MyFavouriteActivity;

public class FavouriteTabListener implements TopTab.OnItemClickListener {

    private final MyFavouriteActivity activity;

    public FavouriteTabListener(MyFavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int childIndex) {
        activity.viewPager.setCurrentItem(childIndex, false);
    }
}
