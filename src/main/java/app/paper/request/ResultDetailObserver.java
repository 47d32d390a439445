/*
 * Puts the mapped list of detail items into the detail view model and reports the outcome through
 * loadSuccess.
 */
package app.paper.request;

import com.calvera.baselibrary.base.BaseApplicationLib;
import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.paper.vm.FragmentPaperCheckResultDetailVM;
import com.calvera.paper.vm.ItemFragmentPaperCheckResultDetailVM;

import app.util.ToastUtil;

import java.util.List;

public final class ResultDetailObserver extends BaseDataObserver {

    public final FragmentPaperCheckResultDetailVM viewModel;

    public ResultDetailObserver(FragmentPaperCheckResultDetailVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onDataError(DataException dataException) {
        ToastUtil.showToast(BaseApplicationLib.getInstance(), dataException.getMessage(), 1);
        // On error, resultList keeps its previous value; only loadSuccess turns FALSE.
        viewModel.loadSuccess.setValue(Boolean.FALSE);
    }

    @Override
    public void onNext(Object data) {
        List<ItemFragmentPaperCheckResultDetailVM> list = (List<ItemFragmentPaperCheckResultDetailVM>) data;
        // The list is set before loadSuccess becomes TRUE, so an observer reacting to loadSuccess
        // already finds the new list in place.
        viewModel.resultList.setValue(list);
        viewModel.loadSuccess.setValue(Boolean.TRUE);
    }
}
