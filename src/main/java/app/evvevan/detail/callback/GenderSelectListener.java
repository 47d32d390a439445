/*
 * Handles a choice from the sex selection menu by writing a fixed gender label into a view model
 * reached through static accessors of the detail fragment.
 */
package app.evvevan.detail.callback;

import app.ui.dialog.SexSelectMenu.SexSelectMenuListener;

import com.calvera.evvevan.xuzhou.fragment.applydetail.EvveVanDetailFrament;

/**
 * 性别选择监听
 *
 */
public class GenderSelectListener implements SexSelectMenuListener {

    private final EvveVanDetailFrament fragment;

    public GenderSelectListener(EvveVanDetailFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSexSelected(int sex) {
        // Only indices 0 and 1 write a label; any other value leaves the gender untouched.
        switch (sex) {
            case 0:
                EvveVanDetailFrament.getTimeSelectViewModel(fragment).gender.setValue("男");
                break;
            case 1:
                EvveVanDetailFrament.getImageViewModel(fragment).gender.setValue("女");
                break;
            default:
                break;
        }
    }
}
