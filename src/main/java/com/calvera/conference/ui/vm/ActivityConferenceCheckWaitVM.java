/*
 * Holds bindable state for a paged list of entries waiting for review: page counters, a search
 * keyword, four filter labels with option lists, a select-all flag and a selected index. Screens
 * act on it through Callback, which hands back this object and the tapped view for select-all,
 * approve and reject.
 */
package com.calvera.conference.ui.vm;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import app.conference.viewmodel2.DropDownItem;

public class ActivityConferenceCheckWaitVM extends BaseObservable {
    public long pageNo = 1;
    public int pageSize = 10;

    // 关键词
    public ObservableField<String> keyword = new ObservableField<>();

    // 筛选lables
    public ObservableField<String> unitLabel = new ObservableField<>("单位");
    public ObservableField<String> majorLabel = new ObservableField<>("专业");
    public ObservableField<String> jobLabel = new ObservableField<>("职业");
    public ObservableField<String> modeLabel = new ObservableField<>("参会方式");

    /**
     * Starts false; kept observable so a bound check box and the onSelectAll handler can share one
     * value.
     */
    public ObservableBoolean selectAll = new ObservableBoolean();

    public ObservableInt selectedIndex= new ObservableInt();

    // 筛选具体选项内容
    public ObservableList<DropDownItem> unitOptions = new ObservableArrayList<>();
    public ObservableList<DropDownItem> majorOptions = new ObservableArrayList<>();
    public ObservableList<DropDownItem> jobOptions = new ObservableArrayList<>();
    public ObservableList<DropDownItem> modeOptions = new ObservableArrayList<>();

    /**
     * Fills only the mode filter, with 全部 (all) first and the only entry given true for both
     * boolean arguments.
     */
    public ActivityConferenceCheckWaitVM() {
        modeOptions.add(new DropDownItem(true, "全部", true));
        modeOptions.add(new DropDownItem(false, "直播参会", false));
        modeOptions.add(new DropDownItem(false, "现场参会", false));
    }

    public interface Callback {
        void onSelectAll(ActivityConferenceCheckWaitVM vm, View view);

        void onApprove(ActivityConferenceCheckWaitVM vm, View view);

        void onShowRejectDialog(ActivityConferenceCheckWaitVM vm, View view);
    }

}
