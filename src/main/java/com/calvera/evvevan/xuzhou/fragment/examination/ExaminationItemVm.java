/*
 * Turns one review record into display values for a single row of the review result list. All work
 * happens once, in the constructor: it formats the creation time, maps the status code to a label
 * and colour, and decides whether the remark shows. Nothing updates these values later, so a
 * changed record needs a new instance.
 */
package com.calvera.evvevan.xuzhou.fragment.examination;

import common.util.text.StringUtils;

import android.graphics.Color;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.evvevan.xuzhou.data.model.vo.ExamApprovedMemoCheckedInfoVQ;

import java.text.SimpleDateFormat;

/**
 * 审核结果页面-列表项ViewModel
 */

public class ExaminationItemVm extends ViewModel {

    /**
     * 时间格式化器
     */
    public SimpleDateFormat dateFormat;

    /**
     * 时间文本
     */
    public MediatorLiveData<String> createTimeText;

    /**
     * 状态文本
     */
    public MediatorLiveData<String> statusText;

    /**
     * 状态文本颜色
     */
    public MediatorLiveData<Integer> textColor;

    /**
     * 是否显示备注
     * 或者只显示状态
     */
    public MutableLiveData<Boolean> remarkVisible;

    /**
     * 备注
     */
    public MediatorLiveData<String> remark;

    public ExaminationItemVm(ExamApprovedMemoCheckedInfoVQ info) {
        this.dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        this.textColor = new MediatorLiveData<>();
        this.statusText = new MediatorLiveData<>();
        this.remarkVisible = new MutableLiveData<>();
        this.createTimeText = new MediatorLiveData<>();
        this.remark = new MediatorLiveData<>();
        // With no record, the three text values are set to null and the constructor returns early,
        // leaving textColor and remarkVisible with no value at all.
        if (info == null) {
            createTimeText.setValue(null);
            statusText.setValue(null);
            remark.setValue(null);
            return;
        }

        // Black is the default colour, kept for the cancel status and for any unrecognised status.
        textColor.setValue(Color.BLACK);

        String createTimeStr = null;
        // Each value is read in its own try block, so an exception while formatting or in one
        // getter leaves only that value null and the others still filled.
        try {
            createTimeStr = dateFormat.format(info.getCreateDate()) + " " + "发起申请";
        } catch (Exception ignored) {
        }
        String statusStr = null;
        try {
            statusStr = info.getStatusStr();
        } catch (Exception ignored) {
        }
        String remarkStr = null;
        try {
            remarkStr = info.getRemark();
        } catch (Exception ignored) {
        }
        // Only four exact, case-sensitive codes are recognised; any other code leaves statusText
        // with no value and the colour black.
        if (statusStr != null) {
            if (statusStr.equals("reviewing")) {
                statusText.setValue("待审核");
                textColor.setValue(Color.parseColor("#FF6700"));
            } else if (statusStr.equals("disapproved")) {
                statusText.setValue("未通过");
                textColor.setValue(Color.RED);
            } else if (statusStr.equals("approved")) {
                statusText.setValue("已通过");
                textColor.setValue(Color.parseColor("#3396FB"));
            } else if (statusStr.equals("cancel")) {
                statusText.setValue("取消报名");
            }
        }
        createTimeText.setValue(createTimeStr);
        remark.setValue(remarkStr);
        // The row shows the remark only when StringUtils.isEmpty rejects it; otherwise only the
        // status is shown.
        remarkVisible.setValue(!StringUtils.isEmpty(remarkStr));
    }
}
