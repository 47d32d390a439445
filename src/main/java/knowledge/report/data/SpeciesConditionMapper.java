/*
 * Turns the thesis filter-condition response into three selectable groups: species, classify and
 * buy. Each menu entry is converted to a select view model, and then the first entry with an empty
 * id in each group is marked selected. That entry serves as the default pick. Each of the three
 * menu lists must be non-null, because the for-each loops would fail on null; an empty list simply
 * yields an empty group with nothing selected.
 */
package knowledge.report.data;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.knowledge.report.model.Menu;
import com.calvera.knowledge.report.model.ReportConditionRepository;
import com.calvera.knowledge.report.vm.ItemReportListSelectVm;

import common.util.text.StringUtils;

import app.exam.util.EvveVanUtils;
import app.report.model.ReportSelectionGroup;
import app.net.transform.ResultMapper;

import java.util.ArrayList;
import java.util.List;

public class SpeciesConditionMapper extends ResultMapper<JSONResultO, ReportSelectionGroup> {

    /**
     * The repository argument is accepted but nothing is stored; the mapper keeps no state between
     * calls.
     */
    public SpeciesConditionMapper(ReportRepository repository) {
    }

    @Override
    public ReportSelectionGroup transform(JSONResultO result) throws Exception {
        ReportConditionRepository conditionRepository =
                result.getObject(ReportConditionRepository.class);
        List<ItemReportListSelectVm> speciesVm = new ArrayList<>();
        List<ItemReportListSelectVm> classifyVm = new ArrayList<>();
        List<ItemReportListSelectVm> buyVm = new ArrayList<>();

        List<Menu> species = conditionRepository.getSpecies();//种类

        List<Menu> classifies = conditionRepository.getClassifies();

        List<Menu> buys = conditionRepository.getBuys();

        // Conversion keeps the server's order, so which entry is preselected depends on that
        // order.
        for (Menu speciesMenu : species) speciesVm.add(EvveVanUtils.toReportSelectVm(speciesMenu));

        for (Menu classify : classifies) classifyVm.add(EvveVanUtils.toReportSelectVm(classify));

        for (Menu buy : buys) buyVm.add(EvveVanUtils.toReportSelectVm(buy));

        // Each list preselects its own first entry with an empty id.
        for (ItemReportListSelectVm classify : classifyVm) {
            if (StringUtils.isEmpty(classify.id)) {
                classify.selected.set(true);
                break;
            }
        }
        for (ItemReportListSelectVm speciesItem : speciesVm) {
            if (StringUtils.isEmpty(speciesItem.id)) {
                speciesItem.selected.set(true);
                break;
            }
        }

        for (ItemReportListSelectVm buy : buyVm) {
            if (StringUtils.isEmpty(buy.id)) {
                buy.selected.set(true);
                break;
            }
        }

        // The group receives classify first and species second, so for thesis conditions the
        // classify list fills the slot that SubjectConditionMapper fills with subjects.
        return new ReportSelectionGroup(classifyVm, speciesVm, buyVm);
    }
}
