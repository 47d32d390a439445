package com.calvera.bind.widget.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the share window: the text at its top.
 */
public class ShareVM extends ViewModel {

    public final MutableLiveData<String> textLiveData = new MutableLiveData<>();

    /**
     * What the share window's buttons are bound to.
     */
    public interface ShareHandler {
    }

    /**
     * Share to a WeChat chat or to the moments timeline.
     */
    public interface ShareListener extends ShareHandler {
        void onSessionShare(ShareVM model);

        void onTimelineShare(ShareVM model);
    }
}
