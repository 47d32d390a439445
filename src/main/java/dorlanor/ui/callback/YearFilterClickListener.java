/*
 * Opens the year picker. The popup is created on the first click and cached in the activity, and a
 * new dismiss listener replaces the old one on every click. It shows the TYPE_DATE entries built
 * by loadFilterOptions starting at position 0, with selection handled by YearSelectListener.
 */
package dorlanor.ui.callback;

import android.view.View;

import app.user.AppUtils;

import com.calvera.dorlanor.activity.DorlanorListActivity;

public class YearFilterClickListener implements View.OnClickListener {

    public final DorlanorListActivity activity;

    public YearFilterClickListener(DorlanorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.filterPicker == null) {
            activity.filterPicker = new TextPickerPopup(activity, activity.getActivity(), -1, AppUtils.screenHeight / 3);
        }
        activity.filterPicker.setOnDismissListener(new PopupDismissListener(activity));
        activity.filterPicker.showItems(activity.viewModel.dictListMap.get("TYPE_DATE"), 0, new YearSelectListener(activity));
    }
}
