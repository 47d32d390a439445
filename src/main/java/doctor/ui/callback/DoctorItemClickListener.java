/*
 * Opens the detail screen for the tapped doctor in the doctor list, passing that doctor's id as an
 * extra.
 */
package doctor.ui.callback;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.doctor.ui.DoctorDetailActivity;
import com.calvera.doctor.ui.DoctorListActivity;

import app.ui.list.listener.OnDataItemClickListener;

/**
 * 医生列表项点击事件监听器
 */
public class DoctorItemClickListener implements OnDataItemClickListener {
    public final DoctorListActivity activity;

    public DoctorItemClickListener(DoctorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View v, int position) {
        Intent intent = new Intent(activity, DoctorDetailActivity.class);
        // Reads from activity.adapter, not the adapter argument, so position must index that
        // adapter's items.
        MedicalWorker worker = (MedicalWorker) activity.adapter.getItem(position);
        // The id is sent under the extra key doctor_id, which the receiving screen must read.
        intent.putExtra("doctor_id", worker.getId());
        activity.startActivity(intent);
    }
}
