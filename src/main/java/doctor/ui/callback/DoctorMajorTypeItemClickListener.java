/*
 * Marks the tapped major type as selected by storing its position on the activity and redrawing
 * the whole list, where the adapter shows the check icon only at that position.
 */
package doctor.ui.callback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.doctor.ui.DoctorMajorTypeActivity;

import app.ui.list.listener.OnDataItemClickListener;

/**
 * 专业类别选择页，专业类别列表项点击事件监听器
 */
public class DoctorMajorTypeItemClickListener implements OnDataItemClickListener {

    public final DoctorMajorTypeActivity activity;

    public DoctorMajorTypeItemClickListener(DoctorMajorTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View v, int position) {
        activity.selectedIndex = position;
        activity.adapter.notifyDataSetChanged();
    }
}
