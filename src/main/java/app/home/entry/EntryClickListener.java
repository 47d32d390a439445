/*
 * Opens the entry attached to a tapped image. HomeEntryFlatAdapter stores each MainEntry as the
 * image view's tag, and this listener reads it back and passes it, with the adapter's fragment
 * context, to AppUtils.jumpToEntry.
 */
package app.home.entry;

import android.content.Context;
import android.view.View;

import app.base.tools.AppUtils;

import com.calvera.baselibrary.model.entry.MainEntry;

public class EntryClickListener implements View.OnClickListener {

    public final HomeEntryFlatAdapter adapter;

    public EntryClickListener(HomeEntryFlatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        MainEntry entry = (MainEntry) view.getTag();
        Context context = this.adapter.fragment.getContext();
        AppUtils.jumpToEntry(context, entry);
    }
}
