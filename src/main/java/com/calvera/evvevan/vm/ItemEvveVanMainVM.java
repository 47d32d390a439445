/*
 * Carries the display strings of one exam row as observable fields for a data-binding layout, with
 * MainMarker as the tap callback that receives the row's VM.
 */
package com.calvera.evvevan.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

public class ItemEvveVanMainVM extends BaseObservable {
    public interface MainMarker {
        void onItemClick(ItemEvveVanMainVM vm);
    }

    /** 考试标题 */
    public ObservableField<String> title = new ObservableField<>();

    /** 考试时间 */
    public ObservableField<String> date = new ObservableField<>();

    /** 考试地点 */
    public ObservableField<String> location = new ObservableField<>();

    /** 考试缴费 */
    public ObservableField<String> fee = new ObservableField<>();

    /** 报考项目类型 */
    public ObservableField<String> name = new ObservableField<>();

    /** 图片 */
    public ObservableField<String> imgUrl = new ObservableField<>();

    /** 详情页地址 */
    public ObservableField<String> detailUrl = new ObservableField<>();
}
