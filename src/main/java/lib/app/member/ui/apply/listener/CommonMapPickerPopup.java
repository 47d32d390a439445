/*
 * Popup list of CommonMap entries built on SingleLevelPopup, which receives the activity and size.
 */
package lib.app.member.ui.apply.listener;

import android.app.Activity;
import android.widget.TextView;

import app.ui.popup.SingleLevelPopup;

import com.calvera.baselibrary.model.common.CommonMap;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;

/**
 * Single-level picker of the political status options.
 */
public class CommonMapPickerPopup extends SingleLevelPopup<CommonMap> {

    public CommonMapPickerPopup(MemberApplyFragment fragment, Activity activity, int width, int height) {
        super(activity, width, height);
    }

    @Override
    public void bindParent(TextView textView, CommonMap item) {
        // Each row shows only the entry's name, and the entry itself stays as the row's item.
        textView.setText(item.getName());
    }
}
