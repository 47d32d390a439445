/*
 * Refills the day wheel with the right February list when the year changes while the month is "2",
 * so February shows the bigFebDays list in years divisible by 4. It makes the same empty-item and
 * repeated-index checks as the day listener and shares lastYearOrDayIndex with it. When it refills
 * the wheel, the day wheel moves to index 2, or to 0 for a one-item list. A year index beyond the
 * year list size moves the year wheel to its last item.
 */
package app.ui.datepicker;

import com.calvera.baseresource.view.dialog.date.DatePicker;
import com.calvera.baseresource.view.dialog.date.WheelView;

import common.support.shared.helper.SharedHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 年份滚轮滚动监听，
 * 主要用于判断一定年是不是闰年，判断闰年才能限制2月的天数为29
 */
public class YearWheelListener implements WheelView.OnItemChangeListener {

    public final DatePicker datePicker;

    public YearWheelListener(DatePicker datePicker) {
        this.datePicker = datePicker;
    }

    @Override
    public void onItemSelected(int selectedIndex, String date) {

        if (date.equals("")){
            return;
        }

        // Repeated callbacks for the same index are ignored; the index is kept in the picker's
        // lastYearOrDayIndex field.
        if (datePicker.lastYearOrDayIndex == selectedIndex){
            return;
        }

        datePicker.lastYearOrDayIndex = selectedIndex;

        String selectedText = datePicker.yearWheel.getSelectedText();

        if (selectedText == null || selectedText.equals("")){
            return;
        }

        SharedHelper.newBuilder("年份：").append(Integer.parseInt(datePicker.getYear())).append("月份：").append(datePicker.getMonth()).toString();

        // Both February lists are split again on every call from the data source's raw strings.
        List<String> bigFebList = Arrays.asList(datePicker.dataSource.bigFebDays.split("!"));
        List<String> smallFebList = Arrays.asList(datePicker.dataSource.smallFebDays.split("!"));

        ArrayList<String> addList = new ArrayList<>();

        // The leap test uses the selected year text and the month from the picker. For example,
        // "2004" with "2" loads bigFebDays, "2003" with "2" loads smallFebDays, and any other
        // month leaves the day wheel as it is.
        if (Integer.parseInt(selectedText) % 4 == 0 && datePicker.getMonth().equals("2")) {
//            闰年
            for (String day : bigFebList) {
                addList.add(day);
            }
            if (addList.size() == 0)
                return;
            datePicker.dayWheel.setData(addList);
            // The day the user picked before is not kept; the wheel jumps to the third item.
            if (addList.size() > 1) {
                datePicker.dayWheel.setDefault(2);
            } else {
                datePicker.dayWheel.setDefault(0);
            }
        } else if(Integer.parseInt(selectedText) % 4 != 0 && datePicker.getMonth().equals("2")){
//            非闰年
            for (String day : smallFebList) {
                addList.add(day);
            }
            // An empty list returns here, before the year clamp below runs.
            if (addList.size() == 0)
                return;
            datePicker.dayWheel.setData(addList);
            if (addList.size() > 1) {
                datePicker.dayWheel.setDefault(2);
            } else {
                datePicker.dayWheel.setDefault(0);
            }
        }
        int listSize = datePicker.yearWheel.getListSize();
        // For example, with 109 years and index 110, the year wheel is set to index 108.
        if (selectedIndex > listSize) {
            datePicker.yearWheel.setDefault(listSize - 1);
        }
    }

    @Override
    public void onItemScrolled(int selectedIndex, String date) {
    }
}
