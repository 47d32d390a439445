/*
 * Handles day-wheel selections on a DatePicker. It skips empty items and repeated indexes, records
 * the index in the picker's lastYearOrDayIndex, and moves the day wheel to its last item when the
 * index lies beyond the wheel's list size. onItemScrolled does nothing.
 */
package app.ui.datepicker;

import com.calvera.baseresource.view.dialog.date.DatePicker;
import com.calvera.baseresource.view.dialog.date.WheelView;

/**
 * 日期滚轮滚动监听，
 * 主要用于检测日期滚轮是否滚动越界问题
 */
public class DayWheelListener implements WheelView.OnItemChangeListener {

    public final DatePicker datePicker;

    public DayWheelListener(DatePicker datePicker) {
        this.datePicker = datePicker;
    }

    @Override
    public void onItemSelected(int selectedIndex, String date) {

        // An empty item ends handling before the index is recorded, so the same index is handled
        // again later.
        if (date.equals("")){
            return;
        }

        // Shares lastYearOrDayIndex with the year listener, so both read and overwrite the same
        // index.
        if (datePicker.lastYearOrDayIndex == selectedIndex){
            return;
        }

        datePicker.lastYearOrDayIndex = selectedIndex;

        String selectedText = datePicker.dayWheel.getSelectedText();

        if (selectedText == null || selectedText.equals("")){
            return;
        }

        int listSize = datePicker.dayWheel.getListSize();
        // For example, with 28 items and index 30, the wheel is set to index 27.
        if (selectedIndex > listSize) {
            datePicker.dayWheel.setDefault(listSize - 1);
        }
    }

    @Override
    public void onItemScrolled(int selectedIndex, String date) {
    }
}
