/*
 * Confirm listener that ignores null, empty or whitespace-only text and otherwise sets the
 * observable field to it.
 */
package app.binding;

import androidx.databinding.ObservableField;

import app.common.dialog.EditPopup;

public final class NonBlankTextSetter implements EditPopup.OnConfirmListener {

    public final ObservableField field;

    public NonBlankTextSetter(ObservableField field) {
        this.field = field;
    }

    @Override
    public void onConfirm(String text) {
        if (text == null || "".equals(text.trim())) {
            // do nothing;
            return;
        }
        // The trim is used only for the check, so the stored text keeps its spaces.
        field.set(text);
    }

}
