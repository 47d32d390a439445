/*
 * Shows conference types as a single-choice text list inside the selector activity. Each row is
 * inflated from a shared layout and shows the type's key. A tinted check icon is visible only on
 * the row whose position equals the activity's selectedIndex. The activity holds the tinted
 * drawable, so every row uses the same instance.
 */
package vote.attendance;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baseresource.R;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.vote.hainan.model.entity.VoteConferenceType;
import com.calvera.vote.hainan.ui.VoteTextListSelectorActivity;

public class ConferenceTypeAdapter extends IAdapter {

    private final VoteTextListSelectorActivity activity;

    public ConferenceTypeAdapter(VoteTextListSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return IViewHolder.create(activity, parent, R.layout.base_item_text_list_selector);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IViewHolder viewHolder = (IViewHolder) holder;
        TextView textView = (TextView) viewHolder.findView(R.id.base_tv_filter_text);
        ImageView imageView = (ImageView) viewHolder.findView(R.id.base_img_filter_text);
        VoteConferenceType conferenceType = (VoteConferenceType) getItem(position);
        textView.setText(conferenceType.getKey());
        // The tinted icon is created on the first bind and cached on the activity, so later binds
        // reuse it instead of building one per row.
        if (activity.backgroundDrawable == null) {
            activity.backgroundDrawable = getTintedDrawable(activity, R.drawable.ic_menu_selected, R.color.colorPrimary);
        }
        imageView.setImageDrawable(activity.backgroundDrawable);
        // For example, with selectedIndex 2, row 2 is marked selected with its icon visible. Every
        // other row is unselected and hides its icon with GONE, so the icon takes no space.
        if (activity.selectedIndex == position) {
            textView.setSelected(true);
            imageView.setVisibility(View.VISIBLE);
        } else {
            textView.setSelected(false);
            imageView.setVisibility(View.GONE);
        }
    }

}
