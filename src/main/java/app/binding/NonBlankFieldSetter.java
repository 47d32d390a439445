/*
 * Confirm listener that writes the popup's text into an observable field unless the text is null,
 * empty or only whitespace.
 */
package app.binding;

import androidx.databinding.ObservableField;

import app.common.dialog.EditPopup;

public final class NonBlankFieldSetter implements EditPopup.OnConfirmListener {

    public final ObservableField field;

    public NonBlankFieldSetter(ObservableField reVm) {
        field = reVm;
    }

    @Override
    public void onConfirm(String text) {
        if (text == null || "".equals(text.trim())) {
            // do nothing;
            return;
        }
        // The untrimmed text is what gets stored.
        field.set(text);
    }

}
