/*
 * Opens a tapped list entry in a web screen: on a click it looks the entry up by position in the
 * main activity's adapter and, if a URL was found, starts WebActivity with the URL and title as
 * extras.
 */
package app.garnorel.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listener.OnDataItemClickListener;

import com.calvera.garnorel.ui.GarnorelMainActivity;
import com.calvera.garnorel.ui.WebActivity;

public class GarnorelEntryClickListener implements OnDataItemClickListener {

    public final GarnorelMainActivity activity;

    public GarnorelEntryClickListener(GarnorelMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {

        // Title defaults to empty so an entry lacking one still opens, while a null URL, or a
        // lookup that throws, skips the launch.
        String title = "";
        String url = null;
        try {
            url = this.activity.adapter.getItem(position).url;
            title = this.activity.adapter.getItem(position).title;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (url != null) {
            Intent intent = new Intent();
            intent.setClass(this.activity, WebActivity.class);
            intent.putExtra("entry_url", url);
            intent.putExtra("title", title);
            this.activity.startActivity(intent);
        }
    }
}
