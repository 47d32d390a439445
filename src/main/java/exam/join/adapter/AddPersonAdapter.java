/*
 * Fills rows of a person-adding list from AddPerson entries, writing each entry's number into the
 * row's number view.
 */
package exam.join.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import com.calvera.exam.R;
import com.calvera.exam.model.entity.AddPerson;

/**
 * 添加人员适配器
 */
public class AddPersonAdapter extends BaseListAdapter<AddPerson> {

    public AddPersonAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // items, inflater and the lookup helper come from the inherited base adapter, and position
        // indexes the same list.
        AddPerson record = items.get(position);
        if (view == null) {
            view = inflater.inflate(R.layout.item_exam_join_add_person, null);
        }
        ViewHolder holder = ViewHolder.obtain(view);

        TextView name = holder.findView(R.id.name);
        TextView number = holder.findView(R.id.number);
        // The number is taken from the entry at this position and shown without formatting.
        number.setText(items.get(position).getNumber());
        return view;
    }

}
