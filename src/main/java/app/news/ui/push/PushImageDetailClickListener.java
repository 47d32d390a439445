/*
 * Opens the news detail screen for the popup's current item. It builds a route to the detail
 * fragment that carries the item id in the bundle and an entry named with the item's title, then
 * starts the route from the popup's activity.
 */
package app.news.ui.push;

import android.content.Context;
import android.view.View;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.news.ui.detail.NewsDetailFragment;

import router.RouteBuilder;

import router.Router;

public class PushImageDetailClickListener implements View.OnClickListener {
    public final PushImagePopup popup;

    public PushImageDetailClickListener(PushImagePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        String detailTitle = popup.news.getTitle();
        MainEntry entry = new MainEntry();
        entry.setName(detailTitle);
        RouteBuilder builder = Router.build(NewsDetailFragment.class.getCanonicalName());
        builder.bundle.putString("news_id", popup.news.getId());
        builder.putExtra("entry_data", entry);
        builder.start((Context) popup.activity);
    }
}
