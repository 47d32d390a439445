/*
 * Popup that shows a reminder text above a confirm button; the constructor stores the detail
 * activity and text, then builds and installs the content view itself.
 */
package app.conference.listener2;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.ui.popup2.BasePopup;

import com.calvera.conference.R;
import com.calvera.conference.ui.ConferenceDetailActivity;

public class PersonalDataReminderDialog extends BasePopup {
    public final String reminderText;
    public final ConferenceDetailActivity detailActivity;


    public PersonalDataReminderDialog(ConferenceDetailActivity detailActivity, Activity context, String aText) {
        super(context);
        this.detailActivity = detailActivity;
        this.reminderText = aText;
        setContentView(createContentView());
    }

    @Override
    public View createContentView() {
        // BasePopup asks for the view before this class's fields are set: built again just above.
        if (detailActivity == null) {
            return null;
        }
        // Inflated with a null parent, so root layout params from the XML are not applied to a
        // container.
        View dialog = detailActivity.getLayoutInflater().inflate(R.layout.dialog_personal_data_reminder, null);
        TextView modify = dialog.findViewById(R.id.conference_dialog_personal_remainder_modify);
        modify.setText(reminderText);
        // The confirm button uses the activity's remainderClickListener, so what confirming does
        // is decided in the activity.
        dialog.findViewById(R.id.conference_dialog_personal_remainder_confirm).setOnClickListener(detailActivity.remainderClickListener);

        return dialog;
    }
}
