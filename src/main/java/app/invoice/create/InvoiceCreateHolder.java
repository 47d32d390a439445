package app.invoice.create;

import android.app.Activity;
import android.view.View;

import app.ui.popup2.BasePopup;

import com.calvera.invoice.ui.create.InvoiceCreateFragment;

/**
 * Popup whose content is the confirm layout owned by the fragment, so the fragment keeps control
 * of that binding.
 */
public class InvoiceCreateHolder extends BasePopup {

    public final InvoiceCreateFragment fragment;

    public InvoiceCreateHolder(InvoiceCreateFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
        // BasePopup asks for the content before the fragment is set; it is set now
        setContentView(createContentView());
    }

    @Override
    public View createContentView() {
        // The fragment's confirm binding must be inflated before the popup asks for its content
        // view.
        return fragment == null ? null : fragment.confirmBinding.getRoot();
    }
}
