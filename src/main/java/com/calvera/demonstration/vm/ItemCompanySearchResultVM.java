/*
 * Observable state for one company search result row. companyId and memberId start as null, the
 * other text fields as empty strings, and every flag as false. The nested callback hands the whole
 * row view model to its listener, so the listener reads the id, the name and the member state from
 * one object.
 */
package com.calvera.demonstration.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * 公司搜索结果ViewModel
 *
 */
public class ItemCompanySearchResultVM extends BaseObservable {

    /**
     * 公司ID
     */
    public ObservableField<String> companyId = new ObservableField<>();
    /**
     * 公司名称
     */
    public ObservableField<String> companyName = new ObservableField<>("");
    /**
     * 公司地址
     */
    public ObservableField<String> companyAddress = new ObservableField<>("");
    /**
     * 单位的会员id，单位不是会员时为空
     */
    public ObservableField<String> memberId = new ObservableField<>();
    /**
     * 联系人
     */
    public ObservableField<String> contactName;
    /**
     * 选中状态
     */
    public ObservableBoolean selected;
    /**
     * 选中状态
     */
    public ObservableBoolean checked;
    /**
     * 公司类型
     */
    public ObservableField<String> companyType = new ObservableField<>("");
    /**
     * 是否专家
     */
    public ObservableBoolean expert = new ObservableBoolean(false);
    /**
     * 是否显示徽标
     */
    public ObservableBoolean badge = new ObservableBoolean(false);

    /**
     * contactName, selected and checked are assigned here rather than at their declaration, so
     * they are non-null only once the constructor has run. selected and checked are two
     * independent flags.
     */
    public ItemCompanySearchResultVM() {
        new ObservableField<>("");
        contactName = new ObservableField<>("");
        new ObservableField<>("");
        new ObservableField<>("");
        selected = new ObservableBoolean(false);
        checked = new ObservableBoolean(false);
    }

    /**
     * 列表项回调
     */
    public interface CompanySearchResultCallback {
        /**
         * Receives the row view model itself, not a copy of its values, so later changes to its
         * fields are seen by bound views.
         */
        void onResultClick(ItemCompanySearchResultVM vm);
    }

}
