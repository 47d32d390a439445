/*
 * Opens a home entry when its view is clicked: it reads the MainEntry from the view's tag and
 * passes it, with the activity, to AppUtils.jumpToEntry.
 */
package home.ui.listener;

import android.view.View;

import app.base.tools.AppUtils;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.home.ui.HomeActivity;

public class HomeEntryClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public HomeEntryClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tag must be a MainEntry; another type throws ClassCastException, and a null tag is
        // passed on as null.
        MainEntry tag = (MainEntry) v.getTag();

        AppUtils.jumpToEntry(activity, tag);
    }
}
