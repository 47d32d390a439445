/*
 * Receives whether sign-in is pending for the live page, and shows or removes the sign-in hint
 * popup when the stream completes. A true value dismisses any open popup and drops it. A false
 * value shows the popup, creating it on first use and anchoring it at the top tab, unless the join
 * type is "review". Errors are ignored, so the popup changes only on completion.
 */
package app.conference.listener2;

import app.conference.dialog.SignHintPopup;
import com.calvera.conference.ui.ConfLiveVideoActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 直播页面弹窗触发事件监听器
 *
 */
public class LiveVideoPopupSubscriber implements Observer<Boolean> {
    /**
     * 目标对象
     */
    public final ConfLiveVideoActivity activity;

    public LiveVideoPopupSubscriber(ConfLiveVideoActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Boolean t) {
        // Each emission overwrites the flag, so only the last value before completion decides the
        // popup.
        activity.signInPending = t;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        if(activity.signInPending) {
            if (null != activity.signPopup && activity.signPopup.isShowing()) {
                activity.signPopup.dismiss();
            }
            // Clearing the reference means the next false result builds a fresh popup.
            activity.signPopup = null;
        } else {
            // joinType must be non-null here, because equals is called on it.
            if(!activity.joinType.equals("review")){
                if (null == activity.signPopup) {
                    activity.signPopup = new SignHintPopup(activity.topTab, activity, activity.popupClickListener);
                }
                // Skips show() when the popup is already visible, so it is never shown twice.
                if (!activity.signPopup.isShowing()) {
                    activity.signPopup.show();
                }
            }
        }
    }
}
