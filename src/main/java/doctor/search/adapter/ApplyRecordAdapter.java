/*
 * Renders each authorization apply record as one row that shows its creation time and a status
 * label mapped from the record's status code.
 */
package doctor.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ui.binding.BaseListAdapter;
import ui.binding.ViewHolder;

import com.calvera.baselibrary.model.user.entity.MedicalWorkerAuthApplyRecord;
import com.calvera.doctor.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 申请记录adapter
 */
public class ApplyRecordAdapter extends BaseListAdapter<MedicalWorkerAuthApplyRecord> {
    public ApplyRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MedicalWorkerAuthApplyRecord data = items.get(position);

        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_apply_record, null);
        }

        ViewHolder vh = ViewHolder.get(convertView);
        TextView tvApplyTime = vh.getView(R.id.tv_apply_time);
        TextView tvApplyStatus = vh.getView(R.id.tv_apply_status);

        Date applyDate = data.getCreateDate();
        // Builds the time line from the creation date in year-month-day and hour:minute form,
        // followed by the suffix meaning the application was submitted.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH:mm");
        String applyDateTxt = sdf.format(applyDate);
        tvApplyTime.setText(applyDateTxt + "发起的申请");

        String applyStatusTxt;
        // Cleared first because rows are recycled. Only the disapproved status turns it back on,
        // so only rejected applications use the selected look.
        tvApplyStatus.setSelected(false);
        if (data.getStatus().equals("wait")) {
            applyStatusTxt = "待审核";
        } else if (data.getStatus().equals("approved")) {
            applyStatusTxt = "通过";
        } else if (data.getStatus().equals("disapproved")) {
            applyStatusTxt = "未通过";
            tvApplyStatus.setSelected(true);
        } else {
            // Any status other than wait, approved or disapproved falls through to the abnormal
            // label.
            applyStatusTxt = "异常";
        }
        tvApplyStatus.setText(applyStatusTxt);

        return convertView;
    }
}
