/*
 * Handles the certificate download button. It closes the year popup, then asks the repository to
 * create a certificate record for the year held in the activity's allText. That field is set by
 * YearSelectListener. The returned string is opened as a URL with an ACTION_VIEW intent, and a
 * data error shows the server message instead.
 */
package dorlanor.ui.callback;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.dorlanor.activity.DorlanorListActivity;

public class DownloadClickListener implements View.OnClickListener{

    public final DorlanorListActivity activity;

    public DownloadClickListener(DorlanorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.certYearPopup.dismiss();
        activity.repository.createCertifyRecord(new BaseDataObserver<String>() {
            @Override
            public void onDataError(DataException e) {
                DorlanorListActivity.showMessage(activity, e.getMsg());
            }

            @Override
            public void onNext(String url) {
                // Uri.parse does not check the string, so whatever text the server returns is
                // handed to the intent.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
            }
        }, activity.allText);
    }
}
