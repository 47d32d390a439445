/*
 * Tracks the register screen's agreement checkbox and enables the register button only when the
 * box is checked and the password field is not empty; a checked box with an empty password still
 * leaves the button disabled.
 */
package user.ui.callback;

import android.widget.CompoundButton;

import com.calvera.user.ui.common.RegisterActivity;

public class RegisterCheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    private final RegisterActivity activity;

    public RegisterCheckChangeListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.protocolChecked = isChecked;
        activity.registerButton.setEnabled(isChecked && activity.pwEdit.getText().toString().length() > 0);
    }
}
