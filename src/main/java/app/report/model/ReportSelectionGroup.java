package app.report.model;

import com.calvera.knowledge.report.vm.ItemReportListSelectVm;

import java.util.List;

/**
 * The three option lists of the report filter, in the order the filter buttons show them.
 */
public class ReportSelectionGroup {

    public final List<ItemReportListSelectVm> first;

    public final List<ItemReportListSelectVm> second;

    public final List<ItemReportListSelectVm> third;

    public ReportSelectionGroup(List<ItemReportListSelectVm> first, List<ItemReportListSelectVm> second,
                                List<ItemReportListSelectVm> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
