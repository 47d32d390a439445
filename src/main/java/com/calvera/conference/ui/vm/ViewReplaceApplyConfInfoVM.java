package com.calvera.conference.ui.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * 代报名页面顶部的会议信息：标题、时间、地点，以及可选的第四行文字。
 */
public class ViewReplaceApplyConfInfoVM extends BaseObservable {

    public ObservableField<String> conferenceId = new ObservableField<>();

    public ObservableField<String> title = new ObservableField<>();

    public ObservableField<String> dateRange = new ObservableField<>();

    public ObservableField<String> address = new ObservableField<>();

    /**
     * The info view's four lines: title, time, address, then an optional line (hidden while null).
     */
    public ObservableField<String> textOne = title;

    public ObservableField<String> textTwo = dateRange;

    public ObservableField<String> textThree = address;

    public ObservableField<String> textFour = new ObservableField<>();
}
