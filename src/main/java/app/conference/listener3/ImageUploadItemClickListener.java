/*
 * Opens a FragmentImageUpload's image picker only for a tap on the position just past its real
 * items; other taps are ignored.
 */
package app.conference.listener3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listener.OnDataItemClickListener;
import com.calvera.conference.ui.fragement.FragmentImageUpload;

public class ImageUploadItemClickListener implements OnDataItemClickListener {
    public final FragmentImageUpload fragment;

    public ImageUploadItemClickListener(FragmentImageUpload fragmentImageUpload) {
        this.fragment= fragmentImageUpload;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        // Only the trailing item opens the picker, and only while below the limit.
        if (FragmentImageUpload.getAdapterOf(fragment).getRealItemCount() < fragment.getAdapter().getMaxCount() && position == fragment.getAdapter().getRealItemCount()) {
            // For example, with maxCount 9 and 3 real items, position 3 opens the picker and
            // positions 0 to 2 do nothing; once there are 9 items, no tap opens it.
            fragment.openImagePicker();
        }
    }
}
