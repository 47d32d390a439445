package ui.popup.timepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import b.c.a.f.f_2;

import com.calvera.baselibrary.R;

import java.util.Calendar;
import java.util.Date;

/**
 * Wraps the picker library, copying a TimePickerConfig into its option fields.
 */
public class TimePickerDialog2 {

    public b.c.a.b.a_2 picker;
    public TimePickerConfig config;

    private TimePickerDialog2(TimePickerConfig config) {
        this.config = config;
        TimeSelectHandler handler = new TimeSelectHandler(this);
        int color = ContextCompat.getColor(TimePickerConfig.getContext(this.config), R.color.colorPrimary);
        picker = new b.c.a.b.a_2(TimePickerConfig.getContext(this.config), handler);
        b.c.a.c.a_2 options = picker.a;
        options.e = config.typeFlags;
        options.D = config.cancelText;
        options.C = config.confirmText;
        // The -16777216 value below is opaque black (0xFF000000) as a signed int; -1 is opaque
        // white.
        options.M = 18;
        options.L = 20;
        options.E = config.title;
        options.T = true;
        options.k = false;
        options.H = -16777216;
        options.F = color;
        options.G = color;
        options.J = -1;
        options.I = -1;
        options.f = TimePickerConfig.getSelectedDate(config);
        options.g = config.startDate;
        options.h = config.endDate;
        // Unit labels shown beside year, month, day, hour, minute and second columns.
        options.m = "年";
        options.n = "月";
        options.o = "日";
        options.p = "时";
        options.q = "分";
        options.r = "秒";
        options.U = config.cyclic;
        options.S = false;
    }

    /**
     * Re-applies config.selectedDate on each show, so changes to the config after build still take
     * effect.
     */
    public void show() {
        f_2 pickerView = picker.a();
        Calendar selectedDate = config.selectedDate;
        pickerView.e.f = selectedDate;
        pickerView.e();
        // 对话框模式直接显示对话框，否则附加到根视图
        if (pickerView.e.S) {
            Dialog dialog = pickerView.l;
            if (dialog != null) {
                dialog.show();
            }
        } else if (!pickerView.c()) {
            pickerView.j = true;
            ViewGroup rootView = pickerView.c;
            pickerView.e.z.addView(rootView);
            if (pickerView.n) {
                pickerView.b_4.startAnimation(pickerView.i);
            }
            pickerView.c.requestFocus();
        }
    }

    public static class TimePickerConfig {
        public Context context;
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

        public TimePickerDialog2 build() {
            return new TimePickerDialog2(this);
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }
}
