/*
 * Handles the popup's confirm tap. It rebuilds the adapter's selection from the checked items,
 * passes that selection to the popup's listener, and then closes the popup.
 */
package app.apply.popup;

import android.view.View;

import app.apply.popup.list.BaseListAdapter;

import com.calvera.evvevan.widget.multiselectpopupwindow.model.Search;

import java.util.List;

public class ConfirmClickListener implements View.OnClickListener {

    public final MultiSelectPopup popup;

    public ConfirmClickListener(MultiSelectPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        if (popup.listener != null) {
            BaseListAdapter adapter = popup.adapter;
            // Clearing first means entries collected on an earlier tap are not reported twice.
            adapter.selectedItems.clear();
            for (Object mapEntity : adapter.items) {
                if (((Search) mapEntity).isChecked()) {
                    adapter.selectedItems.add(mapEntity);
                }
            }
            MultiSelectPopup.OnSelectListener listener = popup.listener;
            List<Search> items = adapter.selectedItems;
            listener.onSelect(items);
        }
        // The window is dismissed even when no listener is set, so this tap closes the popup in
        // every case.
        popup.dismiss();
    }
}
