package app.invoice.prepare;

import android.app.Activity;
import android.view.View;

import app.ui.popup2.BasePopup;

import com.calvera.invoice.ui.prepare.InvoicePrepareFragment;

/**
 * Popup that shows the prepare fragment's confirm dialog layout as its content.
 */
public class InvoicePrepareHolder extends BasePopup {

    public final InvoicePrepareFragment fragment;

    public InvoicePrepareHolder(InvoicePrepareFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
        // BasePopup asks for the content before the fragment is set; it is set now
        setContentView(createContentView());
    }

    @Override
    public View createContentView() {
        // The fragment's confirm dialog binding must exist before the popup builds its content.
        return fragment == null ? null : fragment.dialogBinding.getRoot();
    }

}
