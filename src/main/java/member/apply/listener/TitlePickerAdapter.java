/*
 * Single-level popup whose rows show each Title's name. The items must be Title objects, or the
 * cast in bindParent fails.
 */
package member.apply.listener;

import android.app.Activity;
import android.widget.TextView;

import app.ui.popup.SingleLevelPopup;
import com.calvera.baselibrary.model.base.entity.Title;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;

public class TitlePickerAdapter extends SingleLevelPopup {

    public TitlePickerAdapter(MemberApplyFragment fragment, Activity activity, int width, int height) {
        // Width and height go straight to SingleLevelPopup; the fragment argument is not kept.
        super(activity,width,height);
    }

    @Override
    public void bindParent(TextView view, Object item) {
        view.setText(((Title) item).getName());
    }
}
