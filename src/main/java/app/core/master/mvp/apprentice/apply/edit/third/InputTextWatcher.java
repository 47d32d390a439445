/*
 * Copies the text of one input row into the subtitle of the ListItem at a fixed adapter position
 * after each edit, so the form reads the latest typed value from the items instead of from the
 * views.
 */
package app.core.master.mvp.apprentice.apply.edit.third;

import android.text.Editable;
import android.text.TextWatcher;

import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.master.mvp.master.apply.edtit.adapter.SimpleItemAdapter;

/**
 * Keeps the typed text of one input row in that row's subtitle, where the form reads it back.
 */
public class InputTextWatcher implements TextWatcher {

    public final IAdapter<SimpleItemAdapter.ListItem> adapter;

    /**
     * Fixed when the watcher is made, so the text reaches the right item only while rows keep
     * their positions.
     */
    public final int position;

    public InputTextWatcher(IAdapter<SimpleItemAdapter.ListItem> adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        SimpleItemAdapter.ListItem item = adapter.getItem(position);
        // When getItem gives null, the edit is dropped instead of throwing.
        if (item != null) {
            item.subtitle = s.toString();
        }
    }
}
