/*
 * Refills the picker's day wheel when a new month is selected, so the day range matches the month.
 * It first makes the same empty-item and repeated-index checks as the other wheel listeners,
 * tracked in lastMonthIndex. It then looks up the month's day list from the data source, or uses
 * the list split from bigFebDays when the year is divisible by 4 and the month is "2". Finally it
 * sets the day wheel to index 2, or to 0 when the month's list has at most one item.
 */
package app.ui.datepicker;

import com.calvera.baseresource.view.dialog.date.DatePicker;
import com.calvera.baseresource.view.dialog.date.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 月份滚轮滚动监听，
 * 主要用于根据每个月的不同天数来限制每个月的日期滚轮
 */
public class MonthWheelListener implements WheelView.OnItemChangeListener {

    public final DatePicker datePicker;

    public MonthWheelListener(DatePicker datePicker) {
        this.datePicker = datePicker;
    }

    @Override
    public void onItemSelected(int selectedIndex, String date) {

        if (date.equals("")) {
            return;
        }

        // The picker's lastMonthIndex is the memory of the last month index handled.
        if (datePicker.lastMonthIndex == selectedIndex) {
            return;
        }

        datePicker.lastMonthIndex = selectedIndex;

        String selectedText = datePicker.monthWheel.getSelectedText();

        if (selectedText == null || selectedText.equals("")) {
            return;
        }

        // The month key comes from the picker's months list at the selected index; with the
        // getMonths list, index 1 gives "2".
        ArrayList<String> list = datePicker.dataSource.getDaysOfMonth(datePicker.months.get(selectedIndex));

        List<String> bigFebList = Arrays.asList(datePicker.dataSource.bigFebDays.split("!"));

        ArrayList<String> addList = new ArrayList<>();

        // If getYear returns null, no data is set, but the default index below is still applied to
        // the current day list.
        if (datePicker.getYear() != null) {
            // Year and month are both read back from the picker, not from the selected index. For
            // example, "2000" with "2" uses the bigFebDays list, while "1999" with "2" uses the
            // stored February list.
            if (Integer.parseInt(datePicker.getYear()) % 4 == 0 && datePicker.getMonth().equals("2")) {
//            闰年
                for (String day : bigFebList) {
                    addList.add(day);
                }
                // An empty list leaves the wheel unchanged and also skips setting the default
                // index.
                if (addList.size() == 0)
                    return;
                datePicker.dayWheel.setData(addList);
//           非闰年
            } else {
                if (list.size() == 0)
                    return;
                datePicker.dayWheel.setData(list);
            }
        }

        // The size test uses the month's stored list even when the bigFebDays list was loaded.
        if (list.size() > 1) {
            datePicker.dayWheel.setDefault(2);
        } else {
            datePicker.dayWheel.setDefault(0);
        }
    }

    @Override
    public void onItemScrolled(int selectedIndex, String date) {
    }
}
