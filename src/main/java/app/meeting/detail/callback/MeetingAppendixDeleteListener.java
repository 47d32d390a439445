/*
 * Runs when the alert button it is bound to is pressed. It deletes the appendix's local file, then
 * removes that appendix's entry from the meeting detail fragment.
 */
package app.meeting.detail.callback;

import android.view.View;

import app.ui.dialog.alert.AlertPopup;

import com.calvera.medicine.ui.meeting.detail.MeetingAppendixItemVM;
import com.calvera.medicine.ui.meeting.detail.MeetingDetailFragment;

public class MeetingAppendixDeleteListener implements AlertPopup.ButtonClickListener {

    public final MeetingDetailFragment fragment;
    public final MeetingAppendixItemVM appendixItem;

    public MeetingAppendixDeleteListener(MeetingDetailFragment fragment, MeetingAppendixItemVM appendixItem) {
        this.fragment = fragment;
        this.appendixItem = appendixItem;
    }

    @Override
    public void onButtonClick(AlertPopup popup, View view) {
        // The file is deleted first. The entry is then removed whatever delete() returns.
        appendixItem.getFile().delete();
        MeetingDetailFragment.removeAppendix(fragment, appendixItem);
    }
}
