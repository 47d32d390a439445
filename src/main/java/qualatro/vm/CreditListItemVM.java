/*
 * Holds one credit list row as observable fields for data binding, plus a plain target id.
 */
package qualatro.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;

import java.util.Date;

/**
 * targetId is not observable. CreditListHandler.openDetail appends it to the detail URL, so it
 * must be set before the row is tapped.
 */
public class CreditListItemVM {
    /**
     * 选择
     */
    public final ObservableBoolean selected = new ObservableBoolean();

    /**
     * 标题
     */
    public final ObservableField<String> title = new ObservableField<>();

    /**
     * 副标题
     */
    public final ObservableField<String> subtitle = new ObservableField<>();

    /**
     * 学分
     */
    public final ObservableDouble score = new ObservableDouble(0);

    /**
     * 开始日期
     */
    public final ObservableField<Date> startDate = new ObservableField<>();

    /**
     * 结束日期
     */
    public final ObservableField<Date> endDate = new ObservableField<>();

    /**
     * 目标id
     */
    public String targetId;
}
