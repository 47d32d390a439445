/*
 * Opens the doctor detail screen for a tapped favorite doctor and passes only the doctor's id
 * under "doctor_id".
 */
package doctor.ui.favorite;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listener.OnDataItemClickListener;

import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.doctor.ui.DoctorDetailActivity;
import com.calvera.doctor.ui.fragment.FavoriteDoctorFragment;

public class FavoriteDoctorItemClickListener implements OnDataItemClickListener {
    public final FavoriteDoctorFragment fragment;

    public FavoriteDoctorItemClickListener(FavoriteDoctorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(@SuppressWarnings("rawtypes") RecyclerView.Adapter adapter, View v, int position) {
        Intent intent = new Intent(fragment.context, DoctorDetailActivity.class);
        // The row is read from fragment.adapter, not from the adapter parameter, and cast to
        // MedicalWorker, so that adapter must hold MedicalWorker items at these positions.
        MedicalWorker data = (MedicalWorker) fragment.adapter.getItem(position);
        intent.putExtra("doctor_id", data.getId());
        // The screen is started through the fragment's activity, so the fragment must be attached
        // when the click happens.
        fragment.getActivity().startActivity(intent);
    }
}
