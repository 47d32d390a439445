/*
 * An Rx function that turns credit records into rows for the credit detail list. Each row copies
 * title, score type, score and dates from the record's conference base info and keeps the
 * conference id as its target. A null list gives an empty list.
 */
package qualatro.data;

import io.reactivex.functions.Function;

import qualatro.vm.CreditListItemVM;

import com.calvera.conference.model.entity.ConferenceApplyCreditRecord;
import com.calvera.conference.model.entity.ConferenceBaseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns each credit record into a list row: the conference's title, credit type, credit and dates;
 * the row opens the conference.
 */
public class DetailItemMapper implements Function<List<ConferenceApplyCreditRecord>, List<CreditListItemVM>> {
    @Override
    public List<CreditListItemVM> apply(List<ConferenceApplyCreditRecord> records) {
        List<CreditListItemVM> items = new ArrayList<>();
        // A null input yields an empty list rather than null, which RxJava's map would reject.
        if (records == null) {
            return items;
        }
        for (ConferenceApplyCreditRecord record : records) {
            CreditListItemVM item = new CreditListItemVM();
            // A record with no conference, or a conference with no base info, still adds a row
            // with its fields left at their defaults, so the row count always equals the record
            // count.
            if (record.getConference() != null) {
                item.targetId = record.getConference().getId();
                ConferenceBaseInfo info = record.getConference().getBaseInfo();
                if (info != null) {
                    item.title.set(info.getTitle());
                    item.subtitle.set(info.getScoreType());
                    // A null score is shown as 0.
                    item.score.set(info.getScore() == null ? 0 : info.getScore());
                    item.startDate.set(info.getBeginDate());
                    item.endDate.set(info.getEndDate());
                }
            }
            items.add(item);
        }
        return items;
    }
}
