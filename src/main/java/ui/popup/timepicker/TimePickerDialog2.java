/*
 * Builds and shows a date/time wheel picker from the pickerview library, configured through
 * TimePickerConfig. The caller fills in the config, and build() hands it to the private
 * constructor. The constructor copies the styling, columns, range and texts into a
 * TimePickerBuilder straight away, and show() later builds the view and applies
 * config.selectedDate again. A pick goes through TimeSelectHandler, which passes a Date to the
 * config's listener.
 */
package ui.popup.timepicker;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import com.calvera.baselibrary.R;

import java.util.Calendar;
import java.util.Date;

public class TimePickerDialog2 {

    public TimePickerBuilder picker;
    public TimePickerConfig config;

    private TimePickerDialog2(TimePickerConfig config) {
        this.config = config;
        // The handler keeps this dialog so that it can read config.typeFlags and config.listener
        // when a time is picked.
        TimeSelectHandler handler = new TimeSelectHandler(this);
        int color = ContextCompat.getColor(TimePickerConfig.getContext(this.config), R.color.colorPrimary);
        picker = new TimePickerBuilder(TimePickerConfig.getContext(this.config), handler);
        picker.setType(config.typeFlags);
        picker.setCancelText(config.cancelText);
        picker.setSubmitText(config.confirmText);
        picker.setContentTextSize(18);
        picker.setTitleSize(20);
        picker.setTitleText(config.title);
        picker.setOutSideCancelable(true);
        picker.isCyclic(false);
        picker.setTitleColor(Color.BLACK);
        picker.setSubmitColor(color);
        picker.setCancelColor(color);
        picker.setTitleBgColor(Color.WHITE);
        picker.setBgColor(Color.WHITE);
        picker.setDate(TimePickerConfig.getSelectedDate(config));
        // startDate defaults to null, and endDate to the moment the config was created.
        picker.setRangDate(config.startDate,
                config.endDate);
        // Column labels in the order year, month, day, hour, minute, second, matching the six
        // typeFlags entries.
        picker.setLabel("年",
                "月",
                "日",
                "时",
                "分",
                "秒");
        picker.isCenterLabel(config.cyclic);
        picker.isDialog(false);
    }

    public void show() {
        TimePickerView pickerView = picker.build();
        // Read at show time, so a selectedDate changed after build() still applies, unlike the
        // other config fields, which are copied in the constructor.
        Calendar selectedDate = config.selectedDate;
        pickerView.setDate(selectedDate);
        // 对话框模式直接显示对话框，否则附加到根视图
        pickerView.show();
    }

    public static class TimePickerConfig {
        public Context context;
        /**
         * Receives the picked Date after TimeSelectHandler resets the fields of hidden columns.
         */
        public OnTimeSelectListener listener;

        /**
         * 是否循环
         */
        public boolean cyclic = true;

        /**
         * 显示类型。
         */
        public boolean[] typeFlags = {true, true, true, false, false, false};

        /**
         * 选中的时间。
         */
        public Calendar selectedDate;

        /**
         * 范围开始的时间。
         */
        public Calendar startDate;

        /**
         * 范围结束的时间。
         */
        public Calendar endDate = Calendar.getInstance();

        /**
         * 标题。
         */
        public String title = "";

        /**
         * 确认按钮文本。
         */
        public String confirmText = "确认";

        /**
         * 取消按钮文本。
         */
        public String cancelText = "取消";

        public TimePickerConfig(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public static Context getContext(TimePickerConfig config) {
            return config.context;
        }

        public static Calendar getSelectedDate(TimePickerConfig config) {
            return config.selectedDate;
        }

        /**
         * The only way to create a dialog, since its constructor is private.
         */
        public TimePickerDialog2 build() {
            return new TimePickerDialog2(this);
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }
}
