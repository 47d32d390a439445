/*
 * Holds bindable state for a filtered, paged list screen: page counters, a search keyword, four
 * filter labels with their drop-down option lists, and a selected index. Only the mode options are
 * filled on construction; the unit, major and job lists start empty.
 */
package com.calvera.conference.ui.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import app.conference.viewmodel2.DropDownItem;

public class ActivityConferenceCheckApprovedVM extends BaseObservable {
    public long pageNo = 1;
    public int pageSize = 10;
    /**
     * Starts at 0, the ObservableInt default.
     */
    public ObservableInt selectedIndex = new ObservableInt();

    // 关键词
    public ObservableField<String> keyword = new ObservableField<>();

    // 筛选lables
    public ObservableField<String> unitLabel = new ObservableField<>("单位");
    public ObservableField<String> majorLabel = new ObservableField<>("专业");
    public ObservableField<String> jobLabel = new ObservableField<>("职业");
    public ObservableField<String> modeLabel = new ObservableField<>("参会方式");

    // 筛选具体选项内容
    public ObservableList<DropDownItem> unitOptions = new ObservableArrayList<>();
    public ObservableList<DropDownItem> majorOptions = new ObservableArrayList<>();
    public ObservableList<DropDownItem> jobOptions = new ObservableArrayList<>();
    public ObservableList<DropDownItem> modeOptions = new ObservableArrayList<>();

    /**
     * Seeds the mode filter with 全部 (all), live attendance and on-site attendance; only the first
     * entry gets true for both boolean arguments.
     */
    public ActivityConferenceCheckApprovedVM() {
        modeOptions.add(new DropDownItem(true, "全部", true));
        modeOptions.add(new DropDownItem(false, "直播参会", false));
        modeOptions.add(new DropDownItem(false, "现场参会", false));
    }

    public interface Callback {

    }
}
