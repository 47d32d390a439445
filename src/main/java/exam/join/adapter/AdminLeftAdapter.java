/*
 * Shows an administrator's list of sign-up records. Each row combines the applicant's name and
 * mobile into a title, sets the result view according to the record's status, and writes the user
 * id and record id into their own views. The status string selects one of six branches, and only
 * the cancel branch changes the text colour.
 */
package exam.join.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import com.calvera.exam.R;
import com.calvera.exam.model.entity.OfflineEvveVanRecord;

/**
 * 管理员页左侧报名记录列表
 */
public class AdminLeftAdapter extends BaseListAdapter<OfflineEvveVanRecord> {

    public AdminLeftAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        if (view == null) {
            view = inflater.inflate(R.layout.item_exam_join_admin_left, null);
        }
        ViewHolder holder = ViewHolder.obtain(view);
        TextView title = holder.findView(R.id.title);
        TextView result = holder.findView(R.id.result);
        TextView message = holder.findView(R.id.message);
        TextView userid = holder.findView(R.id.userid);
        TextView bId = holder.findView(R.id.bId);


        OfflineEvveVanRecord record = items.get(position);

        // The dark default colour is applied on every bind, before the branches, because a
        // recycled row that last showed a cancelled record would otherwise keep the red set below.
        result.setTextColor(ContextCompat.getColor(context, R.color.text_global_dark));
        // Two spaces separate the fields, so a name "A" and a mobile "B" give "A  B".
        title.setText(record.getUserName()+"  "+record.getMobile());
        // A null status skips all comparisons, because each one calls equals on the status itself.
        // A status other than the six values matches no branch.
        if (record.getStatus() != null) {
            if (record.getStatus().equals("wait")) {
                result.setText("");
            } else if (record.getStatus().equals("approved")) {
                result.setText("");
            } else if (record.getStatus().equals("disapproved")) {
                result.setText("");
            } else if (record.getStatus().equals("cancel")) {
                result.setText("");
                // Opaque red is given as an ARGB literal rather than a colour resource, so
                // cancelled records stand out from the rest.
                result.setTextColor(0xFFFF0000);
            } else if (record.getStatus().equals("finish")) {
                result.setText("");
            } else if (record.getStatus().equals("quit")) {
                result.setText("");
            }
        }
        userid.setText(record.getUserId());
        bId.setText(record.getId());
        return view;
    }

}
