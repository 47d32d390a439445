/*
 * Confirm callback for a text edit popup bound to one list position. The entered text becomes both
 * the subtitle and the tag of the list item at that index, and the item is then written back
 * through the fragment's adapter.
 */
package app.master.apply.second;

import app.common.dialog.EditPopup;
import com.calvera.master.mvp.master.apply.edtit.adapter.SimpleItemAdapter;
import com.calvera.master.mvp.master.apply.edtit.second.ApplyEditSecondFragment;

public class ApplySecondItemTextCallback implements EditPopup.OnConfirmListener {

    public final ApplyEditSecondFragment fragment;

    public final int position;

    public ApplySecondItemTextCallback(ApplyEditSecondFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm(String res) {
        SimpleItemAdapter.ListItem item = (SimpleItemAdapter.ListItem) ApplyEditSecondFragment.adapterOf(fragment).getItem(position);
        item.subtitle = res;
        item.tag = res;
        fragment.getAdapter().updateItem(position, item);
    }
}
