package com.calvera.demonstration.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * 示范基地申请表单vm
 */
public class ActivityDemonstrationCommandVM extends BaseObservable {

    /**
     * 标题
     */
    public ObservableField<String> title = new ObservableField<>("申请示范基地/单位");
    /**
     * 单位名称
     */
    public ObservableField<String> unitName = new ObservableField<>("");
    /**
     * 联系人
     */
    public ObservableField<String> contactName = new ObservableField<>("");
    /**
     * 手机号码
     */
    public ObservableField<String> phone = new ObservableField<>("");
    /**
     * 单位地址
     */
    public ObservableField<String> address = new ObservableField<>("");
    /**
     * 邮箱
     */
    public ObservableField<String> email = new ObservableField<>("");
    /**
     * 邮编
     */
    public ObservableField<String> zipCode = new ObservableField<>("");
    /**
     * 传真
     */
    public ObservableField<String> fax = new ObservableField<>("");
    /**
     * 备注
     */
    public ObservableField<String> remark = new ObservableField<>("");
    /**
     * 法人
     */
    public ObservableField<String> legalPerson = new ObservableField<>("");
    /**
     * 营业执照号码
     */
    public ObservableField<String> licenseNo = new ObservableField<>("");
    /**
     * 地区
     */
    public ObservableField<String> region = new ObservableField<>("");
    /**
     * 单位基本情况简介
     */
    public ObservableField<String> extraInfo = new ObservableField<>("");

    /**
     * The fields below are the ones the form's binding shows, in the order of its rows: unit name,
     * unit address, region, join date (loaded with the member), apply type, contact, phone, email,
     * WeChat and the introduction (filled in by the user).
     */
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> subtitle = new ObservableField<>("");
    public ObservableField<String> desc = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> type = new ObservableField<>("");
    public ObservableField<String> status = new ObservableField<>("");
    public ObservableField<String> company = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");
    public ObservableField<String> hint = new ObservableField<>("");

    /**
     * The field created here is discarded; every form field is initialized to an empty string in
     * its declaration, so none starts null.
     */
    public ActivityDemonstrationCommandVM() {
        new ObservableField<>("");
    }

    /**
     * 活动回调
     */
    public interface DemonstrationCommandCallback {

    }
}
