/*
 * Filter callback whose key is fixed at construction, so one class serves any filter group. It
 * stores the chosen LabelPair under that key, applies the filters, then requests page 1 with the
 * current page size. Finally it clears the adapter and scrolls back to the top.
 */
package dorlanor.ui.callback;

import app.model.bind.LabelPair;
import app.ui.popup3.SelectPopupWindow;

import com.calvera.dorlanor.activity.DorlanorListActivity;

public class SubjectSelectListener implements SelectPopupWindow.SelectCallback {

    public final DorlanorListActivity activity;

    public final String key;

    public SubjectSelectListener(DorlanorListActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onSelected(Object data) {
        LabelPair pair = (LabelPair) data;
        activity.viewModel.selectedFilters.put(key, pair);
        activity.viewModel.applyFilters();
        activity.loadPage(1L, activity.viewModel.pageSize);
        activity.adapter.setItems(null);
        activity.binding.recyclerView.scrollToPosition(0);
    }
}
