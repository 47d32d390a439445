/*
 * Refuses every text-selection action mode: onCreateActionMode returns false, which cancels the
 * mode, so no copy or paste menu appears on the field this is set on.
 */
package app.user.sms;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * 密码输入框不弹出复制粘贴菜单
 */
public class NoPasteActionModeCallback implements ActionMode.Callback {

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // False cancels the action mode before any menu is shown.
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
