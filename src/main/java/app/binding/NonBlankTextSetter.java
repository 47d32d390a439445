package app.binding;

import androidx.databinding.ObservableField;

import app.common.dialog.EditPopup;

public final class NonBlankTextSetter implements EditPopup.OnConfirmListener {

    public final ObservableField field;

    public NonBlankTextSetter(ObservableField f) {
        field = f;
    }

    @Override
    public void onConfirm(String s) {
        if (s == null || "".equals(s.trim())) {
            // do nothing;
            return;
        }
        field.set(s);
    }

}
