/*
 * Turns the general filter-condition response into three selectable groups: subject, classify and
 * buy. Each menu entry becomes a select view model, and the first entry with an empty id in each
 * group is marked selected as the default. If no entry has an empty id, nothing in that group is
 * selected. Every one of the three menu lists must be non-null for the loops to run.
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

public class SubjectConditionMapper extends ResultMapper<JSONResultO, ReportSelectionGroup> {

    /**
     * The repository argument is accepted but not stored; each transform call works only on its
     * input.
     */
    public SubjectConditionMapper(ReportRepository repository) {
    }

    @Override
    public ReportSelectionGroup transform(JSONResultO result) throws Exception {
        ReportConditionRepository conditionRepository =
                result.getObject(ReportConditionRepository.class);
        List<ItemReportListSelectVm> subjectVm = new ArrayList<>();
        List<ItemReportListSelectVm> classifyVm = new ArrayList<>();
        List<ItemReportListSelectVm> buyVm = new ArrayList<>();
        List<Menu> subjects = conditionRepository.getSubjects();

        List<Menu> classifies = conditionRepository.getClassifies();

        List<Menu> buys = conditionRepository.getBuys();

        // Entries keep the order the server sent them in.
        for (Menu subject : subjects) subjectVm.add(EvveVanUtils.toReportSelectVm(subject));

        for (Menu classify : classifies) classifyVm.add(EvveVanUtils.toReportSelectVm(classify));

        for (Menu buy : buys) buyVm.add(EvveVanUtils.toReportSelectVm(buy));

        // Only the first empty-id entry is selected; the break stops later empty-id entries from
        // being marked too.
        for (ItemReportListSelectVm subject : subjectVm) {
            if (StringUtils.isEmpty(subject.id)) {
                subject.selected.set(true);
                break;
            }
        }
        for (ItemReportListSelectVm classify : classifyVm) {
            if (StringUtils.isEmpty(classify.id)) {
                classify.selected.set(true);
                break;
            }
        }

        for (ItemReportListSelectVm buy : buyVm) {
            if (StringUtils.isEmpty(buy.id)) {
                buy.selected.set(true);
                break;
            }
        }

        // Subjects take the first slot of the group, the one that SpeciesConditionMapper fills
        // with classify entries.
        return new ReportSelectionGroup(subjectVm, classifyVm, buyVm);
    }
}
