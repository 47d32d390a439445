/*
 * Shows a bottom-anchored popup holding a DatePicker with confirm and cancel buttons, and hands
 * the chosen day to an OnDateSelectListener as a Date. The constructor inflates the layout, wires
 * the buttons and an outside-touch handler, and styles the window. show or showDate then places
 * the popup over the activity's content view and loads a date into the picker. On confirm, the
 * year, month and day strings read from the picker become a Calendar date according to the three
 * show flags, which setFieldVisibility keeps in step with the visible wheels.
 */
package app.ui.datepicker;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvera.baseresource.R;
import com.calvera.baseresource.view.dialog.date.DatePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间选择器
 */
public class BirthdayPopup extends PopupWindow {

    public View contentView;
    /**
     * 选择日期监听器
     */
    public OnDateSelectListener listener;
    public DatePicker datePicker;
    public TextView confirmButton;
    public TextView cancelButton;

    /**
     * Hold the wheel values read on the last confirm click; they stay empty until then.
     */
    public String year = "";
    public String month = "";
    public String day = "";

    /**
     * Date that show loads into the picker: the last non-null date given to showDate, or today if
     * there was none. Confirming does not update it.
     */
    public Date selectedDate;
    public View parentView;
    /**
     * Decide which wheel values feed the result date; they are set together with wheel visibility
     * by setFieldVisibility.
     */
    public boolean showYear = true;
    public boolean showMonth = true;
    public boolean showDay = true;
    /**
     * 生日选择回调
     */
    public interface OnDateSelectListener {
        void onDateSelected(Date date);
    }

    public BirthdayPopup(Activity context, final OnDateSelectListener listener) {
        super(context);
        this.listener = listener;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.item_account_popwindow_select_birthday, null);

        confirmButton = (TextView) contentView.findViewById(R.id.tv_account_bitrh_ok);
        cancelButton = (TextView) contentView.findViewById(R.id.tv_account_birth_cancel);
        datePicker = (DatePicker) contentView.findViewById(R.id.datepicker);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                year = datePicker.getYear();
                month = datePicker.getMonth();
                day = datePicker.getDay();
                Date date = null;
                try {
                    Calendar cal = Calendar.getInstance();
                    // Calendar months are zero-based, hence month - 1. For example "1990", "7",
                    // "15" gives 15 July 1990. With the day hidden the 1st of the month is used,
                    // and with only the year used it is 1 January. If the year is hidden, no
                    // branch runs and the result is the current moment.
                    if (showYear && showMonth && showDay) {
                        cal.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
                    } else if (showYear && showMonth) {
                        cal.set(Integer.parseInt(year), Integer.parseInt(month) - 1, 1);
                    } else if (showYear) {
                        cal.set(Integer.parseInt(year), 0, 1);
                    }
                    // set(year, month, day) leaves the other fields alone, so the Date keeps the
                    // time of day taken from Calendar.getInstance.
                    date = cal.getTime();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                if (date != null) {
                    BirthdayPopup.this.listener.onDateSelected(date);
                    dismiss();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setContentView(contentView);

//        初始化pop
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);

        this.setAnimationStyle(R.style.PopupAnimation);
        ColorDrawable dw = new ColorDrawable(0xb0000000);

        // 80 * 255 / 100 evaluates to 204 in integer arithmetic, that is 80% of full opacity,
        // applied to the dark drawable behind the content.
        dw.setAlpha(80 * 255 / 100);
        this.setBackgroundDrawable(dw);
        // The activity's content frame, captured once here, is the anchor for showAtLocation in
        // show and showDate.
        parentView = context.getWindow().getDecorView().findViewById(android.R.id.content);

        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A release above the top of the poplayout_birth panel dismisses the popup.
                // Returning true consumes every touch that reaches contentView, including ones
                // that do nothing.
                int height = contentView.findViewById(R.id.poplayout_birth).getTop();
                int y = (int) motionEvent.getY();
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    /**
     * 设置各控件可见与否
     *
     * @param date         是否显示年；
     * @param month        是否显示月；
     * @param dayOfmonth   是否显示日；
     */
    public void setFieldVisibility(boolean date, boolean month, boolean dayOfmonth) {
        // Storing the flags keeps the confirm handler building the date from the same fields the
        // wheels now show.
        showDay = dayOfmonth;
        showMonth = month;
        showYear = date;

        datePicker.setWheelsVisible(date, month, dayOfmonth);
    }


    public void show() {

        showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // On the first show this defaults to today. Later calls reuse the date from the last
        // showDate, not the one the user confirmed.
        if (selectedDate == null) {
            this.selectedDate = new Date();
        }
        datePicker.setDate(selectedDate);
    }

    public void showDate(Date date) {

        // A null date falls back to show, which uses the stored selectedDate or today.
        if (date == null) {
            show();
            return;
        }

        showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        datePicker.setDate(date);
        selectedDate = date;
    }

}
