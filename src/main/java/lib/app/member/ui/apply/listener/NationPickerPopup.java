/*
 * Popup list of Nation entries built on SingleLevelPopup, which receives the activity and size.
 */
package lib.app.member.ui.apply.listener;

import android.app.Activity;
import android.widget.TextView;

import app.ui.popup.SingleLevelPopup;

import com.calvera.membership.data.model.entity.Nation;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;

/**
 * Single-level picker of the nations.
 */
public class NationPickerPopup extends SingleLevelPopup<Nation> {

    public NationPickerPopup(MemberApplyFragment fragment, Activity activity, int width, int height) {
        super(activity, width, height);
    }

    @Override
    public void bindParent(TextView textView, Nation item) {
        // Each row shows only the nation's name, and the object stays as the row's item.
        textView.setText(item.getName());
    }
}
