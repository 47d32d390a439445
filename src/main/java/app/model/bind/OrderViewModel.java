/*
 * Data-binding model for one order: code is a plain field, while checked, subject, count, price
 * and remark are observables, so bound views refresh when they are set. checked starts false; the
 * others start empty.
 */
package app.model.bind;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * 订单视图模型
 */
public class OrderViewModel {
    public String code;
    public ObservableBoolean checked = new ObservableBoolean(false);
    public ObservableField<String> subject = new ObservableField<>();
    public ObservableField<Integer> count = new ObservableField<>();
    public ObservableField<Double> price = new ObservableField<>();
    public ObservableField<String> remark = new ObservableField<>();

    public interface OrderListener {
    }
}
