/*
 * Popup confirm callback for one first-step list row: it writes the confirmed text into that row's
 * subtitle and tag, then asks the adapter to update that position.
 */
package app.apprentice.apply.edit.first;

import app.common.dialog.EditPopup;

import com.calvera.master.mvp.apprentice.apply.edtit.first.ApplyEditFirstFragment;
import com.calvera.master.mvp.master.apply.edtit.adapter.SimpleItemAdapter;

/**
 * 选择框监听器。
 */

public class SelectionListener implements EditPopup.OnConfirmListener {

    public final ApplyEditFirstFragment fragment;

    public final int position;

    public SelectionListener(ApplyEditFirstFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm(String result) {

        SimpleItemAdapter.ListItem item = (SimpleItemAdapter.ListItem) ApplyEditFirstFragment.getAdapterOf(fragment).getItem(position);
        // The result is stored as it is given; nothing here checks for null or empty text.
        item.subtitle = result;
        item.tag = result;

        fragment.getAdapter().updateItem(position, item);
    }
}
