/*
 * Renders a user's exam sign-up history. The left view gets the formatted sign-up time, and the
 * right view is set according to the record's status. The status checks mirror the administrator
 * list, but they put the constant first.
 */
package exam.join.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.common.text.util.StringUtils;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import com.calvera.exam.R;
import com.calvera.exam.model.entity.OfflineEvveVanRecord;

import java.text.SimpleDateFormat;

/**
 * 考试报名适配器
 */
public class JoinInformationAdapter extends BaseListAdapter<OfflineEvveVanRecord> {

    public JoinInformationAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        if (view == null) {
            view = inflater.inflate(R.layout.item_exam_join_information, null);
        }
        ViewHolder holder = ViewHolder.obtain(view);
        TextView left = holder.findView(R.id.left);
        TextView right = holder.findView(R.id.right);
        OfflineEvveVanRecord record = items.get(position);

        //格式化报名时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5 HH:mm");
        //添加报名时间
        if (record.getCreateDate() != null) {
            // The pattern gives a four-digit year and two-digit month and day, each followed by
            // its Chinese date marker, then the time on a 24-hour clock, so 2:05 pm appears as
            // 14:05. A record with no create date leaves left untouched.
            StringUtils.setText(sdf.format(record.getCreateDate()), "", left);
        }

        //添加结果
        if ("wait".equals(record.getStatus())) {
            // Comparing with the literal first means a null status matches no branch instead of
            // throwing.
            right.setText("");
        } else if ("approved".equals(record.getStatus())) {
            right.setText("");
        } else if ("disapproved".equals(record.getStatus())) {
            right.setText("");
        } else if ("cancel".equals(record.getStatus())) {
            right.setText("");
        } else if ("finish".equals(record.getStatus())) {
            right.setText("");
        } else if ("quit".equals(record.getStatus())) {
            right.setText("");
        }

        return view;
    }
}
