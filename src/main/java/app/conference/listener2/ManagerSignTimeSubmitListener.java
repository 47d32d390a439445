/*
 * Click handler that checks both sign-in time fields and parses them with the activity's
 * dateFormat. If both parse, it appends the start and end pair as a single new row at the end of
 * the activity's adapter.
 */
package app.conference.listener2;

import android.text.TextUtils;
import android.view.View;

import com.calvera.baseresource.view.recyclerview.adapter.IBaseAdapter;
import com.calvera.conference.ui.ManagerSignTimeActivity;

import java.text.ParseException;
import java.util.ArrayList;

/**
 * 识别起始和结束时间并添加
 */
public class ManagerSignTimeSubmitListener implements View.OnClickListener {

    public final ManagerSignTimeActivity activity;

    public ManagerSignTimeSubmitListener(ManagerSignTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean isStartEmpty = TextUtils.isEmpty(activity.startTimeView.getText().toString());
        boolean bothFilled = true;
        // Start is checked before end, so at most one toast appears, and it names the first empty
        // field.
        if (isStartEmpty) {
            activity.showToast("请添加签到开始时间");
            bothFilled = false;
        } else if (TextUtils.isEmpty(activity.endTimeView.getText().toString())) {
            activity.showToast("请添加签到结束时间");
            bothFilled = false;
        }
        // Because of short-circuit evaluation, isValidTimeRange runs only when both fields have
        // text.
        if (bothFilled && activity.isValidTimeRange()) {
            // A new list is made on every add because the previous list was passed to the adapter
            // as its own row.
            activity.selectedDates = new ArrayList<>();
            String start = activity.startTimeView.getText().toString();
            String end = activity.endTimeView.getText().toString();
            try {
                // Each parse is caught separately. A failed parse leaves that date out, so the
                // list can end up with fewer than two entries.
                activity.selectedDates.add(activity.dateFormat.parse(start));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                activity.selectedDates.add(activity.dateFormat.parse(end));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Only a complete pair is added. For example, if the end text fails to parse, the list
            // holds one date and the adapter is unchanged.
            if (activity.selectedDates.size() == 2) {
                //如果开始和结束日期都有，说明可以添加了
                IBaseAdapter adapter = activity.adapter;
                adapter.addItem(adapter.getItemCount(), activity.selectedDates);
            }
            // Both fields are cleared whenever the range passes validation, even if no row was
            // added.
            activity.startTimeView.setText("");
            activity.endTimeView.setText("");
        }
    }
}
