/*
 * Receives the live-room status string and stores it on the activity. When the stream ends, either
 * normally or with an error, it asks the activity to choose a playback address, using whatever
 * status last arrived.
 */
package app.conference.listener2;

import com.calvera.conference.ui.ConfLiveVideoActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 *
 * 直播间初始化消息监听器
 *
 */
public class ConfLiveVideoSubscriber implements Observer<String> {

    /**
     * 目标对象
     */
    public final ConfLiveVideoActivity activity;

    public ConfLiveVideoSubscriber(ConfLiveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String t) {
        // Overwrites the status on each emission, so only the last one counts when
        // selectPlaybackUrl runs.
        activity.liveStatus = t;
    }

    @Override
    public void onError(Throwable e) {
        // An error still triggers the choice, using the status held from before the error.
        activity.selectPlaybackUrl();
    }

    @Override
    public void onComplete() {
        activity.selectPlaybackUrl();
    }
}
