/*
 * A popup whose content is the root of the list activity's certificate-year binding. The popup
 * reuses those views instead of inflating its own.
 */
package dorlanor.ui.callback;

import android.app.Activity;
import android.view.View;

import app.ui.popup2.BasePopup;

import com.calvera.dorlanor.activity.DorlanorListActivity;

public class ActivityContentView extends BasePopup {

    public final DorlanorListActivity listActivity;

    /**
     * 创建一个基础Popup
     *
     * @param activity 宿主Activity
     */
    public ActivityContentView(DorlanorListActivity holder, Activity activity) {
        super(activity);
        this.listActivity = holder;
    }

    @Override
    public View createContentView() {
        // The popup and the activity share this view, so binding updates such as the year set by
        // YearSelectListener show in the popup.
        return listActivity.certYearBinding.getRoot();
    }
}
