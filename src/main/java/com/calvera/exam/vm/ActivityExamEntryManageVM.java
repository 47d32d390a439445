package com.calvera.exam.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.calvera.exam.R;

/**
 * 考试报名-VM
 */
public class ActivityExamEntryManageVM extends BaseObservable{
    /*考试名称*/
    public ObservableField<String> exam_name = new ObservableField<>();
    /*考试准考证号*/
    public ObservableField<String> acquired_id = new ObservableField<>();
    /*个人照片*/
    public ObservableField<String> driver_img = new ObservableField<>("drawable://" + R.drawable.photo_account_head_default);

    /*文化程度*/
    public ObservableField<String> education = new ObservableField<>();
    /*工作单位名称*/
    public ObservableField<String> workplaceName = new ObservableField<>();
    /*工作单位地址*/
    public ObservableField<String> workplaceAddress = new ObservableField<>();
    /*工作单位电话*/
    public ObservableField<String> workplacePhone = new ObservableField<>();
    /*邮政编码*/
    public ObservableField<String> postcode = new ObservableField<>();

    /*是否显示考试介绍*/
    public ObservableBoolean showExamProfile = new ObservableBoolean(false);
    /*是否已经提交信息*/
    public ObservableBoolean hadApplied = new ObservableBoolean(false);
    /*是否加载好资料，生成准考证*/
    public ObservableBoolean couldGetAcquired = new ObservableBoolean(false);
    /*考试是否需要上传照片*/
    public ObservableBoolean needUploadPhoto = new ObservableBoolean(false);
    /*考试是否需要输入地址*/
    public ObservableBoolean needAddress = new ObservableBoolean(true);

    /**
     * Empty marker type with no members.
     */
    public interface EntryManageVMMarker {
    }
}
