/*
 * Bundles display strings for one row as observable fields, covering an applicant's details and a
 * notice's id, title, summary and publish date, along with a callback interface for taps.
 */
package com.calvera.evvevan.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * 报考者信息布局VM
 */
public class ItemEvveVanInformVM extends BaseObservable {

    /**
     * A tap on a notice row.
     */
    public interface InformMarker {
        /**
         * The handler receives the tapped row's own VM, so it can read that row's fields.
         */
        void onItemClick(ItemEvveVanInformVM vm);
    }

    /** 姓名 */
    public ObservableField<String> name = new ObservableField<>();

    /** 军（警）官证号 */
    public ObservableField<String> idNumber = new ObservableField<>();

    /** 电话 */
    public ObservableField<String> phone = new ObservableField<>();

    /** 通讯地址 */
    public ObservableField<String> address = new ObservableField<>();

    public ObservableField<String> id = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> introduction = new ObservableField<>();
    public ObservableField<String> publishDate = new ObservableField<>();
}
