/*
 * Binds offline exam promise records to list rows that show only each record's exam title, reusing
 * a recycled row view whenever the list passes one in.
 */
package exam.join.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import com.calvera.exam.R;
import com.calvera.exam.model.entity.OfflineExamPromiseRecord;

/**
 * 放弃考试适配器
 */
public class AbandonRecordAdapter extends BaseListAdapter<OfflineExamPromiseRecord> {

    public AbandonRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // items is the inherited list this adapter displays, so position must fall within its
        // bounds.
        OfflineExamPromiseRecord record = items.get(position);
        if (view == null) {
            // Inflation runs only when no recycled view is supplied, so each row layout is built
            // once and then rebound.
            view = inflater.inflate(R.layout.item_exam_join_abandon_recode, null);
        }
        ViewHolder holder = ViewHolder.obtain(view);

        TextView examName = holder.findView(R.id.tv_exam_name);
        examName.setText(record.getOfflineExamTitle());
        return view;
    }


}
