/*
 * Supplies the string lists for the picker's wheels: years from 1916 up to the current year,
 * months "1" to "12", and the day list of each month. Day lists come from four string resources
 * whose items are separated by "!". They are split once in the constructor into daysByMonth, keyed
 * by the month number as text. February is stored with the smallFebDays list, and the bigFebDays
 * text is left for callers to split themselves.
 */
package app.ui.datepicker;

import android.content.Context;

import com.calvera.baseresource.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 日期数据源
 */
public class DateDataSource {

    /**
     * getYears overwrites this with the real year each time it runs, so the initial value holds
     * only until the first call.
     */
    public int currentYear = 2016;

    /**
     * 不同的月有不同的天数
     */
    public HashMap<String, List<String>> daysByMonth = new HashMap<>();

    /**每个月的天数*/
    //    1 3 5 7 8 10 12的天数一样
    public String bigMonthDays;
    //    4 6 9 11的天数一样
    public String smallMonthDays;
    //2月 润年1月到29号
    public String bigFebDays;
    //2月 非润年1月到28号
    public String smallFebDays;

    public DateDataSource(Context ctx) {
        HashMap<String, List<String>> dataSets = new HashMap<>();

        //根据资源文件加载各月天数
        bigMonthDays = ctx.getResources().getString(R.string.daysOfBigMonth);
        smallMonthDays = ctx.getResources().getString(R.string.daysOfSmallMonth);
        bigFebDays= ctx.getResources().getString(R.string.daysOfBigFeb);
        smallFebDays= ctx.getResources().getString(R.string.daysOfSmallFeb);

        // Each month gets a fresh list from its own split. Arrays.asList lists are fixed-size, so
        // they must be copied before being changed, as getDaysOfMonth does.
        for (int i = 1; i <= 12; i++) {
            //1 3 5 7 8 10 12 时
            if (i == 1 || i == 3 || i == 5 || i == 7 || i == 8 || i == 10 || i == 12) {
                List<String> bigM = Arrays.asList(bigMonthDays.split("!"));
                daysByMonth.put(i+"",bigM);
            } else if (i == 4 || i == 6 || i == 9 || i == 11) {
                List<String> smallM = Arrays.asList(smallMonthDays.split("!"));
                daysByMonth.put(i+"",smallM);
//            2月 则需要知道该月的平年还是润年
            }else{
                // Every year gets this February list here; the wheel listeners substitute
                // bigFebDays for years divisible by 4.
                List<String> smallF = Arrays.asList(smallFebDays.split("!"));
                daysByMonth.put(i+"",smallF);
            }
        }
    }

    public ArrayList<String> getMonths() {
        ArrayList<String> months = new ArrayList<>();

        for (int i = 1; i <= 12; i++) {
            months.add(i + "");
        }

        return months;
    }

    public ArrayList<String> getYears() {

        ArrayList<String> years = new ArrayList<>();

        // The loop header has no bound; the loop ends only by returning once i passes currentYear.
        // If the current year is Y, the list holds Y - 1915 entries.
        for (int i = 1916; ; i++) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
            Date curDate = new Date(System.currentTimeMillis());
            try {
                // If parsing fails, the previous currentYear is kept for this pass.
                currentYear = Integer.parseInt(formatter.format(curDate));
            } catch (Exception ignored) {
            }

            if (i > currentYear) {
                return years;
            }

            years.add(i + "");
        }
    }

    /**
     * 根据不同月份获取不同的天数
     * @param month
     * @return
     */
    public ArrayList<String> getDaysOfMonth(String month) {
        // month must be one of the keys "1" to "12". Any other key, such as "02" or "13", gives
        // null here and the loop below throws.
        List<String> list = daysByMonth.get(month);
        // The copy lets callers change the returned list without touching the shared map entry.
        ArrayList<String> day = new ArrayList<>();
        for (String s : list) {
            day.add(s);
        }

        return day;
    }

}
