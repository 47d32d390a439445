/*
 * Opens a date picker for the birthday item, starting at the last chosen date or at today. On
 * selection it writes the date into the birthday item and a derived age into the age item. Both
 * items are fields shared with the fragment: text holds the formatted or numeric string, subtitle
 * drives what is displayed, and data keeps the raw Date or int.
 */
package member.apply.listener;

import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

import ui.popup.timepicker.TimePickerDialog2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BirthdayPickerListener implements MemberApplyItemVM.ItemListener {
    public final MemberApplyFragment fragment;

    public BirthdayPickerListener(MemberApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChanged(MemberApplyItemVM item) {
        //得到当前时间
        Date nowTime = new Date();
        //拿到记录的上一次生日
        Object lastData = fragment.birthdayItem.data;
        // The cast expects birthdayItem.data to be a Date, which is what the selection callback
        // below stores; null means nothing has been chosen yet, so today is used.
        Date lastSelectedDate = lastData != null ? (Date) lastData : nowTime;
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTime(lastSelectedDate);
        TimePickerDialog2.TimePickerConfig pickerConfig = new TimePickerDialog2.TimePickerConfig(fragment.getContext(),
                new TimePickerDialog2.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        //选择了生日
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        //记录生日
                        fragment.birthdayItem.text = sdf.format(date);
                        //设置显示的值
                        fragment.birthdayItem.subtitle.setValue(sdf.format(date));
                        fragment.birthdayItem.data = date;

                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        //算出年龄: 本年减去所选年份, 今年生日未到则再减一
                        Calendar today = Calendar.getInstance();
                        // Example: with a year gap of 34, today in month 3 and a birth month of 7,
                        // this year's birthday is still ahead, so the age becomes 33; on the
                        // birthday itself the day test is false and the age stays 34.
                        int setAge = today.get(Calendar.YEAR) - calendar.get(Calendar.YEAR);
                        if (today.get(Calendar.MONTH) < calendar.get(Calendar.MONTH)
                                || (today.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
                                && today.get(Calendar.DAY_OF_MONTH) < calendar.get(Calendar.DAY_OF_MONTH))) {
                            setAge--;
                        }
                        //记录年龄
                        String age = String.valueOf(setAge);
                        MemberApplyItemVM ageItem = fragment.ageItem;
                        ageItem.text = age;
                        //设置显示的年龄
                        ageItem.subtitle.setValue(age);
                        //设置年龄
                        fragment.ageItem.data = setAge;
                    }
                });
        // Preselects the previously chosen date, so reopening the dialog starts where the user
        // left off.
        pickerConfig.selectedDate = currentCalendar;
        pickerConfig.build().show();
    }
}
