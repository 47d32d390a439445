package app.report.state;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.calvera.knowledge.report.vm.ItemReportListSelectVm;
import com.calvera.knowledge.report.vm.ItemReportVm;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the report list screen: its title and kind, the search box, the three filters and the
 * page that was loaded last.
 */
public class ReportFilterState extends BaseObservable {

    /**
     * The value of page while no filter list is open.
     */
    public static int sequence = 0;

    public ObservableField<String> title = new ObservableField<>();

    /**
     * The entry key: "memoir" or "thesis".
     */
    public String keyword;

    /**
     * Thesis reports (their filters are species, classify and buy).
     */
    public ObservableBoolean hasSelection = new ObservableBoolean();

    /**
     * The search text.
     */
    public ObservableField<String> content = new ObservableField<>();

    /**
     * A filter list is open.
     */
    public ObservableBoolean hasCheckedA = new ObservableBoolean();

    /**
     * The search panel is open.
     */
    public ObservableBoolean hasCheckedB = new ObservableBoolean();

    /**
     * The filter list that is open: 1, 2 or 3.
     */
    public int page = sequence;

    public List<ItemReportListSelectVm> itemsA = new ArrayList<>();

    public List<ItemReportListSelectVm> itemsB = new ArrayList<>();

    public List<ItemReportListSelectVm> itemsC = new ArrayList<>();

    public ObservableField<ItemReportListSelectVm> selectedA = new ObservableField<>();

    public ObservableField<ItemReportListSelectVm> selectedB = new ObservableField<>();

    public ObservableField<ItemReportListSelectVm> selectedC = new ObservableField<>();

    /**
     * The last page loaded; 0 before the first.
     */
    public long id;

    /**
     * More pages remain.
     */
    public boolean pending;

    /**
     * The page and the reports shown before the search panel opened, shown again when it closes.
     */
    public long selectedId;

    public List<ItemReportVm> reports;

    public interface ReportCallback {

        void onClearSearch(ReportFilterState state);

        void onToggleFirstFilter(ReportFilterState state);

        void onToggleSecondFilter(ReportFilterState state);

        void onToggleThirdFilter(ReportFilterState state);

        void onBackClick(ReportFilterState state);
    }
}
