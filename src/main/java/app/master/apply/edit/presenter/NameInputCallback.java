/*
 * Writes the text confirmed in an edit popup into one row of the fragment's item adapter, using it
 * as both the row's subtitle and its tag.
 */
package app.master.apply.edit.presenter;

import app.common.dialog.EditPopup;

import com.calvera.master.mvp.master.apply.edtit.adapter.SimpleItemAdapter;
import com.calvera.master.mvp.master.apply.edtit.first.ApplyEditFirstFragment;

/**
 * 弹出编辑框点击确认后的回调
 */
public class NameInputCallback implements EditPopup.OnConfirmListener {

    public final ApplyEditFirstFragment fragment;

    public final int position;

    public NameInputCallback(ApplyEditFirstFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm(String value) {
        // position is fixed at construction, so the same row index is read here and updated below.
        SimpleItemAdapter.ListItem item = (SimpleItemAdapter.ListItem) ApplyEditFirstFragment.adapterOf(fragment).getItem(position);
        item.subtitle = value;
        item.tag = value;
        fragment.getItemAdapter().updateItem(position, item);
    }
}
