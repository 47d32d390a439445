/*
 * Shows each Search entry as a row with its keyword and a tick image when the entry is checked.
 * Tapping a row flips the entry's checked flag and redraws only that row's image.
 */
package app.apply.popup.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvera.evvevan.R;
import com.calvera.evvevan.widget.multiselectpopupwindow.model.Search;

public class SearchListAdapter extends BaseListAdapter<Search> {

    public SearchListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is not reused. As a result, each
        // row's click listener captures its own position and image view.
        convertView = inflater.inflate(R.layout.item_list_selector, parent, false);
        if (convertView != null) {
            RelativeLayout searchRelativeLayout = convertView.findViewById(R.id.relativeLayout_search);
            TextView textView = convertView.findViewById(R.id.textView_listView_selector);
            ImageView imageView = convertView.findViewById(R.id.image_search_check);
            imageView.setImageResource(items.get(position).isChecked() ? R.drawable.exam_apply_tick : R.drawable.transparent);
            textView.setText(items.get(position).getKeyWord());
            searchRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is stored on the Search object itself, which is what
                    // ConfirmClickListener later reads. Only this row's image is refreshed,
                    // without notifying the whole list.
                    items.get(position).setChecked(!items.get(position).isChecked());
                    imageView.setImageResource(items.get(position).isChecked() ? R.drawable.exam_apply_tick : R.drawable.transparent);
                }
            });
        }
        return convertView;
    }
}
