/*
 * Applies a choice from the gender menu to one row of the fragment's item adapter, writing the
 * chosen label into both the row's subtitle and its tag.
 */
package app.master.apply.edit.presenter;

import app.ui.dialog.SexSelectMenu;

import com.calvera.master.mvp.master.apply.edtit.adapter.SimpleItemAdapter;
import com.calvera.master.mvp.master.apply.edtit.first.ApplyEditFirstFragment;

/**
 * 弹出性别选择对话框后执行的操作
 */
public class GenderSelectCallback implements SexSelectMenu.SexSelectMenuListener {

    public final ApplyEditFirstFragment fragment;

    public final int position;

    public GenderSelectCallback(ApplyEditFirstFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onSexSelected(int which) {
        String val;
        // Index 0 gives the male label and 1 gives the female label; any other index returns early
        // and leaves the row unchanged.
        if (which == 0) {
            val = "男";
        } else if (which == 1) {
            val = "女";
        } else {
            return;
        }
        SimpleItemAdapter.ListItem item = (SimpleItemAdapter.ListItem) fragment.itemAdapter.getItem(position);
        item.subtitle = val;
        item.tag = item.subtitle;
        fragment.itemAdapter.updateItem(position, item);
    }
}
