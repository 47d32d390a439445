package app.report.state;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * The order of a report: what is bought, by whom, and its price for the user.
 */
public class ReportOrderViewModel extends BaseObservable {

    /**
     * The lesson id.
     */
    public String id;

    /**
     * The cover image.
     */
    public ObservableField<String> cover = new ObservableField<>();

    /**
     * The title.
     */
    public ObservableField<String> title = new ObservableField<>();

    public ObservableDouble price = new ObservableDouble();

    /**
     * What the user pays: the members' price for a member.
     */
    public ObservableDouble realPrice = new ObservableDouble();

    public ObservableInt vipLevel = new ObservableInt();

    public interface ReportOrderListener {
    }
}
