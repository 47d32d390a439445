/*
 * Turns the option picked in a two-choice dialog into an image source action on the detail
 * fragment: index 0 starts photo capture, index 1 the picture picker.
 */
package app.evvevan.detail.callback;

import app.ui.dialog.SexSelectDialog.SexSelectListener;

import com.calvera.evvevan.xuzhou.fragment.applydetail.EvveVanDetailFrament;

/**
 * 可选择 - 监听
 *
 */
public class OptionSelectListener implements SexSelectListener {

    private final EvveVanDetailFrament fragment;

    public OptionSelectListener(EvveVanDetailFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSexSelected(int option) {
        switch (option) {
            case 0:
                EvveVanDetailFrament.takePhoto(fragment);
                break;
            case 1:
                EvveVanDetailFrament.pickPicture(fragment);
                break;
            // Other indices are ignored, so the dialog must keep its options in that order.
            default:
                break;
        }
    }
}
