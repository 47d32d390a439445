/*
 * Observer for the proof lookup on the conference detail screen. onNext stores the latest ProveNew
 * and onComplete acts on it. If the proof reports created, it opens the certificate URL, first
 * fetching it through ConferenceDataLoader when the activity has none. Otherwise it shows the
 * information list, or a warning if that list is null or empty.
 */
package app.conference.listener2;

import android.text.TextUtils;

import com.calvera.conference.ui.ConferenceDetailActivity;
import com.calvera.conference.ui.bean.ProveNew;

import app.module.conference.util.ConferenceDataLoader;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ProveSubscriber implements Observer {

    public final ConferenceDetailActivity activity;
    public ProveNew prove;

    public ProveSubscriber(ConferenceDetailActivity activity) {
        this.activity = activity;
        prove = null;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object object) {
        ProveNew prove = (ProveNew) object;
        // Each new item replaces the previous one, so onComplete uses only the last one emitted.
        this.prove = prove;
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onComplete() {
        // Requires onNext to have delivered at least one item. Without one, prove is still null
        // when onComplete runs.
        if (prove.getCreated()) {
            if (TextUtils.isEmpty(activity.certificateUrl)) {
                // The URL arrives later through the activity's UrlObserver, which is requested
                // with the conference id and the type "conference".
                ConferenceDataLoader.loadCertificateUrl(activity.new UrlObserver(), activity.conferenceId, "conference");
            } else {
                activity.openUrl(activity.certificateUrl);
            }
        } else {
            if (prove.getInformationList() != null && prove.getInformationList().size() > 0) {
                List<List<String>> contents = prove.getInformationList();
                ConferenceDetailActivity.showPersonalData(activity, contents);
            } else {
                ConferenceDetailActivity.showWarning(activity, "没有人员信息");
            }
        }
    }
}
