/*
 * Handles a credit tab in two ways. It opens the credit list screen with the tab's year, title and
 * a filter's module as route extras. It also reacts to the toolbar's year picker by storing the
 * new year and reloading the tab's credit items for the current user.
 */
package qualatro.ui;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.bind.search.listener.SearchFragmentCallback;
import app.user.UserSession;

import com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM;
import com.calvera.qualatro.ui.QualaTroListFragment;
import com.calvera.qualatro.vm.FragmentQualaTroTabVM;

import qualatro.data.ClassifyCreditLoader;
import qualatro.vm.CreditFilterVM;

import router.Router2;
import router.RouteBuilder;

public class QualaTroTabHandler extends SearchFragmentCallback {

    public FragmentQualaTroTabVM tabVm;

    public BaseBindToolbarSearchVM toolbarVm;

    public QualaTroTabHandler(Fragment fragment, FragmentQualaTroTabVM tabVm, BaseBindToolbarSearchVM toolbarVm) {
        super(fragment);
        this.tabVm = tabVm;
        this.toolbarVm = toolbarVm;
    }

    public void openCreditList(CreditFilterVM filterVM, FragmentQualaTroTabVM vm) {
        RouteBuilder builder = Router2.build(QualaTroListFragment.class.getCanonicalName());
        // The list screen receives these three keys, and the tab title travels as the credit type.
        builder.extras.putString("CREDIT_YEAR", vm.selectedYear.get());
        builder.extras.putString("CREDIT_TYPE", vm.title.get());
        builder.extras.putString("CREDIT_MODULE", filterVM.moduleName.get());
        builder.navigate(fragmentRef.get().getContext());
    }

    @Override
    public void onConfirm(BaseBindToolbarSearchVM toolbarSearchVM) {
        // Only a changed year triggers a reload, so confirming the same year does nothing. The
        // year is stored first because the loader call reads it back from tabVm.
        if (!TextUtils.equals(tabVm.selectedYear.get(), toolbarSearchVM.popupItemModel.value.get())) {
            tabVm.selectedYear.set(toolbarSearchVM.popupItemModel.value.get());
            ClassifyCreditLoader.load(tabVm.creditItems, UserSession.getCurrentUser(fragmentRef.get().getContext()).getId(),
                    tabVm.selectedYear.get(), tabVm.title.get());
        }

    }

}
