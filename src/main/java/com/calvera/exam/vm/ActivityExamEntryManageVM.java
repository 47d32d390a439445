/*
 * Bindable state for the exam sign-up screen. It holds the exam and applicant details as
 * observable strings and the screen-state switches as observable booleans. needAddress starts
 * true, while every other switch starts false. driver_img starts with the default head photo
 * drawable URI, but headImageUrl starts empty. The nested interface lists row click callbacks, and
 * each callback receives this view model so a handler can read or update the fields directly.
 */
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

    /*报名记录ID*/
    public ObservableField<String> recordId = new ObservableField<>();
    /*报名照片ID*/
    public ObservableField<String> headImageId = new ObservableField<>();
    /*报名照片地址*/
    public ObservableField<String> headImageUrl = new ObservableField<>();
    /*姓名*/
    public ObservableField<String> userName = new ObservableField<>();
    /*工作单位*/
    public ObservableField<String> workUnit = new ObservableField<>();
    /*手机号*/
    public ObservableField<String> mobile = new ObservableField<>();
    /*身份证号*/
    public ObservableField<String> idCard = new ObservableField<>();
    /*所选医院ID*/
    public ObservableField<String> hospitalId = new ObservableField<>();
    /*资料已锁定，不可修改*/
    public ObservableBoolean editable = new ObservableBoolean(false);
    /*已通过审核*/
    public ObservableBoolean submitted = new ObservableBoolean(false);
    /*有报名记录*/
    public ObservableBoolean checked = new ObservableBoolean(false);
    /*已报名*/
    public ObservableBoolean applied = new ObservableBoolean(false);
    /*考试已结束，可查看成绩*/
    public ObservableBoolean resultPublished = new ObservableBoolean(false);

    /**
     * Clicks on the rows of the entry form.
     */
    public interface EntryManageVMMarker {
        /**
         * Each callback gets the whole view model, not a single value. A handler can therefore
         * change any field, such as headImageUrl or headImageId after picking a photo.
         */
        void onHeadImageClick(ActivityExamEntryManageVM viewModel);

        /**
         * Called for a click on the name row, with the same view model instance passed through.
         */
        void onNameClick(ActivityExamEntryManageVM viewModel);

        /**
         * Called for a click on the company row. The model has workUnit and workplaceName as
         * separate fields, and this callback does not choose between them.
         */
        void onCompanyClick(ActivityExamEntryManageVM viewModel);

        /**
         * Called for a click on the phone row. The phone value is held in mobile.
         */
        void onPhoneClick(ActivityExamEntryManageVM viewModel);

        /**
         * Called for a click on the ID-number row. The value is held in idCard.
         */
        void onIdNumberClick(ActivityExamEntryManageVM viewModel);
    }
}
