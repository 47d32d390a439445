/*
 * Handles taps in the search screen's parent office list: the tapped index is remembered, the row
 * is highlighted, and selectParentOffice shows that office's children.
 */
package medical.worker.listener;

import android.view.View;
import android.widget.AdapterView;

import com.calvera.medical.ui.MedicalWorkerSearchActivity;

public class SearchOfficeItemSelectListener implements AdapterView.OnItemClickListener {

    public final MedicalWorkerSearchActivity activity;

    public SearchOfficeItemSelectListener(MedicalWorkerSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // selectedParentIndex is read later when a new search response arrives and when a child
        // office is opened, so it is stored first.
        activity.selectedParentIndex = position;
        activity.parentListView.setSelection(position);
        activity.parentAdapter.selectedPosition = position;
        activity.parentAdapter.notifyDataSetChanged();
        activity.selectParentOffice(position);
    }
}
