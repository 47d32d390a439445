/*
 * Binds a list of resources to rows that each show only the resource's title, reusing row views
 * through a holder kept as the view's tag.
 */
package app.knowledge.market.lesson;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ui.binding.BaseListAdapter;

import com.calvera.baselibrary.model.knowledge.entity.resource.KBResource;
import com.calvera.knowledge.R;

public class LessonPopAdapter extends BaseListAdapter<KBResource>{


    /**
     * Only refers to the row bound most recently, because getView reassigns it on every call.
     */
    public ViewHolder holder;

    public LessonPopAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated and its title view is looked up once; a recycled row gets the same
        // holder back from its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.lesson_pop_item_layout, null);
            holder = new ViewHolder();

            holder.nameView = (TextView) convertView.findViewById(R.id.tvLssonName);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        KBResource data = items.get(position);
        if (data != null) {
            try {
                holder.nameView.setText(data.getTitle());
            } catch (Exception e) {
                e.getStackTrace();
            }
        }
        return convertView;
    }

    public class ViewHolder {
        public TextView nameView;
    }
}
