/*
 * A popup for picking one string in the member application form. Each row's text view shows its
 * string unchanged.
 */
package member.apply.listener;

import android.app.Activity;
import android.widget.TextView;

import app.ui.popup.SingleLevelPopup;

import com.calvera.membership.ui.member.apply.MemberApplyFragment;

/**
 * Single-level popup that shows each string as it is.
 */
public class StringPickerAdapter extends SingleLevelPopup<String> {

    public StringPickerAdapter(MemberApplyFragment fragment, Activity activity, int width, int height) {
        // The width and height go straight to SingleLevelPopup as the popup's size.
        super(activity, width, height);
    }

    @Override
    public void bindParent(TextView view, String item) {
        view.setText(item);
    }
}
