/*
 * Writes a chosen gender into one row of the first-step fragment's list: sex 0 gives the male
 * label, 1 the female label, and any other value leaves the row unchanged.
 */
package app.apprentice.apply.edit.first;

import app.ui.dialog.SexSelectMenu;

import com.calvera.master.mvp.apprentice.apply.edtit.first.ApplyEditFirstFragment;
import com.calvera.master.mvp.master.apply.edtit.adapter.SimpleItemAdapter;

/**
 * 性别选择监听器。
 */

public class GenderSelectListener implements SexSelectMenu.SexSelectMenuListener {

    public final ApplyEditFirstFragment fragment;

    public final int position;

    public GenderSelectListener(ApplyEditFirstFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onSexSelected(int sex) {

        String gender;
        if (sex == 0) {
            gender = "男";
        } else if (sex == 1) {
            gender = "女";
        } else {
            return;
        }

        // The label goes into both the subtitle and the tag of the row, and updateItem then writes
        // the item back at the same position.
        SimpleItemAdapter.ListItem item = (SimpleItemAdapter.ListItem) fragment.adapter.getItem(position);
        item.subtitle = gender;
        item.tag = item.subtitle;

        fragment.adapter.updateItem(position, item);
    }
}
