/*
 * Submit callback for the name edit popup. The submitted text is written into the name field of
 * the edit activity's view model, reached through the holder's activity.
 */
package dorlanor.ui.callback;

import app.ui.editdialog.BaseEditPopup;

import com.calvera.dorlanor.activity.PersonalInfoEditActivity.OrganizationPickerCallback;

public class PersonalInfoNameListener implements BaseEditPopup.OnSubmitListener {
    public final OrganizationPickerCallback holder;

    public PersonalInfoNameListener(OrganizationPickerCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onSubmit(String data) {
        holder.activity.viewModel.name.set(data);
    }
}
