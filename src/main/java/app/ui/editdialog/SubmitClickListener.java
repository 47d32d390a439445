/*
 * Handles a tap on the popup's submit button. It asks getValidatedText for the checked text; on a
 * non-null result it passes the text to the builder's submit listener, if any, and dismisses the
 * popup. On null the popup stays open, showing the toast from validation.
 */
package app.ui.editdialog;

import android.view.View;

/**
 * 提交点击监听器
 */
public class SubmitClickListener implements View.OnClickListener {
    public final BaseEditPopup popup;

    public SubmitClickListener(BaseEditPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        String string = ((ShortEditPopup) popup).editText.getText().toString();
        BaseEditPopup.EditPopupListener listener = popup.builder.editPopupListener;
        String text = popup.getValidatedText();
        if (text != null) {
            BaseEditPopup.OnSubmitListener submitListener = popup.builder.submitListener;
            if (submitListener != null) {
                submitListener.onSubmit(text);
            }
            popup.dismiss();
        }
    }
}
