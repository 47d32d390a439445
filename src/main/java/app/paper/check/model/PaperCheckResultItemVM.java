/*
 * Holds the bindable display state of one check-result row: its title, status text, submit time
 * and checking flag, plus the order id that is used when the row is opened.
 */
package app.paper.check.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.Date;

/**
 * 查重结果item
 */
public class PaperCheckResultItemVM {
    public final ObservableField<String> title = new ObservableField<>();
    /**
     * 状态：正在查重
     * 已退款
     * 查重完毕
     */
    public final ObservableField<String> status = new ObservableField<>();

    public final ObservableBoolean checking = new ObservableBoolean();

    /**
     * This field is plain and not observable, so changing it does not refresh bound views.
     */
    public String orderId;

    public final ObservableField<Date> submitTime = new ObservableField<>();

    {
        checking.set(false);
    }
}
