// Stand-in for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView is not
// served): a dialog with a title bar (cancel, title, submit) over one NumberPicker column for each
// of year, month, day, hour, minute and second that the builder's type turns on. Submit hands the
// picked date, kept within the builder's range, to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * Uses a Dialog in both modes and NumberPicker columns; the library draws WheelViews and, outside
 * dialog mode, adds the picker to the activity's decor view.
 */
public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder options;
    private final NumberPicker[] columns = new NumberPicker[FIELDS.length];
    private Dialog dialog;
    private Calendar date;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        this.date = options.date;
    }

    /**
     * Only sets the date used at the next show or submit; the library also moves an open picker's
     * wheels to it.
     */
    public void setDate(Calendar date) {
        this.date = date;
    }

    /**
     * Private here, like dismiss; both are public in the library.
     */
    private boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(createContent(options.context));
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null && !options.dialog) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private View createContent(Context context) {
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(options.titleBgColor);
        TextView cancel = text(context, options.cancelText, options.cancelColor, 16, padding);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = text(context, options.titleText, options.titleColor, options.titleSize, padding);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(context, options.submitText, options.submitColor, 16, padding);
        submit.setOnClickListener(v -> {
            Calendar picked = pickedDate();
            dismiss();
            if (options.listener != null) {
                options.listener.onTimeSelect(picked.getTime(), v);
            }
        });
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submit);
        root.addView(titleBar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        wheels.setBackgroundColor(options.bgColor);
        wheels.setPadding(padding, padding, padding, padding);
        Calendar start = options.startDate;
        Calendar end = options.endDate;
        Calendar shown = clamp(date != null ? (Calendar) date.clone() : Calendar.getInstance());
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= options.type.length || !options.type[i]) {
                continue;
            }
            NumberPicker column = new NumberPicker(context);
            column.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            column.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize,
                    context.getResources().getDisplayMetrics()));
            // The range bounds only the year column, and the whole date is clamped afterwards; the
            // library also limits the month, day and time columns at the range ends.
            int min = FIELDS[i] == Calendar.YEAR ? (start != null ? start.get(Calendar.YEAR) : 1900) : shown.getActualMinimum(FIELDS[i]);
            int max = FIELDS[i] == Calendar.YEAR ? (end != null ? end.get(Calendar.YEAR) : 2100) : shown.getActualMaximum(FIELDS[i]);
            if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                // Always 31 days, capped to the month only on submit; the library resizes the day
                // column when the year or month changes.
                max = 31;
            }
            int offset = FIELDS[i] == Calendar.MONTH ? 1 : 0;
            column.setMinValue(min + offset);
            column.setMaxValue(max + offset);
            String label = options.labels[i] == null ? "" : options.labels[i];
            if (!options.centerLabel && !label.isEmpty()) {
                String[] values = new String[max - min + 1];
                for (int value = min; value <= max; value++) {
                    values[value - min] = (value + offset) + label;
                }
                column.setDisplayedValues(values);
            }
            column.setValue(shown.get(FIELDS[i]) + offset);
            column.setWrapSelectorWheel(options.cyclic);
            columns[i] = column;
            wheels.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (options.centerLabel && !label.isEmpty()) {
                wheels.addView(text(context, label, 0xFF2A2A2A, options.contentTextSize, 0));
            }
        }
        root.addView(wheels);
        return root;
    }

    private static TextView text(Context context, String text, int color, int sizeSp, int padding) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /** The columns' values; a hidden column keeps the shown date's value; the day is capped to its month. */
    private Calendar pickedDate() {
        Calendar picked = clamp(date != null ? (Calendar) date.clone() : Calendar.getInstance());
        picked.set(Calendar.MILLISECOND, 0);
        int day = picked.get(Calendar.DAY_OF_MONTH);
        picked.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (columns[i] == null) {
                continue;
            }
            int value = columns[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0);
            if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                day = value;
            } else {
                picked.set(FIELDS[i], value);
            }
        }
        picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return clamp(picked);
    }

    private Calendar clamp(Calendar calendar) {
        if (options.startDate != null && calendar.before(options.startDate)) {
            return (Calendar) options.startDate.clone();
        }
        if (options.endDate != null && calendar.after(options.endDate)) {
            return (Calendar) options.endDate.clone();
        }
        return calendar;
    }
}
