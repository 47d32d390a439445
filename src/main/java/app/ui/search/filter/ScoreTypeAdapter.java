/*
 * Binds score-type items into single-choice rows for the selector activity. Each row shows the
 * item's value text. Only the row matching the activity's selectedPosition is marked selected and
 * shows a check icon. The icon is a tinted drawable created once and kept on the activity for
 * every row.
 */
package app.ui.search.filter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.common.TypeStrDTO;
import com.calvera.baseresource.R;
import com.calvera.baseresource.common.activity.ScoreTypeListSelectorActivity;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;

/**
 * 单选列表适配器
 */
public class ScoreTypeAdapter extends IAdapter {
    public final ScoreTypeListSelectorActivity activity;

    public ScoreTypeAdapter(ScoreTypeListSelectorActivity scoreTypeListSelectorActivity) {
        activity = scoreTypeListSelectorActivity;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IViewHolder h = (IViewHolder) holder;
        TextView filterText = (TextView) h.findView(R.id.base_tv_filter_text);
        ImageView selectImg = (ImageView) h.findView(R.id.base_img_filter_text);

        TypeStrDTO item = (TypeStrDTO) getItem(position);
        filterText.setText(item.getValue());

        // The tinted drawable is built on the first bind and cached on the activity, so later rows
        // reuse it.
        if (ScoreTypeListSelectorActivity.getItemDrawable(activity) == null) {
            activity.itemDrawable = getTintedDrawable(activity, R.drawable.ic_menu_selected, R.color.colorPrimary);
        }

        selectImg.setImageDrawable(ScoreTypeListSelectorActivity.getItemDrawable(activity));

        // Both branches set the state, since a recycled row may still carry another row's
        // selection.
        if (activity.selectedPosition == position) {
            filterText.setSelected(true);
            selectImg.setVisibility(View.VISIBLE);
        } else {
            filterText.setSelected(false);
            selectImg.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All rows share one layout, inflated through the activity.
        return IViewHolder.create(activity, parent, R.layout.base_item_text_list_selector);
    }
}
