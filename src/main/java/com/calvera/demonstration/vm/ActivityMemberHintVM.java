/*
 * Bindable state for the membership hint screen: the chosen city and organization ids start null,
 * the title starts as 入会提示 and the keyword as an empty string, and ActivityMemberHintCallback
 * carries the back click.
 */
package com.calvera.demonstration.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * 入会提示vm：所选城市与单位的机构
 */
public class ActivityMemberHintVM extends BaseObservable {

    /**
     * 标题
     */
    public ObservableField<String> title = new ObservableField<>("入会提示");

    /**
     * 城市id
     */
    public ObservableField<String> cityId = new ObservableField<>();

    /**
     * 单位的机构id
     */
    public ObservableField<String> organizationId = new ObservableField<>();

    /**
     * 医学会列表的关键词
     */
    public ObservableField<String> keyword = new ObservableField<>("");

    /**
     * 活动回调
     */
    public interface ActivityMemberHintCallback {
        void onBackClick();
    }
}
