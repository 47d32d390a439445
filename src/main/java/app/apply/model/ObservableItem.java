/*
 * Pinyin-indexed bean whose fields are data-binding observables, so bound views refresh when name,
 * target, status or remark is set.
 */
package app.apply.model;

import androidx.databinding.ObservableField;

import com.calvera.evvevan.model.bean.BaseIndexPinyinBean;

public class ObservableItem extends BaseIndexPinyinBean {

    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> target = new ObservableField<>();
    public ObservableField<String> status = new ObservableField<>();

    public ObservableField<String> remark = new ObservableField<>();

    // 拼音索引以 target 的内容为准
    @Override
    public String getTarget() {
        // Returns null until target is set, because a new ObservableField holds no value.
        return target.get();
    }

    /**
     * Callback for handing a chosen item back to the caller.
     */
    public interface Listener {
        void returnCountry(ObservableItem item);
    }
}
