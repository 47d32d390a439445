/*
 * Share target tied to the contribute screen; it holds that activity and adds no members of its
 * own.
 */
package app.periodical.listener;

import app.share.popup.SharePopup;

import com.calvera.periodical.activity.ContributeActivity;

public class ContributeCallback implements SharePopup.ShareTarget {
    public final ContributeActivity activity;

    public ContributeCallback(ContributeActivity activity) {
        this.activity = activity;
    }
}
