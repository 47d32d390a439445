/*
 * Converts a list of check results into an observable list of detail item view models, one per
 * entry, and marks the first item as selected.
 */
package app.paper.request;

import androidx.databinding.ObservableArrayList;

import io.reactivex.functions.Function;

import com.calvera.paper.model.vo.PaperDuplicateCheckResult;
import com.calvera.paper.vm.ItemFragmentPaperCheckResultDetailVM;

import java.util.List;

public final class ResultDetailListMapper implements Function {

    @Override
    public Object apply(Object o) throws Exception {
        List<PaperDuplicateCheckResult> list = (List<PaperDuplicateCheckResult>) o;
        ObservableArrayList<ItemFragmentPaperCheckResultDetailVM> retList = new ObservableArrayList<>();
        // A null or empty input returns an empty list with nothing selected.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                PaperDuplicateCheckResult result = list.get(i);
                ItemFragmentPaperCheckResultDetailVM retViewModel = new ItemFragmentPaperCheckResultDetailVM();
                // A null entry still adds a blank item, so positions stay aligned with the input
                // list.
                if (result != null) {
                    result.getId();
                    result.getOrderId();
                    retViewModel.publishDate.set(result.getCreateDate());
                    // The status and the file's title and URL are copied only when present;
                    // otherwise those fields keep their defaults.
                    if (result.getStatus() != null) {
                        retViewModel.progress.set(result.getStatus());
                    }
                    if (result.getResultFile() != null) {
                        retViewModel.title.set(result.getResultFile().getTitle());
                        retViewModel.filePath.set(result.getResultFile().getUrl());
                    }
                }
                retList.add(retViewModel);
            }
            // retList holds one item per input entry, so index 0 exists whenever the input was
            // non-empty.
            ItemFragmentPaperCheckResultDetailVM itemFragmentPaperCheckResultDetailVM = retList.get(0);
            itemFragmentPaperCheckResultDetailVM.selected.set(true);
        }
        return retList;
    }
}
