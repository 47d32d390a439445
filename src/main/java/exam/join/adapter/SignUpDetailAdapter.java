/*
 * Renders sign-up detail rows with three views. Left gets the exam's own creation time, right is
 * set by the record's status, and down may show the record's remark. The time comes from the
 * nested offline exam's base info, not from the record, so each link in that chain is checked
 * first.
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
public class SignUpDetailAdapter extends BaseListAdapter<OfflineEvveVanRecord> {

    public SignUpDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        if (view == null) {
            view = inflater.inflate(R.layout.item_exam_join_sign_up_detail, null);
        }
        ViewHolder holder = ViewHolder.obtain(view);
        TextView left = holder.findView(R.id.left);
        TextView right = holder.findView(R.id.right);
        TextView down = holder.findView(R.id.down);

        OfflineEvveVanRecord record = items.get(position);

        //格式化时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5 HH:mm");
        //添加考试创建时间
        if (record.getOfflineExam() != null && record.getOfflineExam().getBaseInfo() != null
                && record.getOfflineExam().getBaseInfo().getCreateDate() != null) {
            // This runs only when the exam, its base info and its create date are all present. If
            // any link is missing, left is left untouched instead of throwing. The format is year,
            // month and day with Chinese markers, then 24-hour time.
            StringUtils.setText(sdf.format(record.getOfflineExam().getBaseInfo().getCreateDate()), "", left);
        }

        //添加结果
        if ("wait".equals(record.getStatus())) {
            // Each of the six status branches sets both right and down, so a recycled row never
            // keeps old values when the status is one of them.
            right.setText("");
            if (record.getRemark() != null) {
                down.setText("");
            } else {
                down.setText("");
            }
        } else if ("approved".equals(record.getStatus())) {
            right.setText("");
            if (record.getRemark() != null) {
                down.setText("");
            } else {
                down.setText("");
            }
        } else if ("disapproved".equals(record.getStatus())) {
            right.setText("");
            if (record.getRemark() != null) {
                // Only disapproved and cancelled records show the remark text itself. In the other
                // four statuses a remark only picks a branch and its text is not displayed.
                down.setText(record.getRemark());
            } else {
                down.setText("");
            }
        } else if ("cancel".equals(record.getStatus())) {
            right.setText("");
            if (record.getRemark() != null) {
                // A null remark falls through to the else branch, so the remark is passed to
                // setText only when it is present.
                down.setText(record.getRemark());
            } else {
                down.setText("");
            }
        } else if ("finish".equals(record.getStatus())) {
            right.setText("");
            if (record.getRemark() != null) {
                down.setText("");
            } else {
                down.setText("");
            }
        } else if ("quit".equals(record.getStatus())) {
            right.setText("");
            if (record.getRemark() != null) {
                down.setText("");
            } else {
                down.setText("");
            }
        }

        return view;
    }
}
