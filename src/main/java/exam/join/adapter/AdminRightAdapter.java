/*
 * Lists the managers who hold rights over offline exams, showing name, mobile and id per row. A
 * tap on a row's delete icon is reported to an outside listener with the row position and holder.
 * The listener is a public field the caller assigns, and the adapter removes nothing itself.
 */
package exam.join.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import com.calvera.exam.R;
import com.calvera.exam.model.entity.OfflineExamManager;

/**
 * 管理员管理有权限的人列表
 */
public class AdminRightAdapter extends BaseListAdapter<OfflineExamManager> {
    public AdminRightAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final OfflineExamManager record = items.get(position);
        if (view == null) {
            view = inflater.inflate(R.layout.item_exam_join_admin_right, null);
        }
        final ViewHolder holder = ViewHolder.obtain(view);

        TextView name = holder.findView(R.id.name);
        TextView number = holder.findView(R.id.number);
        TextView id = holder.findView(R.id.id);
        ImageView delete = holder.findView(R.id.delete);

        OfflineExamManager item = items.get(position);
        name.setText(item.getUserName());
        number.setText(item.getMobile());
        id.setText(item.getId());


        // A new click listener is attached on every bind, so a recycled row reports the position
        // it currently shows. Position and holder are final so the anonymous class can capture
        // them.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so it can be assigned after the list
                // is shown. If none is set, the tap does nothing.
                if (listener != null) {
                    listener.onDeleteClick(position, holder);
                }
            }
        });
        return view;
    }

    /**
     * This field stays null until a caller sets it.
     */
    public OnDeleteListener listener;


    public interface OnDeleteListener {
        void onDeleteClick(int position, ViewHolder holder);
    }
}
