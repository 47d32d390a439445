/*
 * Binds the major types on the selection page to a text row with a check icon. The tinted check
 * drawable is built once and cached on the activity. Each row compares its position with
 * activity.selectedIndex to set the text's selected state and show or hide the icon.
 * DoctorMajorTypeItemClickListener changes that index.
 */
package doctor.ui.callback;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.base.entity.DoctorMajorType;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.doctor.R;
import com.calvera.doctor.ui.DoctorMajorTypeActivity;

/**
 * 专业类别选择页，专业类别列表适配器
 */
public class DoctorMajorTypeListAdapter extends IAdapter {
    public final DoctorMajorTypeActivity activity;

    public DoctorMajorTypeListAdapter(DoctorMajorTypeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return IViewHolder.create(activity, parent, R.layout.base_item_text_list_selector);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IViewHolder vHolder = (IViewHolder) holder;
        TextView tv = (TextView) vHolder.findView(R.id.base_tv_filter_text);
        ImageView img = (ImageView) vHolder.findView(R.id.base_img_filter_text);
        DoctorMajorType type = (DoctorMajorType) getItem(position);
        tv.setText(type.getName());
        // The first bound row creates the drawable; later rows reuse the cached one.
        if (DoctorMajorTypeActivity.getDrawable(activity) == null) {
            activity.drawable = getTintedDrawable(activity, R.drawable.ic_menu_selected, R.color.colorPrimary);
        }
        img.setImageDrawable(DoctorMajorTypeActivity.getDrawable(activity));
        // With selectedIndex 2, row 2 gets selected text and a visible icon and all other rows are
        // reset. Both branches are needed because recycled holders keep their previous state.
        if (activity.selectedIndex == position) {
            tv.setSelected(true);
            img.setVisibility(View.VISIBLE);
        } else {
            tv.setSelected(false);
            img.setVisibility(View.GONE);
        }
    }
}
