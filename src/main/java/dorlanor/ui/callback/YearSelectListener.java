/*
 * Records the picked year. The LabelPair's value goes into the activity's allText and is pushed
 * into the certificate-year binding. DownloadClickListener later sends that same value when
 * creating the certificate.
 */
package dorlanor.ui.callback;

import app.ui.popup3.SelectPopupWindow;

import com.calvera.dorlanor.activity.DorlanorListActivity;

import app.model.bind.LabelPair;

public class YearSelectListener implements SelectPopupWindow.SelectCallback {

    public final DorlanorListActivity activity;

    public YearSelectListener(DorlanorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(Object data) {
        LabelPair pair = (LabelPair) data;
        activity.allText = pair.value;
        DorlanorListActivity.getCertYearBinding(activity).setYear(DorlanorListActivity.getAllText(activity));
    }
}
