package dorlanor.ui.callback;

import android.app.Activity;
import android.widget.TextView;

import app.model.bind.LabelPair;
import app.ui.popup3.SingleLevelPopupWindow;

import com.calvera.dorlanor.activity.DorlanorListActivity;

/**
 * A single-level popup list whose parent text view shows each LabelPair's value rather than its
 * title. The width and height go straight to SingleLevelPopupWindow.
 */
public class TextPickerAdapter extends SingleLevelPopupWindow {

    public TextPickerAdapter(DorlanorListActivity activity, Activity activityBase, int width, int height) {
        super(activityBase, width, height);
    }

    @Override
    public void bindParent(TextView textView, Object data) {
        LabelPair pair = (LabelPair) data;
        textView.setText(pair.value);
    }
}
