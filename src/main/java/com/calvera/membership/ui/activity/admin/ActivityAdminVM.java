/*
 * Holds the admin screen's state as two LiveData values, the wrapped activity item and the image
 * URL, which ActivityAdminFragment fills in and reads back.
 */
package com.calvera.membership.ui.activity.admin;

import androidx.lifecycle.MutableLiveData;

import app.api.AppCore;
import app.membership.api.MemberViewModel;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.membership.data.model.entity.Activity;
import com.calvera.membership.ui.activity.list.ActivityItemVM;

/**
 * 活动后台vm
 */
public class ActivityAdminVM  extends BaseVM<MemberViewModel> {

    public MutableLiveData<ActivityItemVM> activityItem = new MutableLiveData<>();

    public MutableLiveData<String> imageUrl = new MutableLiveData<>();

    public ActivityAdminVM(AppCore appCore, MemberViewModel repository) {
        super(appCore, repository);

    }

    /**
     * 设置活动
     */
    public void setActivity(Activity activity) {
        // postValue delivers on the main thread later, so getActivityId called right after this
        // can still return null.
        activityItem.postValue(new ActivityItemVM(activity));
    }

    /**
     * 获取活动id
     */
    public String getActivityId() {
        // A null item or activity makes the chain throw, which is turned into a null id.
        try {
            return activityItem.getValue().getActivity().getId();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Implemented by ActivityAdminFragment; each method answers one user action on the admin
     * screen.
     */
    public interface ActionListener {

        /**
         * 跳转扫描
         */
        void openScan();

        /**
         * 跳转新闻
         */
        void openNewsList();

        /**
         * 跳转新闻添加
         */
        void openNewsAdd();

        /**
         * 查看活动图片
         */
        void share();

        /**
         * 返回
         */
        void goBack();
    }


}
