/*
 * Compound view with three wheels for year, month and day, whose entries come from a
 * DateDataSource. The constructor loads the month and year lists, then inflates datepicker_layout
 * and binds each list to its wheel, and the day wheel starts with the days of the first month.
 * Each wheel gets a selection listener built with this picker. setDate moves the wheels to a given
 * date, and the getters read back each wheel's selected text.
 */
package com.calvera.baseresource.view.dialog.date;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.ui.datepicker.DateDataSource;
import app.ui.datepicker.DayWheelListener;
import app.ui.datepicker.MonthWheelListener;
import app.ui.datepicker.YearWheelListener;

import com.calvera.baseresource.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DatePicker extends LinearLayout {
    /**
     * 年、月、日选择器
     */
    public WheelView yearWheel;
    public WheelView monthWheel;
    public WheelView dayWheel;
    public DateDataSource dataSource;

    public int lastMonthIndex = -1;
    public int lastYearOrDayIndex = -1;
    public ArrayList<String> months = new ArrayList<>();
    public ArrayList<String> years = new ArrayList<>();

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Must run before the setData calls below, because it replaces the months and years lists
        // they bind; months must be non-empty or get(0) throws.
        getAreaInfo();
        LayoutInflater.from(getContext()).inflate(R.layout.datepicker_layout, this);

        this.yearWheel = findViewById(R.id.year_wheelv);
        this.monthWheel = findViewById(R.id.month_wheelv);
        this.dayWheel = findViewById(R.id.day_wheelv);
        monthWheel.setData(months);
        yearWheel.setData(years);
        String month = months.get(0);
        dayWheel.setData(dataSource.getDaysOfMonth(month));

        yearWheel.setOnSelectListener(new YearWheelListener(this));
        monthWheel.setOnSelectListener(new MonthWheelListener(this));
        dayWheel.setOnSelectListener(new DayWheelListener(this));
    }

    /**
     * The year wheel's item count is left unchanged.
     */
    public void setWheelViewItemNumber(int number) {
        monthWheel.setItemNumber(number);
        dayWheel.setItemNumber(number);
    }

    /**
     * A null date leaves the calendar at the current time.
     */
    public void setDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        // Day becomes a zero-based wheel position, so the 15th is index 14, while year and month
        // are matched as text against the lists; March has Calendar.MONTH 2 and is matched as "3".
        int day = calendar.get(Calendar.DAY_OF_MONTH) - 1;

        int yearDefault = 0;
        for (int i = 0; i < years.size(); i++) {
            if (TextUtils.equals(years.get(i), year + "")) {
                yearDefault = i;
                // Setting i to the size ends the loop at the first match, and with no match the
                // wheel falls back to index 0.
                i = years.size();
            }
        }
        int monthDefault = 0;
        for (int i = 0; i < months.size(); i++) {
            if (TextUtils.equals(months.get(i), month + "")) {
                monthDefault = i;
                i = months.size();
            }
        }
        yearWheel.setDefault(yearDefault);
        monthWheel.setDefault(monthDefault);
        dayWheel.setDefault(day);
    }


    /**
     * Hidden wheels use GONE, so they take no space in the layout.
     */
    public void setWheelsVisible(boolean year, boolean month, boolean day) {
        if (year) {
            yearWheel.setVisibility(VISIBLE);
        } else {
            yearWheel.setVisibility(GONE);
        }
        if (month) {
            monthWheel.setVisibility(VISIBLE);
        } else {
            monthWheel.setVisibility(GONE);
        }
        if (day) {
            dayWheel.setVisibility(VISIBLE);
        } else {
            dayWheel.setVisibility(GONE);
        }
    }

    public String getDay() {
        // Returns null before the wheel is bound, otherwise the wheel's selected text.
        if (dayWheel == null) {
            return null;
        }
        return dayWheel.getSelectedText();
    }

    public String getMonth() {
        if (monthWheel == null) {
            return null;
        }
        return monthWheel.getSelectedText();
    }

    public String getYear() {
        if (yearWheel == null) {
            return null;
        }
        return yearWheel.getSelectedText();
    }

    /**
     * Replaces the initially empty lists with those from a new data source built on this view's
     * context.
     */
    private void getAreaInfo() {
        dataSource = new DateDataSource(getContext());
        months = dataSource.getMonths();
        years = dataSource.getYears();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

    }
}
