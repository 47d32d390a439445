/*
 * Restores the activity background alpha to 1.0f when the intro popup is dismissed, reversing the
 * 0.2f set by ConferenceIntroPopup.show().
 */
package app.conference.dialog2;

import android.widget.PopupWindow;

public class ConferenceIntroDismissListener implements PopupWindow.OnDismissListener {
    public final ConferenceIntroPopup owner;

    public ConferenceIntroDismissListener(ConferenceIntroPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        core.util.StringUtils.setBackgroundAlpha(1.0f, owner.activity);
    }
}
