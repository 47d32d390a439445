/*
 * Submit callback for the ID card edit popup. The submitted text is written into the idCard field
 * of the edit activity's view model, reached through the holder's activity.
 */
package dorlanor.ui.callback;

import app.ui.editdialog.BaseEditPopup;

import com.calvera.dorlanor.activity.PersonalInfoEditActivity.OrganizationPickerCallback;

public class PersonalInfoIdCardListener implements BaseEditPopup.OnSubmitListener {

    public final OrganizationPickerCallback holder;

    public PersonalInfoIdCardListener(OrganizationPickerCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onSubmit(String data) {
        holder.activity.viewModel.idCard.set(data);
    }
}
