package qualatro.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;

/**
 * 筛选模型
 */
public class CreditFilterVM {

    /**
     * 有效
     */
    public final ObservableBoolean enabled = new ObservableBoolean();

    /**
     * 类型名称
     */
    public final ObservableField<String> typeName = new ObservableField<>("无");

    /**
     * 数量
     */
    public final ObservableDouble amount = new ObservableDouble(0d);

    /**
     * 模块名称，来源模块
     */
    public final ObservableField<String> moduleName = new ObservableField<>();
}
